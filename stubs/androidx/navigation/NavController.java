// Stand-in for androidx.navigation:navigation-runtime (Google Maven only, not on Maven Central):
// the controller of a screen's navigation. Inside a NavHostFragment (see there) it navigates by the
// host's graph: an action shows its destination (with the directions' arguments) and up pops it
// (at the start destination up does nothing and answers false).
// Without a host (no graph) up is the activity's back and navigating leaves the screen where it is.
package androidx.navigation;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

public class NavController {
    private final ComponentActivity activity;
    private final NavHostFragment host;

    public NavController(ComponentActivity activity) {
        this.activity = activity;
        this.host = null;
    }

    public NavController(FragmentActivity activity, NavHostFragment host) {
        this.activity = activity;
        this.host = host;
    }

    public boolean navigateUp() {
        if (host != null) {
            // At the start destination there is nothing to go up to (no deep link stack here).
            return host.popBackStack();
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    public void navigate(NavDirections directions) {
        if (host != null) {
            host.navigate(directions.getActionId(), directions.getArguments());
        }
        // No navigation graph: the action's destination is not known here.
    }
}
