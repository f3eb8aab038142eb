/*
 * Binds one item_catalog row to a CategoryItemViewModel, showing its name, its item list in a
 * horizontal list, and a click target that calls onMoreClick. Setting the view model, an observed
 * change to its itemList or name, or a full invalidation ORs bits into mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits under the lock, rereads only the
 * view-model values the bits select, and pushes them into the views. Header clicks arrive at
 * _internalCallbackOnClick through the shared OnClickListener. The static inflate and bind methods
 * build instances, and bind accepts only a root tagged for this layout.
 */
package com.jalviro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalviro.android.R;

public class ItemCatalogBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // seeAll has an id but no binding expression, so this table gives it slot 4, after the
        // four tagged views in slots 0-3.
        sViewsWithIds.put(R.id.seeAll, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.jalviro.android.ui.component.CustomRecycleView mboundView3;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView seeAll;

    /**
     * Starting with every bit set keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    // variables
    @Nullable
    private com.jalviro.android.ui.mobile.modules.catalog.CategoryItemViewModel mViewmodel;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemCatalogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots: slot 0 for itemList and slot 1 for name, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // 5 is the size of the bindings array: slots 0-3 for the tagged views and slot 4 for
        // seeAll.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag cleared once it is mapped; seeAll keeps its own tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jalviro.android.ui.component.CustomRecycleView) bindings[3];
        this.mboundView3.setTag(null);
        this.seeAll = (android.support.v7.widget.AppCompatTextView) bindings[4];
        // Storing this binding on the root lets DataBindingUtil find it again from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Forces a first full bind so the click listener and layout manager get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 is enough for a full refresh, because each check in executeBindings
            // (0xc, 0xd, 0xe) includes bit 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including observable changes not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows this layout has no such variable.
        if (com.jalviro.android.BR.viewmodel == variableId) {
            setViewmodel((com.jalviro.android.ui.mobile.modules.catalog.CategoryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.jalviro.android.ui.mobile.modules.catalog.CategoryItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x4 is contained in 0xc, 0xd and 0xe, so a new view model (or null) causes all
            // three of its value groups to be reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalviro.android.BR.viewmodel);
        // requestRebind schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Nullable
    public com.jalviro.android.ui.mobile.modules.catalog.CategoryItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelItemList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.jalviro.android.ui.core.BaseViewModel>) object, fieldId);
            case 1:
                return onChangeViewmodelName((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelItemList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.jalviro.android.ui.core.BaseViewModel> ViewmodelItemList, int fieldId) {
        // Only the whole-object change id marks the list dirty; any other id returns false and
        // requests no rebind.
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelName(android.databinding.ObservableField<String> ViewmodelName, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.jalviro.android.ui.core.BaseViewModel> viewmodelItemList = null;
        final com.jalviro.android.ui.mobile.modules.catalog.CategoryItemViewModel viewmodel = mViewmodel;
        com.jalviro.android.ui.component.CustomRecycleView.OnLoadMoreListener viewmodelLoadMoreListener = null;
        java.lang.String viewmodelNameGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.jalviro.android.ui.core.BaseViewModel> viewmodelOnItemBind = null;
        android.databinding.ObservableField<String> viewmodelName = null;

        // 0xf tests whether any of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // loadMoreListener is a plain field with no observer, so it is reread only when the
            // view model changes (0x4) or on full invalidation (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.loadMoreListener
                        viewmodelLoadMoreListener = viewmodel.loadMoreListener;
                    }
            }
            // Example: a change to itemList sets 0x1; 0x1 & 0xd is not 0, so the list and
            // onItemBind are reread and the adapter is rebound, while the name and listener are
            // not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.itemList
                            viewmodelItemList = viewmodel.itemList;
                            // read viewmodel.onItemBind
                            viewmodelOnItemBind = viewmodel.onItemBind;
                        }
                // Re-registering slot 0 swaps the observer to the current list; with a null view
                // model it passes null and stops watching the previous list.
                updateRegistration(0, viewmodelItemList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.name
                            viewmodelName = viewmodel.name;
                        }
                // The same swap for name in slot 1.
                updateRegistration(1, viewmodelName);


                        // With no view model or no name field the text is set to null.
                        if (viewmodelName != null) {
                            // read viewmodel.name.get()
                            viewmodelNameGet = viewmodelName.get();
                        }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These run only under 0x8, so they are set on a full invalidation and not on ordinary
            // data changes.
            this.mboundView1.setOnClickListener(mCallback4);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.jalviro.android.utils.BindingUtilAdapter.setLoadMoreListener(this.mboundView3, viewmodelLoadMoreListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // No custom adapter, item ids or view holder factory are given; the item binding is
            // built from onItemBind and fed the current list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Copying the field into a local means a concurrent setViewmodel cannot change it between
        // the null check and the call.
        com.jalviro.android.ui.mobile.modules.catalog.CategoryItemViewModel Viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (Viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            // With no view model the click does nothing.
            Viewmodel.onMoreClick();
        }
    }

    @NonNull
    public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCatalogBinding>inflate(inflater, R.layout.item_catalog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check also applies
        // here.
        return bind(inflater.inflate(R.layout.item_catalog, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCatalogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCatalogBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/item_catalog_0" is a root of this layout; any other view
        // throws instead of being mapped with the wrong casts.
        if (!"layout/item_catalog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCatalogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Viewmodel.itemList
        flag 1 (0x2L): Viewmodel.name
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
