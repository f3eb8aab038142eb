package com.jalviro.android.ui.core;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

/**
 * A screen whose content is a data-bound layout; subclasses get the binding once it is set.
 */
public abstract class DataBindingActivity<B extends ViewDataBinding> extends BaseActivity {

    private final int layoutId;

    public DataBindingActivity(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B binding = DataBindingUtil.setContentView(this, layoutId);
        onBindContentView(binding);
    }

    protected abstract void onBindContentView(B binding);
}
