/*
 * Binds one item_favorite row to a ChapterItemViewModel: an image from imageUrl, a title, a star
 * whose selected state follows favorite, and an icon that is shown only when locked is true. The
 * four observable fields each own one slot and one dirty bit, the view model reference uses 0x10,
 * and 0x20 marks a full invalidation that also sets up the two click listeners. executeBindings
 * takes and clears the bits, rereads each field whose mask matches, and updates only the matching
 * views. Clicks on the row and on the star both come into _internalCallbackOnClick, which tells
 * them apart by source id and calls play or starClicked. Static inflate and bind create instances
 * after checking the root tag.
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
import com.jalviro.android.ui.mobile.modules.favorites.ChapterItemViewModel;

public class ItemFavoriteBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // playPause and rightLayout have ids but no expressions, so they take slots 6 and 7, after
        // tagged slots 0-5.
        sViewsWithIds.put(R.id.playPause, 6);
        sViewsWithIds.put(R.id.rightLayout, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView playPause;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final android.widget.ImageView star;

    /**
     * Every bit set keeps a binding pending until invalidateAll in the constructor reduces the
     * flags to 0x20.
     */
    private long mDirtyFlags = -1L;
    // variables
    @Nullable
    private ChapterItemViewModel mViewmodel;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ItemFavoriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 observable slots: favorite 0, imageUrl 1, title 2, locked 3.
        super(bindingComponent, root, 4);
        // 8 array slots: tagged views 0-5 plus playPause and rightLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.playPause = (android.widget.ImageView) bindings[6];
        // playPause and rightLayout keep their tags; only the tagged views had theirs cleared.
        this.rightLayout = (android.widget.LinearLayout) bindings[7];
        // star is a tagged bound view, so it sits at slot 4 and is also given a click listener.
        this.star = (android.widget.ImageView) bindings[4];
        this.star.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is inside each of the masks 0x31, 0x32, 0x34 and 0x38, so a full invalidation
            // rereads every field and also installs the listeners.
            mDirtyFlags = 0x20L;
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
            setViewmodel((ChapterItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ChapterItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // 0x10 is likewise inside all four field masks, so a new view model refreshes every
            // field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.jalviro.android.BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public ChapterItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the one passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelFavorite((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewmodelImageUrl((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewmodelTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewmodelLocked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelFavorite(android.databinding.ObservableBoolean ViewmodelFavorite, int fieldId) {
        // Only the whole-object change id marks favorite dirty; other ids return false so no
        // rebind is requested.
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelImageUrl(android.databinding.ObservableField<String> ViewmodelImageUrl, int fieldId) {
        // Same rule for imageUrl, bit 0x2.
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelTitle(android.databinding.ObservableField<String> ViewmodelTitle, int fieldId) {
        // Same rule for title, bit 0x4.
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelLocked(android.databinding.ObservableBoolean ViewmodelLocked, int fieldId) {
        // Same rule for locked, bit 0x8.
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes during the pass set fresh bits for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelImageUrlGet = null;
        boolean viewmodelFavoriteGet = false;
        android.databinding.ObservableBoolean viewmodelFavorite = null;
        android.databinding.ObservableField<String> viewmodelImageUrl = null;
        ChapterItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitleGet = null;
        boolean viewmodelLockedGet = false;
        android.databinding.ObservableField<String> viewmodelTitle = null;
        android.databinding.ObservableBoolean viewmodelLocked = null;
        int viewmodelLockedViewVISIBLEViewGONE = 0;

        // 0x3f covers bits 0-5.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: favorite.set(true) sets 0x1; 0x1 & 0x31 is not 0, so only the star's
            // selected state is refreshed and the other views are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.favorite
                            viewmodelFavorite = viewmodel.favorite;
                        }
                // Moves slot 0's observer to the current favorite field, or drops it when the view
                // model is null.
                updateRegistration(0, viewmodelFavorite);


                        // With no view model or field, the value stays false and the star is shown
                        // unselected.
                        if (viewmodelFavorite != null) {
                            // read viewmodel.favorite.get()
                            viewmodelFavoriteGet = viewmodelFavorite.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.imageUrl
                            viewmodelImageUrl = viewmodel.imageUrl;
                        }
                updateRegistration(1, viewmodelImageUrl);


                        // A missing view model or field gives a null image url.
                        if (viewmodelImageUrl != null) {
                            // read viewmodel.imageUrl.get()
                            viewmodelImageUrlGet = viewmodelImageUrl.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.title
                            viewmodelTitle = viewmodel.title;
                        }
                updateRegistration(2, viewmodelTitle);


                        // A missing title gives null text.
                        if (viewmodelTitle != null) {
                            // read viewmodel.title.get()
                            viewmodelTitleGet = viewmodelTitle.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.locked
                            viewmodelLocked = viewmodel.locked;
                        }
                updateRegistration(3, viewmodelLocked);


                        if (viewmodelLocked != null) {
                            // read viewmodel.locked.get()
                            viewmodelLockedGet = viewmodelLocked.get();
                        }


                        // Records which branch of the visibility choice applies: 0x80 when locked,
                        // 0x40 when not.
                        if ((dirtyFlags & 0x38L) != 0) {
                            if (viewmodelLockedGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                // read viewmodel.locked ? View.VISIBLE : View.GONE
                viewmodelLockedViewVISIBLEViewGONE = ((viewmodelLockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only under 0x20: the row plays the chapter and the star toggles its favorite
            // state.
            this.mboundView1.setOnClickListener(mCallback10);
            this.star.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setSelected is an app adapter; it gets the current favorite value.
            com.jalviro.android.utils.BindingUtilAdapter.setSelected(this.star, viewmodelFavoriteGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(viewmodelLockedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The image url is loaded into the SimpleDraweeView by the app's setImageUrl adapter,
            // and may be null.
            com.jalviro.android.utils.BindingUtilAdapter.setImageUrl(this.mboundView2, viewmodelImageUrlGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel
                ChapterItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // With no view model a star click does nothing.
                    viewmodel.starClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                ChapterItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // With no view model a row click does nothing.
                    viewmodel.play();
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFavoriteBinding>inflate(inflater, R.layout.item_favorite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_favorite, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFavoriteBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_favorite_0" is accepted; any other view throws before
        // the constructor casts its children.
        if (!"layout/item_favorite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFavoriteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Viewmodel.favorite
        flag 1 (0x2L): Viewmodel.imageUrl
        flag 2 (0x4L): Viewmodel.title
        flag 3 (0x8L): Viewmodel.locked
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): Viewmodel.locked ? View.VISIBLE : View.GONE
        flag 7 (0x80L): Viewmodel.locked ? View.VISIBLE : View.GONE
    flag mapping end*/
}
