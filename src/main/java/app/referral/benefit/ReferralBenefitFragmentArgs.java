/*
 * Typed holder for the referral benefit screen's navigation arguments, whose only argument is a
 * required, non-null referralCode string. fromBundle validates a bundle and stores the code in the
 * arguments map. The getter, equality, hashing and toString all read that map.
 */
package app.referral.benefit;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ReferralBenefitFragmentArgs implements NavArgs
{
    public final HashMap arguments;

    public ReferralBenefitFragmentArgs() {
        // Starts empty, so an instance made here reports a null referralCode.
        this.arguments = new HashMap();
    }

    public static ReferralBenefitFragmentArgs fromBundle(final Bundle bundle) {
        final ReferralBenefitFragmentArgs referralBenefitFragmentArgs = new ReferralBenefitFragmentArgs();
        bundle.setClassLoader(ReferralBenefitFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw IllegalArgumentException, each with
        // its own message.
        if (!bundle.containsKey("referralCode")) {
            throw new IllegalArgumentException("Required argument \"referralCode\" is missing and does not have an android:defaultValue");
        }
        final String string = bundle.getString("referralCode");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"referralCode\" is marked as non-null but was passed a null value.");
        }
        referralBenefitFragmentArgs.arguments.put("referralCode", string);
        return referralBenefitFragmentArgs;
    }

    public String getReferralCode() {
        return (String)this.arguments.get("referralCode");
    }

    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final ReferralBenefitFragmentArgs referralBenefitFragmentArgs = (ReferralBenefitFragmentArgs)o;
        // Key presence is compared first, then the codes by equals, with two null codes counting
        // as equal.
        if (this.arguments.containsKey("referralCode") != referralBenefitFragmentArgs.arguments.containsKey("referralCode")) {
            return false;
        }
        if (this.getReferralCode() != null) {
            b = this.getReferralCode().equals(referralBenefitFragmentArgs.getReferralCode());
        }
        else if (referralBenefitFragmentArgs.getReferralCode() != null) {
            return false;
        }
        return b;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        if (this.getReferralCode() != null) {
            hashCode = this.getReferralCode().hashCode();
        }
        // Example: code "ABC" hashes to 64578, giving 64609; a null code gives 31.
        return 31 + hashCode;
    }

    @Override
    public String toString() {
        return "ReferralBenefitFragmentArgs{referralCode=" + this.getReferralCode() + "}";
    }
}
