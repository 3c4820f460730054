/*
 * Robolectric tests that drive SignInActivity and VerifyOtpActivity by hand. Each test builds a
 * screen, types into its bound input and clicks, then idles the main looper or uses
 * HomeJobsTest.waitFor until a toast, a for-result start or a finishing activity appears.
 * Robolectric only records started activities, so the tests build the next screen from the
 * recorded intent and feed its result back with receiveResult. The phone flow polls Backend.store
 * until it holds the code for the number, then types that code.
 */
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

/** Sign-in: by phone number with the code the backend's stand-in sends; Google's sign-in fails (no account); a bad mobile number is refused. */
@RunWith(StartApp.AndroidRunner.class)
public class SignInJobsTest {

    @Test
    public void googleSignInWithNoAccountShowsTheErrorAndStoresNoSession() throws Exception {
        // setup takes the activity through create, start and resume, so its bound views are ready
        // for clicks.
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        assertTrue(mironor.scanner.docs.pdf.ui.home.HomeJobsTest.shows(activity.binding.footerRow, "Sign in with Google"));
        activity.binding.footerRow.performClick();

        // The Google footer starts its sign-in intent for a result with request code 1003. The
        // test answers it with RESULT_CANCELED, which is what it gets when there is no account.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, asked.intent.getAction());
        assertEquals(1003, asked.requestCode);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        // The toast is posted off the click, so each round idles the main looper 50 ms and sleeps
        // for background threads. After 100 rounds the loop gives up and leaves the assertion to
        // fail.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        assertEquals("Facing some issues. Please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
        // No session means that no permaTokenAuth value was written to the default preferences.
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
        // Each round drains every recorded for-result start and keeps the one aimed at
        // VerifyOtpActivity, skipping any others. The loop stops once that start is found or after
        // 100 rounds.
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
        // The ten typed digits reach the code screen with 91 put in front.
        assertEquals("919876543210", asked[0].intent.getStringExtra("MOBILE_NUMBER"));
        assertTrue(asked[0].intent.getBooleanExtra("backUpAllDocs", false));
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
    }

    /** From the drawer's header: the number typed, the code that the backend printed typed on the code screen (a wrong one refused first); the header then shows the user. */
    @Test
    public void thePhoneNumbersCodeFromTheBackendSignsTheUserIn() throws Exception {
        mironor.scanner.docs.pdf.ui.home.HomeActivity home = mironor.scanner.docs.pdf.ui.home.HomeJobsTest.home();
        home.binding.navView.getHeaderView(0).findViewById(R.id.user_name).performClick();
        // The header tap's recorded intent is used to build SignInActivity, because Robolectric
        // does not launch it.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) signIn.binding.inputField).setText("9876500001");
        signIn.binding.confirmButton.performClick();
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        // The lambda stores the start in a one-element array, because a local captured by a lambda
        // must be effectively final.
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> (asked[0] = shadowOf(signIn).getNextStartedActivityForResult()) != null
                && VerifyOtpActivity.class.getName().equals(asked[0].intent.getComponent().getClassName()));
        VerifyOtpActivity otp = Robolectric.buildActivity(VerifyOtpActivity.class, asked[0].intent).setup().get();
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> mironor.backend.Backend.store.code("919876500001") != null);
        String code = mironor.backend.Backend.store.code("919876500001");

        ((EditText) otp.binding.inputView).setText(code.equals("000000") ? "111111" : "000000");
        otp.binding.applyButton.performClick();
        // The backend's rejection of the wrong code shows as the toast text "Bad Request".
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> "Bad Request".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Bad Request", ShadowToast.getTextOfLatestToast());
        ((EditText) otp.binding.inputView).setText(code);
        otp.binding.applyButton.performClick();
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        // The code screen's RESULT_OK is handed back to the sign-in screen by hand, after which it
        // finishes.
        shadowOf(signIn).receiveResult(asked[0].intent, Activity.RESULT_OK, null);
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(signIn::isFinishing);
        assertTrue(signIn.isFinishing());

        // The restart makes the home read the signed-in user into the drawer header, which shows
        // the number without the 91.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(home);
        assertEquals("9876500001", ((android.widget.TextView) home.binding.navView.getHeaderView(0).findViewById(R.id.user_email)).getText().toString());
    }
}
