// Stand-in for Google Identity (play-services-auth, not served by Maven Central).
package com.google.android.gms.auth.api.identity;

import android.app.Activity;

public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient();
    }
}
