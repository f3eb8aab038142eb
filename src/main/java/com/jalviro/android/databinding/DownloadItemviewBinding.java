/*
 * Binds one downloaded-chapter row to a DownloadItemViewModel. The constructor maps four views and
 * creates two OnClickListener objects with source ids 1 and 2, both routed back to
 * _internalCallbackOnClick. executeBindings observes viewmodel.imageUrl and title in slots 0 and
 * 1, so a change to either field sets its own bit and redoes only that part. Clicks read
 * mViewmodel at click time, so a row given a new view model acts on the new one without
 * reattaching listeners.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalviro.android.R;
import com.jalviro.android.ui.mobile.modules.download.DownloadItemViewModel;
import com.jalviro.android.utils.BindingUtilAdapter;

/**
 * Binds one downloaded chapter row: image URL and title come from the view model, a click on the
 * row plays it and a click on the delete icon deletes it. Bit 0x1 is imageUrl, 0x2 title, 0x4 the
 * view model itself, 0x8 a full rebind.
 */
public class DownloadItemviewBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // variables
    @Nullable
    private DownloadItemViewModel mViewmodel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DownloadItemviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 observable slots: imageUrl (0) and title (1).
        super(bindingComponent, root, 2);
        // There are 4 views in all, at indices 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view's layout tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in 0xd, 0xe and the listener check, so a full rebind refreshes image
                // and title and attaches both click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable was not taken.
        if (com.jalviro.android.BR.viewmodel == variableId) {
            setViewmodel((DownloadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable DownloadItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads the image and the title.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding are told that its viewmodel variable changed.
        notifyPropertyChanged(com.jalviro.android.BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public DownloadItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings: 0 is the
                // image URL, 1 the title.
                return onChangeViewmodelImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelImageUrl(ObservableField<String> ViewmodelImageUrl, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set of the image URL lands here and
        // marks 0x1; any other id is ignored.
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(ObservableField<String> ViewmodelTitle, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared in one locked step; a field change after this point is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitleGet = null;
        java.lang.String viewmodelImageUrlGet = null;
        com.jalviro.android.ui.mobile.modules.download.DownloadItemViewModel viewmodel = mViewmodel;
        android.databinding.ObservableField<java.lang.String> viewmodelImageUrl = null;
        android.databinding.ObservableField<java.lang.String> viewmodelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1: full rebind, new view model or image change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.imageUrl
                        viewmodelImageUrl = viewmodel.imageUrl;
                    }
                    // Worked case: a title-only change gives dirtyFlags 0x2. Then 0x2 & 0xd is 0,
                    // so this block and the image update below are skipped, and the image
                    // registration stays as it was.
                    updateRegistration(0, viewmodelImageUrl);


                    // A null view model or null field leaves the URL null, and that null is what
                    // setImageUrl receives.
                    if (viewmodelImageUrl != null) {
                        // read viewmodel.imageUrl.get()
                        viewmodelImageUrlGet = viewmodelImageUrl.get();
                    }
            }
            // 0xe = 0x8|0x4|0x2, the same rule for the title.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    // Slot 1 now follows the current view model's title field; a null field only
                    // unregisters.
                    updateRegistration(1, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs only for bits 0x1, 0x4 or 0x8, so a title change never reloads the image.
            BindingUtilAdapter.setImageUrl(this.mboundView1, viewmodelImageUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null title, from a missing view model or field, reaches setText as null.
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the row (play), source 2 the delete icon (delete). With no view model the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.jalviro.android.ui.mobile.modules.download.DownloadItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // The null check is on the local copy read above, so the check and the call below
                // act on the same model.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.play();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.jalviro.android.ui.mobile.modules.download.DownloadItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // The same local-copy check as case 1; without a view model the delete icon does
                // nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.delete();
                }
                break;
            }
        }
    }

    @NonNull
    public static DownloadItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DownloadItemviewBinding>inflate(inflater, R.layout.download_itemview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DownloadItemviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.download_itemview, null, false), bindingComponent);
    }
    @NonNull
    public static DownloadItemviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadItemviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one from another layout throws before the constructor maps any views.
        if (!"layout/download_itemview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DownloadItemviewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.imageUrl
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
