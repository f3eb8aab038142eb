/*
 * Binds the title text of a toolbar to the toolBarTitle field of any BaseViewModel. Setting the
 * viewmodel or changing that one observable field sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads the current string and puts it into toolbarTitle. The static inflate
 * and bind methods create instances from inc_toolbar.
 */
package com.jalviro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalviro.android.R;
import com.jalviro.android.ui.core.BaseViewModel;

public class IncToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView toolbarTitle;
    /**
     * Typed as BaseViewModel, so the title of any subclass can be shown; while null, the title
     * text is set to null.
     */
    @Nullable
    private BaseViewModel mViewmodel;
    // Bits: 1 toolBarTitle, 2 viewmodel, 4 full rebind
    private long mDirtyFlags = -1L;

    public IncToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, id 0, for the title field.
        super(bindingComponent, root, 1);
        // Collects 2 views: the Toolbar at index 0 and the title text view at index 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag((Object) null);
        this.toolbarTitle = (AppCompatTextView) bindings[1];
        this.toolbarTitle.setTag((Object) null);
        this.setRootTag(root);
        // Starts from the full-rebind bit 4 so the first executeBindings sets the title.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Mask 7 in executeBindings contains 4, so this bit alone reapplies the title.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a BaseViewModel fails the cast.
        if (com.jalviro.android.BR.viewmodel == variableId) {
            this.setViewmodel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewmodel(@Nullable BaseViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            // Bit 2 is inside mask 7, so a new viewmodel re-registers its title field and shows
            // its value.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(com.jalviro.android.BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public BaseViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * Only slot 0 exists; any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeViewmodelToolBarTitle((ObservableField<String>) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeViewmodelToolBarTitle(ObservableField<String> ViewmodelToolBarTitle, int fieldId) {
        boolean changed;
        // ObservableField reports a new value with the whole-object id BR._all, which is the only
        // id that marks the title dirty.
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Example: only the title changed, so the bits are 1; 1&7 is non-zero, so the field is re-read
     * and the text view updated.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step so a title set during binding triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Stays null when the viewmodel or its field is null, and that null is what setText
        // receives.
        ObservableField<String> viewmodelToolBarTitle = null;
        BaseViewModel viewmodel = this.mViewmodel;
        String viewmodelToolBarTitleGet = null;

        // 7 is every bit (title 1, viewmodel 2, full rebind 4), so any change re-reads the title.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewmodel != null) {
                viewmodelToolBarTitle = viewmodel.toolBarTitle;
            }

            // Moves slot 0's listener to the current title field, or stops observing when it is
            // null.
            this.updateRegistration(0, viewmodelToolBarTitle);
            if (viewmodelToolBarTitle != null) {
                viewmodelToolBarTitleGet = viewmodelToolBarTitle.get();
            }
        }

        // Tests the same mask as the read above, so the text is set exactly when the title was
        // re-read.
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.toolbarTitle, viewmodelToolBarTitleGet);
        }

    }

    @NonNull
    public static IncToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.inc_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.inc_toolbar, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static IncToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an inc_toolbar root carries this tag; other views throw before a binding is made.
        if (!"layout/inc_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new IncToolbarBinding(bindingComponent, view);
        }
    }
}
