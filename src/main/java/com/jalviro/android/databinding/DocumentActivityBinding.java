/*
 * Binds the document screen layout: a root RelativeLayout holding an included toolbar layout,
 * bound by its own IncToolbarBinding, and a PDFView found by id. The layout has no expressions of
 * its own, so the work here is keeping the toolbar child in step. invalidateAll,
 * hasPendingBindings and executeBindings each pass on to incToolbar. The child occupies observable
 * slot 0, and a whole-value notification from it sets dirty bit 0x1. setViewmodel only stores the
 * DocumentViewModel for getViewmodel; it marks nothing dirty and requests no rebind.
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
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalviro.android.R;
import com.jalviro.android.ui.mobile.modules.pdf.DocumentViewModel;

public class DocumentActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in all. The root in slot 0 includes inc_toolbar, whose binding is
        // placed at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"inc_toolbar"},
            new int[] {1},
            new int[] {com.jalviro.android.R.layout.inc_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The PDF view is located by id at index 2 and keeps its tag.
        sViewsWithIds.put(R.id.pdf, 2);
    }
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final PDFView pdf;
    @Nullable
    public final IncToolbarBinding incToolbar;
    @Nullable
    private DocumentViewModel mViewmodel;

    public DocumentActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by the included toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.incToolbar = (IncToolbarBinding) bindings[1];
        // Makes this binding the toolbar binding's container, so the two are refreshed together.
        setContainedBinding(this.incToolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdf = (PDFView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit; the child is invalidated as well so its own views are
            // rebound.
            mDirtyFlags = 4L;
        }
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
        // Pending work in the toolbar child also counts as pending for this binding.
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.jalviro.android.BR.viewmodel == variableId) {
            setViewmodel((DocumentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable DocumentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Nullable
    public DocumentViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one, the toolbar binding; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncToolbar((IncToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncToolbar(IncToolbarBinding IncToolbar, int fieldId) {
        // Only a whole-value notification from the child marks 0x1; returning true lets the base
        // class schedule a rebind.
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
            // The flags are only cleared, since this layout has no bound expressions of its own to
            // rewrite.
            mDirtyFlags = 0;
        }
        // Runs the toolbar child's pending bindings in the same pass.
        executeBindingsOn(incToolbar);
    }

    @NonNull
    public static DocumentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocumentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DocumentActivityBinding)DataBindingUtil.<DocumentActivityBinding>inflate(inflater, com.jalviro.android.R.layout.document_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DocumentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocumentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(com.jalviro.android.R.layout.document_activity, null, false), bindingComponent);
    }
    @NonNull
    public static DocumentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocumentActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not this layout's root fails the tag check and throws before any binding
        // is built.
        if (!"layout/document_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DocumentActivityBinding(bindingComponent, view);
    }
}
