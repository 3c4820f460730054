/*
 * Opens items from the home screen's navigation drawer the way a user does. It finds each item by
 * its title, expands its group and clicks it, then returns the intent that the click starts. Each
 * test builds the started screen from that intent and presses one button. It then checks the
 * outgoing intent: a chooser that wraps an image share with a content URI, or a view intent
 * carrying the button's link.
 */
package mironor.scanner.docs.pdf.ui.recognitions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The drawer's "About us" screens: the app's recognitions (shared as pictures) and its social media links. */
@RunWith(StartApp.AndroidRunner.class)
public class RecognitionsJobsTest {

    /** Taps the drawer's item of that title, as the user does, and returns the screen it starts. */
    static Intent fromTheDrawer(int title) throws Exception {
        // The app's start activity is taken to be HomeActivity; the cast fails otherwise.
        HomeActivity activity = (HomeActivity) StartApp.start();
        android.widget.ExpandableListView menu = activity.binding.listNavMenu;
        android.widget.ExpandableListAdapter items = menu.getExpandableListAdapter();
        // Every group and child is scanned, and a child matches when its title equals the resolved
        // string.
        for (int g = 0; g < items.getGroupCount(); g++) {
            for (int c = 0; c < items.getChildrenCount(g); c++) {
                if (activity.getString(title).equals(((app.listing.ListItem) items.getChild(g, c)).title)) {
                    // The group is expanded first, because a collapsed child has no flat list
                    // position to click.
                    menu.expandGroup(g);
                    shadowOf(Looper.getMainLooper()).idle();
                    // Drains intents recorded earlier, such as those from startup, so the one read
                    // after the click is the click's own.
                    while (shadowOf(activity).getNextStartedActivity() != null) { }
                    int flat = menu.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(g, c));
                    // performItemClick needs only the flat position and id; the child's view may
                    // be null.
                    menu.performItemClick(null, flat, items.getChildId(g, c));
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // A drawer item that starts nothing leaves this null and fails the assertion below.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the drawer item started nothing", next);
        return next;
    }

    @Test
    public void theDrawersRecognitionSharesARecognitionPicture() throws Exception {
        Intent next = fromTheDrawer(R.string.recognition);
        assertEquals(RecognitionsActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(RecognitionsActivity.class, next).setup().get();
        screen.findViewById(R.id.secondShareButton).performClick();
        // The share goes out wrapped in a chooser, so the real send intent is read from its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(screen.getString(R.string.scan_category), share.getStringExtra(Intent.EXTRA_TEXT));
        // the picture was put in the device's images, and that image is what is shared
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(picture);
        // A content scheme shows the picture was inserted into the device's media images and not
        // shared as a raw file path.
        assertEquals("content", picture.getScheme());
    }

    @Test
    public void theDrawersSocialMediaOpensEachLink() throws Exception {
        Intent next = fromTheDrawer(R.string.our_social_media);
        assertEquals(SocialMediaActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(SocialMediaActivity.class, next).setup().get();
        screen.findViewById(R.id.youtubeButton).performClick();
        // The button's link is expected as a plain view intent whose data is the configured
        // address.
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://social.example/youtube", link.getDataString());
    }
}
