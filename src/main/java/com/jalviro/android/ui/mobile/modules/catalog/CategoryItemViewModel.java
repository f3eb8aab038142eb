/*
 * Represents one category as program rows followed by an optional loading row, used as a
 * horizontal catalog row and as the vertical full list. When the bound list reaches its end,
 * loadMoreListener fetches more programs from services and shows a ProgressItemViewModel until
 * they arrive. Each program model's navigation events are relayed through this model, and
 * onMoreClick opens ProgramListActivity for the whole category.
 */
package com.jalviro.android.ui.mobile.modules.catalog;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.jalviro.android.BR;
import com.jalviro.android.R;
import com.jalviro.android.model.Category;
import com.jalviro.android.model.Program;
import com.jalviro.android.navigation.Navigator;
import com.jalviro.android.ui.component.CustomRecycleView;
import com.jalviro.android.ui.core.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class CategoryItemViewModel extends BaseViewModel {


    private Category category = null;
    /**
     * Merges programList then loadItemList, so the loading row always sits after the last program.
     */
    public final MergeObservableList<BaseViewModel> itemList = new MergeObservableList<>();
    public final ObservableList<ProgramItemViewModel> programList = new ObservableArrayList<>();
    public final ObservableList<ProgressItemViewModel> loadItemList = new ObservableArrayList<>();
    public final ObservableField<String> name = new ObservableField<>();

    private boolean vertical = false;

    /**
     * Layout depends on row type and orientation: vertically, a progress row uses
     * item_progress_ver and a program uses program_list_item; horizontally they use item_progress
     * and item_program_item_horizontal.
     */
    public final OnItemBind<BaseViewModel> onItemBind = (itemBinding, position, item) -> {
        int layout;
        if(item instanceof ProgressItemViewModel){
            layout = vertical ? R.layout.item_progress_ver : R.layout.item_progress;
        }else {
            layout = vertical ? R.layout.program_list_item : R.layout.item_program_item_horizontal;
        }
        itemBinding.set(BR.viewmodel, layout);
    };

    public CategoryItemViewModel(Category category, boolean vertical) {
        this.category = category;
        this.vertical = vertical;
        this.name.set(category.getTitle());
        itemList.insertList(programList);
        itemList.insertList(loadItemList);
        init(category.getPrograms());
        toolBarTitle.set(category.getTitle());
    }

    /**
     * A present loading row means a fetch is under way, so reaching the end again starts no second
     * request; nothing is fetched unless category.requireLoading() returns true.
     */
    public final CustomRecycleView.OnLoadMoreListener loadMoreListener = () ->{
        if(loadItemList.size() == 0 && category.requireLoading()) {
            fetchMorePrograms();
        }
    };

    private void fetchMorePrograms() {
        loadItemList.add(new ProgressItemViewModel());
        mCompositeDisposable.add(services.listPrograms(category)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Program>>() {
                    @Override
                    public void onNext(List<Program> programs) {
                        // Appended to the category as well, so the Category passed on by
                        // onMoreClick carries every program fetched so far.
                        category.getPrograms().addAll(programs);
                        // init also clears the loading row, which lets loadMoreListener start the
                        // next fetch.
                        init(programs);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dropping the loading row on failure lets a later scroll to the end try
                        // again.
                        loadItemList.clear();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public void onMoreClick() {
        navigation.onNext(Navigator.start(context -> {
            Intent intent = new Intent(context, ProgramListActivity.class);
            intent.putExtra("catalog_data", category);
            return intent;
        }));
    }

    private void init(List<Program> programs) {
        loadItemList.clear();
        for (Program program : programs) {
            ProgramItemViewModel viewModel = new ProgramItemViewModel(program);
            programList.add(viewModel);
            mCompositeDisposable.add(viewModel.navigation.subscribe(navigation -> this.navigation.onNext(navigation)));
        }
    }
}
