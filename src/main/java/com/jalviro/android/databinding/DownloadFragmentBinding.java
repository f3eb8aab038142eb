/*
 * Binds the downloads screen to a DownloadViewModel. setViewmodel stores the model and marks 0x2.
 * A whole-list change in the registered itemList marks 0x1 through onFieldChange. executeBindings
 * reads viewmodel.itemList and onItemBind, observes the list in slot 0 and hands both to the
 * recycler adapter. Every setter changes the dirty bits under the instance lock and queues a
 * rebind. executeBindings takes and clears all bits at once and acts on the ones it found.
 */
package com.jalviro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalviro.android.R;
import com.jalviro.android.ui.component.CustomRecycleView;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.mobile.modules.download.DownloadViewModel;

/**
 * Binds the downloads screen's list: items and item layouts come from the view model, and the
 * text next to the list is its empty view. Bit 0x1 is itemList, 0x2 the view model, 0x4 a full
 * rebind.
 */
public class DownloadFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CustomRecycleView mboundView1;
    // variables
    @Nullable
    private DownloadViewModel mViewmodel;

    public DownloadFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is 1 observable slot: itemList (0).
        super(bindingComponent, root, 1);
        // Two views: the root frame at index 0 and the list at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomRecycleView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it lies inside the 0x7 mask, so a full rebind also re-reads
                // the list and resets the adapter.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, telling the caller the variable was not taken.
        if (com.jalviro.android.BR.viewmodel == variableId) {
            setViewmodel((DownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable DownloadViewModel Viewmodel) {
        // The model is stored before the dirty bit is set, so the rebind the bit triggers reads
        // the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told that its viewmodel variable changed.
        notifyPropertyChanged(com.jalviro.android.BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public DownloadViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, made in executeBindings; any other slot reports
                // no change.
                return onChangeViewmodelItemList((ObservableList<BaseViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemList(ObservableList<BaseViewModel> ViewmodelItemList, int fieldId) {
        // Only whole-object notifications (BR._all) mark the list dirty. Returning true lets the
        // base class queue a rebind; any other field id is ignored.
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.jalviro.android.ui.mobile.modules.download.DownloadViewModel viewmodel = mViewmodel;
        android.databinding.ObservableList<com.jalviro.android.ui.core.BaseViewModel> viewmodelItemList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.jalviro.android.ui.core.BaseViewModel> viewmodelOnItemBind = null;

        // Any of the three bits re-reads both fields; with a null view model both stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.itemList
                    viewmodelItemList = viewmodel.itemList;
                    // read viewmodel.onItemBind
                    viewmodelOnItemBind = viewmodel.onItemBind;
                }
                // Replaces whatever slot 0 observed before. After a new view model arrives,
                // changes to its list mark 0x1, and the old list is no longer observed. A null
                // list only unregisters.
                updateRegistration(0, viewmodelItemList);
        }
        // The empty view and the linear layout manager are applied once, on a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {

            com.jalviro.android.utils.BindingUtilAdapter.setEmptyView(this.mboundView1, true);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model, items and item binding are null. No custom adapter, item ids
            // or view holder factory are passed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<com.jalviro.android.ui.core.BaseViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DownloadFragmentBinding>inflate(inflater, R.layout.download_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.download_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static DownloadFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one from another layout throws before any view is mapped.
        if (!"layout/download_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DownloadFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.itemList
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
