package mironor.scanner.docs.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.settings.apppassword.EnterPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: from MironorApp and the launcher activity to the screen that the app stays on. */
@RunWith(StartApp.AndroidRunner.class)
public class StartTest {

    @Test
    public void aNewInstallReachesHome() throws Exception {
        assertEquals(HomeActivity.class, StartApp.start().getClass());
    }

    @Test
    public void anAppPasswordAsksForIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(context.getString(R.string.app_lock_key), true).commit();
        assertEquals(EnterPasswordActivity.class, StartApp.start().getClass());
    }

    /** A user signed in by mobile whose sign-in the backend no longer knows is asked at the start to sign in again. */
    @Test
    public void anExpiredSignInAsksToSignInAgain() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("permaTokenAuth", "expired").putString("userMobile", "919876500037").commit();
        StartApp.start();
        java.util.function.BooleanSupplier sheet = () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> dialog.isShowing() && dialog.findViewById(R.id.okButton_layout) != null);
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(sheet);
        assertTrue("the sheet to sign in again is shown", sheet.getAsBoolean());
    }

    /** A start throws on no thread: the app's default handler (CrashReportHandler) records each uncaught throw to Crashlytics' log, which has none. */
    @Test
    public void aStartThrowsOnNoThread() throws Exception {
        StartApp.start();
        assertEquals(java.util.List.of(), org.robolectric.shadows.ShadowLog.getLogsForTag("Crashlytics").stream()
                .filter(log -> log.throwable != null).map(log -> log.throwable.toString()).collect(java.util.stream.Collectors.toList()));
    }
}
