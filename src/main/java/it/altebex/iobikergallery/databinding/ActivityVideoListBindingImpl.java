/*
 * Binds the video list screen's views to a VideoListViewModel and a ToolbarViewModel, and drives
 * the toolbar and progress layouts included inside it. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads only
 * the values they select, and pushes them to the RecyclerView, the progress layout and the toolbar
 * layout. The bits are: 0x1 loading LiveData, 0x2 toolbar include, 0x4 progress include, 0x8 item
 * list LiveData, 0x10 toolbarViewModel, 0x20 viewModel and 0x40 full invalidate. mDirtyFlags
 * starts with all bits set.
 */
package it.altebex.iobikergallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.altebex.iobikergallery.BR;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots. Index 1, the RelativeLayout, holds two includes:
        // layout_toolbar_main goes to slot 3 and layout_progress to slot 4, which is where the
        // constructor casts them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_main", "layout_progress"},
            new int[] {3, 4},
            new int[] {it.altebex.iobikergallery.R.layout.layout_toolbar_main,
                it.altebex.iobikergallery.R.layout.layout_progress});
        // Null means no extra views are looked up by id outside the binding slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-entry array: 0 coordinator, 1
        // RelativeLayout, 2 RecyclerView, 3 toolbar binding, 4 progress binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (it.altebex.iobikergallery.databinding.LayoutProgressBinding) bindings[4]
            , (it.altebex.iobikergallery.databinding.LayoutToolbarMainBinding) bindings[3]
            );
        // Clears the tags on the views found by the mapping pass.
        this.coordinator.setTag(null);
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings a full pass, so every view receives a value before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass: every mask tested in executeBindings
                // (0x69, 0x61, 0x68, 0x50) contains 0x40.
                mDirtyFlags = 0x40L;
        }
        // Both includes are invalidated too, because their views are not covered by this binding's
        // own flags.
        toolbarLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in an included binding counts as pending here as well.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // toolbarViewModel and viewModel are the only variables here. Any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((it.altebex.iobikergallery.viewmodel.toolbar.ToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((it.altebex.iobikergallery.viewmodel.VideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable it.altebex.iobikergallery.viewmodel.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x10 is only in mask 0x50, so a new toolbar view model re-runs just the toolbar
            // hand-off, not the list or loading reads.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable it.altebex.iobikergallery.viewmodel.VideoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in both 0x61 and 0x68, so a new view model re-reads loading and the item
            // list. Example: flags 0x20 gives 0x20 & 0x50 = 0, so the toolbar is left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings observe their LiveData under the same lifecycle as
        // this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is loading and 3 is the
        // item list. Ids that are not listed return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((it.altebex.iobikergallery.databinding.LayoutToolbarMainBinding) object, fieldId);
            case 2 :
                return onChangeProgressLayout((it.altebex.iobikergallery.databinding.LayoutProgressBinding) object, fieldId);
            case 3 :
                return onChangeViewModelItemList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.iobikergallery.data.model.Video>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // BR._all means the whole observed value changed, and returning true schedules a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(it.altebex.iobikergallery.databinding.LayoutToolbarMainBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(it.altebex.iobikergallery.databinding.LayoutProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.iobikergallery.data.model.Video>> ViewModelItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        it.altebex.iobikergallery.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        java.util.ArrayList<it.altebex.iobikergallery.data.model.Video> viewModelItemListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.iobikergallery.data.model.Video>> viewModelItemList = null;
        it.altebex.iobikergallery.viewmodel.VideoListViewModel viewModel = mViewModel;

        // 0x69 is the union of every reason to re-read a LiveData: 0x1, 0x8, 0x20 and 0x40.
        if ((dirtyFlags & 0x69L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Points observation slot 0 at the current loading LiveData. When there is no
                    // view model, it points at nothing, so an old view model's LiveData stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItemList()
                        viewModelItemList = viewModel.getItemList();
                    }
                    // Points slot 3 at the item list in the same way, so a new list value comes
                    // back through onChangeViewModelItemList as bit 0x8.
                    updateLiveDataRegistration(3, viewModelItemList);


                    if (viewModelItemList != null) {
                        // read viewModel.getItemList().getValue()
                        viewModelItemListGetValue = viewModelItemList.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // The list value can be null here when there is no view model or the LiveData holds no
            // value yet.
            it.altebex.iobikergallery.utils.databinding.BindingAdapterCommon.setVisibility(this.listItem, viewModelItemListGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // safeUnbox turns a null Boolean into false, so without a view model or a loading
            // value the progress layout gets false.
            this.progressLayout.setLoading(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.toolbarLayout.setToolbarViewModel(toolbarViewModel);
        }
        // The included bindings run after their setters above, so the new loading value and
        // toolbar model reach their views in this same pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
