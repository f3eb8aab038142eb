/*
 * Binds a FavoritesViewModel to a layout holding a RecyclerView inside a pull-to-refresh
 * container. Setting the viewmodel, or a change in one of its three observed fields (the item
 * list, the refreshing flag and the reset flag), sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. The plain listener fields are read only when the viewmodel itself is replaced or on a
 * full rebind, so reassigning them on the same viewmodel reaches the views only after setViewmodel
 * or invalidateAll. The static inflate and bind methods create instances from the
 * favorite_fragment layout.
 */
package com.jalviro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalviro.android.R;
import com.jalviro.android.ui.component.CustomRecycleView;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.mobile.modules.favorites.FavoritesViewModel;
import com.jalviro.android.utils.BindingUtilAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class FavoriteFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomRecycleView mboundView2;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until setViewmodel runs; while null, executeBindings hands the views null listeners, a
     * null item list and false for both flags.
     */
    @Nullable
    private FavoritesViewModel mViewmodel;
    // Bits: 1 itemList, 2 refreshing, 4 resetView, 8 viewmodel, 16 full rebind
    private long mDirtyFlags = -1L;

    public FavoriteFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots used with updateRegistration, ids 0 to 2, which
        // onFieldChange matches to item list, refreshing and reset view.
        super(bindingComponent, root, 3);
        // This 3 is a different count: the views collected into the bindings array, indexed 0 for
        // the root layout, 1 for the refresh container and 2 for the list.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view, once the view has been picked up.
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (CustomRecycleView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag((Object) null);
        // Records this binding on the root view, so the binding can be looked up from that view
        // later.
        this.setRootTag(root);
        // Leaves only the full-rebind bit (16) set, so the first executeBindings also installs the
        // layout manager.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: every mask tested in executeBindings (31, 24, 25, 26, 28
            // and 16) contains 16, so this one bit reapplies everything.
            this.mDirtyFlags = 16L;
        }

        // Schedules executeBindings rather than running it here.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change notification until the next executeBindings clears the bits.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewmodel id is accepted; any other id returns false and changes nothing. A
        // value that is not a FavoritesViewModel fails the cast.
        if (com.jalviro.android.BR.viewmodel == variableId) {
            this.setViewmodel((FavoritesViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewmodel(@Nullable FavoritesViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            // Bit 8 is in masks 24, 25, 26 and 28 but not in 16 alone, so a new viewmodel re-reads
            // every value and re-registers all three observables while keeping the layout manager.
            this.mDirtyFlags |= 8L;
        }

        // Notifies observers of this binding that its viewmodel property changed, then schedules
        // the rebind.
        this.notifyPropertyChanged(com.jalviro.android.BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public FavoritesViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * Receives notifications from the observables registered through updateRegistration; a true
     * result means a dirty bit was set and a rebind is requested.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeViewmodelItemList((MergeObservableList<BaseViewModel>) object, fieldId);
                break;
            case 1:
                changed = this.onChangeViewmodelRefreshing((ObservableBoolean) object, fieldId);
                break;
            case 2:
                changed = this.onChangeViewmodelResetView((ObservableBoolean) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeViewmodelItemList(MergeObservableList<BaseViewModel> ViewmodelItemList, int fieldId) {
        boolean changed;
        // Only notifications carrying the whole-object id BR._all mark the field dirty; any other
        // field id returns false and triggers no rebind.
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                // Bit 1 matches only mask 25, so a list change re-registers the list and sets the
                // adapter again with the current list and item binding.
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
                // Bit 2 matches only mask 26, so flipping the flag re-reads it and runs
                // setSwipeRefreshing alone.
                this.mDirtyFlags |= 2L;
                changed = true;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeViewmodelResetView(ObservableBoolean ViewmodelResetView, int fieldId) {
        boolean changed;
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                // Bit 4 matches only mask 28, so just setResetView runs with the flag's current
                // value.
                this.mDirtyFlags |= 4L;
                changed = true;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Each group below tests a mask made of its own change bit plus 8 (viewmodel) and 16 (full
     * rebind). Example: a list change and a refreshing change together give 3; 3&25 and 3&26 are
     * non-zero while 3&24, 3&28 and 3&16 are zero, so only the adapter and setSwipeRefreshing run.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change arriving while views are being
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These null and false defaults are what the views receive when the viewmodel is null.
        CustomRecycleView.OnLoadMoreListener viewmodelLoadMoreListener = null;
        MergeObservableList<BaseViewModel> viewmodelItemList = null;
        boolean viewmodelRefreshingGet = false;
        ObservableBoolean viewmodelRefreshing = null;
        SwipeRefreshLayout.OnRefreshListener viewmodelRefreshListener = null;
        FavoritesViewModel viewmodel = this.mViewmodel;
        OnItemBind<BaseViewModel> viewmodelOnItemBind = null;
        ObservableBoolean viewmodelResetView = null;
        boolean viewmodelResetViewGet = false;

        // 31 covers all five bits; zero means nothing is read from the viewmodel and no view is
        // touched.
        long anyDirty = dirtyFlags & 31L;
        if (anyDirty != 0L) {
            if ((dirtyFlags & 24L) != 0L && viewmodel != null) {
                viewmodelLoadMoreListener = viewmodel.loadMoreListener;
            }

            if ((dirtyFlags & 25L) != 0L) {
                if (viewmodel != null) {
                    viewmodelItemList = viewmodel.itemList;
                    viewmodelOnItemBind = viewmodel.onItemBind;
                }

                // Points slot 0 at the current list, dropping the listener on any earlier list;
                // passing null when the viewmodel is null stops observing.
                this.updateRegistration(0, viewmodelItemList);
            }

            if ((dirtyFlags & 26L) != 0L) {
                if (viewmodel != null) {
                    viewmodelRefreshing = viewmodel.refreshing;
                }

                this.updateRegistration(1, viewmodelRefreshing);
                // A null refreshing field leaves the value false.
                if (viewmodelRefreshing != null) {
                    viewmodelRefreshingGet = viewmodelRefreshing.get();
                }
            }

            if ((dirtyFlags & 24L) != 0L && viewmodel != null) {
                viewmodelRefreshListener = viewmodel.refreshListener;
            }

            if ((dirtyFlags & 28L) != 0L) {
                if (viewmodel != null) {
                    viewmodelResetView = viewmodel.resetView;
                }

                this.updateRegistration(2, viewmodelResetView);
                if (viewmodelResetView != null) {
                    viewmodelResetViewGet = viewmodelResetView.get();
                }
            }
        }

        // The layout manager is installed only on a full rebind, never on a viewmodel swap or
        // field change.
        if ((dirtyFlags & 16L) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }

        // Both listeners are passed again whenever the viewmodel is swapped, null included when it
        // was cleared.
        if ((dirtyFlags & 24L) != 0L) {
            BindingUtilAdapter.setLoadMoreListener(this.mboundView2, viewmodelLoadMoreListener);
            BindingUtilAdapter.setPullToRefreshListener(this.swipeRefreshLayout, viewmodelRefreshListener);
        }

        if ((dirtyFlags & 28L) != 0L) {
            BindingUtilAdapter.setResetView(this.mboundView2, viewmodelResetViewGet);
        }

        if ((dirtyFlags & 25L) != 0L) {
            // The item binding is rebuilt from onItemBind on every list or viewmodel change; no
            // custom adapter, item ids or view holder factory are passed.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItemList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

        if ((dirtyFlags & 26L) != 0L) {
            BindingUtilAdapter.setSwipeRefreshing(this.swipeRefreshLayout, viewmodelRefreshingGet);
        }

    }

    @NonNull
    public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates favorite_fragment and, when attachToRoot is true, attaches it
        // to root.
        return (FavoriteFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.favorite_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.favorite_fragment, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FavoriteFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoriteFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inflated favorite_fragment root carries this tag; any other view throws before a
        // binding is created.
        if (!"layout/favorite_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FavoriteFragmentBinding(bindingComponent, view);
        }
    }
}
