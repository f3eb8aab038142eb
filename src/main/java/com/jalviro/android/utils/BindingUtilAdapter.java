/*
 * Supplies static data binding adapters that let layout XML attributes set images, focus zoom,
 * button progress, refresh state and list state on views. Generated binding code calls each
 * adapter with the view and the bound value. Most adapters pass the value straight to a setter on
 * the view; the rest choose a branch from it. The methods share no state, and the private
 * makeViewSelected recurses through a view tree for the selected attribute.
 */
package com.jalviro.android.utils;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalviro.android.R;
import com.jalviro.android.ui.component.CustomRecycleView;

import mbanje.kurt.fabbutton.FabButton;

public class BindingUtilAdapter {

    @BindingAdapter("imageUrl")
    public static void setImageUrl(SimpleDraweeView imageView, String imageUrl) {
        // A null or empty URL shows the light_grey color resource in place of an image, and the
        // string is not parsed.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setActualImageResource(R.color.light_grey);
        } else {
            Uri uri = Uri.parse(imageUrl);
            imageView.setImageURI(uri);
        }
    }

    @BindingAdapter("focusListener")
    public static void setFocusListener(View view, View.OnFocusChangeListener focusChangeListener) {
        view.setOnFocusChangeListener(focusChangeListener);
    }

    @BindingAdapter("zoomOnFocus")
    public static void setZoomOnFocus(View view, boolean isFocused) {
        Context context = view.getContext();
        if (isFocused) {
            // A new AnimatorSet is inflated on every call, so each change of the bound value
            // starts its own animation: true plays scale_in_tv and false plays scale_out_tv. The
            // cast requires each animator resource to have a set as its root.
            AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(context,  R.animator.scale_in_tv);
            set.setTarget(view);
            set.start();
        } else {
            AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(context,  R.animator.scale_out_tv);
            set.setTarget(view);
            set.start();
        }
    }

    @BindingAdapter("progress")
    public static void setProgress(FabButton fabButton, int progress) {
        // A bound value of 0 is skipped, so the button keeps the progress it last showed instead
        // of being set to 0.
        if (progress != 0) {
            fabButton.setProgress(progress);
        }
    }

    @BindingAdapter("downloadedStatus")
    public static void setDownloadStatus(FabButton fabButton, int icon) {
        // The same resource id is passed as both arguments of setIcon.
        fabButton.setIcon(icon, icon);
    }

    @BindingAdapter("imageSrc")
    public static void setImageSrc(SimpleDraweeView imageView, @DrawableRes int resId) {
        imageView.setActualImageResource(resId);
    }

    @BindingAdapter("src")
    public static void setImageSrc(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter("swipeRefreshing")
    public static void setSwipeRefreshing(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @BindingAdapter("pullToRefreshListener")
    public static void setPullToRefreshListener(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    @BindingAdapter("loadMoreListener")
    public static void setLoadMoreListener(CustomRecycleView recycleView, CustomRecycleView.OnLoadMoreListener onLoadMoreListener) {
        recycleView.setLoadMoreListener(onLoadMoreListener);
    }

    @BindingAdapter("resetView")
    public static void setResetView(CustomRecycleView recycleView, boolean isReset) {
        // Only true calls resetState; binding false leaves the list as it is.
        if (isReset) {
            recycleView.resetState();
        }
    }

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        makeViewSelected(view, selected);
    }

    /**
     * Only leaf views get setSelected, after a depth-first walk; a ViewGroup itself is never
     * marked. For a group holding a TextView and a nested group with an ImageView, only the
     * TextView and the ImageView get the flag. An empty group changes nothing.
     */
    private static void makeViewSelected(View view, boolean selected) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i=0; i<viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                makeViewSelected(child, selected);
            }
        } else {
            view.setSelected(selected);
        }
    }

    @BindingAdapter("emptyView")
    public static void setEmptyView(CustomRecycleView recycleView, boolean isEmpty) {
        // Relies on layout order: the empty view must be the parent's second child (index 1), and
        // the parent must be a ViewGroup or the cast fails. The empty view shows only while isEmpty.
        View emptyView = ((ViewGroup) recycleView.getParent()).getChildAt(1);
        // Visibility is reset on every call, with the list visible and the empty view gone, before
        // the empty view is passed on; false passes null instead.
        emptyView.setVisibility(View.GONE);
        recycleView.setVisibility(View.VISIBLE);
        recycleView.setEmptyView(isEmpty ? emptyView : null);
    }
}
