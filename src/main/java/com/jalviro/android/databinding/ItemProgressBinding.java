package com.jalviro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalviro.android.R;
import com.jalviro.android.ui.mobile.modules.catalog.ProgressItemViewModel;

/**
 * Binds item_progress, a loading row holding a ProgressBar. The ProgressItemViewModel
 * variable is declared but used in no expression, so it is only stored. Bit 0x1 is the view
 * model, 0x2 a full rebind.
 */
public class ItemProgressBinding extends ViewDataBinding {
    /**
     * There are no includes and no views with ids, so mapBindings finds only the tagged root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    @Nullable
    private ProgressItemViewModel mViewmodel;

    /**
     * Builds the binding for a view that is already inflated. bind checks the root tag before this
     * is called.
     */
    public ItemProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots; one view, the root at index 0.
        super(bindingComponent, root, 0);
        // The array has one slot, and index 0 is the root FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The binding tag is cleared from the view, and setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind as pending, so the first executeBindings call clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, so bit 0x1 is dropped and only 0x2
                // remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings runs, and only invalidateAll
            // sets it again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewmodel returns false, so the caller learns the variable is not in
        // this layout.
        boolean variableSet = true;
        // Variable id 1 must be accepted: the list adapter sets it on every row it binds.
        if (com.jalviro.android.BR.viewmodel == variableId) {
            // A non-null value of another type throws ClassCastException here, while null is
            // stored.
            setViewmodel((ProgressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ProgressItemViewModel Viewmodel) {
        // Nothing in executeBindings reads it, so no dirty bit is set and no rebind requested.
        this.mViewmodel = Viewmodel;
    }
    @Nullable
    public ProgressItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change event can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so an invalidateAll after the clear
            // schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished: nothing is bound in this layout
    }

    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProgressBinding>inflate(inflater, R.layout.item_progress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is returned unattached and gets no parent layout
        // params.
        return bind(inflater.inflate(R.layout.item_progress, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/item_progress_0".equals(view.getTag())) {
            // A view without a tag makes the message end in "null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProgressBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
