/*
 * Binds the search screen layout to a SearchViewModel. The custom recycler view takes its layout
 * manager, adapter items, load-more listener and empty-state flag from the model, while cardView
 * and searchView are public for direct use. Updates arrive as bits in mDirtyFlags from
 * setViewmodel, invalidateAll and the two observed fields, itemList and emptyRecyclerView.
 * executeBindings takes and clears those bits under the lock and refreshes only what they select.
 * Bindings are created through inflate or bind, which check the root's layout tag.
 */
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

import com.jalviro.android.R;
import com.jalviro.android.ui.mobile.modules.search.SearchViewModel;

public class SearchFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cardView and searchView are located by id instead of by binding tag, which places them in
     * slots 2 and 3 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.searchView, 3);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jalviro.android.ui.component.CustomRecycleView mboundView1;
    @NonNull
    public final android.support.v7.widget.SearchView searchView;
    // variables
    @Nullable
    private SearchViewModel mViewmodel;

    /**
     * super reserves two observable slots (local ids 0 and 1), and mapBindings fills four view
     * slots. Tags are cleared only on the root and the recycler, the two views found by binding
     * tag; cardView and searchView keep theirs.
     */
    public SearchFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalviro.android.ui.component.CustomRecycleView) bindings[1];
        this.mboundView1.setTag(null);
        this.searchView = (android.support.v7.widget.SearchView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 lies inside 0xc, 0xd and 0xe, so a full invalidate refreshes every binding and also
     * applies the one-time layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Any other variable id returns false. A value of the wrong type fails at the cast to
     * SearchViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.jalviro.android.BR.viewmodel == variableId) {
            setViewmodel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 2 (0x4) falls within masks 0xc, 0xd and 0xe. A new or null model therefore refreshes
     * the load-more listener, the adapter and the empty view, but not the layout manager.
     */
    public void setViewmodel(@Nullable SearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalviro.android.BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public SearchViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Local id 0 is itemList and local id 1 is emptyRecyclerView, matching the updateRegistration
     * calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.jalviro.android.ui.core.BaseViewModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmptyRecyclerView((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all sets flag 0 (0x1); returning true asks the base class for a rebind.
     */
    private boolean onChangeViewmodelItemList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.jalviro.android.ui.core.BaseViewModel> ViewmodelItemList, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId BR._all sets flag 1 (0x2), which re-reads the empty-state flag on the next
     * pass.
     */
    private boolean onChangeViewmodelEmptyRecyclerView(android.databinding.ObservableBoolean ViewmodelEmptyRecyclerView, int fieldId) {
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
        // Snapshotting and clearing under the lock lets bits set during this pass schedule another
        // rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalviro.android.ui.component.CustomRecycleView.OnLoadMoreListener viewmodelLoadMoreListener = null;
        com.jalviro.android.ui.mobile.modules.search.SearchViewModel viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.jalviro.android.ui.core.BaseViewModel> viewmodelItemList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.jalviro.android.ui.core.BaseViewModel> viewmodelOnItemBind = null;
        boolean viewmodelEmptyRecyclerViewGet = false;
        android.databinding.ObservableBoolean viewmodelEmptyRecyclerView = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc covers flags 2 and 3 only, because loadMoreListener is a plain field that
            // is not observed. For example, an itemList change (0x1) gives 0x1 & 0xc = 0, so the
            // listener is left alone.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loadMoreListener
                        viewmodelLoadMoreListener = viewmodel.loadMoreListener;
                    }
            }
            // itemList and onItemBind are read together because the adapter call needs both.
            // onItemBind is not observed, so a change to it shows only after a new model or a full
            // invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.itemList
                        viewmodelItemList = viewmodel.itemList;
                        // read viewmodel.onItemBind
                        viewmodelOnItemBind = viewmodel.onItemBind;
                    }
                    // Keeps the list registration in step with the current model under local id 0,
                    // and drops it when the model is null.
                    updateRegistration(0, viewmodelItemList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.emptyRecyclerView
                        viewmodelEmptyRecyclerView = viewmodel.emptyRecyclerView;
                    }
                    // Registers emptyRecyclerView under local id 1. With a null model or a null
                    // field, the value passed on stays false.
                    updateRegistration(1, viewmodelEmptyRecyclerView);


                    if (viewmodelEmptyRecyclerView != null) {
                        // read viewmodel.emptyRecyclerView.get()
                        viewmodelEmptyRecyclerViewGet = viewmodelEmptyRecyclerView.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives false whenever the model or its flag field is null.
            com.jalviro.android.utils.BindingUtilAdapter.setEmptyView(this.mboundView1, viewmodelEmptyRecyclerViewGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The linear layout manager does not depend on the model, so it is set only on a full
            // invalidate (0x8).
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.jalviro.android.utils.BindingUtilAdapter.setLoadMoreListener(this.mboundView1, viewmodelLoadMoreListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The item binding is built from the model's onItemBind. The three trailing nulls
            // supply no custom adapter, item-id source or view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<com.jalviro.android.ui.core.BaseViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchFragmentBinding>inflate(inflater, R.layout.search_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.search_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static SearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/search_fragment_0". Anything else throws a
        // RuntimeException.
        if (!"layout/search_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.itemList
        flag 1 (0x2L): viewmodel.emptyRecyclerView
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
