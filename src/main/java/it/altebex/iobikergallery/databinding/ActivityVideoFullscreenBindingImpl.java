/*
 * Concrete binding for activity_video_fullscreen that tracks pending work in mDirtyFlags. Bit 0x1
 * marks a change reported by the included toolbar binding, 0x2 a new toolbar view model, and 0x4 a
 * full invalidation. Setters and field callbacks set bits under the object's lock and ask for a
 * rebind; executeBindings later takes and clears the bits under the same lock and pushes the view
 * model down to the toolbar binding. All state changes reach the toolbar binding only through
 * executeBindings.
 */
package it.altebex.iobikergallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.altebex.iobikergallery.BR;

public class ActivityVideoFullscreenBindingImpl extends ActivityVideoFullscreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root coordinator, 1 the RelativeLayout that includes
        // layout_toolbar_main, whose binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_main"},
            new int[] {2},
            new int[] {it.altebex.iobikergallery.R.layout.layout_toolbar_main});
        sViewsWithIds = new SparseIntArray();
        // The player view is found by its id and stored in slot 3.
        sViewsWithIds.put(it.altebex.iobikergallery.R.id.player, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityVideoFullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the four slots in the order set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVideoFullscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar binding, which onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (it.altebex.iobikergallery.databinding.LayoutToolbarMainBinding) bindings[2]
            );
        // The coordinator's and RelativeLayout's tags were only needed for mapping, so they are
        // cleared; setRootTag then tags the root with this binding.
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings passes the view model, even a null one, to the toolbar
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, since it falls inside the 0x6 mask
                // in executeBindings.
                mDirtyFlags = 4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included toolbar binding also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id, such as BR.viewModel or BR.loading, leaves the binding unchanged and
        // returns false.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((it.altebex.iobikergallery.viewmodel.toolbar.ToolbarViewModel) variable);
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
            // Bit 0x2 makes the next executeBindings hand the new model to the toolbar binding.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner so it observes with the same
        // lifetime.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((it.altebex.iobikergallery.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(it.altebex.iobikergallery.databinding.LayoutToolbarMainBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            // Only a change to all properties (BR._all) marks bit 0x1; other field ids from the
            // toolbar return false and mark nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock so bits set during binding wait for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.altebex.iobikergallery.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // For example, after setToolbarViewModel the flags are 0x2 and 0x2 & 0x6 is nonzero, so
        // the model is pushed; after only a toolbar change they are 0x1 and 0x1 & 0x6 is 0, so it
        // is not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarLayout.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the toolbar binding's own pending work whether or not the model was pushed.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): toolbarViewModel
    flag mapping end*/
}
