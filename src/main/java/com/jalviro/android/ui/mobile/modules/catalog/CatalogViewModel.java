/*
 * Builds the catalog rows, one CategoryItemViewModel per dataManager category that has programs,
 * and relays each row's navigation events through this model's own stream. A swipe refresh shows
 * the refreshing indicator and requests categories from services; success rebuilds the rows with
 * init, and failure only clears the indicator.
 */
package com.jalviro.android.ui.mobile.modules.catalog;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.v4.widget.SwipeRefreshLayout;

import com.jalviro.android.BR;
import com.jalviro.android.R;
import com.jalviro.android.model.Category;
import com.jalviro.android.ui.core.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CatalogViewModel extends BaseViewModel {

    public final ObservableList<CategoryItemViewModel> itemList = new ObservableArrayList<>();
    /**
     * Every row uses the item_catalog layout, with its model bound to the viewmodel variable.
     */
    public final OnItemBind<CategoryItemViewModel> onItemBind =
            (itemBinding, position, item) -> itemBinding.set(BR.viewmodel, R.layout.item_catalog);
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = this::refresh;
    /**
     * Kept apart from mCompositeDisposable so init can dispose the previous rows' forwarding
     * subscriptions without touching other work, such as a running refresh.
     */
    private final CompositeDisposable rowDisposables = new CompositeDisposable();

    public void init() {
        itemList.clear();
        rowDisposables.clear();

        for (Category category : dataManager.getCategories()) {
            // Empty categories are skipped: with three categories holding 5, 0 and 2 programs, two
            // rows are built.
            if (category.getPrograms().size() > 0) {
                CategoryItemViewModel itemViewModel = new CategoryItemViewModel(category, false);
                itemList.add(itemViewModel);
                // Each row's navigation events are forwarded until the rows are rebuilt.
                rowDisposables.add(itemViewModel.navigation.subscribe(navigation -> this.navigation.onNext(navigation)));
            }
        }
    }

    private void refresh() {
        refreshing.set(true);
        mCompositeDisposable.add(services.listCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Category>>() {
                    @Override
                    public void onSuccess(List<Category> categories) {
                        refreshing.set(false);
                        // Rows are rebuilt from dataManager.getCategories(), as in the first
                        // build.
                        init();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshing.set(false);
                    }
                }));
    }
}
