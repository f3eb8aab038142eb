/*
 * Base for paged lists: the bound loadMoreListener calls the subclass's loadMore only while
 * complete is false and no load is in progress, then marks one as in progress; loadComplete clears
 * that flag and lowers resetView, which resetState raises. reset rewinds the paging fields for a
 * fresh first page.
 */
package com.jalviro.android.ui.core;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import com.jalviro.android.ui.component.CustomRecycleView;
import com.jalviro.android.ui.mobile.modules.catalog.ProgressItemViewModel;

public abstract class LoadMoreViewModel extends BaseViewModel {

    /**
     * Paging starts at 1, which reset restores.
     */
    protected int pageIndex = 1;
    protected boolean complete = false;
    protected boolean progress;
    public final ObservableList<ProgressItemViewModel> progressItems = new ObservableArrayList<>();
    public final ObservableBoolean resetView = new ObservableBoolean(false);
    public final CustomRecycleView.OnLoadMoreListener loadMoreListener = () -> {
        if (!complete && !progress) {
            loadMore();
            progress = true;
        }
    };


    public void reset() {
        pageIndex = 1;
        complete = false;
        progress = false;
    }

    protected void resetState() {
        resetView.set(true);
    }

    protected void loadComplete() {
        progress = false;
        resetView.set(false);
    }

    public abstract void loadMore();

}
