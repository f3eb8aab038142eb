/*
 * Lists the chapters stored in the local database. init subscribes to dbService.listChapters on an
 * io thread. For every list the query emits, it rebuilds itemList on the main thread with one
 * DownloadItemViewModel per chapter. Each row's navigation, dialog and error events are forwarded
 * on this model's own subjects, so whatever observes this model also sees what the rows emit.
 */
package com.jalviro.android.ui.mobile.modules.download;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.jalviro.android.BR;
import com.jalviro.android.R;
import com.jalviro.android.model.Chapter;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.mobile.modules.catalog.ProgressItemViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DownloadViewModel extends BaseViewModel {


    /**
     * Chooses the row layout per item: a ProgressItemViewModel gets the progress layout and
     * anything else gets the download row; both bind the item to the viewmodel variable.
     */
    public final OnItemBind<BaseViewModel> onItemBind = (itemBinding, position, item) -> {
        int id = (item instanceof ProgressItemViewModel) ? R.layout.item_progress_ver : R.layout.download_itemview;
        itemBinding.set(BR.viewmodel, id);
    };

    public final ObservableList<BaseViewModel> itemList = new ObservableArrayList<>();



    public void init() {
        // The progress dialog is hidden once the first snapshot arrives, or on error.
        showProgressDialog();
        mCompositeDisposable.add(dbService.listChapters().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<List<Chapter>>() {
                    @Override
                    public void onNext(List<Chapter> chapters) {
                        hideProgressDialog();
                        // Each emission is treated as the whole list, so a later emission of three
                        // chapters leaves exactly three rows rather than adding them to the old
                        // ones.
                        itemList.clear();
                        for (Chapter chapter : chapters) {
                            DownloadItemViewModel model = new DownloadItemViewModel(chapter);
                            // Navigation, dialog and error events from each row are relayed through
                            // this model; the subscriptions stay in mCompositeDisposable and are
                            // not cleared when the list is rebuilt.
                            mCompositeDisposable.add(model.navigation
                                    .subscribe(navigation -> DownloadViewModel.this.navigation.onNext(navigation)));
                            itemList.add(model);
                            mCompositeDisposable.add(model.showDialog
                                    .subscribe(dialogModel -> showDialog.onNext(dialogModel)));
                            mCompositeDisposable.add(model.error.subscribe(msg -> error.onNext(msg)));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error closes the progress dialog but leaves itemList as it was.
                        hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideProgressDialog();
                    }
                }));
    }

}
