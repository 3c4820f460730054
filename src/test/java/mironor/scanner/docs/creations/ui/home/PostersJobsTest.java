package mironor.scanner.docs.creations.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import mironor.scanner.docs.creations.R;
import mironor.scanner.docs.pdf.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The posters screen's own actions (app.home3.PostersActivityAction): its action bar's event
 * calendar and how-to-use items, and leaving it.
 */
@RunWith(StartApp.AndroidRunner.class)
public class PostersJobsTest {

    private static PostersBaseActivity openPosters() {
        PostersBaseActivity screen = Robolectric.buildActivity(PostersBaseActivity.class).setup().get();
        assertFalse(screen.isFinishing());
        return screen;
    }

    /** The action bar's calendar item opens the event calendar, tagged as opened from the action bar. */
    @Test
    public void theCalendarItemOpensTheEventCalendar() {
        PostersBaseActivity screen = openPosters();
        shadowOf(screen).clickMenuItem(R.id.event_calendar);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(mironor.scanner.docs.creations.ui.calender.EventCalenderActivity.class.getName(),
                started.getComponent().getClassName());
        assertEquals("action_bar", started.getStringExtra("SOURCE_EVENT_CALENDER"));
    }

    /** The action bar's how-to-use item opens the how-it-works screen, which stays open. */
    @Test
    public void theHowToUseItemOpensHowItWorks() {
        PostersBaseActivity screen = openPosters();
        shadowOf(screen).clickMenuItem(R.id.howToUse);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertFalse(Robolectric.buildActivity(
                mironor.scanner.docs.creations.ui.howitworks.HowItWorksActivity.class, started)
                .setup().get().isFinishing());
    }

    /** The action bar's home button leaves the posters screen, which closes and is destroyed. */
    @Test
    public void theHomeButtonLeavesThePostersScreen() {
        ActivityController<PostersBaseActivity> controller =
                Robolectric.buildActivity(PostersBaseActivity.class).setup();
        shadowOf(controller.get()).clickMenuItem(android.R.id.home);
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }
}
