package mironor.scanner.docs.pdf;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.settings.apppassword.EnterPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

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
}
