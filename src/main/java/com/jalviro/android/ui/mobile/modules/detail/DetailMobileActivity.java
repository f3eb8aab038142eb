/*
 * Program detail screen: onCreate reads the Program from the "program_data" extra, builds its
 * DetailMobileViewModel and sets slide transitions before the base activity is created. Binding
 * then attaches the view model, installs the toolbar as action bar, resets the download button,
 * adds a toolbar recoloring scroll listener and finally calls the view model's init.
 */
package com.jalviro.android.ui.mobile.modules.detail;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.transition.Slide;

import com.jalviro.android.R;
import com.jalviro.android.databinding.ActivityDetailMobileBinding;
import com.jalviro.android.model.Program;
import com.jalviro.android.ui.core.DataBindingActivity;

public class DetailMobileActivity extends DataBindingActivity<ActivityDetailMobileBinding> {

    private ActivityDetailMobileBinding mBinding;

    private DetailMobileViewModel detailMobileViewModel = null;

    public DetailMobileActivity() {
        super(R.layout.activity_detail_mobile);
    }

    @Override
    protected void onBindContentView(ActivityDetailMobileBinding binding) {
        mBinding = binding;
        mBinding.setViewmodel(detailMobileViewModel);
        setSupportActionBar(findViewById(R.id.toolbar));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        // The download button starts with no shadow and a visible progress of 0 until the view
        // model's tracked state arrives.
        mBinding.downloadButton.resetIcon();
        mBinding.downloadButton.showShadow(false);
        mBinding.downloadButton.showProgress(true);
        mBinding.downloadButton.setProgress(0);

        toolBarColorChange();
        detailMobileViewModel.init();
    }

    private void toolBarColorChange() {
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // -1 means not yet measured; the total scroll range is read on the first callback and
            // then cached.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded to minus the scroll range when
                // collapsed; with a range of 300, an offset of -300 sums to 0 and applies the
                // theme colors, while -150 keeps both bars transparent.
                if (scrollRange + verticalOffset == 0) {
                    mBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.themeColor));
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toolbar_bg_color)));

                } else {
                    mBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Program model = (Program) getIntent().getSerializableExtra("program_data");
        detailMobileViewModel = new DetailMobileViewModel(model);
        initActivityTransitions();
        super.onCreate(savedInstanceState);
    }


    private void initActivityTransitions() {
        // Activity transitions exist only from Lollipop on, so older versions get none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide transition = new Slide();
            // The status bar background is excluded so it does not slide with the content.
            transition.excludeTarget(android.R.id.statusBarBackground, true /* exclude */);
            getWindow().setEnterTransition(transition);
            getWindow().setReturnTransition(transition);
        }
    }

    @Override
    public void setBaseViewModel() {
        mBaseViewModel = detailMobileViewModel;
    }


}
