/*
 * Binds a CatalogViewModel to a pull-to-refresh container holding a RecyclerView of
 * CategoryItemViewModel entries. Two observables of the viewmodel are tracked, its item list and
 * its refreshing flag. A change to either, or a new viewmodel, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings then applies only what those bits select. The refresh
 * listener is read only when the viewmodel is replaced or on a full rebind, and no load-more
 * listener or reset flag is bound. The static inflate and bind methods create instances from
 * home_fragment.
 */
package com.jalviro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalviro.android.R;
import com.jalviro.android.ui.mobile.modules.catalog.CatalogViewModel;
import com.jalviro.android.ui.mobile.modules.catalog.CategoryItemViewModel;
import com.jalviro.android.utils.BindingUtilAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until setViewmodel runs; while null, the views get a null list, a null refresh listener
     * and refreshing false.
     */
    @Nullable
    private CatalogViewModel mViewmodel;
    // Bits: 1 itemList, 2 refreshing, 4 viewmodel, 8 full rebind
    private long mDirtyFlags = -1L;

    public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots: 0 for the item list and 1 for the refreshing flag.
        super(bindingComponent, root, 2);
        // mapBindings still collects 3 views: 0 the root layout, 1 the refresh container, 2 the
        // list.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag((Object) null);
        this.setRootTag(root);
        // Starts from the full-rebind bit alone, the only bit that also sets the layout manager.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings (15, 13, 14, 12 and 8) contains 8, so this single bit
            // reapplies everything.
            this.mDirtyFlags = 8L;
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
        // Any id other than viewmodel returns false and is ignored; a value of the wrong type
        // fails the cast.
        if (com.jalviro.android.BR.viewmodel == variableId) {
            this.setViewmodel((CatalogViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewmodel(@Nullable CatalogViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            // Bit 4 is in masks 13, 14 and 12 but not in 8, so a new viewmodel rebinds list,
            // refresh listener and refreshing flag while keeping the layout manager.
            this.mDirtyFlags |= 4L;
        }

        // Notifies observers of this binding, then schedules executeBindings.
        this.notifyPropertyChanged(com.jalviro.android.BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public CatalogViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * localFieldId is the slot given to updateRegistration; a true result triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeViewmodelItemList((ObservableList<CategoryItemViewModel>) object, fieldId);
                break;
            case 1:
                changed = this.onChangeViewmodelRefreshing((ObservableBoolean) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeViewmodelItemList(ObservableList<CategoryItemViewModel> ViewmodelItemList, int fieldId) {
        boolean changed;
        // Only the whole-object id BR._all sets the bit; other field ids are ignored.
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                // Bit 1 matches only mask 13, so a list change just sets the adapter again with
                // the current list.
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeViewmodelRefreshing(ObservableBoolean ViewmodelRefreshing, int fieldId) {
        boolean changed;
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                // Bit 2 matches only mask 14, so a flag change just calls setSwipeRefreshing.
                this.mDirtyFlags |= 2L;
                changed = true;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Example: dirty bits 6 (refreshing plus a new viewmodel) pass masks 13, 14 and 12 but not 8,
     * so everything except the layout manager is applied.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step so changes made during binding are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These null and false defaults are what the views receive when the viewmodel is null.
        ObservableList<CategoryItemViewModel> viewmodelItemList = null;
        boolean viewmodelRefreshingGet = false;
        ObservableBoolean viewmodelRefreshing = null;
        SwipeRefreshLayout.OnRefreshListener viewmodelRefreshListener = null;
        CatalogViewModel viewmodel = this.mViewmodel;
        OnItemBind<CategoryItemViewModel> viewmodelOnItemBind = null;

        // 15 covers all four bits; zero means nothing is read.
        long anyDirty = dirtyFlags & 15L;
        if (anyDirty != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                if (viewmodel != null) {
                    viewmodelItemList = viewmodel.itemList;
                    viewmodelOnItemBind = viewmodel.onItemBind;
                }

                // Moves slot 0's listener to the current list, or stops observing when it is null.
                this.updateRegistration(0, viewmodelItemList);
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (viewmodel != null) {
                    viewmodelRefreshing = viewmodel.refreshing;
                }

                // Moves slot 1's listener to the current flag before its value is read.
                this.updateRegistration(1, viewmodelRefreshing);
                if (viewmodelRefreshing != null) {
                    viewmodelRefreshingGet = viewmodelRefreshing.get();
                }
            }

            // The refresh listener is read only on a viewmodel swap or full rebind, so replacing
            // it on the same viewmodel has no effect until then.
            if ((dirtyFlags & 12L) != 0L && viewmodel != null) {
                viewmodelRefreshListener = viewmodel.refreshListener;
            }
        }

        // Layout manager only on a full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }

        if ((dirtyFlags & 13L) != 0L) {
            // The item binding is rebuilt from onItemBind; no custom adapter, item ids or view
            // holder factory are passed.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItemList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

        if ((dirtyFlags & 12L) != 0L) {
            BindingUtilAdapter.setPullToRefreshListener(this.swipeRefreshLayout, viewmodelRefreshListener);
        }

        if ((dirtyFlags & 14L) != 0L) {
            // Applies false when the flag or the viewmodel is null.
            BindingUtilAdapter.setSwipeRefreshing(this.swipeRefreshLayout, viewmodelRefreshingGet);
        }

    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.home_fragment, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a home_fragment root carries this tag; other views throw.
        if (!"layout/home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HomeFragmentBinding(bindingComponent, view);
        }
    }
}
