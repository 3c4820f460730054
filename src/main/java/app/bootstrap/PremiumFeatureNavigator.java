/*
 * Opens the plans screen for a premium scan feature and logs select_item analytics events through
 * the application's tracker. The plans screen receives a source tag under the "SOURCE" extra that
 * names the feature.
 */
package app.bootstrap;

import android.content.Intent;

import app.config.AnalyticsTracker;
import app.permissions.ScanMode;

import java.io.Serializable;

import mironor.scanner.docs.pdf.MironorApp;
import mironor.scanner.docs.purchase.ui.PlansActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumFeatureNavigator {
   public final MironorApp app;

   public PremiumFeatureNavigator(MironorApp app) {
      this.app = app;
   }

   public void openPlansForFeature(ScanMode premiumFeature) {
      Intrinsics.checkNotNullParameter(premiumFeature, "premiumFeature");
      Intent intent = new Intent(this.app.getApplicationContext(), PlansActivity.class);
      MironorApp context;
      Serializable source;
      // HDSCAN and IDSCAN each map to their own source string.
      switch (premiumFeature) {
         case HDSCAN:
            source = "hd_scan_limit_upgrade_popup";
            break;
         case IDSCAN:
            source = "id_scan_limit_upgrade_popup";
            break;
         default:
            source = new IllegalStateException("invalid premium feature " + premiumFeature);
            break;
      }

      intent.putExtra("SOURCE", source);
      // FLAG_ACTIVITY_NEW_TASK, which startActivity needs because it is called on the application
      // and not on an activity.
      intent.addFlags(268435456);
      context = this.app;
      context.startActivity(intent);
   }

   public void logSelectItemEvent(String eventName, String value) {
      Intrinsics.checkNotNullParameter(eventName, "eventName");
      AnalyticsTracker tracker = this.app.analyticsTracker;
      // A null tracker throws UninitializedPropertyAccessException; otherwise eventName and value
      // are sent under the "select_item" event with null in the third slot.
      if (tracker != null) {
         tracker.trackEvent("select_item", eventName, null, value);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
         throw null;
      }
   }
}
