/*
 * Feeds SplashActivity different launch intents and checks where it routes them. splashStarts
 * builds the splash with a given intent, drains every activity the app starts while the main
 * looper runs, and returns them oldest first; classes turns that list into class names. A deep
 * link must end with its target on top of home, a push notification forwards its deeplink extra as
 * a view intent, and a shared PDF reaches home as an import. afterPassword covers the answer from
 * the app-lock screen.
 */
package mironor.scanner.docs.pdf.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.preference.PreferenceManager;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.settings.apppassword.EnterPasswordActivity;
import mironor.scanner.docs.pdf.ui.creationsscreen.CreationsMainScreenActivity;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.referral.ui.ReferralMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The splash screen's routes for an intent that carries something: a deep link, a shared PDF. */
@RunWith(StartApp.AndroidRunner.class)
public class SplashRoutesTest {

    /** Starts the splash with the intent and returns the intents that it starts, in order. */
    private static List<Intent> splashStarts(Intent intent) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // setClass points the intent at the splash while keeping its action, data, type, extras
        // and clip data.
        intent.setClass(app, SplashActivity.class);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        List<Intent> started = new ArrayList<>();
        // Stops once the splash is finishing and at least one start has been seen, or after 100
        // rounds of 100 ms looper time plus a 20 ms sleep (10 s of looper time in all).
        for (int i = 0; i < 100 && !(splash.isFinishing() && !started.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            List<Intent> round = new ArrayList<>();
            // Drains the whole queue each round, so no start is read twice.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) round.add(next);
            Collections.reverse(round); // Robolectric hands the newest first
            started.addAll(round);
        }
        assertTrue("the splash finishes", splash.isFinishing());
        return started;
    }

    /**
     * Every intent passed in must name a component: getComponent() is null for an implicit intent,
     * and getClassName would then throw.
     */
    private static List<String> classes(List<Intent> intents) {
        List<String> names = new ArrayList<>();
        for (Intent intent : intents) names.add(intent.getComponent().getClassName());
        return names;
    }

    @Test
    public void aCreationsLinkOpensCreationsOverHome() throws Exception {
        List<Intent> started = splashStarts(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://mironor.example/open?activity=creations")));
        List<String> names = classes(started);
        // Home must be among the starts and creations must be the last one, so creations sits on
        // top of home.
        assertTrue(names.toString(), names.contains(HomeActivity.class.getName()));
        assertEquals(names.toString(), CreationsMainScreenActivity.class.getName(), names.get(names.size() - 1));
    }

    @Test
    public void aCoinsLinkOpensTheReferralScreenOverHome() throws Exception {
        List<Intent> started = splashStarts(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://mironor.example/open?activity=mironor_coins")));
        List<String> names = classes(started);
        assertTrue(names.toString(), names.contains(HomeActivity.class.getName()));
        assertEquals(names.toString(), ReferralMainActivity.class.getName(), names.get(names.size() - 1));
    }

    @Test
    public void aPushNotificationOpensItsDeepLink() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN);
        launch.putExtra("source", "push_notification");
        launch.putExtra("deeplink", "mironor://open?activity=creations");
        List<Intent> started = splashStarts(launch);
        // Exactly one start: a view intent whose data is the deeplink extra, rather than a direct
        // route to a screen.
        assertEquals(1, started.size());
        assertEquals(Intent.ACTION_VIEW, started.get(0).getAction());
        assertEquals(Uri.parse("mironor://open?activity=creations"), started.get(0).getData());
    }

    @Test
    public void aSharedPdfIsHandedToHomeToImport() throws Exception {
        Uri pdf = Uri.parse("content://com.example.files/docs/report.pdf");
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(pdf, "application/pdf");
        List<Intent> started = splashStarts(view);
        // The shared file goes only to home, with action IMPORT, the PDF type, and the content URI
        // as a one-item string list under IMPORT_URI.
        assertEquals(1, started.size());
        Intent home = started.get(0);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("IMPORT", home.getAction());
        assertEquals("application/pdf", home.getType());
        assertEquals(Collections.singletonList(pdf.toString()), home.getStringArrayListExtra("IMPORT_URI"));
    }

    /** A PDF's link shared as text (its clip item a text, with no stream) goes on to home with nothing to import. */
    @Test
    public void aPdfLinkSharedAsTextGoesOnToHome() throws Exception {
        // An array lets the lambda record a throwable; the default handler catches any exception
        // that escapes a thread with no handler of its own.
        Throwable[] crash = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        String link = "https://mironor.example/files/report.pdf";
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_TEXT, link);
        // The clip item is plain text, so there is no stream URI to import.
        send.setClipData(android.content.ClipData.newPlainText(null, link));
        List<Intent> started = splashStarts(send);
        assertEquals(null, crash[0]);
        assertEquals(HomeActivity.class.getName(), started.get(0).getComponent().getClassName());
        // The list must be present and empty; a null extra would fail this equality.
        assertEquals(Collections.emptyList(), started.get(0).getStringArrayListExtra("IMPORT_URI"));
    }

    /** The app password's answer: right goes on to home, a cancel closes the app. */
    private static List<Intent> afterPassword(int resultCode) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // With app_lock_key set to true, the splash asks for the password before anything else, as
        // the first-start assertion below checks.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.app_lock_key), true).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent ask = shadowOf(splash).getNextStartedActivity();
        assertEquals(EnterPasswordActivity.class.getName(), ask.getComponent().getClassName());
        // The password screen's answer is handed back by hand with the given result code.
        shadowOf(splash).receiveResult(ask, resultCode, null);
        List<Intent> started = new ArrayList<>();
        // Up to 50 rounds of 100 ms looper time; the loop stops at the first start seen or once
        // the splash is finishing.
        for (int i = 0; i < 50 && started.isEmpty() && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(next);
        }
        assertTrue("the splash finishes", splash.isFinishing());
        return started;
    }

    @Test
    public void theRightAppPasswordGoesOnToHome() throws Exception {
        // RESULT_OK yields exactly one start, home.
        assertEquals(Collections.singletonList(HomeActivity.class.getName()), classes(afterPassword(Activity.RESULT_OK)));
    }

    @Test
    public void aCancelledAppPasswordClosesTheApp() throws Exception {
        // RESULT_CANCELED starts nothing, while afterPassword still requires the splash to finish.
        assertTrue(afterPassword(Activity.RESULT_CANCELED).isEmpty());
    }
}
