/*
 * When a PdfToolBottomSheet is dismissed, releases its video player, if one was created, passing
 * the analytics tracker and a fixed source tag, then dismisses the dialog it was given.
 */
package app.sheets;

import android.content.DialogInterface;

import app.config.AnalyticsTracker;
import mironor.scanner.docs.core.ui.video.CustomVideoPlayer;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PdfToolBottomSheet sheet;
    public final AnalyticsTracker analyticsUtils;

    public DialogDismissListener(PdfToolBottomSheet pdfToolBottomSheet, AnalyticsTracker analyticsTracker) {
        this.sheet = pdfToolBottomSheet;
        this.analyticsUtils = analyticsTracker;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface it) {
        PdfToolBottomSheet sheet = this.sheet;
        AnalyticsTracker analyticsUtils = this.analyticsUtils;
        CustomVideoPlayer customVideoPlayer = sheet.videoPlayer;
        // videoPlayer is null when the sheet never built a player, so there is nothing to release.
        if (customVideoPlayer != null) {
            customVideoPlayer.releasePlayer(analyticsUtils, "mironor_back_press_dialog");
        }
        it.dismiss();
    }
}
