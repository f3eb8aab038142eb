/*
 * Robolectric tests drive the main screen after sign-in: the catalog of categories with their
 * program rows, paging inside a row and in the full category list, the drawer's screen switching,
 * logout, and the prompt before leaving. startMain signs a new user in, runs the splash screen and
 * builds MainActivity from the intent the splash started, so each test begins where a real launch
 * would. SearchTest reuses startMain and find. The helpers walk the view tree depth first to find
 * a view by class or by exact text. TestSupport.waitFor guards each step whose result arrives
 * later, such as a load, a screen switch or a dialog.
 */
package com.jalviro.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalviro.android.R;
import com.jalviro.android.TestSupport;
import com.jalviro.android.databinding.ActivityProgramBinding;
import com.jalviro.android.databinding.HomeFragmentBinding;
import com.jalviro.android.databinding.ItemCatalogBinding;
import com.jalviro.android.ui.component.CustomRecycleView;
import com.jalviro.android.ui.mobile.modules.catalog.CatalogFragment;
import com.jalviro.android.ui.mobile.modules.catalog.CatalogViewModel;
import com.jalviro.android.ui.mobile.modules.catalog.CategoryItemViewModel;
import com.jalviro.android.ui.mobile.modules.catalog.ProgramListActivity;
import com.jalviro.android.ui.mobile.modules.download.DownLoadFragment;
import com.jalviro.android.ui.mobile.modules.favorites.FavoriteFragment;
import com.jalviro.android.ui.mobile.modules.home.MainActivity;
import com.jalviro.android.ui.mobile.modules.login.LoginSignUpActivity;
import com.jalviro.android.ui.mobile.modules.search.SearchFragment;
import com.jalviro.android.ui.mobile.modules.splash.SplashActivity;

import java.util.Arrays;
import java.util.List;

import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestSupport.App.class)
public class MainScreenTest {

    /** Signs a new user in and starts the way the launcher does: splash, then the main screen. */
    static MainActivity startMain() {
        // A saved session must exist before the splash runs; the assertion below checks that the
        // splash then routes to MainActivity.
        TestSupport.signInNewUser();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, because
        // getNextStartedActivity removes it from the shadow's queue and a second call would not
        // return it.
        TestSupport.waitFor("main screen", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Building from the splash's own intent hands MainActivity any extras the splash put on
        // it.
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    private static RecyclerView catalogList(MainActivity main) {
        // The catalog must be the fragment in R.id.container when the main screen opens, otherwise
        // the assertion fails before any list is read.
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof CatalogFragment);
        // Because find checks a parent before its children, this returns the outer category list
        // and not one of the program lists nested inside its rows.
        return find(fragment.getView(), RecyclerView.class);
    }

    private static ItemCatalogBinding row(RecyclerView list, int position) {
        // A view holder exists only after the row has been bound and laid out, so the wait
        // prevents a null holder; the row's binding is then read from its item view.
        TestSupport.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Depth-first, pre-order search that returns the first view of the given type, the root
     * included, or null if nothing in the tree matches.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    private static View withText(View view, String text) {
        // Matches only a TextView whose whole text equals text, case-sensitive; text must not be
        // null or equals throws.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Waits for the question to be shown, then answers yes. */
    private static void confirm(String question) {
        // Requiring the latest dialog to be showing and to contain the question keeps an earlier,
        // closed dialog from being answered by mistake.
        TestSupport.waitFor(question, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(question));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void catalogueShowsCategoriesWithProgramsAndRefreshes() {
        RecyclerView list = catalogList(startMain());
        // The category list sits two levels below the home fragment's bound root, so the catalog
        // view model is read from the binding of the list's grandparent.
        CatalogViewModel catalog = ((HomeFragmentBinding) DataBindingUtil.getBinding((View) list.getParent().getParent())).getViewmodel();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Fitness", row(list, 0).getViewmodel().name.get());
        assertEquals("Cooking", row(list, 1).getViewmodel().name.get());
        // Fitness starts with five programs, the first page that rowLoadsNextPageUntilComplete
        // builds on.
        assertEquals(5, row(list, 0).getViewmodel().programList.size());
        assertTrue(TestSupport.texts(list).contains("Morning Yoga Basics"));

        // Holding the first item shows that a refresh replaces the items with new objects instead
        // of keeping the old ones.
        CategoryItemViewModel before = catalog.itemList.get(0);
        catalog.refreshListener.onRefresh();
        // refreshing turns true as soon as onRefresh is called and false only when the reload
        // finishes, which is what the wait below relies on.
        assertTrue(catalog.refreshing.get());
        TestSupport.waitFor("reload", () -> !catalog.refreshing.get());
        assertNotSame(before, catalog.itemList.get(0));
        assertEquals(2, catalog.itemList.size());
        assertEquals("Fitness", row(list, 0).getViewmodel().name.get());
    }

    @Test
    public void rowLoadsNextPageUntilComplete() {
        RecyclerView list = catalogList(startMain());
        ItemCatalogBinding fitness = row(list, 0);
        CategoryItemViewModel row = fitness.getViewmodel();
        CustomRecycleView programs = find(fitness.getRoot(), CustomRecycleView.class);
        // Position 4 is the last of the five first-page programs, so scrolling there brings the
        // row's end into view and the row requests the next page.
        programs.scrollToPosition(4);
        // Page 2 adds two programs, 5 + 2 = 7; an empty loadItemList means no loading entry is
        // still pending.
        TestSupport.waitFor("page 2", () -> row.programList.size() == 7 && row.loadItemList.isEmpty());
        // The short page marked the category complete: asking again starts no request.
        row.loadMoreListener.onLoadMore();
        assertTrue(row.loadItemList.isEmpty());
        assertEquals(7, row.programList.size());
    }

    @Test
    public void seeAllOpensCategoryListThatPages() {
        MainActivity main = startMain();
        ((View) row(catalogList(main), 0).seeAll.getParent()).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        TestSupport.waitFor("program list", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ProgramListActivity.class.getName(), intent.getComponent().getClassName());

        ProgramListActivity activity = Robolectric.buildActivity(ProgramListActivity.class, intent).setup().get();
        // The content view's first child is the activity's data-bound root, so its binding gives
        // the screen's view model.
        ActivityProgramBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        CategoryItemViewModel viewModel = binding.getViewmodel();
        assertEquals("Fitness", viewModel.toolBarTitle.get());
        // The first page leaves the list's end in view, so the list asks for page 2 itself.
        RecyclerView list = find(activity.getWindow().getDecorView(), CustomRecycleView.class);
        // Seven items means both pages arrived, five on the first page and two on the second, with
        // no loading entry left.
        TestSupport.waitFor("page 2", () -> list.getAdapter().getItemCount() == 7 && viewModel.loadItemList.isEmpty());
        viewModel.loadMoreListener.onLoadMore();
        // Since the category is complete, a further onLoadMore adds no loading entry.
        assertTrue(viewModel.loadItemList.isEmpty());
    }

    @Test
    public void drawerSwitchesScreensLogsOutAndAsksBeforeLeaving() {
        MainActivity main = startMain();
        // The header should show the name and email saved in this preference file at sign-in.
        SharedPreferences prefs = main.getSharedPreferences("app-preference", Context.MODE_PRIVATE);
        DuoMenuView menu = find(main.getWindow().getDecorView(), DuoMenuView.class);
        assertEquals(prefs.getString("name", null), ((TextView) menu.getHeaderView().findViewById(R.id.duo_view_header_text_title)).getText().toString());
        assertEquals(prefs.getString("email", null), ((TextView) menu.getHeaderView().findViewById(R.id.duo_view_header_text_sub_title)).getText().toString());

        // Options 1, 2, 3, then back to 0.
        List<String> titles = Arrays.asList("Search", "Favorites", "Downloads", "Catalog");
        // screens pairs with titles by index, so the fragment for each menu entry is checked
        // against the entry just clicked.
        List<Class<?>> screens = Arrays.asList(SearchFragment.class, FavoriteFragment.class, DownLoadFragment.class, CatalogFragment.class);
        Toolbar toolbar = find(main.getWindow().getDecorView(), Toolbar.class);
        for (int i = 0; i < 4; i++) {
            String title = titles.get(i);
            withText(menu, title).performClick();
            // The switch happens later, so the toolbar showing the title is awaited before the
            // container's fragment is checked.
            TestSupport.waitFor(title, () -> TestSupport.texts(toolbar).contains(title));
            assertTrue(screens.get(i).isInstance(main.getSupportFragmentManager().findFragmentById(R.id.container)));
        }

        menu.getFooterView().performClick();
        // Tapping the footer only asks to log out; the token must still be saved until the
        // question is answered.
        assertTrue(prefs.contains("token"));
        confirm("Do you want to log out?");
        TestSupport.waitFor("sign-in", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginSignUpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logout clears the token and email but keeps base_url at the server's base URL.
        assertNull(prefs.getString("token", null));
        assertNull(prefs.getString("email", null));
        assertEquals(TestSupport.server().baseUrl(), prefs.getString("base_url", null));

        main.onBackPressed();
        // Back does not finish the activity at once; it shows a prompt first, and only the yes
        // answer finishes it.
        assertFalse(main.isFinishing());
        confirm("Do you want to leave the app?");
        TestSupport.waitFor("finish", main::isFinishing);
    }
}
