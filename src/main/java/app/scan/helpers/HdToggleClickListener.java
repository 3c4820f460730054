/*
 * Handles taps on a ScanActivity's HD scan toggle, reading the current state from the HD label's
 * color. Turning HD off resets the labels and icon, while turning it on may first go through a
 * premium dialog. When the toggle does change, the new state is passed to the activity and saved
 * under HdScanStatus.
 */
package app.scan.helpers;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.camera.ScanBinding;
import app.docs.callbacks.PdfManager;
import mironor.scanner.docs.scanner.R;
import mironor.scanner.docs.scanner.ui.scan.ScanActivity;
import app.permissions.ScanMode;
import app.tips.TipBuilder;

public final class HdToggleClickListener implements View.OnClickListener {
    public final ScanActivity activity;
    public final boolean hdEnabled;
    public final int requestedMode;

    public HdToggleClickListener(ScanActivity scanActivity, int requestedMode, boolean hdEnabled) {
        this.activity = scanActivity;
        this.requestedMode = requestedMode;
        this.hdEnabled = hdEnabled;
    }

    @Override
    public final void onClick(View view) {
        ScanActivity scanActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanActivity, "this$0");
        TipBuilder tipBuilder = TipBuilder.current;
        // Any open tip is dismissed before the toggle acts.
        if (tipBuilder != null) {
            tipBuilder.dismiss();
        }
        // The HD label is highlighted while HD scan is on.
        boolean isHdOn = scanActivity.getBinding().hdLabel.getCurrentTextColor() == ContextCompat.getColor(scanActivity, R.color.color_FFD15C);
        if (isHdOn) {
            ScanBinding binding = scanActivity.getBinding();
            int whiteColor = R.color.white_color;
            int color = ContextCompat.getColor(scanActivity, whiteColor);
            binding.standardLabel.setTextColor(color);
            scanActivity.getBinding().hdLabel.setTextColor(ContextCompat.getColor(scanActivity, whiteColor));
            scanActivity.getBinding().toggleIcon.setImageResource(R.drawable.ic_toggle_off);
            ScanMode currentMode = PdfManager.scanMode;
            PdfManager.scanMode = ScanMode.NONE;
        } else {
            int mode = this.requestedMode;
            // For mode 0 or 1 with hdEnabled, the premium dialog takes over and the method returns
            // early. scanMode, the toggle and the saved flag are all left unchanged. isFirstMode
            // is true only for mode 1.
            if ((mode == 1 || mode == 0) && this.hdEnabled) {
                boolean isFirstMode = mode == 1;
                scanActivity.showPremiumDialog(ScanMode.HDSCAN, new ScanActionLambda(scanActivity, 12), new ScanActionLambda(scanActivity, 13), new HdScanCountAction(scanActivity, mode, 1), isFirstMode);
                return;
            }
            ScanMode currentMode = PdfManager.scanMode;
            PdfManager.scanMode = ScanMode.HDSCAN;
        }
        // Example: a label in color_FFD15C makes isHdOn true, so hdStatus is false and false is
        // saved. A white label gives true.
        boolean hdStatus = !isHdOn;
        scanActivity.setHdScanToggle(hdStatus);
        scanActivity.getSharedPrefs().putBoolean("HdScanStatus", hdStatus);
    }
}
