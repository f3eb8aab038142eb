package com.jalviro.android.ui.core;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every screen shown inside a BaseActivity: its view model's events are run by that
 * activity while the fragment's view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected BaseViewModel mBaseViewModel;
    /**
     * Cleared when the view is destroyed.
     */
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected abstract void setBaseViewModel();

    protected abstract View generateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBaseViewModel();
        ((BaseActivity) getActivity()).subscribeViewModel(mBaseViewModel, mCompositeDisposable);
        return generateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        mCompositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mBaseViewModel != null) {
            mBaseViewModel.mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
