package com.jalviro.android.ui.mobile.modules.favorites;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalviro.android.R;
import com.jalviro.android.databinding.FavoriteFragmentBinding;
import com.jalviro.android.ui.core.BaseFragment;

/**
 * Screen for the user's favorite chapters; the view model starts loading as soon as it is
 * constructed.
 */
public class FavoriteFragment extends BaseFragment {

    private FavoritesViewModel favoritesViewModel = new FavoritesViewModel();

    @Override
    public void setBaseViewModel() {
        mBaseViewModel = favoritesViewModel;
    }

    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FavoriteFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.favorite_fragment, container, false);
        // Unlike the download screen, no init call is needed because the view model loads from its
        // constructor.
        binding.setViewmodel(favoritesViewModel);
        return binding.getRoot();
    }
}
