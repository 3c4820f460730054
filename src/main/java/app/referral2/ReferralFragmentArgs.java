/*
 * Carries the referral screen's single required navigation argument, is_root, read from a Bundle
 * by fromBundle and exposed as a boolean through getIsRoot and root. Equality, hash and text form
 * are all derived from that one flag.
 */
package app.referral2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ReferralFragmentArgs implements NavArgs {

    // Navigation arguments by key
    public final HashMap arguments = new HashMap();


    public ReferralFragmentArgs() {
    }

    // Function to get the value of the 'isRoot' argument
    public final boolean getIsRoot() {
        // Requires fromBundle to have stored the entry; the default constructor leaves the map
        // empty, and unboxing the missing value throws NullPointerException.
        return ((Boolean)this.arguments.get("is_root")).booleanValue();
    }

    /** The 'is_root' argument under the name the referral screen's back reads. */
    public final boolean root() {
        return getIsRoot();
    }

    public static ReferralFragmentArgs fromBundle(Bundle bundle) {
        ReferralFragmentArgs referralFragmentArgs = new ReferralFragmentArgs();
        bundle.setClassLoader(ReferralFragmentArgs.class.getClassLoader());
        // A bundle without is_root fails at once with IllegalArgumentException, since the argument
        // has no default.
        if (bundle.containsKey("is_root")) {
            referralFragmentArgs.arguments.put("is_root", Boolean.valueOf(bundle.getBoolean("is_root")));
        } else {
            throw new IllegalArgumentException("Required argument \"is_root\" is missing and does not have an android:defaultValue");
        }
        return referralFragmentArgs;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ReferralFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ReferralFragmentArgs referralArgs = (ReferralFragmentArgs) obj;
        return this.arguments.containsKey("is_root") == referralArgs.arguments.containsKey("is_root") && getIsRoot() == referralArgs.getIsRoot();
    }

    @Override
    public final int hashCode() {
        // Yields 32 when is_root is true and 31 when it is false.
        return 31 + (getIsRoot() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ReferralFragmentArgs{isRoot=" + getIsRoot() + "}";
    }
}
