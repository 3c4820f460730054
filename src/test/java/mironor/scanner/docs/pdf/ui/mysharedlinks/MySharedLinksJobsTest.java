/*
 * Tests the "My shared links" screen against a running backend, one signed-in user per test so
 * each user's list holds only that test's links. Links are made through the app's share flow or
 * straight through backend calls, the screen is reached through the home drawer and built from the
 * intent it was started with, and results are checked on screen, on the clipboard and by asking
 * the backend. The expiry helper reads the backend's list of links, so an extension can be checked
 * without relying on what the screen shows.
 */
package mironor.scanner.docs.pdf.ui.mysharedlinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SearchView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonParser;

import java.time.LocalDateTime;

import mironor.backend.Store;
import mironor.scanner.docs.cloud.service.CloudJobsTest;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.core.ui.common.WebViewJobsTest;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.document.ShareLinkJobsTest;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.home.HomeJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The drawer's "My shared links": the user's links, copied, extended and deleted on the backend's replacement. */
@RunWith(StartApp.AndroidRunner.class)
public class MySharedLinksJobsTest {

    /** The expiry of the user's one link as the backend lists it. */
    static LocalDateTime expiry(Store.User user) throws Exception {
        // Fetches the user's link list as JSON and parses the first link's "expiresAt" as an ISO
        // local date-time; it throws if the list is empty or the field has a time-zone offset.
        return LocalDateTime.parse(JsonParser.parseString(CloudJobsTest.get("v0/getsharedlinklist", user)).getAsJsonObject()
                .getAsJsonArray("links").get(0).getAsJsonObject().get("expiresAt").getAsString());
    }

    /** Taps the list's first link: its options sheet. */
    static Dialog options(MySharedLinksActivity screen) {
        ((sharedlinks.LinkViewHolder) screen.binding.recyclerView.findViewHolderForAdapterPosition(0)).itemContainer.performClick();
        // The options sheet is the dialog opened last by the tap on the first row.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aSharedLinkIsListedExtendedAndDeleted() throws Exception {
        // A distinct number per test signs in a separate user, so the backend's list for that user
        // holds only this test's links.
        Store.User user = StartApp.signIn("9876500302");
        HomeActivity home = HomeJobsTest.home();
        String link = ShareLinkJobsTest.shareAsLink(home, "Deed", 1);
        WebViewJobsTest.tapDrawerItem(home, home.getString(R.string.my_shared_links));
        MySharedLinksActivity screen = Robolectric.buildActivity(MySharedLinksActivity.class,
                WebViewJobsTest.started(home, MySharedLinksActivity.class)).setup().get();
        HomeJobsTest.waitFor(() -> HomeJobsTest.shows(screen.getWindow().getDecorView(), "Deed"));
        assertTrue(HomeJobsTest.shows(screen.getWindow().getDecorView(), "Deed"));
        options(screen).findViewById(R.id.btn_link_copy).performClick();
        // Copying puts exactly the URL that sharing returned on the clipboard.
        assertEquals(link, screen.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        // extend: the validity button, thirty days instead of seven
        LocalDateTime created = expiry(user);
        options(screen).findViewById(R.id.btn_link_validity).performClick();
        AlertDialog validity = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) HomeJobsTest.firstOf(validity.getWindow().getDecorView(), EditText.class)).setText("30");
        validity.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Backend errors count as "not changed yet", so polling goes on instead of failing the
        // wait.
        HomeJobsTest.waitFor(() -> {
            try {
                return !expiry(user).equals(created);
            } catch (Exception e) {
                return false;
            }
        });
        // The link was created for seven days and now runs thirty from the same start, so the
        // expiry moves by 30 − 7 = 23 days.
        assertEquals(created.plusDays(23), expiry(user));

        // delete: gone from the list, and the link no longer served
        options(screen).findViewById(R.id.btn_link_delete).performClick();
        // Deleting needs the confirmation dialog's okay button.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_okay).performClick();
        HomeJobsTest.waitFor(() -> !HomeJobsTest.shows(screen.getWindow().getDecorView(), "Deed"));
        assertFalse(HomeJobsTest.shows(screen.getWindow().getDecorView(), "Deed"));
        // Fetching the link directly must give HTTP 410 (Gone), not just leave it off the list.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(link).build()).execute()) {
            // The response is closed by try-with-resources, which frees the connection.
            assertEquals(410, response.code());
        }
    }

    /** Links that the backend holds for backed-up documents (made on the user's other device), one for a week and one pro link (no expiry asked: the backend keeps it a year): the app's start refreshes the links (SharedLinkUpdateWorker), and My shared links lists both. */
    @Test
    public void linksTheBackendHoldsAreListedOnceTheAppStarts() throws Exception {
        Store.User user = StartApp.signIn("9876500303");
        HomeActivity home = HomeJobsTest.home();
        SortedFolders will = CloudJobsTest.document("Will", 1, "testament");
        SortedFolders charter = CloudJobsTest.document("Charter", 1, "charter");
        // The documents are backed up first; the links below are made for those backed-up
        // documents.
        shadowOf(home).clickMenuItem(R.id.btnUploads);
        HomeJobsTest.waitFor(() -> HomeJobsTest.shows(home, "PDF backup complete"));
        // The backend answers a created link with a URL that holds "v0/link?id=".
        assertTrue(CloudJobsTest.get("v0/createsharablelink?validity=7&givenname=Will&name=" + will.getName(), user).contains("v0/link?id="));
        // A validity of -1 asks for no expiry; the backend sets its own.
        assertTrue(CloudJobsTest.get("v0/createsharablelink?validity=-1&givenname=Charter&name=" + charter.getName(), user).contains("v0/link?id="));

        // A second start runs the start-up refresh that pulls in links made outside this app.
        HomeActivity again = HomeJobsTest.home();
        WebViewJobsTest.tapDrawerItem(again, again.getString(R.string.my_shared_links));
        MySharedLinksActivity screen = Robolectric.buildActivity(MySharedLinksActivity.class,
                WebViewJobsTest.started(again, MySharedLinksActivity.class)).setup().get();
        // Both links must show; the refresh runs in the background, so this uses the longer wait.
        HomeJobsTest.waitLong(() -> HomeJobsTest.shows(screen.getWindow().getDecorView(), "Will")
                && HomeJobsTest.shows(screen.getWindow().getDecorView(), "Charter"));
        assertTrue(HomeJobsTest.shows(screen.getWindow().getDecorView(), "Will"));
        assertTrue(HomeJobsTest.shows(screen.getWindow().getDecorView(), "Charter"));
    }

    /** The list's search: a query that leaves the link out, then shortened to one that matches it, shows the link again. */
    @Test
    public void aShortenedSearchListsTheLinkAgain() throws Exception {
        StartApp.signIn("9876500304");
        HomeActivity home = HomeJobsTest.home();
        ShareLinkJobsTest.shareAsLink(home, "Bond", 1);
        WebViewJobsTest.tapDrawerItem(home, home.getString(R.string.my_shared_links));
        MySharedLinksActivity screen = Robolectric.buildActivity(MySharedLinksActivity.class,
                WebViewJobsTest.started(home, MySharedLinksActivity.class)).setup().get();
        HomeJobsTest.waitFor(() -> HomeJobsTest.shows(screen.getWindow().getDecorView(), "Bond"));
        // Idling lets the toolbar inflate its menu, so the search item exists before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        SearchView search = (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search_links).getActionView();
        // Passing false only changes the text without submitting, so the list filters as the query
        // changes; "Bonds" is longer than "Bond" and cannot match it.
        search.setQuery("Bonds", false);
        HomeJobsTest.waitFor(() -> !HomeJobsTest.shows(screen.getWindow().getDecorView(), "Bond"));
        assertFalse(HomeJobsTest.shows(screen.getWindow().getDecorView(), "Bond"));
        // "Bon" is contained in "Bond", so the link is listed again.
        search.setQuery("Bon", false);
        HomeJobsTest.waitFor(() -> HomeJobsTest.shows(screen.getWindow().getDecorView(), "Bond"));
        assertTrue(HomeJobsTest.shows(screen.getWindow().getDecorView(), "Bond"));
    }
}
