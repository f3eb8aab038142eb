/*
 * Runs program searches and shows the results as a bindable list of rows. The constructor puts
 * programList inside itemList, so a screen bound to itemList shows whatever programList holds.
 * search cancels the previous request first. A blank query then only clears the list; any other
 * query fires a service search whose results replace programList. Each row's navigation events are
 * passed on to this model's own navigation stream.
 */
package com.jalviro.android.ui.mobile.modules.search;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.jalviro.android.BR;
import com.jalviro.android.R;
import com.jalviro.android.model.Program;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.core.LoadMoreViewModel;
import com.jalviro.android.ui.mobile.modules.catalog.ProgramItemViewModel;
import com.jalviro.android.utils.AppUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * Search screen: the programs matching the latest query, one row each.
 */
public class SearchViewModel extends LoadMoreViewModel {

    /**
     * The list the adapter binds; programList is its only member list, inserted once by the
     * constructor.
     */
    public final MergeObservableList<BaseViewModel> itemList = new MergeObservableList<>();
    private final ObservableList<ProgramItemViewModel> programList = new ObservableArrayList<>();

    /**
     * Every row, whatever its position, uses the program row layout with the item bound to its
     * viewmodel variable.
     */
    public final OnItemBind<BaseViewModel> onItemBind =
            (itemBinding, position, item) -> itemBinding.set(BR.viewmodel, R.layout.program_list_item);

    /**
     * True when the last search found nothing; any change re-binds the list's empty view.
     */
    public final ObservableBoolean emptyRecyclerView = new ObservableBoolean(false);

    /**
     * The request still in flight, kept so the next search can cancel it.
     */
    private Disposable searchRequest;

    public SearchViewModel() {
        itemList.insertList(programList);
    }

    /**
     * A new query replaces the request of the previous one; a blank query only clears the list.
     */
    public void search(String query) {
        if (searchRequest != null) {
            // CompositeDisposable.remove also disposes the request, so a slow earlier response can
            // no longer overwrite newer results.
            mCompositeDisposable.remove(searchRequest);
        }
        // Covers null, "" and whitespace-only input such as "   ".
        if (TextUtils.isEmpty(query) || TextUtils.isEmpty(query.trim())) {
            programList.clear();
            // Set to false so that a cleared search shows neither results nor the "no results"
            // view.
            emptyRecyclerView.set(false);
            return;
        }
        // Only the trimmed text is sent, so " yoga " searches for "yoga".
        searchRequest = services.search(query.trim())
                .subscribeWith(new DisposableObserver<List<Program>>() {
                    @Override
                    public void onNext(List<Program> programs) {
                        // Each response replaces the rows rather than appending to them.
                        programList.clear();
                        for (Program program : programs) {
                            ProgramItemViewModel item = new ProgramItemViewModel(program);
                            // The row's navigation subscription is held in the shared composite,
                            // so it is disposed together with this model.
                            mCompositeDisposable.add(item.navigation.subscribe(navigation -> SearchViewModel.this.navigation.onNext(navigation)));
                            programList.add(item);
                        }
                        // True only when the service returned an empty list.
                        emptyRecyclerView.set(programList.isEmpty());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list keeps its previous rows and only the message is
                        // shown.
                        showError(AppUtils.getApiErrorMsg(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        mCompositeDisposable.add(searchRequest);
    }

    /**
     * Search results come in one page, so there is nothing more to load.
     */
    @Override
    public void loadMore() {
        complete = true;
    }
}
