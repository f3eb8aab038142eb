/*
 * Shows the downloaded chapters by handing a DownloadViewModel to the base class, inflating the
 * download layout, binding that model to it and then starting the model's chapter query.
 */
package com.jalviro.android.ui.mobile.modules.download;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalviro.android.R;
import com.jalviro.android.databinding.DownloadFragmentBinding;
import com.jalviro.android.ui.core.BaseFragment;

public class DownLoadFragment extends BaseFragment {

    private DownloadViewModel downloadViewModel = new DownloadViewModel();

    @Override
    public void setBaseViewModel() {
        mBaseViewModel = downloadViewModel;
    }

    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DownloadFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.download_fragment, container, false);
        binding.setViewmodel(downloadViewModel);
        // init runs only after setViewmodel, so the rows the query adds to itemList land on a
        // layout that is already observing it.
        downloadViewModel.init();
        return binding.getRoot();
    }
}
