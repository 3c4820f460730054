package mironor.scanner.docs.cloud.ui.settings.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import java.time.Duration;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Sign-in with no account to be had: Google's sign-in fails, a bad mobile number is refused. */
@RunWith(StartApp.AndroidRunner.class)
public class SignInJobsTest {

    @Test
    public void googleSignInWithNoAccountShowsTheErrorAndStoresNoSession() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.binding.footerRow.performClick();

        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, asked.intent.getAction());
        assertEquals(1003, asked.requestCode);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        assertEquals("Facing some issues. Please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
        assertNull(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("permaTokenAuth", null));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anInvalidMobileNumberIsRefused() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) activity.binding.inputField).setText("5876543210");
        activity.binding.confirmButton.performClick();

        assertEquals(activity.getString(R.string.error_valid_no), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
    }

    /** A valid number, typed on the sign-in screen that the home's backup item opened: the code screen opens for it, the backup carried on. */
    @Test
    public void aValidNumberOpensTheCodeScreenForItCarryingTheBackup() throws Exception {
        android.content.Intent start = new android.content.Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)
                .putExtra("backUpAllDocs", true);
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, start).setup().get();
        ((EditText) activity.binding.inputField).setText("9876543210");
        activity.binding.confirmButton.performClick();

        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        for (int i = 0; i < 100 && asked[0] == null; i++) {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null
                        && VerifyOtpActivity.class.getName().equals(next.intent.getComponent().getClassName())) asked[0] = next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(1234, asked[0].requestCode);
        assertEquals("919876543210", asked[0].intent.getStringExtra("MOBILE_NUMBER"));
        assertTrue(asked[0].intent.getBooleanExtra("backUpAllDocs", false));
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
    }
}
