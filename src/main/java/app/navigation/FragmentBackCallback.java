/*
 * Back-press handler that closes a BackStackHost. The host is either given directly (variant 0) or
 * is the root view of a PreferenceHeaderFragmentCompat (variant 1). Each constructor passes true
 * to CardActivityHolder and adds the new callback to the host's listeners list.
 */
package app.navigation;

import panes.BackPressHandler;
import panes.BackStackHost;

import androidx.preference.PreferenceHeaderFragmentCompat;

import backpress.CardActivityHolder;

public final class FragmentBackCallback extends CardActivityHolder implements BackPressHandler {
    /** 0 when owner is a BackStackHost, 1 when it is a PreferenceHeaderFragmentCompat whose view is the host. */
    public final int variant;

    public final Object owner;

    public FragmentBackCallback(BackStackHost backStackHost) {
        super(true);
        this.variant = 0;
        this.owner = backStackHost;
        backStackHost.listeners.add(this);
    }

    @Override
    public final void handleBackPressed() {
        int kind = this.variant;
        Object target = this.owner;
        switch (kind) {
            case 0:
                ((BackStackHost) target).close();
                return;
            default:
                ((BackStackHost) ((PreferenceHeaderFragmentCompat) target).requireView()).close();
                return;
        }
    }

    public FragmentBackCallback(PreferenceHeaderFragmentCompat preferenceHeaderFragmentCompat) {
        super(true);
        this.variant = 1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferenceHeaderFragmentCompat, "caller");
        this.owner = preferenceHeaderFragmentCompat;
        ((BackStackHost) preferenceHeaderFragmentCompat.requireView()).listeners.add(this);
    }
}
