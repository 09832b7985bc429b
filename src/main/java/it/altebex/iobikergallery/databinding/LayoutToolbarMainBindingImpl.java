/*
 * Feeds the toolbar layout from three LiveData values on a ToolbarViewModel: title,
 * backgroundColor and showBack. It also sends taps on the back icon to the model's onClickBack.
 * The bits in mDirtyFlags are: 0x1 title, 0x2 background color, 0x4 showBack, 0x8 toolbarViewModel
 * and 0x10 full invalidate. Each LiveData has its own observation slot (0 to 2), so one emission
 * re-reads and rewrites only its own view. The class also acts as the click callback target:
 * mCallback1 forwards to _internalCallbackOnClick.
 */
package it.altebex.iobikergallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.altebex.iobikergallery.BR;

public class LayoutToolbarMainBindingImpl extends LayoutToolbarMainBinding implements it.altebex.iobikergallery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public LayoutToolbarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root RelativeLayout, 1 Toolbar, 2 iconsLeft, 3 back, 4 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, one for each LiveData read in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.back.setTag(null);
        this.iconsLeft.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new it.altebex.iobikergallery.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below. It is also the only bit that attaches the click
                // listener, so the listener is set on the first pass and again on each
                // invalidateAll.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // 0x8 appears in 0x19, 0x1a and 0x1c, so a new view model makes all three LiveData be
            // read again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 title, 1 background
        // color, 2 showBack.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelShowBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ToolbarViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ToolbarViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelShowBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ToolbarViewModelShowBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: only the title LiveData emits, so onChangeToolbarViewModelTitle sets 0x1. The
        // masks then give 0x1 & 0x19 != 0, 0x1 & 0x1a = 0 and 0x1 & 0x1c = 0, so only the title is
        // rewritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<java.lang.String> toolbarViewModelTitle = null;
        java.lang.Boolean toolbarViewModelShowBackGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> toolbarViewModelBackgroundColor = null;
        java.lang.String toolbarViewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> toolbarViewModelShowBack = null;
        java.lang.Integer toolbarViewModelBackgroundColorGetValue = null;
        it.altebex.iobikergallery.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;

        // 0x1f is any bit at all, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.title
                        toolbarViewModelTitle = toolbarViewModel.title;
                    }
                    // Points slot 0 at the current title LiveData, or at none when there is no
                    // view model, which ends observation of a previous model's title.
                    updateLiveDataRegistration(0, toolbarViewModelTitle);


                    if (toolbarViewModelTitle != null) {
                        // read toolbarViewModel.title.getValue()
                        toolbarViewModelTitleGetValue = toolbarViewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.backgroundColor
                        toolbarViewModelBackgroundColor = toolbarViewModel.backgroundColor;
                    }
                    // Same re-pointing for the background color in slot 1.
                    updateLiveDataRegistration(1, toolbarViewModelBackgroundColor);


                    if (toolbarViewModelBackgroundColor != null) {
                        // read toolbarViewModel.backgroundColor.getValue()
                        toolbarViewModelBackgroundColorGetValue = toolbarViewModelBackgroundColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.showBack
                        toolbarViewModelShowBack = toolbarViewModel.showBack;
                    }
                    // Same re-pointing for showBack in slot 2.
                    updateLiveDataRegistration(2, toolbarViewModelShowBack);


                    if (toolbarViewModelShowBack != null) {
                        // read toolbarViewModel.showBack.getValue()
                        toolbarViewModelShowBackGetValue = toolbarViewModelShowBack.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.back.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The showBack value can be null when there is no view model or the LiveData holds no
            // value.
            it.altebex.iobikergallery.utils.databinding.BindingAdapterCommon.setVisibility(this.iconsLeft, toolbarViewModelShowBackGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title can be null here for the same reasons.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, toolbarViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The color value is wrapped in a drawable before being set as the toolbar background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(toolbarViewModelBackgroundColorGetValue));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolbarViewModel
        it.altebex.iobikergallery.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;



        toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
        if (toolbarViewModelJavaLangObjectNull) {

            toolbarViewModel.onClickBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
