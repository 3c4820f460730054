/*
 * Starts the screens reachable from the landing page: the creations screen after logging a
 * select_item analytics event, the profile or sign-in screen depending on whether a stored auth
 * token exists, and the sign-in screen launched for a result.
 */
package app.startup;

import androidx.preference.PreferenceManager;

import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import app.dependency.LandingNavigation;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;
import mironor.scanner.docs.pdf.ui.common.BaseLandingActivity;
import mironor.scanner.docs.pdf.ui.creationsscreen.CreationsMainScreenActivity;
import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity;

public final class LandingNavigator implements LandingNavigation {
    public final PrefsStore sharedPrefs;
    public final AnalyticsTracker analyticsUtils;

    public LandingNavigator(PrefsStore sharedPrefs, AnalyticsTracker analyticsUtils) {
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        this.sharedPrefs = sharedPrefs;
        this.analyticsUtils = analyticsUtils;
    }

    public void openCreations(Activity activity) {
        AnalyticsTracker.trackEvent$default(analyticsUtils, "select_item", "creations_clicked", null, 12);
        activity.startActivity(new Intent(activity, CreationsMainScreenActivity.class));
    }

    public void openProfileOrSignIn(Activity activity) {
        // Reads the default preferences of the stored application rather than the activity's, so
        // every caller checks the same file. Only the presence of the permaTokenAuth key decides
        // the branch, not its value; an empty stored token still opens ProfileActivity.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application);
        if (sp.contains("permaTokenAuth")) {
            activity.startActivity(new Intent(activity, ProfileActivity.class));
        } else {
            activity.startActivity(new Intent(activity, SignInActivity.class));
        }
    }

    public void signInForResult(Activity activity, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, SignInActivity.class);
        // The result comes back to the activity's onActivityResult under requestCode, which lets
        // the caller tell this sign-in apart from its other launches.
        activity.startActivityForResult(intent, requestCode);
    }
}
