// Stand-in for androidx.navigation:navigation-common (Google Maven only, not on Maven Central):
// an action to navigate by (its action id and its arguments), as the generated *Directions classes
// implement it.
package androidx.navigation;

import android.os.Bundle;

public interface NavDirections {
    int getActionId();

    Bundle getArguments();
}
