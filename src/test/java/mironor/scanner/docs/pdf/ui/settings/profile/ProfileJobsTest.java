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

/** The profile of a signed-in user, opened from the home screen's drawer (the backend out of reach). */
@RunWith(StartApp.AndroidRunner.class)
public class ProfileJobsTest {

    @Test
    public void aSignedInUsersDrawerHeaderOpensTheProfileWithTheirNameAndCloudSpace() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("permaTokenAuth", "token").putString("userName", "Asha Rao")
                .putLong("cloudSizeTotal", 1024L * 1024 * 1024).commit();
        HomeActivity home = HomeJobsTest.home();
        home.binding.navView.getHeaderView(0).findViewById(R.id.user_name).performClick();
        Intent next = WebViewJobsTest.started(home, ProfileActivity.class);

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        assertEquals("Asha Rao", profile.binding.tvUserName.getText().toString());
        assertEquals("0/1 GB used", profile.binding.tvStorageUsed.getText().toString());

        profile.binding.cloudAutoBackupSwitch.setChecked(true);
        assertTrue(prefs.getBoolean("cloudAutoBackup", false));
    }
}
