/*
 * Handles taps on three share options of RecognitionsActivity. Each tap logs a select_item event
 * for shareRecognition with the option number as text, then asks the activity to share using a
 * drawable resource id that identifies the target. kind 0 maps to option 1, kind 1 to option 2,
 * and any other kind to option 3.
 */
package app.ui.share;

import android.view.View;

import app.config.AnalyticsTracker;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.recognitions.RecognitionsActivity;

public final class ShareOptionClickListener implements View.OnClickListener {
    // Selects the share target and the tracked option number
    public final int kind;
    public final RecognitionsActivity activity;

    public ShareOptionClickListener(RecognitionsActivity recognitionsActivity, int i) {
        this.kind = i;
        this.activity = recognitionsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        RecognitionsActivity recognitionsActivity = this.activity;
        // Logging runs before sharing, so a missing tracker stops the tap before anything is
        // shared.
        switch (i) {
            case 0: {
                int index = RecognitionsActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recognitionsActivity, "this$0");
                AnalyticsTracker analyticsTracker = recognitionsActivity.presenter;
                // A null presenter makes throwUninitializedPropertyAccessException throw with the
                // name analyticsUtils, so the throw after it is never reached.
                if (analyticsTracker == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                    throw null;
                }
                // The option number travels as the fourth argument, as a string; the third
                // argument is null.
                analyticsTracker.trackEvent("select_item", "shareRecognition", null, "1");
                recognitionsActivity.shareImage(R.drawable.ic_instagram);
                break;
            }
            case 1: {
                int index = RecognitionsActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recognitionsActivity, "this$0");
                AnalyticsTracker analyticsTracker2 = recognitionsActivity.presenter;
                if (analyticsTracker2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                    throw null;
                }
                analyticsTracker2.trackEvent("select_item", "shareRecognition", null, "2");
                recognitionsActivity.shareImage(R.drawable.ic_messenger);
                break;
            }
            // Any kind other than 0 or 1, negatives included, lands here as option 3.
            default: {
                int index = RecognitionsActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recognitionsActivity, "this$0");
                AnalyticsTracker analyticsTracker3 = recognitionsActivity.presenter;
                if (analyticsTracker3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                    throw null;
                }
                analyticsTracker3.trackEvent("select_item", "shareRecognition", null, "3");
                recognitionsActivity.shareImage(R.drawable.ic_watsapp);
                break;
            }
        }
    }
}
