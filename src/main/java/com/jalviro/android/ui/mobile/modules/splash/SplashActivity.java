/*
 * Launch activity that shows the splash layout and hands the routing to SplashViewModel. The model
 * is created in onCreate, registered as the base view model, and started once the content view is
 * bound.
 */
package com.jalviro.android.ui.mobile.modules.splash;

import android.os.Bundle;

import com.jalviro.android.R;
import com.jalviro.android.databinding.ActivitySplashBinding;
import com.jalviro.android.ui.core.DataBindingActivity;

/**
 * The launcher: shows the splash layout while the view model picks the first screen.
 */
public class SplashActivity extends DataBindingActivity<ActivitySplashBinding> {

    private SplashViewModel splashViewModel = null;

    public SplashActivity() {
        super(R.layout.activity_splash);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so that setBaseViewModel and onBindContentView, which read
        // this field, find it set whenever the base class calls them.
        splashViewModel = new SplashViewModel();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onBindContentView(ActivitySplashBinding binding) {
        splashViewModel.init();
    }

    @Override
    protected void setBaseViewModel() {
        mBaseViewModel = splashViewModel;
    }
}
