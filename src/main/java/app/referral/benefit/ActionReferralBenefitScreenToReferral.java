/*
 * Describes one navigation action from the referral benefit screen to the referral screen,
 * carrying a single boolean argument, is_root. The constructor seeds is_root as false, and
 * getArguments copies it into a Bundle for the navigation library. getActionId returns the fixed
 * action id from R. Equality, hashing and toString all read isRoot, so two instances match when
 * they hold the same is_root value.
 */
package app.referral.benefit;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

import mironor.scanner.docs.referral.R;

public final class ActionReferralBenefitScreenToReferral implements NavDirections
{
    /**
     * Raw map keyed by argument name; isRoot unboxes its entry, so removing the key makes isRoot
     * throw.
     */
    public final HashMap arguments;

    public ActionReferralBenefitScreenToReferral() {
        super();
        this.arguments = new HashMap();
        this.arguments.put("is_root", false);
    }

    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.arguments.containsKey("is_root")) {
            bundle.putBoolean("is_root", (boolean)this.arguments.get("is_root"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_referral_benefit_screen_to_referral;
    }

    public boolean isRoot() {
        return (boolean)this.arguments.get("is_root");
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final ActionReferralBenefitScreenToReferral actionReferralBenefitScreenToReferral = (ActionReferralBenefitScreenToReferral)o;
        return this.arguments.containsKey("is_root") == actionReferralBenefitScreenToReferral.arguments.containsKey("is_root") && this.isRoot() == actionReferralBenefitScreenToReferral.isRoot();
    }

    @Override
    public int hashCode() {
        // Example: with is_root false this is (0 + 31) * 31 + id = 961 + id; with true it is 992 +
        // id.
        return (((this.isRoot() != false) ? 1 : 0) + 31) * 31 + R.id.action_referral_benefit_screen_to_referral;
    }

    @Override
    public String toString() {
        return "ActionReferralBenefitScreenToReferral(actionId=" + R.id.action_referral_benefit_screen_to_referral + "){isRoot=" + this.isRoot() + "}";
    }
}
