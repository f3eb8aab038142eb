/*
 * Binds a list screen layout to a CategoryItemViewModel: a linear recycler list fed by the
 * viewmodel's item list and item binder, a load-more listener on that list, and an included
 * toolbar with its own binding. Dirty bits track the item list (0x1), the toolbar (0x2), the
 * viewmodel reference (0x4) and a full refresh (0x8). executeBindings snapshots them, re-reads
 * what they cover, updates the recycler and then runs the toolbar's pending bindings.
 * invalidateAll and hasPendingBindings also reach into the included toolbar, so the two bindings
 * refresh and report together.
 */
package com.jalviro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.mobile.modules.catalog.CategoryItemViewModel;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class ActivityProgramBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the root at index 0 includes inc_toolbar, whose binding lands in slot 2 of
        // the mapped array of three.
        sIncludes.setIncludes(0, 
            new String[] {"inc_toolbar"},
            new int[] {2},
            new int[] {com.jalviro.android.R.layout.inc_toolbar});
        // With no id-only views, mapping relies on tags and the include alone.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.jalviro.android.databinding.IncToolbarBinding incToolbar;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final com.jalviro.android.ui.component.CustomRecycleView recyclerView;
    // variables
    @Nullable
    private CategoryItemViewModel mViewmodel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityProgramBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local field ids: 0 for the item list and 1 for the included toolbar.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The include arrives as its own binding object, not as a plain view.
        this.incToolbar = (com.jalviro.android.databinding.IncToolbarBinding) bindings[2];
        // Links the toolbar binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.incToolbar);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.recyclerView = (com.jalviro.android.ui.component.CustomRecycleView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every block, because both 0xc and 0xd contain it.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so a full refresh also covers its views.
        incToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work also counts as pending, since executeBindings runs it as part of this pass.
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case com.jalviro.android.BR.viewmodel :
                setViewmodel((CategoryItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable CategoryItemViewModel ViewModel) {
        this.mViewmodel = ViewModel;
        synchronized(this) {
            // 0x4 marks the viewmodel as replaced; both the load-more block and the adapter block
            // include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalviro.android.BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public CategoryItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 matches updateRegistration(0, ...) for the item list; 1 stands for the included
        // toolbar; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemList((MergeObservableList<BaseViewModel>) object, fieldId);
            case 1 :
                return onChangeIncToolbar((IncToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemList(MergeObservableList<BaseViewModel> ViewmodelItemList, int fieldId) {
        // Only a whole-value change sets the bit; the toolbar handler below does the same with
        // 0x2.
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncToolbar(IncToolbarBinding IncToolbar, int fieldId) {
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
            // Copy-and-clear under the lock leaves any change arriving mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        com.jalviro.android.ui.component.CustomRecycleView.OnLoadMoreListener viewmodelLoadMoreListener = null;
        android.databinding.ObservableList<BaseViewModel> viewmodelItemList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BaseViewModel> viewmodelOnItemBind = null;
        CategoryItemViewModel viewmodel = mViewmodel;

        // 0xd is the union of the two masks below, so a pass with only the toolbar bit (0x2) reads
        // nothing here.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc is full refresh or new viewmodel; an item list change (0x1) alone does not
            // re-read the load-more listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loadMoreListener
                        viewmodelLoadMoreListener = viewmodel.loadMoreListener;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.itemList
                        viewmodelItemList = viewmodel.itemList;
                        // read viewmodel.onItemBind
                        viewmodelOnItemBind = viewmodel.onItemBind;
                    }
            }
            // Moves the listener to the current item list, or drops it when the viewmodel is null;
            // this runs whenever 0x1, 0x4 or 0x8 is set.
            updateRegistration(0, viewmodelItemList);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh, since the layout manager uses no viewmodel values.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes a null listener through when no viewmodel is set.
            com.jalviro.android.utils.BindingUtilAdapter.setLoadMoreListener(this.recyclerView, viewmodelLoadMoreListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A list change event gives 0x1 & 0xd != 0 while 0x1 & 0xc == 0, so the adapter is
            // rebound and the load-more listener is left as is.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<BaseViewModel>toItemBinding(viewmodelOnItemBind), viewmodelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the toolbar's own pending bindings last, after this layout's views are updated.
        executeBindingsOn(incToolbar);
    }
    @NonNull
    public static ActivityProgramBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProgramBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates this binding, honouring
        // attachToRoot.
        return (ActivityProgramBinding)android.databinding.DataBindingUtil.<ActivityProgramBinding>inflate(inflater, com.jalviro.android.R.layout.activity_program, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProgramBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProgramBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then checked by bind.
        return bind(inflater.inflate(com.jalviro.android.R.layout.activity_program, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProgramBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProgramBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other view throws before
        // mapping starts.
        if (!"layout/activity_program_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProgramBinding(bindingComponent, view);
    }
}
