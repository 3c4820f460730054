/*
 * Checks the profile screen as opened from the home drawer's header. Each test first sets up a
 * signed-in state, either by writing the token and user fields into the default SharedPreferences
 * or through StartApp.signIn. It then clicks the header's user name and builds ProfileActivity
 * from the intent home started. The tests read the bound views, edit one profile group through its
 * bottom-sheet form, or sign out and check that the sign-in screen starts empty.
 */
package mironor.scanner.docs.pdf.ui.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import mironor.scanner.docs.core.ui.common.WebViewJobsTest;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.home.HomeJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The profile of a signed-in user, opened from the home screen's drawer. */
@RunWith(StartApp.AndroidRunner.class)
public class ProfileJobsTest {

    @Test
    public void aSignedInUsersDrawerHeaderOpensTheProfileWithTheirNameAndCloudSpace() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit() writes synchronously, so the values are in place before home reads them;
        // cloudSizeTotal is 1024 × 1024 × 1024 = 1,073,741,824 bytes, which the screen shows as 1
        // GB, and with no used size stored the line reads 0/1 GB used.
        prefs.edit().putString("permaTokenAuth", "token").putString("userName", "Asha Rao")
                .putLong("cloudSizeTotal", 1024L * 1024 * 1024).commit();
        HomeActivity home = HomeJobsTest.home();
        // With a token stored, the header's name opens the profile rather than sign-in.
        home.binding.navView.getHeaderView(0).findViewById(R.id.user_name).performClick();
        Intent next = WebViewJobsTest.started(home, ProfileActivity.class);

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        assertEquals("Asha Rao", profile.binding.tvUserName.getText().toString());
        assertEquals("0/1 GB used", profile.binding.tvStorageUsed.getText().toString());

        // The switch writes cloudAutoBackup to preferences as soon as it is toggled, with no
        // separate save step.
        profile.binding.cloudAutoBackupSwitch.setChecked(true);
        assertTrue(prefs.getBoolean("cloudAutoBackup", false));
    }

    /** A signed-in user's profile from the backend: a group's form edited and saved, the profile shown again with it. */
    @Test
    public void anEditOfTheStoredProfileIsSavedAndShownAgain() throws Exception {
        StartApp.signIn("919876500002");
        HomeActivity home = HomeJobsTest.home();
        home.binding.navView.getHeaderView(0).findViewById(R.id.user_name).performClick();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, WebViewJobsTest.started(home, ProfileActivity.class)).setup().get();
        // The profile groups arrive from the backend after setup, so the test waits for the
        // container's two children before looking for the Personal details group.
        HomeJobsTest.waitFor(() -> profile.binding.container.getChildCount() == 2);
        assertTrue(HomeJobsTest.shows(profile.binding.container, "Personal details"));

        // The first group's browse button opens its form as the latest dialog; the form's binding
        // is read as a list of fields, and the first EditText in it holds the name.
        profile.binding.container.getChildAt(0).findViewById(R.id.btn_browse_txt).performClick();
        app.sheets2.MultiModeBottomSheet form = (app.sheets2.MultiModeBottomSheet) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) ((java.util.List<?>) form.getBinding()).get(0)).setText("Asha Rao");
        form.findViewById(R.id.btnSignIn).performClick();
        // Saving goes through the backend, so the header name is polled until it shows the new
        // value, which then also appears in the groups.
        HomeJobsTest.waitFor(() -> "Asha Rao".equals(profile.binding.tvUserName.getText().toString()));
        assertEquals("Asha Rao", profile.binding.tvUserName.getText().toString());
        assertTrue(HomeJobsTest.shows(profile.binding.container, "Asha Rao"));
    }

    /** Signing out from the profile forgets the user's number: the sign-in opened at the next start has no number in it. */
    @Test
    public void signingOutForgetsTheUsersNumber() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        StartApp.signIn("919876500003");
        HomeActivity home = HomeJobsTest.home();
        home.binding.navView.getHeaderView(0).findViewById(R.id.user_name).performClick();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, WebViewJobsTest.started(home, ProfileActivity.class)).setup().get();
        // The tnc view acts as sign-out here; the removal of permaTokenAuth from preferences is
        // what the wait watches for.
        profile.binding.tnc.performClick();
        HomeJobsTest.waitFor(() -> !prefs.contains("permaTokenAuth"));

        // A fresh home with no token opens SignInActivity from the header, and its empty input
        // field shows the number was not kept.
        HomeActivity again = HomeJobsTest.home();
        again.binding.navView.getHeaderView(0).findViewById(R.id.user_name).performClick();
        mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity signIn = Robolectric.buildActivity(
                mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity.class,
                WebViewJobsTest.started(again, mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity.class)).setup().get();
        assertEquals("", ((android.widget.EditText) signIn.binding.inputField).getText().toString());
    }
}
