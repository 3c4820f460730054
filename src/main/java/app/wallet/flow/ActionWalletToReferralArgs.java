/*
 * Holds the navigation directions for the wallet-to-referral action, with a single is_root flag
 * that the constructor always sets to true. The flag is kept in the arguments map, and
 * getArguments copies it into a Bundle under the same key. equals, hashCode and toString all read
 * the flag through isRoot.
 */
package app.wallet.flow;

import android.os.Bundle;

import java.util.HashMap;

import mironor.scanner.docs.referral.R;
import androidx.navigation.NavDirections;

public final class ActionWalletToReferralArgs implements NavDirections {
   public final HashMap arguments;

   public ActionWalletToReferralArgs() {
      this.arguments = new HashMap();
      this.arguments.put("is_root", Boolean.TRUE);
   }

   public final boolean isRoot() {
      // Unboxes the stored Boolean, so a map without is_root would throw NullPointerException
      // here.
      return (Boolean)this.arguments.get("is_root");
   }

   @Override
   public final Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Because of the key check, a map without is_root produces an empty Bundle instead of
      // failing.
      if (this.arguments.containsKey("is_root")) {
         boolean __value = (Boolean)this.arguments.get("is_root");
         __outBundle.putBoolean("is_root", __value);
      }

      return __outBundle;
   }

   @Override
   public final int getActionId() {
      return R.id.action_wallet_to_referral;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else {
         if (object != null && ActionWalletToReferralArgs.class == object.getClass()) {
            ActionWalletToReferralArgs that = (ActionWalletToReferralArgs)object;
            // Two instances differ when only one of them holds is_root; otherwise their flag
            // values decide.
            if (this.arguments.containsKey("is_root") != that.arguments.containsKey("is_root")) {
               return false;
            } else {
               return this.isRoot() == that.isRoot();
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = 1;
      int rootFlag = this.isRoot() ? 1 : 0;
      // With isRoot true, 31 * 1 + 1 gives 32, and the next step, 31 * 32 + actionId, gives 992 +
      // actionId.
      result = 31 * result + rootFlag;
      result = 31 * result + this.getActionId();
      return result;
   }

   @Override
   public final String toString() {
      return "ActionWalletToReferral(actionId=" + this.getActionId() + "){isRoot=" + this.isRoot() + "}";
   }
}
