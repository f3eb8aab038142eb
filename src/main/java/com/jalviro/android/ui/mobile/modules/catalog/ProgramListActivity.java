/*
 * Shows every program of one category as a vertical list: the Category arrives in the
 * "catalog_data" extra sent by CategoryItemViewModel.onMoreClick, and one CategoryItemViewModel
 * built from it is bound to the content and the toolbar include and handed to the base activity.
 */
package com.jalviro.android.ui.mobile.modules.catalog;

import android.os.Bundle;

import com.jalviro.android.R;
import com.jalviro.android.databinding.ActivityProgramBinding;
import com.jalviro.android.model.Category;
import com.jalviro.android.ui.core.DataBindingActivity;

public class ProgramListActivity extends DataBindingActivity<ActivityProgramBinding> {

    private CategoryItemViewModel categoryItemViewModel;

    public ProgramListActivity() {
        super(R.layout.activity_program);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Category category = (Category) getIntent().getSerializableExtra("catalog_data");
        // Set before super.onCreate runs; onBindContentView and setBaseViewModel both read this
        // field.
        categoryItemViewModel = new CategoryItemViewModel(category, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onBindContentView(ActivityProgramBinding binding) {
        binding.setViewmodel(categoryItemViewModel);
        binding.incToolbar.setViewmodel(categoryItemViewModel);
        configureToolBar(binding.incToolbar.toolbar);

    }

    @Override
    protected void setBaseViewModel() {
        mBaseViewModel = categoryItemViewModel;
    }
}
