package app.dependency;

import android.app.Activity;

import mironor.scanner.docs.pdf.ui.common.BaseLandingActivity;

/**
 * Where the landing screens send the user: creations, profile (or sign-in when signed out), and
 * sign-in with a result.
 */
public interface LandingNavigation {
    void openCreations(Activity activity);

    void openProfileOrSignIn(Activity activity);

    void signInForResult(Activity activity, int requestCode);
}
