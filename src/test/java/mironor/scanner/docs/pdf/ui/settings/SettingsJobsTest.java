/*
 * Exercises the settings screen and the two password screens: open() settles the SettingsFragment,
 * then each test clicks or fires a preference and checks the outcome in SharedPreferences,
 * AppCompatDelegate, the default Locale, the latest toast or the activities started. Results from
 * CreatePasswordActivity are handed back with receiveResult, because nothing delivers them by
 * itself under Robolectric. StartApp.start then shows that the password is asked for at the next
 * launch.
 */
package mironor.scanner.docs.pdf.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.time.Duration;
import java.util.Locale;

import androidx.appcompat.app.AppCompatDelegate;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.settings.apppassword.CreatePasswordActivity;
import mironor.scanner.docs.pdf.ui.settings.apppassword.EnterPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen: the app password, the theme (night mode), the device-lock switch. */
@RunWith(StartApp.AndroidRunner.class)
public class SettingsJobsTest {

    /**
     * Idles the main looper first so any pending fragment transaction has been committed;
     * otherwise findFragmentById on R.id.settings can still return null.
     */
    private static SettingsFragment open(SettingsActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    @Test
    public void anAppPasswordSetInSettingsIsAskedAtTheNextStart() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsFragment fragment = open(settings);
        // The preference returned by getDayNightPreference carries the app-lock title, so clicking
        // it is the app-lock switch, which asks for a new password.
        assertEquals(settings.getString(R.string.settings_applock), fragment.getDayNightPreference().getTitle().toString());
        fragment.getDayNightPreference().performClick();

        // The click must start CreatePasswordActivity for a result; its intent is kept both to
        // build that screen and to answer the settings screen afterwards.
        ShadowActivity.IntentForResult asked = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(CreatePasswordActivity.class.getName(), asked.intent.getComponent().getClassName());
        CreatePasswordActivity create = Robolectric.buildActivity(CreatePasswordActivity.class, asked.intent).setup().get();
        // The same entry in both fields lets the screen finish with RESULT_OK.
        create.binding.firstInput.setText("4711");
        create.binding.secondInput.setText("4711");
        create.binding.button.performClick();
        assertTrue(create.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // The result is delivered by hand, and only after that does the switch read as checked.
        shadowOf(settings).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertTrue(fragment.getDayNightPreference().isChecked());

        // Intents queued by the earlier screens are cleared so they cannot be confused with what
        // the next start opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity start = StartApp.start();
        assertEquals(EnterPasswordActivity.class, start.getClass());
        EnterPasswordActivity enter = (EnterPasswordActivity) start;
        // A wrong password keeps the gate open, empties the field and sets the wrong-password
        // error on it; the right password then finishes the gate with RESULT_OK.
        enter.binding.passwordInput.setText("1234");
        enter.binding.button.performClick();
        assertFalse("a wrong password is refused", enter.isFinishing());
        assertEquals("", enter.binding.passwordInput.getText().toString());
        assertEquals(enter.getString(R.string.wrong_password), enter.binding.passwordInput.getError().toString());
        enter.binding.passwordInput.setText("4711");
        enter.binding.button.performClick();
        assertTrue(enter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(enter).getResultCode());
    }

    @Test
    public void twoDifferentPasswordsAreNotSaved() {
        CreatePasswordActivity create = Robolectric.buildActivity(CreatePasswordActivity.class).setup().get();
        // Mismatched entries keep the screen open, clear the first field and flag the second, and
        // the result stays RESULT_CANCELED.
        create.binding.firstInput.setText("4711");
        create.binding.secondInput.setText("4712");
        create.binding.button.performClick();
        assertFalse(create.isFinishing());
        assertEquals("", create.binding.firstInput.getText().toString());
        assertEquals(create.getString(R.string.password_confirm_password_not_matching), create.binding.secondInput.getError().toString());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(create).getResultCode());
    }

    @Test
    public void theDarkThemeTurnsNightModeOnAndRestartsTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsFragment fragment = open(settings);
        // callChangeListener runs the preference's listener with "dark" as if the user had picked
        // it, without going through the list dialog.
        fragment.getThemePreference().callChangeListener("dark");

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.night_mode), false));
        // Night mode is applied by finishing the screen and starting SettingsActivity again, which
        // the next started intent shows.
        assertTrue(settings.isFinishing());
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDeviceLockNeedsAScreenLock() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsFragment fragment = open(settings);
        // The preference returned by getSortPreference is the device-lock switch here; as the
        // no-unlock-method toast shows, no device unlock method is found, so the switch stays
        // unchecked and nothing is started for a result.
        fragment.getSortPreference().performClick();

        assertFalse(fragment.getSortPreference().isChecked());
        assertNull(shadowOf(settings).getNextStartedActivityForResult());
        assertEquals(settings.getString(R.string.no_device_unlock_method_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLanguageChosenInSettingsIsKeptAndApplied() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsFragment fragment = open(settings);
        fragment.getLanguagePreference().performClick();
        // Picks the item at index 2 of the language dialog; the assertions below expect the
        // language code "es".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // The default Locale does not change at once, so the loop polls for up to 100 rounds of 50
        // ms looper time plus a 20 ms sleep, about 7 s at most, until the default Locale reports
        // es.
        for (int i = 0; i < 100 && !"es".equals(Locale.getDefault().getLanguage()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        // The choice is both stored under app_lang_key and applied to the default Locale.
        assertEquals("es", PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.app_lang_key), null));
        assertEquals("es", Locale.getDefault().getLanguage());
    }
}
