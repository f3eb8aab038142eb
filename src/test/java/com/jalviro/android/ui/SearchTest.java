/*
 * One Robolectric test drives the search screen, opened through drawer option 1 of the main
 * screen. A blank query shows the list without the empty message, "yoga" lists exactly one
 * program, and "zebra" shows the empty message and hides the list. Clearing the query brings the
 * list back, and tapping the yoga result starts the detail screen for program 101. View lookups
 * reuse the helpers in MainScreenTest.
 */
package com.jalviro.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.jalviro.android.R;
import com.jalviro.android.TestSupport;
import com.jalviro.android.model.Program;
import com.jalviro.android.ui.component.CustomRecycleView;
import com.jalviro.android.ui.mobile.modules.detail.DetailMobileActivity;
import com.jalviro.android.ui.mobile.modules.home.MainActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestSupport.App.class)
public class SearchTest {

    @Test
    public void queryListsMatchesOrEmptyViewAndOpensDetail() {
        MainActivity main = MainScreenTest.startMain();
        // Option 1 is the search entry in the drawer order; null is passed as the option's view.
        main.onOptionClicked(1, null);
        TestSupport.waitFor("search screen", () -> MainScreenTest.find(main.findViewById(R.id.container), SearchView.class) != null);
        View screen = main.findViewById(R.id.container);
        SearchView searchView = MainScreenTest.find(screen, SearchView.class);
        CustomRecycleView list = MainScreenTest.find(screen, CustomRecycleView.class);
        TestSupport.waitFor("blank field", () -> list.getVisibility() == View.VISIBLE);
        assertFalse(TestSupport.texts(screen).contains("No matching programs"));

        // Passing false leaves the query unsubmitted, so the results must follow the text as it
        // changes.
        searchView.setQuery("yoga", false);
        TestSupport.waitFor("yoga results", () -> list.getVisibility() == View.VISIBLE
                && list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(Collections.singletonList("Morning Yoga Basics"), TestSupport.texts(list));
        assertFalse(TestSupport.texts(screen).contains("No matching programs"));

        searchView.setQuery("zebra", false);
        TestSupport.waitFor("empty view", () -> TestSupport.texts(screen).contains("No matching programs"));
        // When nothing matches, the list is GONE and only the empty message is visible.
        assertEquals(View.GONE, list.getVisibility());

        searchView.setQuery("", false);
        TestSupport.waitFor("cleared field", () -> list.getVisibility() == View.VISIBLE);
        assertFalse(TestSupport.texts(screen).contains("No matching programs"));

        searchView.setQuery("yoga", false);
        TestSupport.waitFor("yoga again", () -> list.findViewHolderForAdapterPosition(0) != null);
        // Clicking the result's item view must start the detail screen for the matched program.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.waitFor("detail", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailMobileActivity.class.getName(), detail.getComponent().getClassName());
        // The program in the extra must be id 101, the same program the yoga result showed.
        assertEquals(101, ((Program) detail.getSerializableExtra("program_data")).getId());
    }
}
