// Stand-in for androidx.navigation:navigation-runtime (Google Maven only, not on Maven Central):
// the controller of a screen's navigation, here without a navigation graph. Up is the activity's
// back (the fragment back stack, else the activity closes); navigating by an action needs the
// graph this build does not have, so it leaves the screen where it is.
package androidx.navigation;

import androidx.activity.ComponentActivity;

public class NavController {
    private final ComponentActivity activity;

    public NavController(ComponentActivity activity) {
        this.activity = activity;
    }

    public boolean navigateUp() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    public void navigate(NavDirections directions) {
        // No navigation graph: the action's destination is not known here.
    }
}
