/*
 * Binds a detail screen layout to a DetailMobileViewModel. Each of the viewmodel's six observables
 * (item list, image URL, download flag, image id, button-enabled flag and progress) owns one bit
 * of a dirty mask, and the viewmodel reference and a full refresh own two more. Setting the
 * viewmodel, or a change event from a registered observable, sets its bit and asks for a rebind.
 * executeBindings then takes and clears the mask, re-reads only the values its bits cover,
 * re-registers listeners on those observables, and pushes the results to the recycler list, the
 * download button and the header image. Clicks on the download button come back through the click
 * callback and call the viewmodel's onDownload.
 */
package com.jalviro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalviro.android.R;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.mobile.modules.detail.DetailMobileViewModel;

/**
 * Implements the callback listener interface so the single click callback made in the constructor
 * can route button clicks back into this binding.
 */
public class ActivityDetailMobileBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expression to slots 4 to 7 of the array mapBindings
     * fills; slots 0 to 3 hold the bound views, which are located by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.scroll, 7);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView detailProgramList;
    @NonNull
    public final mbanje.kurt.fabbutton.FabButton downloadButton;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView imageView;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scroll;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private DetailMobileViewModel mViewmodel;
    // listeners
    private android.databinding.generated.callback.OnClickListener mCallback8;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityDetailMobileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 tells the base class how many observables this binding can register, matching
        // local field ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        // Walks the view tree once and fills 8 slots: 0 to 3 from view tags, 4 to 7 from the id
        // table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBarLayout = bindings[4] == null ? null : (android.support.design.widget.AppBarLayout) bindings[4]
            ;
        this.collapsingToolbar = bindings[5] == null ? null : (android.support.design.widget.CollapsingToolbarLayout) bindings[5]
            ;
        this.detailProgramList = bindings[2] == null ? null : (android.support.v7.widget.RecyclerView) bindings[2]
            ;
        // Each bound view's tag is cleared once it has been mapped, here and for the three bound
        // views below.
        this.detailProgramList.setTag(null);
        this.downloadButton = bindings[3] == null ? null : (mbanje.kurt.fabbutton.FabButton) bindings[3]
            ;
        this.downloadButton.setTag(null);
        this.coordinatorLayout = bindings[0] == null ? null : (android.support.design.widget.CoordinatorLayout) bindings[0]
            ;
        this.coordinatorLayout.setTag(null);
        this.imageView = bindings[1] == null ? null : (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            ;
        this.imageView.setTag(null);
        this.scroll = bindings[7] == null ? null : (android.support.v4.widget.NestedScrollView) bindings[7]
            ;
        this.toolbar = bindings[6] == null ? null : (android.support.v7.widget.Toolbar) bindings[6]
            ;
        // Stores this binding on the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules a full bind through requestRebind; if that pass runs before setViewmodel,
        // every value is read as its null, false or 0 default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough for a full refresh, because every condition in
                // executeBindings includes it (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and the
                // 0x80-only block).
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        switch (variableId) {
            case com.jalviro.android.BR.viewmodel :
                setViewmodel((DetailMobileViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable DetailMobileViewModel ViewModel) {
        this.mViewmodel = ViewModel;
        synchronized(this) {
            // Bit 0x40 marks the viewmodel reference as replaced; every reading block tests it, so
            // a new viewmodel refreshes all six values and moves each listener registration to its
            // observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.jalviro.android.BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public DetailMobileViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateRegistration in executeBindings: 0 item list, 1
        // image URL, 2 download flag, 3 image id, 4 button flag, 5 progress; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemList((ObservableList<BaseViewModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelImageUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDownloadEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelImageId((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelBtnEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelProgress((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has this shape with its own bit: 0x1 here, then 0x2, 0x4, 0x8, 0x10 and
     * 0x20.
     */
    private boolean onChangeViewmodelItemList(ObservableList<BaseViewModel> ViewmodelItemList, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit and returns true, which lets the base
        // class schedule a rebind; any other field id leaves the views as they are.
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImageUrl(ObservableField<String> ViewmodelImageUrl, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDownloadEnabled(ObservableBoolean ViewmodelDownloadEnabled, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImageId(ObservableInt ViewmodelImageId, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBtnEnabled(ObservableBoolean ViewmodelBtnEnabled, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(ObservableInt ViewmodelProgress, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a change arriving during this
        // pass sets a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null, false and 0 defaults are what reach the views whenever the viewmodel or one
        // of its observables is null.
        android.databinding.ObservableList<BaseViewModel> viewmodelItemList = null;
        boolean viewmodelBtnEnabled = false;
        int viewmodelDownloadEnabledViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BaseViewModel> viewmodelOnItemBind = null;
        android.databinding.ObservableField<String> viewmodelImageUrl = null;
        android.databinding.ObservableInt viewmodelImageId = null;
        android.databinding.ObservableBoolean viewmodelDownloadEnabled = null;
        int viewmodelImageId1 = 0;
        int viewmodelProgress = 0;
        String viewmodelImageUrl1 = null;
        android.databinding.ObservableBoolean viewmodelBtnEnabled1 = null;
        DetailMobileViewModel viewmodel = mViewmodel;
        android.databinding.ObservableInt viewmodelProgress2 = null;
        boolean viewmodelDownloadEnabled1 = false;

        // 0xff covers all eight tracked bits; with none set there is nothing to read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is full refresh (0x80), new viewmodel (0x40) or list change (0x1); for example,
            // a list change event gives 0x1 & 0xc1 != 0, so the list and item binder are read
            // again while blocks for other bits are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.itemList
                        viewmodelItemList = viewmodel.itemList;
                        // read viewmodel.onItemBind
                        viewmodelOnItemBind = viewmodel.onItemBind;
                    }
                    // Registers slot 0 on the current list in place of any previous one; with a
                    // null viewmodel the list is null and the old registration is dropped.
                    updateRegistration(0, viewmodelItemList);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.imageUrl
                        viewmodelImageUrl = viewmodel.imageUrl;
                    }
                    updateRegistration(1, viewmodelImageUrl);


                    if (viewmodelImageUrl != null) {
                        // read viewmodel.imageUrl.get()
                        viewmodelImageUrl1 = viewmodelImageUrl.get();
                    }
            }
            // 0xc4 covers the download flag; a false or absent flag makes the button View.GONE
            // below, so it leaves the layout rather than only hiding.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.downloadEnabled
                        viewmodelDownloadEnabled = viewmodel.downloadEnabled;
                    }
                    updateRegistration(2, viewmodelDownloadEnabled);


                    if (viewmodelDownloadEnabled != null) {
                        // read viewmodel.downloadEnabled.get()
                        viewmodelDownloadEnabled1 = viewmodelDownloadEnabled.get();
                    }
                // Bits 0x200 and 0x100 record which side of the visibility choice was taken; they
                // live only in the local copy, not in mDirtyFlags.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewmodelDownloadEnabled1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewmodelDownloadEnabled ? View.VISIBLE : View.GONE
                    viewmodelDownloadEnabledViewVISIBLEViewGONE = ((viewmodelDownloadEnabled1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.imageId
                        viewmodelImageId = viewmodel.imageId;
                    }
                    updateRegistration(3, viewmodelImageId);


                    if (viewmodelImageId != null) {
                        // read viewmodel.imageId.get()
                        viewmodelImageId1 = viewmodelImageId.get();
                    }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10, so the enabled state is re-read on full refresh, a new
            // viewmodel or a button-flag change.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.btnEnabled
                        viewmodelBtnEnabled1 = viewmodel.btnEnabled;
                    }
                    updateRegistration(4, viewmodelBtnEnabled1);


                    if (viewmodelBtnEnabled1 != null) {
                        // read viewmodel.btnEnabled.get()
                        viewmodelBtnEnabled = viewmodelBtnEnabled1.get();
                    }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20 for progress, which stays 0 when the viewmodel or
            // observable is absent.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress2 = viewmodel.progress;
                    }
                    updateRegistration(5, viewmodelProgress2);


                    if (viewmodelProgress2 != null) {
                        // read viewmodel.progress.get()
                        viewmodelProgress = viewmodelProgress2.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full refresh: the linear layout manager and the click listener use no
            // viewmodel values, so later changes do not reset them.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.detailProgramList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.downloadButton.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Rebinds the adapter from the item binder and list, both null when no viewmodel is
            // set; the trailing nulls pass no custom adapter, item ids or view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.detailProgramList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<BaseViewModel>toItemBinding(viewmodelOnItemBind), viewmodelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Several setters touch downloadButton, each behind its own mask; a progress change
            // (0x20) alone calls only setProgress and leaves enabled state, visibility and
            // download status untouched.
            this.downloadButton.setEnabled(viewmodelBtnEnabled);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.downloadButton.setVisibility(viewmodelDownloadEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.jalviro.android.utils.BindingUtilAdapter.setDownloadStatus(this.downloadButton, viewmodelImageId1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.jalviro.android.utils.BindingUtilAdapter.setProgress(this.downloadButton, viewmodelProgress);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The URL is passed as read, so a null reaches setImageUrl when there is no viewmodel
            // or no value.
            com.jalviro.android.utils.BindingUtilAdapter.setImageUrl(this.imageView, viewmodelImageUrl1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        DetailMobileViewModel viewmodel = mViewmodel;
        boolean viewmodelNotNull = false;

        viewmodelNotNull = viewmodel != null;
        // A click with no viewmodel set is dropped; sourceId is not checked because only one
        // callback, with id 1, is created.
        if (viewmodelNotNull) {
            viewmodel.onDownload();
        }
    }
    @NonNull
    public static ActivityDetailMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default DataBindingComponent is used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which creates the binding for
        // this layout and honours attachToRoot.
        return (ActivityDetailMobileBinding)android.databinding.DataBindingUtil.<ActivityDetailMobileBinding>inflate(inflater, com.jalviro.android.R.layout.activity_detail_mobile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDetailMobileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then checked and bound by bind.
        return bind(inflater.inflate(com.jalviro.android.R.layout.activity_detail_mobile, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDetailMobileBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailMobileBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other view throws here rather
        // than failing later during view mapping.
        if (!"layout/activity_detail_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailMobileBinding(bindingComponent, view);
    }
}
