/*
 * Pages the user's favourite chapters from the API into a swipe-to-refresh list. itemList merges
 * chapterList with the progressItems of LoadMoreViewModel, so a loading row shows under the
 * chapters while a page is being fetched. refresh fetches the page at pageIndex, clears the rows
 * on page 1, then appends one ChapterItemViewModel per chapter and relays its events; loadMore and
 * onRefresh change the paging state before calling it. Rows report unfavouriting on itemRemoved,
 * and a true subscription status from billingService reloads the list.
 */
package com.jalviro.android.ui.mobile.modules.favorites;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.v4.widget.SwipeRefreshLayout;

import com.jalviro.android.BR;
import com.jalviro.android.R;
import com.jalviro.android.model.Chapter;
import com.jalviro.android.services.ApiService;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.core.LoadMoreViewModel;
import com.jalviro.android.ui.mobile.modules.catalog.ProgressItemViewModel;
import com.jalviro.android.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class FavoritesViewModel extends LoadMoreViewModel {


    public final MergeObservableList<BaseViewModel> itemList = new MergeObservableList<>();
    /**
     * Holds only the chapter rows; the progress rows live in progressItems, which loadComplete
     * clears.
     */
    public final ObservableList<ChapterItemViewModel> chapterList = new ObservableArrayList<>();

    public final PublishSubject<ChapterItemViewModel> itemRemoved = PublishSubject.create();

    public final OnItemBind<BaseViewModel> onItemBind = (itemBinding, position, item) -> {
        int id = (item instanceof ProgressItemViewModel) ? R.layout.item_progress_ver : R.layout.item_favorite;
        itemBinding.set(BR.viewmodel, id);
    };

    public final ObservableBoolean refreshing = new ObservableBoolean(false);

    public final SwipeRefreshLayout.OnRefreshListener refreshListener = this::onRefresh;
    /**
     * Holds the event subscriptions of the current rows. It is cleared together with chapterList
     * when page 1 arrives, so rows that are dropped stop relaying.
     */
    private final CompositeDisposable rowDisposables = new CompositeDisposable();

    public FavoritesViewModel() {
        // refreshing starts as true so the pull indicator shows during the first request;
        // loadComplete sets it back to false.
        refreshing.set(true);
        refresh();
        // The insertion order sets the display order: chapters first, then the progress row at the
        // bottom.
        itemList.insertList(chapterList);
        itemList.insertList(progressItems);
        mCompositeDisposable.add(itemRemoved
                .subscribe(chapterItemViewModel -> chapterList.remove(chapterItemViewModel)));

        mCompositeDisposable.add(billingService.subscribeSubsStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    // Only a true status reloads, and the reload goes through reset in onRefresh.
                    if (success) onRefresh();
                }, throwable -> {
                    showError(AppUtils.getApiErrorMsg(throwable));
                }));
    }

    private void onRefresh() {
        refreshing.set(true);
        reset();
        refresh();
    }

    @Override
    protected void loadComplete() {
        progressItems.clear();

        refreshing.set(false);

        super.loadComplete();
    }

    private void refresh() {
        mCompositeDisposable.add(services.favorites(pageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Chapter>>() {
                    @Override
                    public void onNext(List<Chapter> chapters) {
                        // A page shorter than PER_PAGE items is taken as the last one and stops
                        // further loadMore calls.
                        if (chapters.size() < ApiService.PER_PAGE) complete = true;

                        // A page-1 result replaces the list; later pages add to it.
                        if (pageIndex == 1) {
                            chapterList.clear();
                            rowDisposables.clear();
                        }

                        // This runs before the rows are added, so the progress row and the
                        // refreshing flag are cleared for both full and short pages.
                        loadComplete();

                        for (Chapter chapter : chapters) {
                            ChapterItemViewModel item = new ChapterItemViewModel(chapter, itemRemoved);
                            chapterList.add(item);
                            rowDisposables.add(item.navigation.subscribe(navigation -> FavoritesViewModel.this.navigation.onNext(navigation)));
                            rowDisposables.add(item.showDialog.subscribe(dialogModel -> showDialog.onNext(dialogModel)));
                            rowDisposables.add(item.error.subscribe(msg -> error.onNext(msg)));
                            rowDisposables.add(item.checkSubscription.subscribe(msg -> checkSubscription.onNext(msg)));
                        }

                        if (pageIndex==1) resetState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page is asked for again on the next scroll.
                        if (pageIndex > 1) pageIndex--;
                        loadComplete();
                        showError(AppUtils.getApiErrorMsg(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request; a failed request rolls it back.
        pageIndex++;
        // For example, pageIndex 2 becomes 3 here; if page 3 fails, onError sets it back to 2, so
        // the next call asks for 3 again. The loading row added next is cleared by loadComplete on
        // success or failure.
        progressItems.add(new ProgressItemViewModel());
        refresh();
    }
}
