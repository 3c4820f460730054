/*
 * Tests the app's night mode at start: with no stored setting it follows the system's
 * configuration and writes that choice under the night_mode key, and a stored setting, applied
 * through loadNightModeSettings, takes precedence over the system. Robolectric creates the
 * application before each test body, so the start-up choice has already been made when the
 * assertions run.
 */
package mironor.scanner.docs.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** MironorApp's night mode at start: the user's setting, else the system's, which it then keeps. */
@RunWith(StartApp.AndroidRunner.class)
public class NightModeTest {

    private static MironorApp app() {
        return (MironorApp) RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    @Test
    public void aDaySystemGivesDayModeAndKeepsIt() {
        String key = app().getString(R.string.night_mode);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // Checking contains first shows the start wrote the value; getBoolean's default of true
        // then makes a false reading prove a stored false.
        assertTrue(prefs().contains(key));
        assertFalse(prefs().getBoolean(key, true));
    }

    @Test
    @Config(qualifiers = "night")
    public void aNightSystemGivesNightModeAndKeepsIt() {
        String key = app().getString(R.string.night_mode);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default is false here, so a true reading can only come from a value the start
        // stored.
        assertTrue(prefs().getBoolean(key, false));
    }

    @Test
    public void theSettingTurnedOnGivesNightMode() {
        prefs().edit().putBoolean(app().getString(R.string.night_mode), true).commit();
        // The start already ran before this write, so the load is called again to apply the new
        // setting.
        app().loadNightModeSettings();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    @Config(qualifiers = "night")
    public void theSettingTurnedOffWinsOverANightSystem() {
        // The night qualifier alone would give MODE_NIGHT_YES, so MODE_NIGHT_NO shows the stored
        // false wins.
        prefs().edit().putBoolean(app().getString(R.string.night_mode), false).commit();
        app().loadNightModeSettings();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
