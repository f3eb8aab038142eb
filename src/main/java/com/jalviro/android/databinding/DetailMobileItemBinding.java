/*
 * Binds a chapter row layout to a ChapterItemViewModel. The title fills mboundView3, favorite sets
 * mboundView2's selected state, and locked sets mboundView1's visibility; the row also has two
 * click handlers. The favorite, title and locked observables sit in slots 0, 1 and 2, and their
 * change callbacks set dirty bits 0x1, 0x2 and 0x4. setViewmodel sets 0x8 and invalidateAll sets
 * 0x10. executeBindings copies and clears those bits under the lock, then rewrites only the views
 * whose masks match. Clicks on the root and on mboundView2 go through numbered listeners to
 * _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.jalviro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalviro.android.R;

public class DetailMobileItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag: playIcon at index 4 and rightLayout at 5,
     * after the tagged views 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playIcon, 4);
        sViewsWithIds.put(R.id.rightLayout, 5);
    }
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final LinearLayout rightLayout;
    // variables
    @Nullable
    private com.jalviro.android.ui.mobile.modules.favorites.ChapterItemViewModel mViewmodel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Both listeners are built once in the constructor. The numbers 1 and 2 given there are the
     * sourceIds that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback14;

    public DetailMobileItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: favorite, title and locked.
        super(bindingComponent, root, 3);
        // Six views: the tagged ones 0 to 3, whose tags are cleared below, and 4 and 5 located
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        playIcon = (ImageView) bindings[4];
        rightLayout = (LinearLayout) bindings[5];
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Created before invalidateAll so the first binding pass has them to attach.
        mCallback14 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit that attaches the click listeners, and every other mask
            // includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.jalviro.android.BR.viewmodel == variableId) {
            setViewmodel((com.jalviro.android.ui.mobile.modules.favorites.ChapterItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.jalviro.android.ui.mobile.modules.favorites.ChapterItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // 0x8 refreshes favorite, title and locked but not the listeners, which do not depend
            // on which view model is set.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(com.jalviro.android.BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public com.jalviro.android.ui.mobile.modules.favorites.ChapterItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 favorite, 1 title, 2 locked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFavorite((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelLocked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelFavorite(ObservableBoolean viewmodelFavorite, int fieldId) {
        // Reacts only to whole-value notifications. A true result lets the base class schedule a
        // rebind.
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(ObservableField<String> viewmodelTitle, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLocked(ObservableBoolean viewmodelLocked, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock, so changes arriving during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewmodelFavorite = null;
        java.lang.String viewmodelTitleGet = null;
        boolean viewmodelFavoriteGet = false;
        boolean viewmodelLockedGet = false;
        com.jalviro.android.ui.mobile.modules.favorites.ChapterItemViewModel viewmodel = mViewmodel;
        android.databinding.ObservableBoolean viewmodelLocked = null;
        int viewmodelLockedAndroidDatabindingTrueReadMoreTextViewAndroidViewVisibleAndroidViewGone = 0;
        android.databinding.ObservableField<java.lang.String> viewmodelTitle = null;

        // 0x1f is any of the five dirty bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x1 | 0x8 | 0x10. For example, locked.set(true) sets 0x4, which misses this
            // mask and 0x1a, so only mboundView1's visibility is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.favorite
                    viewmodelFavorite = viewmodel.favorite;
                }
                // Passing null unregisters any previous favorite observable, so an old view model
                // stops triggering rebinds.
                updateRegistration(0, viewmodelFavorite);
                if (viewmodelFavorite != null) {
                    // read viewmodel.favorite.get()
                    viewmodelFavoriteGet = viewmodelFavorite.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.title;
                }
                updateRegistration(1, viewmodelTitle);
                if (viewmodelTitle != null) {
                    // read viewmodel.title.get()
                    viewmodelTitleGet = viewmodelTitle.get();
                }
            }
            // 0x1c is the locked bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.locked
                    viewmodelLocked = viewmodel.locked;
                }
                updateRegistration(2, viewmodelLocked);
                // With no view model or no locked observable, viewmodelLockedGet stays false and
                // mboundView1 ends up GONE.
                if (viewmodelLocked != null) {
                    // read viewmodel.locked.get()
                    viewmodelLockedGet = viewmodelLocked.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelLockedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewmodel.locked.get() ? View.VISIBLE : View.GONE
                    viewmodelLockedAndroidDatabindingTrueReadMoreTextViewAndroidViewVisibleAndroidViewGone = ((viewmodelLockedGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Listeners are set only on a full refresh; they stay valid across view-model changes
        // because they look up mViewmodel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView1.setVisibility(viewmodelLockedAndroidDatabindingTrueReadMoreTextViewAndroidViewVisibleAndroidViewGone);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Hands the favorite flag to BindingUtilAdapter.setSelected for mboundView2; a missing
            // view model passes false.
            com.jalviro.android.utils.BindingUtilAdapter.setSelected(this.mboundView2, viewmodelFavoriteGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null title observable or view model sets the text to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.jalviro.android.ui.mobile.modules.favorites.ChapterItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Works on a local copy of mViewmodel taken before the switch. sourceId 1 is the root's
        // listener and calls play(); 2 is mboundView2's and calls starFavClicked(). If no view
        // model is set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.play()
                if (viewmodelJavaLangObjectNull) {



                viewmodel.play();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel.starFavClicked()
                if (viewmodelJavaLangObjectNull) {



                viewmodel.starFavClicked();
                }
                break;
            }
        }
    }

    @NonNull
    public static DetailMobileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailMobileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent, so attachment follows root and attachToRoot.
        return (DetailMobileItemBinding)DataBindingUtil.<DetailMobileItemBinding>inflate(inflater, com.jalviro.android.R.layout.detail_mobile_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailMobileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailMobileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies bind's tag check.
        return bind(inflater.inflate(com.jalviro.android.R.layout.detail_mobile_item, null, false), bindingComponent);
    }
    @NonNull
    public static DetailMobileItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailMobileItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout is rejected. So is one already bound, since its
        // tag was cleared.
        if (!"layout/detail_mobile_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailMobileItemBinding(bindingComponent, view);
    }
}
