/*
 * Click handler shared by the upsell sheet's buttons and told apart by index: 0 watches an ad, 1
 * buys a plan, and any other value closes the sheet. Each path logs a select_item analytics event.
 * Paths 1 and close use ad-specific labels when the dialog's hasAdLimit is set. Path 0 cancels the
 * sheet only when a callback is set, while the other paths always cancel it.
 */
package app.pdftools;

import ads.RewardedAdHelper;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import app.config.AnalyticsTracker;
import kotlin.jvm.functions.Function0;
import mironor.scanner.docs.purchase.ui.PlansActivity;

public final class UpsellSheetClickListener implements View.OnClickListener {
    public final int index;
    public final PdfToolsUpsellDialog owner;

    public UpsellSheetClickListener(PdfToolsUpsellDialog pdfToolsUpsellDialog, int i) {
        this.index = i;
        this.owner = pdfToolsUpsellDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        PdfToolsUpsellDialog pdfToolsUpsellDialog = this.owner;
        switch (i) {
            case 0:
                Function0 callback = pdfToolsUpsellDialog.callback;
                if (callback != null) {
                    AppCompatActivity activity = pdfToolsUpsellDialog.activity;
                    // The sheet is cancelled before the ad is shown. The ad is shown only when an
                    // ad helper exists, and it receives the callback.
                    if (activity instanceof AppCompatActivity) {
                        pdfToolsUpsellDialog.cancel();
                        RewardedAdHelper adRequest = pdfToolsUpsellDialog.adRequest;
                        if (adRequest != null) {
                            adRequest.showAd(activity, callback);
                        }
                    }
                }
                // Logged whether or not an ad was shown, always with the ad popup label.
                pdfToolsUpsellDialog.analytics.trackEvent("select_item", "buy_ad_pdf_tools_popup", "watch ad");
                return;
            case 1:
                Intent intent = new Intent(pdfToolsUpsellDialog.activity, PlansActivity.class);
                AnalyticsTracker analyticsTracker = pdfToolsUpsellDialog.analytics;
                // The SOURCE extra and the event label both follow hasAdLimit, so PlansActivity
                // and analytics get the same origin.
                if (pdfToolsUpsellDialog.hasAdLimit) {
                    intent.putExtra("SOURCE", "buy_ad_pdf_tools_limit");
                    analyticsTracker.trackEvent("select_item", "buy_ad_pdf_tools_popup", "buy");
                } else {
                    intent.putExtra("SOURCE", "buy_pdf_tools_limit");
                    analyticsTracker.trackEvent("select_item", "buy_pdf_tools_popup", "buy");
                }
                pdfToolsUpsellDialog.activity.startActivity(intent);
                // The plans screen is started before the sheet is cancelled.
                pdfToolsUpsellDialog.cancel();
                return;
            default:
                // Any index other than 0 or 1 closes the sheet and logs close with the label
                // matching hasAdLimit.
                boolean z = pdfToolsUpsellDialog.hasAdLimit;
                AnalyticsTracker analyticsTracker2 = pdfToolsUpsellDialog.analytics;
                if (z) {
                    analyticsTracker2.trackEvent("select_item", "buy_ad_pdf_tools_popup", "close");
                } else {
                    analyticsTracker2.trackEvent("select_item", "buy_pdf_tools_popup", "close");
                }
                pdfToolsUpsellDialog.cancel();
                return;
        }
    }
}
