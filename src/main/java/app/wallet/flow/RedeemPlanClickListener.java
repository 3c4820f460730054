/*
 * Handles taps on the redeem-plan bottom sheet, and the kind fixed at construction picks the
 * action. Kind 0 runs the sheet's onProceed callback, kinds 1 and 2 run onEarnMore, and any other
 * kind logs a bottom_sheet_dismiss event. Every branch then dismisses the sheet.
 */
package app.wallet.flow;

import android.view.View;

import app.config.AnalyticsTracker;
import mironor.scanner.docs.referral.ui.wallet.RedeemPlanBottomSheet;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemPlanClickListener implements View.OnClickListener {
   // selects which view of the sheet this listener serves
   public final int kind;
   public final RedeemPlanBottomSheet sheet;

   public RedeemPlanClickListener(RedeemPlanBottomSheet sheet, int kind) {
      this.kind = kind;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      int defaultFlag;
      RedeemPlanBottomSheet sheet;
      switch (this.kind) {
         case 0:
            sheet = this.sheet;
            defaultFlag = RedeemPlanBottomSheet.defaultFlag;
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            // The callback runs before dismiss, while the sheet is still showing.
            sheet.onProceed.invoke();
            sheet.dismiss();
            break;
         case 1:
            sheet = this.sheet;
            defaultFlag = RedeemPlanBottomSheet.defaultFlag;
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            // This branch runs the same callback as kind 2: onEarnMore, then dismiss.
            sheet.onEarnMore.invoke();
            sheet.dismiss();
            break;
         case 2:
            sheet = this.sheet;
            defaultFlag = RedeemPlanBottomSheet.defaultFlag;
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            sheet.onEarnMore.invoke();
            sheet.dismiss();
            break;
         default:
            sheet = this.sheet;
            defaultFlag = RedeemPlanBottomSheet.defaultFlag;
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            AnalyticsTracker analytics = sheet.analyticsUtils;
            if (analytics == null) {
               // An unset analytics tracker throws here, so dismiss below is not reached.
               Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
               throw null;
            }

            analytics.trackEvent("select_item", "bottom_sheet_dismiss", (String)null, (String)null);
            sheet.dismiss();
      }

   }
}
