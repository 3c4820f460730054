/*
 * Handles taps on the wallet screen, and the kind fixed at construction picks the action. Kind 0
 * asks the fragment's ReferralViewModel to refresh. Kind 1 finishes the hosting activity. Kind 2
 * and every other kind navigate to the benefits list through the fragment's NavController.
 */
package app.wallet.flow;

import android.app.Activity;
import android.view.View;

import mironor.scanner.docs.referral.R;
import mironor.scanner.docs.referral.ui.wallet.WalletFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

public final class WalletClickListener implements View.OnClickListener {
   // selects which view of the wallet screen this listener serves
   public final int kind;
   public final WalletFragment fragment;

   public WalletClickListener(WalletFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Activity activity;
      int defaultState;
      WalletFragment fragment;
      switch (this.kind) {
         case 0:
            fragment = this.fragment;
            defaultState = WalletFragment.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.getReferralViewModel().refresh();
            break;
         case 1:
            fragment = this.fragment;
            defaultState = WalletFragment.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            activity = fragment.getActivity();
            // getActivity returns null once the fragment is detached, and the tap then does
            // nothing.
            if (activity != null) {
               activity.finish();
            }
            break;
         case 2:
            fragment = this.fragment;
            defaultState = WalletFragment.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // findNavController throws IllegalStateException if the fragment is not hosted inside
            // a navigation graph.
            NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_wallet_screen_to_benefitsListFragment));
            break;
         default:
            fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // This branch uses the same action ID as kind 2, so both open the benefits list.
            NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_wallet_screen_to_benefitsListFragment));
      }

   }
}
