/*
 * Typed binding for the activity_video_list layout, giving access to its coordinator, the list
 * RecyclerView and two included bindings, one for the progress layout and one for the toolbar. It
 * declares two bindable variables, a toolbar view model and a VideoListViewModel, whose setters
 * are left to the concrete class the mapper builds. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_video_list, so DataBinderMapperImpl's tag check applies
 * to each of them.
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
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.iobikergallery.R;
import it.altebex.iobikergallery.viewmodel.VideoListViewModel;
import it.altebex.iobikergallery.viewmodel.toolbar.ToolbarViewModel;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView listItem;

  /**
   * Both bindable models stay null until their setters are called; the getters return them as they
   * stand.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @Bindable
  protected VideoListViewModel mViewModel;

  @NonNull
  public final LayoutProgressBinding progressLayout;

  @NonNull
  public final LayoutToolbarMainBinding toolbarLayout;

  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, RecyclerView listItem, LayoutProgressBinding progressLayout,
      LayoutToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.listItem = listItem;
    this.progressLayout = progressLayout;
    // Both included bindings are registered as children, so rebinds they request go through this
    // binding.
    setContainedBinding(this.progressLayout);
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable VideoListViewModel viewModel);

  @Nullable
  public VideoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_video_list. The layout must resolve to this class in the mapper.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not "layout/activity_video_list_0" makes the mapper throw instead of
    // reaching this cast.
    return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
  }
}
