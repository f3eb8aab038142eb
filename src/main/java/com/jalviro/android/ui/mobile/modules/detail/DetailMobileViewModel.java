/*
 * Backs the program detail screen: a list whose first row is a DetailHeaderViewModel and whose
 * other rows are chapters fetched from services, plus state for the download button. init loads
 * the rows, reloads them whenever the billing stream reports true, and follows the download
 * service's state and progress for the program to drive imageId and progress. onDownload passes
 * the chapters loaded so far to the download service. Each chapter row's navigation, dialog, error
 * and subscription-check events are relayed through this model's own streams.
 */
package com.jalviro.android.ui.mobile.modules.detail;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.jalviro.android.BR;
import com.jalviro.android.R;
import com.jalviro.android.model.Chapter;
import com.jalviro.android.model.Program;
import com.jalviro.android.services.DownloadService;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.mobile.modules.favorites.ChapterItemViewModel;
import com.jalviro.android.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DetailMobileViewModel extends BaseViewModel {

    public final ObservableList<BaseViewModel> itemList = new ObservableArrayList<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    /**
     * The header uses detail_descrition_header; every other row, here a chapter, uses
     * detail_mobile_item.
     */
    public final OnItemBind<BaseViewModel> onItemBind =
            (itemBinding, position, item) -> {
                int layout = R.layout.detail_mobile_item;
                if (item instanceof DetailHeaderViewModel) {
                    layout = R.layout.detail_descrition_header;
                }
                itemBinding.set(BR.viewmodel, layout);
            };
    public final ObservableBoolean downloadEnabled = new ObservableBoolean(true);
    /**
     * Download progress bound to the button; trackProgress updates it and COMPLETE forces it to
     * 100.
     */
    public final ObservableInt progress = new ObservableInt(0);
    /**
     * Drawable resource id for the download button's state icon, set from trackStatus.
     */
    public final ObservableInt imageId = new ObservableInt();
    public final ObservableBoolean btnEnabled = new ObservableBoolean(true);

    /**
     * Filled by loadItems and read by onDownload; it is emptied at the start of each load, so a
     * download started before a load returns, or after one fails, receives an empty list.
     */
    private List<Chapter> chapters = new ArrayList<>();

    private Program model;

    public DetailMobileViewModel(Program model) {
        this.model = model;
    }

    /**
     * Called by DetailMobileActivity at the end of binding.
     */
    public void init() {
        loadItems();
        imageUrl.set(model.getImgUrl());
        mCompositeDisposable.add(billingService.subscribeSubsStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    // Only a true value reloads the list; false is ignored, and an error is shown
                    // as an API error message.
                    if (success) {
                        loadItems();
                    }
                }, throwable -> {
                    showError(AppUtils.getApiErrorMsg(throwable));
                }));

        mCompositeDisposable.add(downloadService.trackStatus(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<DownloadService.DownloadState>() {

                    @Override
                    public void onNext(DownloadService.DownloadState downloadStatus) {

                        switch (downloadStatus) {
                            case DOWNLOADING:
                                // Each state maps to an icon; states not listed here leave the
                                // icon as it was.
                                imageId.set(R.drawable.dots);

                                break;
                            case PAUSED:
                                imageId.set(R.drawable.pause);
                                break;
                            case COMPLETE:
                                // Completion sets progress to 100 directly, so the bar is full
                                // even if the last progress value emitted was lower.
                                progress.set(100);
                                imageId.set(R.drawable.ic_fab_complete);
                                break;
                            case UNKNOWN:
                                imageId.set(R.drawable.dl);
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));

        mCompositeDisposable.add(downloadService.trackProgress(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<Integer>() {

                    @Override
                    public void onNext(Integer p) {
                        progress.set(p);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }

                }));
    }

    private void loadItems() {
        // Rows and chapters both start empty, so a reload after a billing change replaces the rows
        // instead of appending to them.
        itemList.clear();
        chapters.clear();
        itemList.add(new DetailHeaderViewModel(model));
        // The dialog covers the chapter request and is hidden in onNext or onError.
        showProgressDialog();
        mCompositeDisposable.add(services.listChapters(model).subscribeWith(new DisposableObserver<List<Chapter>>() {
            @Override
            public void onNext(List<Chapter> chapterList) {
                chapters.addAll(chapterList);
                for (Chapter chapter : chapters) {
                    ChapterItemViewModel chapterItemViewModel = new ChapterItemViewModel(chapter, null);
                    // Each chapter row's four event streams are forwarded, with the subscriptions
                    // held in mCompositeDisposable alongside this model's other work.
                    mCompositeDisposable.add(chapterItemViewModel.navigation.subscribe(navigation -> DetailMobileViewModel.this.navigation.onNext(navigation)));
                    mCompositeDisposable.add(chapterItemViewModel.showDialog.subscribe(dialogModel -> DetailMobileViewModel.this.showDialog.onNext(dialogModel)));
                    mCompositeDisposable.add(chapterItemViewModel.error.subscribe(msg -> DetailMobileViewModel.this.error.onNext(msg)));
                    mCompositeDisposable.add(chapterItemViewModel.checkSubscription.subscribe(msg -> DetailMobileViewModel.this.checkSubscription.onNext(msg)));
                    itemList.add(chapterItemViewModel);
                }
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden on error too; only the header row stays, and the error is shown.
                hideProgressDialog();
                showError(AppUtils.getApiErrorMsg(e));
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    public String getTitle() {
        return model.getTitle();
    }

    /**
     * A dialog shows until the download reports; false means no chapter was downloaded and shows
     * that message, while an error shows its own message.
     */
    public void onDownload() {
        showProgressDialog();
        mCompositeDisposable.add(downloadService.download(model, chapters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        hideProgressDialog();
                        if (!success) {
                            showError(getString(R.string.No_Chapter_Downloaded));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
