/*
 * Handles a tap on one earn-coins action item of the wallet screen, and the kind fixed at
 * construction picks what the tap does. Kind 0 starts an ACTION_VIEW intent on the item's deep
 * link, then logs a select_item event tagged earn_coins with the item's tool code. Any other kind
 * hands the item to the fragment's ReferralViewModel through an AwardCoinsForItem coroutine
 * launched in that view model's scope.
 */
package app.wallet.flow;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.config.AnalyticsTracker;
import app.referral.actions.AwardCoinsForItem;
import app.referral.actions.ReferralViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import mironor.scanner.docs.referral.data.ActionItem;
import mironor.scanner.docs.referral.ui.wallet.WalletFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionItemClickListener implements View.OnClickListener {
   // 0 opens the item's deep link, anything else claims its coins
   public final int kind;
   public final WalletFragment fragment;
   public final ActionItem item;

   public ActionItemClickListener(WalletFragment fragment, ActionItem item, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      ActionItem item;
      WalletFragment fragment;
      switch (this.kind) {
         case 0:
            fragment = this.fragment;
            item = this.item;
            // Throws a NullPointerException naming the captured field if the fragment or item
            // given to the constructor was null.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            // The activity starts before the tracker is checked, so the link opens even when the
            // throw below follows. If no app can handle the link, startActivity throws
            // ActivityNotFoundException and no event is logged.
            fragment.requireContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(item.getDeepLink())));
            AnalyticsTracker analytics = fragment.analyticsUtils;
            if (analytics != null) {
               analytics.trackEvent("select_item", "earn_coins", (android.os.Bundle)null, item.getToolCode());
            } else {
               // analyticsUtils is a late-initialised property, so reading it before it is
               // assigned raises UninitializedPropertyAccessException instead of skipping the
               // event.
               Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
               throw null;
            }
            break;
         default:
            fragment = this.fragment;
            item = this.item;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            ReferralViewModel viewModel = fragment.getReferralViewModel();
            // The coroutine runs on the IO dispatcher inside the view model's scope. It outlives
            // this click and is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AwardCoinsForItem(viewModel, item, null));
      }

   }
}
