/*
 * Robolectric tests of the program detail screen and the favourites screen against the test API
 * server, each run as a freshly registered user. openDetail fetches a program over plain HTTP,
 * launches the detail activity with it as its list row would, and waits for chapter rows. rowPart
 * reaches a row's lock icon or star. Favourite changes are checked both on screen and through
 * direct server calls made with the user's token. openFavourites drives MainActivity to the
 * favourites fragment, and confirm waits for the remove-favourite dialog.
 */
package com.jalviro.android.ui;

import static com.jalviro.android.TestSupport.call;
import static com.jalviro.android.TestSupport.texts;
import static com.jalviro.android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalviro.android.R;
import com.jalviro.android.TestSupport;
import com.jalviro.android.app.PJApp;
import com.jalviro.android.databinding.ActivityDetailMobileBinding;
import com.jalviro.android.databinding.FavoriteFragmentBinding;
import com.jalviro.android.databinding.ItemFavoriteBinding;
import com.jalviro.android.model.Program;
import com.jalviro.android.ui.component.CustomRecycleView;
import com.jalviro.android.ui.mobile.modules.detail.DetailMobileActivity;
import com.jalviro.android.ui.mobile.modules.favorites.FavoriteFragment;
import com.jalviro.android.ui.mobile.modules.favorites.FavoritesViewModel;
import com.jalviro.android.ui.mobile.modules.home.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestSupport.App.class)
public class DetailFavoritesTest {

    /**
     * The current user's session token, used for direct server calls that check or prepare state.
     */
    private String token;

    @Before
    public void signIn() {
        // A new user for each test, so favourites and purchases never carry over between tests.
        // lastToken is read right after, while it still belongs to this user.
        TestSupport.signInNewUser();
        token = TestSupport.lastToken;
    }

    /** Opens the detail of a program of category 1 or 2 as its list row does, and waits for the rows. */
    static DetailMobileActivity openDetail(String token, long category, long programId) throws Exception {
        // Stays null when the category has no program with this id; the activity then receives a
        // null extra.
        Program program = null;
        for (Program p : new ObjectMapper().readValue(call("GET", "categories/" + category + "/programs", token), Program[].class))
            if (p.getId() == programId) program = p;
        Intent intent = new Intent(PJApp.AppContext, DetailMobileActivity.class).putExtra("program_data", program);
        // setup runs the activity through create, start and resume.
        DetailMobileActivity activity = Robolectric.buildActivity(DetailMobileActivity.class, intent).setup().get();
        // Row 0 is the program header, so more than one child means that at least one chapter row
        // is laid out.
        waitFor("chapters", () -> detail(activity).detailProgramList.getChildCount() > 1);
        return activity;
    }

    static ActivityDetailMobileBinding detail(DetailMobileActivity activity) {
        // The binding is taken from the first child of the content view, the root the layout was
        // inflated into.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The lock icon and the star of a detail row. */
    static View rowPart(DetailMobileActivity activity, int row, int part) {
        // Part 0 is the lock icon and part 1 the star. Chapter rows start at index 1, after the
        // header.
        return ((ViewGroup) detail(activity).detailProgramList.getChildAt(row).findViewById(R.id.rightLayout)).getChildAt(part);
    }

    @Test
    public void detailListsChaptersUnderHeaderPaidLocked() throws Exception {
        DetailMobileActivity activity = openDetail(token, 1, 101);
        List<String> expected = Arrays.asList("Morning Yoga Basics", "Gentle yoga sessions to start the day.",
                "Sun Salutation", "Yoga Pose Guide", "Deep Flow");
        // Filtering the shown texts to the expected ones checks their order: title, description,
        // then the three chapters as the server lists them.
        assertEquals(expected, texts(activity).stream().filter(expected::contains).collect(Collectors.toList()));
        // The first two chapters are open and show no lock; the third, paid, shows it.
        assertEquals(View.GONE, rowPart(activity, 1, 0).getVisibility());
        assertEquals(View.GONE, rowPart(activity, 2, 0).getVisibility());
        assertEquals(View.VISIBLE, rowPart(activity, 3, 0).getVisibility());
    }

    @Test
    public void starOnDetailTogglesServerFavouriteAtOnce() throws Exception {
        DetailMobileActivity activity = openDetail(token, 1, 101);
        // Row 1 is chapter 1011, the program's first chapter.
        rowPart(activity, 1, 1).performClick();
        waitFor("favourite added", () -> call("GET", "users/chapters/favorite", token).contains("\"id\":1011"));
        waitFor("star selected", () -> rowPart(activity, 1, 1).isSelected());
        rowPart(activity, 1, 1).performClick();
        // Compared exactly with "[]", so no other favourite may remain.
        waitFor("favourite removed", () -> call("GET", "users/chapters/favorite", token).equals("[]"));
        waitFor("star cleared", () -> !rowPart(activity, 1, 1).isSelected());
    }

    @Test
    public void lockedChapterStartsPurchaseAndStaysLocked() throws Exception {
        DetailMobileActivity activity = openDetail(token, 1, 101);
        List<Boolean> checks = new ArrayList<>();
        // Subscribed before the click so that the check's emission is caught.
        detail(activity).getViewmodel().checkSubscription.subscribe(checks::add);
        detail(activity).detailProgramList.getChildAt(3).performClick();
        waitFor("subscription check", () -> !checks.isEmpty());
        // A locked chapter opens no screen, and the server still denies access afterwards.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, rowPart(activity, 3, 0).getVisibility());
        assertFalse(hasAccess(token, 101, 1013));
    }

    /** The server's has_access of a chapter for the user. */
    static boolean hasAccess(String token, long program, long chapter) throws Exception {
        // Reads has_access from the program's chapter listing for this user; a missing chapter
        // fails the test.
        for (JsonNode c : new ObjectMapper().readTree(call("GET", "programs/" + program + "/chapters", token)))
            if (c.get("id").asLong() == chapter) return c.get("has_access").asBoolean();
        throw new AssertionError("no chapter " + chapter);
    }

    /** The remove-favourite confirm, once shown. */
    static MaterialDialog confirm() {
        String message = PJApp.AppContext.getString(R.string.remove_favorite_alert);
        // Matching the message as well ensures the dialog found is the confirm and not some other
        // dialog that happens to be showing.
        waitFor("confirm", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().equals(message));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    static FavoriteFragmentBinding openFavourites() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Option 2 is the favourites entry; the wait below confirms that the fragment is in the
        // container.
        main.onOptionClicked(2, null);
        waitFor("favourites screen", () -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FavoriteFragment);
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentById(R.id.container).getView());
    }

    static CustomRecycleView list(FavoriteFragmentBinding binding) {
        for (int i = 0; ; i++)
            if (binding.swipeRefreshLayout.getChildAt(i) instanceof CustomRecycleView)
                return (CustomRecycleView) binding.swipeRefreshLayout.getChildAt(i);
    }

    @Test
    public void unfavouriteAsksThenRowAndServerFavouriteGo() {
        // Favourited directly on the server, so the screen must load it from there.
        call("POST", "users/chapters/favorite?id=1011", token);
        FavoriteFragmentBinding binding = openFavourites();
        waitFor("row", () -> texts(binding.getRoot()).contains("Sun Salutation"));
        // The first list child is the single favourite's row.
        ItemFavoriteBinding row = DataBindingUtil.getBinding(list(binding).getChildAt(0));

        row.star.performClick();
        // Cancelling leaves both the row and the server favourite in place.
        confirm().getActionButton(DialogAction.NEGATIVE).performClick();
        waitFor("confirm closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(binding.getRoot()).contains("Sun Salutation"));
        assertTrue(call("GET", "users/chapters/favorite", token).contains("\"id\":1011"));

        row.star.performClick();
        // Confirming removes the row and the favourite on the server.
        confirm().getActionButton(DialogAction.POSITIVE).performClick();
        waitFor("row gone", () -> !texts(binding.getRoot()).contains("Sun Salutation"));
        assertEquals("[]", call("GET", "users/chapters/favorite", token));
    }

    @Test
    public void favouritesPageOnScrollAndRefreshOnPull() {
        // Eleven favourites. Two pages giving 10 rows and a third adding the last one implies
        // pages of five.
        for (long id : new long[]{1011, 1012, 1013, 1021, 1022, 1031, 1032, 1041, 1042, 1043, 1051})
            call("POST", "users/chapters/favorite?id=" + id, token);
        FavoriteFragmentBinding binding = openFavourites();
        FavoritesViewModel model = binding.getViewmodel();
        // Page 2 follows at once (the first page's last row is in view); page 3 needs a scroll.
        waitFor("two pages", () -> model.chapterList.size() == 10 && model.progressItems.isEmpty());
        // One more pump, to show that no third page is requested without a scroll.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.progressItems.isEmpty());
        CustomRecycleView list = list(binding);
        // Scrolling to the last adapter item is what triggers the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("third page", () -> model.chapterList.size() == 11);
        // The eleventh row is the last favourite in the server's order.
        assertEquals("Swing Technique", model.chapterList.get(10).title.get());

        // Removed on the server only, so the refresh must reload from the first page to drop it.
        call("DELETE", "users/chapters/favorite/1011", token);
        model.refreshListener.onRefresh();
        waitFor("refreshed", () -> !model.refreshing.get()
                && !model.chapterList.get(0).title.get().equals("Sun Salutation"));
        assertEquals("Yoga Pose Guide", model.chapterList.get(0).title.get());
        // The spinner follows the model's refreshing flag and stops with it.
        assertFalse(binding.swipeRefreshLayout.isRefreshing());
    }
}
