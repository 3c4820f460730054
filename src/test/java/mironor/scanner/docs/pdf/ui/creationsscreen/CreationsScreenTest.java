package mironor.scanner.docs.pdf.ui.creationsscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import mironor.scanner.docs.pdf.StartApp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The creations screen: it opens with no backend, its title and its list of the bundled creations. */
@RunWith(StartApp.AndroidRunner.class)
public class CreationsScreenTest {

    @Test
    public void theScreenOpensWithTheBundledCreations() throws Exception {
        CreationsMainScreenActivity screen =
                Robolectric.buildActivity(CreationsMainScreenActivity.class).setup().get();
        assertFalse(screen.isFinishing());
        TextView title = screen.getSupportActionBar().getCustomView()
                .findViewById(mironor.scanner.docs.core.R.id.tvActionbarTitle);
        assertEquals("Creations", title.getText().toString());
        int bundled;
        try (InputStream in = RuntimeEnvironment.getApplication().getResources()
                .openRawResource(mironor.scanner.docs.pdf.R.raw.creations_data)) {
            bundled = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("items").length();
        }
        assertEquals(bundled, screen.binding.rvCreations.getAdapter().getItemCount());
    }

    /** The posters screen opens (its tabs and pager, of the types it binds) and stays open. */
    @Test
    public void thePostersScreenOpens() throws Exception {
        mironor.scanner.docs.creations.ui.home.PostersBaseActivity screen = Robolectric.buildActivity(
                mironor.scanner.docs.creations.ui.home.PostersBaseActivity.class).setup().get();
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(mironor.scanner.docs.creations.R.id.tab_layout_posters)
                instanceof com.google.android.material.tabs.TabLayout);
        assertTrue(screen.findViewById(mironor.scanner.docs.creations.R.id.view_pager_posters)
                instanceof androidx.viewpager2.widget.ViewPager2);
    }

    /** A card template opened as the posters screen opens it: the editor is up and kept out of screenshots. */
    @Test
    public void aCardTemplateOpensInASecureWindow() throws Exception {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity.class)
                .putExtra("TEMPLATE_TYPE", "visiting_card")
                .putExtra("TEMPLATE_NAME", "Visiting card")
                .putExtra("TEMP_INDEX", 0)
                .putExtra("IS_ONBOARDING", false);
        mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity screen = Robolectric.buildActivity(
                mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        assertTrue((screen.getWindow().getAttributes().flags
                & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }
    /** The creations screen, with its list laid out: the row of the bundled creation at [position]. */
    private static android.view.View creationRow(CreationsMainScreenActivity screen, int position) {
        androidx.recyclerview.widget.RecyclerView list = screen.binding.rvCreations;
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static android.content.Intent nextStarted(CreationsMainScreenActivity screen) throws InterruptedException {
        for (int i = 0; i < 500 && org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
    }

    /** The poster maker creation, with no poster maker app installed, opens the app's store page. */
    @Test
    public void thePosterMakerCreationOpensItsStorePage() throws Exception {
        CreationsMainScreenActivity screen =
                Robolectric.buildActivity(CreationsMainScreenActivity.class).setup().get();
        creationRow(screen, 0).performClick();
        android.content.Intent started = nextStarted(screen);
        assertEquals(android.content.Intent.ACTION_VIEW, started.getAction());
        assertTrue(started.getDataString().startsWith("https://play.google.com/store/apps/details"));
    }

    /** The business-site creation, signed out: the backend refuses to give the card's site, so the user is sent to sign in. */
    @Test
    public void theBusinessSiteCreationOfASignedOutUserAsksToSignIn() throws Exception {
        CreationsMainScreenActivity screen =
                Robolectric.buildActivity(CreationsMainScreenActivity.class).setup().get();
        creationRow(screen, 2).performClick();
        android.content.Intent started = nextStarted(screen);
        assertEquals(mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity.class.getName(),
                started.getComponent().getClassName());
    }

    /** The business-site creation, signed in: the site that the backend gives for the user's number opens. */
    @Test
    public void theBusinessSiteCreationOpensTheUsersSite() throws Exception {
        mironor.scanner.docs.pdf.StartApp.signIn("919876500005");
        CreationsMainScreenActivity screen =
                Robolectric.buildActivity(CreationsMainScreenActivity.class).setup().get();
        creationRow(screen, 2).performClick();
        android.content.Intent started = nextStarted(screen);
        assertEquals(android.content.Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://cards.docs-app.example/919876500005", started.getDataString());
    }
}
