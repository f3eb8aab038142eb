/*
 * Wires the main screen's views from a four-slot binding array and hands all binding work to the
 * included toolbar binding. The constructor maps the drawer, content layout, included toolbar and
 * container, registers the toolbar as a contained binding, then calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding and then on the
 * toolbar, so a rebind of the screen also rebinds the toolbar. A whole-binding change reported by
 * the toolbar through onFieldChange sets bit 0x1, and invalidateAll sets 0x4.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalviro.android.R;
import com.jalviro.android.ui.mobile.modules.home.MainViewModel;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

/**
 * Binds the main screen: the drawer (root), the content layout with an included toolbar binding,
 * and the fragment container. It has no bound expressions of its own, and its work is keeping the
 * included toolbar's bindings running.
 */
public class MainSpilitviewActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The content layout (index 1) includes inc_toolbar, whose binding sits at index 2. The
        // container is found by id at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"inc_toolbar"},
            new int[] {2},
            new int[] {com.jalviro.android.R.layout.inc_toolbar});
        // Only the container is looked up by id; the drawer and content layout come back at
        // indices 0 and 1 through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4 before
     * the first rebind runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final DuoDrawerLayout drawer;
    @Nullable
    public final IncToolbarBinding incToolbar;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private MainViewModel mViewmodel;

    public MainSpilitviewActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, which onFieldChange treats as the included toolbar
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[3];
        this.drawer = (DuoDrawerLayout) bindings[0];
        // The tags mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.drawer.setTag(null);
        this.incToolbar = (IncToolbarBinding) bindings[2];
        // Registers the toolbar as contained in this binding, so its rebind requests go through
        // this binding.
        setContainedBinding(this.incToolbar);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The toolbar is invalidated as well, so a full rebind of the screen also refreshes every
        // toolbar expression.
        incToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's lock is released; pending work in the toolbar alone still
        // makes this return true.
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.jalviro.android.BR.viewmodel == variableId) {
            setViewmodel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable MainViewModel Viewmodel) {
        // This only stores the reference; nothing in executeBindings reads it. MainActivity hands
        // the view model to incToolbar itself.
        this.mViewmodel = Viewmodel;
    }

    @Nullable
    public MainViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one slot reserved in the super constructor, used here for the
                // toolbar binding.
                return onChangeIncToolbar((IncToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncToolbar(IncToolbarBinding IncToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1 and returns true; any other field id
        // is reported as unhandled.
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change arriving while binding runs
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // The screen binds no expressions itself; this runs the toolbar's pending bindings in the
        // same pass.
        executeBindingsOn(incToolbar);
    }

    @NonNull
    public static MainSpilitviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainSpilitviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MainSpilitviewActivityBinding)DataBindingUtil.<MainSpilitviewActivityBinding>inflate(inflater, com.jalviro.android.R.layout.main_spilitview_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainSpilitviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainSpilitviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then goes through the tag
        // check in bind.
        return bind(inflater.inflate(com.jalviro.android.R.layout.main_spilitview_activity, null, false), bindingComponent);
    }
    @NonNull
    public static MainSpilitviewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainSpilitviewActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag this binding was built for; a view from any other
        // layout throws before construction.
        if (!"layout/main_spilitview_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainSpilitviewActivityBinding(bindingComponent, view);
    }
}
