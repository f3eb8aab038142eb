package com.jalviro.android.ui.mobile.modules.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalviro.android.R;
import com.jalviro.android.databinding.SearchFragmentBinding;
import com.jalviro.android.ui.core.BaseFragment;
import com.jalviro.android.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Search screen: the text typed in the search view, once it settles, goes to the view model.
 */
public class SearchFragment extends BaseFragment {

    private SearchViewModel searchViewModel = new SearchViewModel();

    @Override
    public void setBaseViewModel() {
        mBaseViewModel = searchViewModel;
    }

    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SearchFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false);
        binding.setViewmodel(searchViewModel);
        mCompositeDisposable.add(RxUtils.fromSearchView(binding.searchView)
                .debounce(300, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchViewModel::search));
        return binding.getRoot();
    }
}
