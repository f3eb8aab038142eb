/*
 * Shows the catalog screen: it inflates home_fragment, binds a CatalogViewModel to it, builds that
 * model's category rows, and hands the same model to the base fragment through setBaseViewModel.
 */
package com.jalviro.android.ui.mobile.modules.catalog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalviro.android.R;
import com.jalviro.android.databinding.HomeFragmentBinding;
import com.jalviro.android.ui.core.BaseFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class CatalogFragment extends BaseFragment {

    /**
     * Created with the fragment and never reassigned, so setBaseViewModel and generateView refer
     * to the same instance.
     */
    private CatalogViewModel catalogViewModel = new CatalogViewModel();

    public CatalogFragment() {
        // Required empty public constructor
    }


    @Override
    public void setBaseViewModel() {
        mBaseViewModel = catalogViewModel;
    }

    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        HomeFragmentBinding homeFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        homeFragmentBinding.setViewmodel(catalogViewModel);
        // init clears old rows before rebuilding, so recreating the view does not duplicate them.
        catalogViewModel.init();
        return homeFragmentBinding.getRoot();
    }


}
