/*
 * Binds the mobile video player layout to a PlayerViewModel. An image view serves as a back
 * button: a click calls onBackAction on the model, and its visibility follows the model's
 * observable oBackIcon flag. videoView is public for direct use. Inputs set three bits in
 * mDirtyFlags: flag 0 for oBackIcon, flag 1 for a new model and flag 2 for a full invalidate.
 * executeBindings clears these bits and applies them.
 */
package com.jalviro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalviro.android.R;
import com.jalviro.android.ui.mobile.modules.player.PlayerViewModel;

public class VideoPlayerMobileBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // video_view is located by id into slot 2 instead of by binding tag.
        sViewsWithIds.put(R.id.video_view, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    public final com.jalviro.android.ui.component.VideoView videoView;
    // variables
    @Nullable
    private PlayerViewModel mViewmodel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * super reserves one observable slot, for oBackIcon at local id 0. Only the slot 0 and slot 1
     * views have their tags cleared; videoView keeps its own. The click callback uses source id 1.
     */
    public VideoPlayerMobileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.videoView = (com.jalviro.android.ui.component.VideoView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Called after mCallback5 is created, because the first pass attaches it to the back icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so a full invalidate both recomputes visibility and
                // installs the click listener.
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
        if (com.jalviro.android.BR.viewmodel == variableId) {
            setViewmodel((PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 1 (0x2) falls within 0x7, so a new or null model recomputes the icon's visibility on
     * the next pass.
     */
    public void setViewmodel(@Nullable PlayerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalviro.android.BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public PlayerViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // oBackIcon is the only registered field, so every other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOBackIcon((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all sets flag 0 (0x1) and triggers a rebind.
     */
    private boolean onChangeViewmodelOBackIcon(android.databinding.ObservableBoolean ViewmodelOBackIcon, int fieldId) {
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
        // Takes and clears the bits atomically, so an update that arrives mid-pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewmodelOBackIcon = null;
        boolean viewmodelOBackIconGet = false;
        int viewmodelOBackIconViewVISIBLEViewGONE = 0;
        com.jalviro.android.ui.mobile.modules.player.PlayerViewModel viewmodel = mViewmodel;

        // Any of the three input bits triggers a recompute. For example, when oBackIcon is set to
        // true, the pending 0x1 & 0x7 is nonzero, get() returns true and the icon becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.oBackIcon
                viewmodelOBackIcon = viewmodel.oBackIcon;
            }
            // Tracks the current oBackIcon under local id 0, or drops the registration when the
            // model is null.
            updateRegistration(0, viewmodelOBackIcon);


            if (viewmodelOBackIcon != null) {
                // read viewmodel.oBackIcon.get()
                viewmodelOBackIconGet = viewmodelOBackIcon.get();
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewmodelOBackIconGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read viewmodel.oBackIcon.get() ? View.VISIBLE : View.GONE
            viewmodelOBackIconViewVISIBLEViewGONE = ((viewmodelOBackIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full invalidate. The callback reads mViewmodel at
        // click time, so a model swap needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null field yields false, giving GONE, which removes the icon from
            // layout entirely rather than just hiding it.
            this.mboundView1.setVisibility(viewmodelOBackIconViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.jalviro.android.ui.mobile.modules.player.PlayerViewModel viewmodel = mViewmodel;



        // A click with no model set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onBackAction();
        }
    }

    @NonNull
    public static VideoPlayerMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoPlayerMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoPlayerMobileBinding>inflate(inflater, R.layout.video_player_mobile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VideoPlayerMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoPlayerMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the layout tag through bind.
        return bind(inflater.inflate(R.layout.video_player_mobile, null, false), bindingComponent);
    }
    @NonNull
    public static VideoPlayerMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoPlayerMobileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/video_player_mobile_0". Any other view throws a
        // RuntimeException.
        if (!"layout/video_player_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoPlayerMobileBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.oBackIcon
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.oBackIcon.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewmodel.oBackIcon.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
