/*
 * Base type for one video list row. It exposes the row's ExoPlayer PlayerView and a bindable
 * ItemVideoViewModel, whose setter is left to a subclass. The static factories all resolve to
 * inflateInternal or bind with R.layout.list_item_video. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package it.altebex.iobikergallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import it.altebex.iobikergallery.R;
import it.altebex.iobikergallery.viewmodel.ItemVideoViewModel;

public abstract class ListItemVideoBinding extends ViewDataBinding {
  /**
   * The player view of the inflated row, passed in by the subclass. It is final and not null.
   */
  @NonNull
  public final PlayerView player;

  @Bindable
  protected ItemVideoViewModel mViewModel;

  /**
   * _localFieldCount is passed up to size the observed-slot table. player comes from the
   * subclass's mapped views.
   */
  protected ListItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  /**
   * Implementations store the model and schedule a rebind of the row.
   */
  public abstract void setViewModel(@Nullable ItemVideoViewModel viewModel);

  @Nullable
  public ItemVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.list_item_video is the single layout these factories inflate or bind.
    return ViewDataBinding.<ListItemVideoBinding>inflateInternal(inflater, R.layout.list_item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ListItemVideoBinding>inflateInternal(inflater, R.layout.list_item_video, null, false, component);
  }

  public static ListItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing row view instead of inflating a new one.
    return (ListItemVideoBinding)bind(component, view, R.layout.list_item_video);
  }
}
