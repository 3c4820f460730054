/*
 * Adds a MironorAdView to a started activity's content and idles the main looper half a second so
 * the ad request can end with no fill. It then checks that the ad container is empty, the fallback
 * image is visible and the activity is still running, and that clicking the fallback starts
 * PlansActivity.
 */
package mironor.scanner.docs.core.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import mironor.scanner.docs.core.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.purchase.ui.PlansActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** An ad that gets no fill: no ad is shown, its fallback stands in, and the screen goes on working. */
@RunWith(StartApp.AndroidRunner.class)
public class AdsNoFillTest {

    @Test
    public void aBannerWithNoFillShowsItsFallbackWhichOpensThePlans() throws Exception {
        Activity home = StartApp.start();
        // Drains the starts recorded so far, so the getNextStartedActivity after the fallback's
        // click returns that click's start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        MironorAdView banner = new MironorAdView(home, null);
        ((ViewGroup) home.findViewById(android.R.id.content)).addView(banner);
        banner.setVisibility(View.VISIBLE);
        // Half a second of looper time lets the posted load callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(0, ((ViewGroup) banner.findViewById(R.id.cvAd)).getChildCount());
        View fallback = banner.findViewById(R.id.ivFallback);
        assertEquals(View.VISIBLE, fallback.getVisibility());
        assertFalse(home.isFinishing());

        fallback.performClick();
        Intent plans = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlansActivity.class.getName(), plans.getComponent().getClassName());
        // The banner is built with no attributes, and the source the plans screen receives is
        // event_name_not_set.
        assertEquals("event_name_not_set", plans.getStringExtra("SOURCE"));
    }
}
