/*
 * Connects the detail description header layout to a DetailHeaderViewModel by copying its title
 * and desc string observables into the title TextView and the ReadMoreTextView desc. The shared
 * state is the bit mask mDirtyFlags. setViewmodel, invalidateAll and the field-change callbacks
 * set bits in it under the object lock, and executeBindings drains it. Bit 0x1 means the title
 * changed, 0x2 the desc changed, 0x4 a new view model and 0x8 a full refresh. Each text is
 * rewritten only when its own bit, 0x4 or 0x8 is set. Instances come from the static inflate and
 * bind methods, which all end in the tag-checking bind.
 */
package com.jalviro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.jalviro.android.ui.mobile.modules.detail.DetailHeaderViewModel;

public class DetailDescritionHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ReadMoreTextView desc;
    /**
     * Root view, kept so its binding tag can be cleared in the constructor.
     */
    @NonNull

    private final LinearLayout mboundView0;
    @NonNull
    public final TextView title;
    /**
     * Null until setViewmodel is called; with no view model both texts are bound to null.
     */
    @Nullable
    private DetailHeaderViewModel mViewmodel;

    public DetailDescritionHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots: 0 for viewmodel.title and 1 for viewmodel.desc, the
        // same numbers updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2);
        // Collects the three tagged views by index (0 root, 1 title, 2 desc); nothing is found by
        // id or included layout here.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.desc = (ReadMoreTextView) bindings[2];
        // Removes the binding tag once the view has been located.
        this.desc.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules a first pass so the texts are set even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone matches every mask in executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (com.jalviro.android.BR.viewmodel == variableId) {
            setViewmodel((DetailHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable DetailHeaderViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // 0x4 makes both title and desc be re-read from the new object and their listeners
            // moved to its observables.
            mDirtyFlags |= 4L;
        }
        // Notifies observers of this binding's own viewmodel property, separately from the view
        // refresh that follows.
        notifyPropertyChanged(com.jalviro.android.BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public DetailHeaderViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDesc((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelTitle(ObservableField<String> viewmodelTitle, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField.set sends) marks the
        // title dirty; returning true lets the base class schedule a rebind.
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDesc(ObservableField<String> viewmodelDesc, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so a change that lands mid-pass sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDescGet = null;
        com.jalviro.android.ui.mobile.modules.detail.DetailHeaderViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewmodelDesc = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. For example, a desc-only change (0x2) gives 0x2 & 0xd = 0,
            // so the title is neither re-read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.title;
                }
                // Runs even with null, so the listener moves from any earlier title observable to
                // the current one, or is dropped.
                updateRegistration(0, viewmodelTitle);
                if (viewmodelTitle != null) {
                    // read viewmodel.title.get()
                    viewmodelTitleGet = viewmodelTitle.get();
                }
            }
            // 0xe is the desc bit 0x2 plus 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.desc
                    viewmodelDesc = viewmodel.desc;
                }
                updateRegistration(1, viewmodelDesc);
                if (viewmodelDesc != null) {
                    // read viewmodel.desc.get()
                    viewmodelDescGet = viewmodelDesc.get();
                }
            }
        }
        // Views are written after all reads, with the same masks; a null view model or observable
        // sets the text to null.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewmodelDescGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitleGet);
        }
    }

    @NonNull
    public static DetailDescritionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailDescritionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent, so layout params and attachment follow root and
        // attachToRoot.
        return (DetailDescritionHeaderBinding)DataBindingUtil.<DetailDescritionHeaderBinding>inflate(inflater, com.jalviro.android.R.layout.detail_descrition_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailDescritionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailDescritionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(com.jalviro.android.R.layout.detail_descrition_header, null, false), bindingComponent);
    }
    @NonNull
    public static DetailDescritionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailDescritionHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here. So does one already bound, because the
        // constructor clears the root's tag.
        if (!"layout/detail_descrition_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailDescritionHeaderBinding(bindingComponent, view);
    }
}
