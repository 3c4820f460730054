/*
 * Tests the home drawer's links into the in-app web view. tapDrawerItem finds a title among the
 * expandable menu's groups and children and expands or clicks it. started picks the recorded start
 * of one screen class. The test then builds InAppWebViewActivity from that intent to check its
 * URL, JavaScript setting and title. A second test builds the web screen with a default intent and
 * expects it to finish at once.
 */
package mironor.scanner.docs.core.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.home.HomeJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The app's own web pages, opened from the home screen's drawer in the app's web view. */
@RunWith(StartApp.AndroidRunner.class)
public class WebViewJobsTest {

    /** Taps the drawer's item of that title (a group of its own, or an item of a group), as the user does. */
    public static void tapDrawerItem(HomeActivity activity, String title) {
        ExpandableListView menu = activity.binding.listNavMenu;
        ExpandableListAdapter items = menu.getExpandableListAdapter();
        for (int g = 0; g < items.getGroupCount(); g++) {
            // A group title is checked before that group's children; a matching group is only
            // expanded, not clicked, and ends the search.
            if (title.equals(((app.listing.ListGroup) items.getGroup(g)).title)) {
                menu.expandGroup(g);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            // Children are searched group by group in order, so the first match anywhere wins.
            for (int c = 0; c < items.getChildrenCount(g); c++) {
                if (title.equals(((app.listing.ListItem) items.getChild(g, c)).title)) {
                    menu.expandGroup(g);
                    shadowOf(Looper.getMainLooper()).idle();
                    // Earlier starts are drained, so the next recorded start comes from this
                    // click.
                    while (shadowOf(activity).getNextStartedActivity() != null) { }
                    // performItemClick takes a flat position that counts groups and the visible
                    // children of expanded ones, so the child is converted after its group is
                    // expanded. With group 0 collapsed, child 0 of group 1 is at flat position 2.
                    int flat = menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    menu.performItemClick(null, flat, items.getChildId(g, c));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        // Fails the test when no group or child has that title.
        fail("no drawer item " + title);
    }

    /** The next screen the activity started that is of that class (others skipped). */
    public static Intent started(android.app.Activity activity, Class<?> screen) {
        Intent next;
        // Starts up to and including the match are consumed; the method returns null once the
        // queue is empty.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    @Test
    public void theDrawersPrivacyItemShowsThePolicyPageUnderItsTitle() throws Exception {
        HomeActivity home = HomeJobsTest.home();
        String title = home.getString(R.string.privacy);
        tapDrawerItem(home, title);
        Intent next = started(home, InAppWebViewActivity.class);

        InAppWebViewActivity page = Robolectric.buildActivity(InAppWebViewActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.wvData);
        // The privacy item opens the app's policy page in the web view, with JavaScript on.
        assertEquals("https://scanner-app.example/policies", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(HomeJobsTest.shows(page.getWindow().getDecorView(), title));
    }

    @Test
    public void theWebViewWithNoPageToShowCloses() {
        InAppWebViewActivity page = Robolectric.buildActivity(InAppWebViewActivity.class).setup().get();
        // With a default intent that carries no page, the activity has already finished by the end
        // of setup.
        assertTrue(page.isFinishing());
    }
}
