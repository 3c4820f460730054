/*
 * Handles the confirm button of an upgrade-style dialog in one of two ways, fixed by the
 * constructor used. With a ScanMode payload (action 0), it opens the plans screen for that feature
 * through PdfManager.secondaryHandler, logs a select-item event, dismisses the dialog and runs
 * onConfirm. With a RelativeLayout payload (action 1), it logs a different event and, when
 * PdfManager's instance holds an interstitial controller, shows the container and the
 * interstitial, handing the dialog and onConfirm on inside a DispatchLambda. Both handlers are
 * static and optional; a null handler is skipped.
 */
package app.scan.helpers;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import app.permissions.ScanMode;

import app.ads.interstitial.InterstitialAdController;
import app.docs.callbacks.PdfManager;

import app.bootstrap.PremiumFeatureNavigator;

import app.dispatch2.DispatchLambda;

import ads.InterstitialAdManager;

import common.CommonHelpers;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    /**
     * Fixed at 0 or 1 by the constructor; onClick sends any value other than 0 to the second
     * branch.
     */
    public final int action;

    /**
     * Holds a ScanMode when action is 0 and a RelativeLayout when action is 1; onClick casts to
     * match, which is consistent because each constructor sets both fields together.
     */
    public final Object payload;
    public final ScanActivity activity;
    public final boolean flag;
    public final Dialog dialog;

    public final Function0 onConfirm;

    /**
     * Sets action 0, the plans-screen path.
     */
    public ConfirmDialogClickListener(
            ScanMode feature, ScanActivity activity, boolean flag, Dialog f, Function0 onConfirm) {
        this.action = 0;
        payload = feature;
        this.activity = activity;
        this.flag = flag;
        this.dialog = f;
        this.onConfirm = onConfirm;
    }

    // action 1
    public ConfirmDialogClickListener(
            ScanActivity activity, boolean flag, RelativeLayout adContainer, Dialog f, Function0 onConfirm) {
        action = 1;
        this.activity = activity;
        this.flag = flag;
        payload = adContainer;
        this.dialog = f;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View view) {
        int defaultFlag;
        switch (action) {
            case 0: {
                defaultFlag = ScanActivity.defaultFlag;
                // Each check throws NullPointerException when the captured value is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payload, "$feature");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirm, "$yes");
                PremiumFeatureNavigator var4 = PdfManager.secondaryHandler;
                // The plans screen opens only when a secondary handler has been set.
                if (var4 != null) {
                    var4.openPlansForFeature((ScanMode) payload);
                }

                // The returned pair gives the event's two strings; this branch passes (false,
                // false, flag, true), while the ad branch passes (true, false, flag, false).
                Pair var5 = ScanActivity.buildUpgradeEvent(false, false, flag, true);
                var4 = PdfManager.primaryHandler;
                if (var4 != null) {
                    var4.logSelectItemEvent((String) var5.getFirst(), (String) var5.getSecond());
                }
                // The dialog is dismissed before onConfirm runs, so the callback sees it closed.
                dialog.dismiss();
                onConfirm.invoke();
            }
            break;
            default: {
                defaultFlag = ScanActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirm, "$actionAfterAd");

                Pair var3 = ScanActivity.buildUpgradeEvent(true, false, flag, false);
                PremiumFeatureNavigator var7 = PdfManager.primaryHandler;
                if (var7 != null) {
                    var7.logSelectItemEvent((String) var3.getFirst(), (String) var3.getSecond());
                }
                // With no interstitial controller, this branch only logs: the dialog stays open
                // and onConfirm is not called here.
                if (PdfManager.getInstance().a != null) {
                    ((RelativeLayout) payload).setVisibility(View.VISIBLE);
                    InterstitialAdController var8 = PdfManager.getInstance().a;
                    if (var8 != null) {
                        // The dialog and onConfirm are not used directly here; they are handed to
                        // the interstitial call inside DispatchLambda code 23.
                        CommonHelpers.showInterstitial(
                                (InterstitialAdManager) var8,
                                activity,
                                new DispatchLambda(
                                        23, this.dialog, onConfirm)
                        );
                    }
                }
            }
            break;
        }
    }
}
