/*
 * Starts SplashActivity once over preferences in which only save_pdf_key is set, then reads the
 * four PDF setting keys back. It checks that the unset keys are switched on and the preset one is
 * left alone.
 */
package mironor.scanner.docs.pdf.ui.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The splash turns the PDF settings on for a new install, and keeps what the user chose. */
@RunWith(StartApp.AndroidRunner.class)
public class SplashDefaultsTest {

    @Test
    public void theStartTurnsOnTheUnsetPdfSettingsOnly() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // save_pdf_key is stored as false before the splash runs; reading it back with a default
        // of true and still getting false shows the splash did not overwrite it.
        prefs.edit().putBoolean(context.getString(R.string.save_pdf_key), false).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertFalse(prefs.getBoolean(context.getString(R.string.save_pdf_key), true));
        // These three keys are read with a default of false, so true means the splash wrote them.
        assertTrue(prefs.getBoolean(context.getString(R.string.page_border_key), false));
        assertTrue(prefs.getBoolean(context.getString(R.string.page_number_key), false));
        assertTrue(prefs.getBoolean(context.getString(R.string.save_images_key), false));
    }
}
