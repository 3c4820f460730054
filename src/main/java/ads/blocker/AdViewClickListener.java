/*
 * Click handler for a MironorAdView that calls launchPremium on the application context when that
 * context implements ShareDialog, passing the view's own context and its eventName. Both action
 * codes run identical steps, so the action value given to the constructor does not change what a
 * click does. If the application context is not a ShareDialog, the click has no effect.
 */
package ads.blocker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import mironor.scanner.docs.core.ui.ad.MironorAdView;
import mironor.scanner.docs.pdf.MironorApp;

public final class AdViewClickListener implements View.OnClickListener {
    public final int action;
    public final MironorAdView adView;

    /**
     * action only selects the switch branch; 0 takes the first case and every other value takes
     * the default branch.
     */
    public AdViewClickListener(MironorAdView adView, int i) {
        this.action = i;
        this.adView = adView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                boolean showAdsByPercentage = MironorAdView.showAdsByPercentage;
                MironorAdView adView = this.adView;
                Intrinsics.checkNotNullParameter(adView, "this$0");
                Context applicationContext2 = adView.getContext().getApplicationContext();
                ShareDialog shareDialog = null;
                // The cast happens only when the application context implements ShareDialog;
                // otherwise shareDialog stays null and the click ends without doing anything.
                if (applicationContext2 instanceof ShareDialog) {
                    shareDialog = (ShareDialog) applicationContext2;
                }
                if (shareDialog != null) {
                    Context context = adView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    String eventName = adView.eventName;
                    // The view's context is passed here rather than the application context used
                    // for the ShareDialog lookup.
                    shareDialog.launchPremium(context, eventName);
                }
                return;
            }

            // Runs the same steps as case 0, for any action value other than 0.
            default: {
                boolean showAdsByPercentage2 = MironorAdView.showAdsByPercentage;
                MironorAdView adView2 = this.adView;
                Intrinsics.checkNotNullParameter(adView2, "this$0");
                Context applicationContext2 = adView2.getContext().getApplicationContext();
                ShareDialog shareDialog = null;
                if (applicationContext2 instanceof ShareDialog) {
                    shareDialog = (ShareDialog) applicationContext2;
                }
                if (shareDialog != null) {
                    Context context = adView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    String eventName = adView2.eventName;
                    shareDialog.launchPremium(context, eventName);
                }
                return;
            }
        }
    }
}
