/*
 * Binds one program list row to a ProgramItemViewModel. The root layout gets a click handler, the
 * image view gets the model's image URL and the text view gets its name. Setting the model, or a
 * change in either observed field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock, re-registers the
 * observable fields and updates only the views the bits select. Instances come from the static
 * inflate and bind methods, which check the root's layout tag first.
 */
package com.jalviro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalviro.android.R;
import com.jalviro.android.ui.mobile.modules.catalog.ProgramItemViewModel;
import com.jalviro.android.utils.BindingUtilAdapter;

public class ProgramListItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * There are no included layouts and no views located by id, so all three views are found
     * through binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    // variables
    @Nullable
    private ProgramItemViewModel mViewmodel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;

    /**
     * Looks up the three tagged views (slots 0 to 2) and clears the tags that were used to find
     * them. The 2 passed to super is the number of observable fields this binding can track, at
     * local ids 0 and 1. The click callback uses source id 1.
     */
    public ProgramListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Runs only after mCallback6 exists, because the first binding pass installs that listener
        // on the root.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8 alone. Both field masks (0xd and 0xe) include that bit,
     * so one full invalidate still refreshes the image, the text and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has copied and cleared every bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any id other than viewmodel, so the caller can tell the variable was not
     * taken. An object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.jalviro.android.BR.viewmodel == variableId) {
            setViewmodel((ProgramItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 2 (0x4), which lies inside both 0xd and 0xe, so the next pass re-reads imageUrl
     * and name from the new model. A null model is accepted and sends null to both view setters.
     */
    public void setViewmodel(@Nullable ProgramItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalviro.android.BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public ProgramItemViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Dispatches on the local id that updateRegistration assigned in executeBindings: 0 is
     * imageUrl and 1 is name. Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0; any other property id is ignored and
     * returns false.
     */
    private boolean onChangeViewmodelImageUrl(ObservableField<String> ViewmodelImageUrl, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the image URL handler, but sets flag 1 (0x2) for the name field.
     */
    private boolean onChangeViewmodelName(ObservableField<String> ViewmodelName, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNameGet = null;
        java.lang.String viewmodelImageUrlGet = null;
        com.jalviro.android.ui.mobile.modules.catalog.ProgramItemViewModel viewmodel = mViewmodel;
        android.databinding.ObservableField<java.lang.String> viewmodelImageUrl = null;
        android.databinding.ObservableField<java.lang.String> viewmodelName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers flags 0, 2 and 3: a changed imageUrl, a new model or a full
            // invalidate. For example, setViewmodel alone gives 0x4, and 0x4 & 0xd = 0x4, so this
            // branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.imageUrl
                        viewmodelImageUrl = viewmodel.imageUrl;
                    }
                    // Registers the current imageUrl field under local id 0, or drops the old
                    // registration when it is null, so later changes to it reach onFieldChange
                    // case 0.
                    updateRegistration(0, viewmodelImageUrl);


                    if (viewmodelImageUrl != null) {
                        // read viewmodel.imageUrl.get()
                        viewmodelImageUrlGet = viewmodelImageUrl.get();
                    }
            }
            // Mask 0xe covers flags 1, 2 and 3. A name-only change (0x2) skips the image branch
            // above, because 0x2 & 0xd = 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.name
                        viewmodelName = viewmodel.name;
                    }
                    updateRegistration(1, viewmodelName);


                    if (viewmodelName != null) {
                        // read viewmodel.name.get()
                        viewmodelNameGet = viewmodelName.get();
                    }
            }
        }
        // Only a full invalidate installs the listener. The callback reads mViewmodel when a click
        // happens, so it needs no reinstall when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingUtilAdapter.setImageUrl(this.mboundView1, viewmodelImageUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewmodelNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.jalviro.android.ui.mobile.modules.catalog.ProgramItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Clicks that arrive while no view model is set are ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onProgramItemClick();
        }
    }

    @NonNull
    public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProgramListItemBinding>inflate(inflater, R.layout.program_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.program_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static ProgramListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag "layout/program_list_item_0". Any other view throws a
     * RuntimeException before the constructor runs.
     */
    @NonNull
    public static ProgramListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/program_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProgramListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.imageUrl
        flag 1 (0x2L): viewmodel.name
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
