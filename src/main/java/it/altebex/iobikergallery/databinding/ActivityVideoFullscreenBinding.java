/*
 * Typed binding for the activity_video_fullscreen layout, giving access to its coordinator, player
 * view and included toolbar binding, plus one bindable toolbar view model. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_video_fullscreen; DataBinderMapperImpl
 * then checks the root tag and builds ActivityVideoFullscreenBindingImpl, which implements
 * setToolbarViewModel. Callers get the abstract type, so they never need the concrete class.
 */
package it.altebex.iobikergallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import it.altebex.iobikergallery.R;
import it.altebex.iobikergallery.viewmodel.toolbar.ToolbarViewModel;

public abstract class ActivityVideoFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final PlayerView player;

  /**
   * Null until setToolbarViewModel is called; the getter returns it as it stands.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @NonNull
  public final LayoutToolbarMainBinding toolbarLayout;

  protected ActivityVideoFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, PlayerView player, LayoutToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.player = player;
    this.toolbarLayout = toolbarLayout;
    // Makes this binding the parent of the included toolbar binding, so rebinds it requests go
    // through this one.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ActivityVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_video_fullscreen. The layout must map to this class in
    // DataBinderMapperImpl.
    return ViewDataBinding.<ActivityVideoFullscreenBinding>inflateInternal(inflater, R.layout.activity_video_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated view is detached and the caller
    // must add it, for example with setContentView.
    return ViewDataBinding.<ActivityVideoFullscreenBinding>inflateInternal(inflater, R.layout.activity_video_fullscreen, null, false, component);
  }

  @NonNull
  public static ActivityVideoFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws IllegalArgumentException if the view's tag is not this layout's tag, so
    // the cast sees only the right type.
    return (ActivityVideoFullscreenBinding)bind(component, view, R.layout.activity_video_fullscreen);
  }
}
