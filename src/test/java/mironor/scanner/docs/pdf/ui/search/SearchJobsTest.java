/*
 * Drives the search screen through Robolectric: each test brings up the home screen, opens
 * SearchActivity, waits for its results list to get an adapter, then types into the search box and
 * fires the keyboard's search action. The outcome is read back from the view model's searchQuery
 * LiveData, from the latest toast, or from which of the results and no-results layouts is shown.
 */
package mironor.scanner.docs.pdf.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import java.time.Duration;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.home.HomeJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The search screen (opened from the home screen's search item): the keyboard's search action. */
@RunWith(StartApp.AndroidRunner.class)
public class SearchJobsTest {

    /**
     * Returns only once the results list has an adapter, so callers can read it straight away
     * without a null check.
     */
    static SearchActivity searchScreen() throws Exception {
        HomeJobsTest.home();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        HomeJobsTest.waitFor(() -> activity.getBinding().searchResultsList.getAdapter() != null);
        return activity;
    }

    @Test
    public void aQueryIsSearchedTrimmed() throws Exception {
        SearchActivity activity = searchScreen();
        activity.getBinding().searchBox.setText("  invoice ");
        activity.getBinding().searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The test polls until a value is set rather than reading it at once; the padded text must
        // arrive with its spaces trimmed, as "invoice".
        HomeJobsTest.waitFor(() -> activity.viewModel.searchQuery.getValue() != null);
        assertEquals("invoice", activity.viewModel.searchQuery.getValue());
    }

    @Test
    public void aBlankQueryIsRefused() throws Exception {
        SearchActivity activity = searchScreen();
        activity.getBinding().searchBox.setText("   ");
        activity.getBinding().searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A blank query sets no value, so there is nothing to poll for; a second of main-looper
        // time lets the toast be posted, and the null query afterwards shows the blank text never
        // reached the view model.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Search text cannot be blank", ShadowToast.getTextOfLatestToast());
        assertNull(activity.viewModel.searchQuery.getValue());
    }

    @Test
    public void theBackButtonLeavesTheSearchScreen() throws Exception {
        HomeActivity home = HomeJobsTest.home();
        shadowOf(home).clickMenuItem(R.id.itemSearch);
        // Built from the intent home actually started for the search menu item, so the screen
        // under test is the one that item opens.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        HomeJobsTest.waitFor(() -> activity.getBinding().searchResultsList.getAdapter() != null);
        activity.getBinding().backButton.performClick();
        // Idling runs the work posted by the click, so isFinishing reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Sets the box text and fires IME_ACTION_SEARCH, the same two steps the earlier tests do
     * inline.
     */
    static void search(SearchActivity activity, String text) {
        activity.getBinding().searchBox.setText(text);
        activity.getBinding().searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchingByNameListsTheMatchingDocuments() throws Exception {
        HomeActivity home = HomeJobsTest.home();
        // Two of the three names contain Walrus; searching for lowercase walrus and getting 2
        // items shows the match ignores case.
        for (String name : new String[] {"Walrus minutes", "Walrus budget", "Otter notes"}) {
            HomeJobsTest.io(() -> HomeJobsTest.repository().createFolder(name, false));
        }
        shadowOf(home).clickMenuItem(R.id.itemSearch);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        HomeJobsTest.waitFor(() -> activity.getBinding().searchResultsList.getAdapter() != null);
        search(activity, "walrus");
        HomeJobsTest.waitFor(() -> HomeJobsTest.shows(activity.getBinding().getRoot(), "Walrus budget"));
        assertEquals(2, activity.getBinding().searchResultsList.getAdapter().getItemCount());
        assertTrue(HomeJobsTest.shows(activity.getBinding().getRoot(), "Walrus minutes"));
        // A term that matches none of the three names switches the screen to its no-results layout
        // and hides the results layout.
        search(activity, "narwhal");
        HomeJobsTest.waitFor(() -> activity.getBinding().noResultsLayout.isShown());
        assertTrue(activity.getBinding().noResultsLayout.isShown());
        assertTrue(!activity.getBinding().searchResultsLayout.isShown());
    }
}
