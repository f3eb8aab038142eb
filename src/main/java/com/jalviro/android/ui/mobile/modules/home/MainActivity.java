/*
 * Hosts the drawer-based home screen: it binds a MainViewModel to the layout and toolbar, fills
 * the side menu with four titles, and swaps the fragment in R.id.container when a menu entry is
 * picked. onBindContentView wires the drawer toggle, the menu adapter, the header text and the
 * footer logout, then opens the HOME entry and starts the view model's init. Menu taps arrive in
 * onOptionClicked, which sets the toolbar title and the selection before calling goToFragment.
 * Logout and the back button are handed to the view model, which shows confirmation dialogs.
 */
package com.jalviro.android.ui.mobile.modules.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.jalviro.android.R;
import com.jalviro.android.databinding.MainSpilitviewActivityBinding;
import com.jalviro.android.ui.core.DataBindingActivity;
import com.jalviro.android.ui.mobile.modules.catalog.CatalogFragment;
import com.jalviro.android.ui.mobile.modules.download.DownLoadFragment;
import com.jalviro.android.ui.mobile.modules.favorites.FavoriteFragment;
import com.jalviro.android.ui.mobile.modules.search.SearchFragment;

import java.util.ArrayList;
import java.util.Arrays;

import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;
import nl.psdcompany.duonavigationdrawer.widgets.DuoDrawerToggle;

public class MainActivity extends DataBindingActivity<MainSpilitviewActivityBinding> implements DuoMenuView.OnMenuClickListener, View.OnClickListener {
    /**
     * Menu positions, used both as indexes into mTitles and as the adapter's selection index.
     */
    private static final int HOME = 0, SEARCH = 1, FAVORITE = 2, DOWNLOADS = 3;
    private MainViewModel mainViewModel = null;
    private ArrayList<String> mTitles = new ArrayList<>();
    private MenuAdapter mMenuAdapter;
    private MainSpilitviewActivityBinding mBinding;

    public MainActivity() {
        super(R.layout.main_spilitview_activity);
    }

    @Override
    protected void onBindContentView(MainSpilitviewActivityBinding binding) {
        // Kept so that handleMenu and onOptionClicked can reach the drawer after binding.
        mBinding = binding;
        binding.setViewmodel(mainViewModel);
        binding.incToolbar.setViewmodel(mainViewModel);
        configureToolBar(binding.incToolbar.toolbar);
        // The menu titles come from the string array, then Downloads is inserted at DOWNLOADS so
        // that mTitles positions match HOME, SEARCH, FAVORITE and DOWNLOADS.
        mTitles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.menuOptions)));
        mTitles.add(DOWNLOADS, getString(R.string.Downloads));
        // Runs only after mTitles is complete, because the adapter is built from that list.
        handleMenu();

        DuoDrawerToggle duoDrawerToggle = new DuoDrawerToggle(this, binding.drawer, binding.incToolbar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawer.setDrawerListener(duoDrawerToggle);
        duoDrawerToggle.syncState();

        // Shows the catalog at start and sets the toolbar title; it needs mMenuAdapter, so it
        // comes after handleMenu.
        onOptionClicked(HOME, null);
        mMenuAdapter.setViewSelected(HOME, true);

        View headerView = ((DuoMenuView) binding.drawer.getMenuView()).getHeaderView();
        View footerView = ((DuoMenuView) binding.drawer.getMenuView()).getFooterView();
        footerView.setOnClickListener(view -> {
            mainViewModel.userLogout();
            binding.drawer.closeDrawer();
        });
        final TextView headerTitle = headerView.findViewById(R.id.duo_view_header_text_title);
        final TextView email = headerView.findViewById(R.id.duo_view_header_text_sub_title);
        headerTitle.setText(sharedPref.getString("name"));
        email.setText(sharedPref.getString("email"));
        // Starts the view model's receipt upload once the screen is bound.
        mainViewModel.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so mainViewModel is already set when the inherited
        // onCreate runs and the binding methods use it.
        mainViewModel = new MainViewModel();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setBaseViewModel() {
        mBaseViewModel = mainViewModel;
    }

    private void handleMenu() {
        mMenuAdapter = new MenuAdapter(mTitles);
        ((DuoMenuView) mBinding.drawer.getMenuView()).setOnMenuClickListener(this);
        ((DuoMenuView) mBinding.drawer.getMenuView()).setAdapter(mMenuAdapter);
    }

    @Override
    public void onFooterClicked() {

    }

    @Override
    public void onHeaderClicked() {

    }

    /**
     * Every caller in this class passes false, so each menu switch replaces the current fragment
     * without adding a back-stack entry.
     */
    private void goToFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.replace(R.id.container, fragment).commit();
    }

    @Override
    public void onOptionClicked(int position, Object objectClicked) {
        // The HOME entry shows the Catalog string as its title instead of its menu text; other
        // positions use their mTitles entry, which throws IndexOutOfBoundsException for a position
        // outside the list.
        if (position == HOME) {
            mainViewModel.toolBarTitle.set(getText(R.string.Catalog).toString());
        } else {
            mainViewModel.toolBarTitle.set(mTitles.get(position));
        }
        mMenuAdapter.setViewSelected(position, true);
        // A position with no matching case still updates the title and selection but leaves the
        // current fragment in place.
        switch (position) {
            case HOME:
                goToFragment(new CatalogFragment(), false);
                break;
            case SEARCH:
                goToFragment(new SearchFragment(), false);
                break;
            case FAVORITE:
                goToFragment(new FavoriteFragment(), false);
                break;
            case DOWNLOADS:
                goToFragment(new DownLoadFragment(), false);
                break;
        }
        mBinding.drawer.closeDrawer();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onBackPressed() {
        // Never calls super, so back neither pops nor closes directly; leaving goes through the
        // exit dialog.
        mainViewModel.exitAppAlert();
    }
}
