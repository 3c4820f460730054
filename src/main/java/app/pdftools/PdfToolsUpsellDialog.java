/*
 * Bottom sheet offering more PDF tool uses. UpsellSheetClickListener handles its clicks by reading
 * the activity, analytics, ad helper, callback and hasAdLimit fields. The constructor shown leaves
 * callback and adRequest null and hasAdLimit false, so the watch-ad path shows no ad and purchase
 * events use the non-ad labels.
 */
package app.pdftools;

import mironor.scanner.docs.pdf.R;

import ads.RewardedAdHelper;
import androidx.appcompat.app.AppCompatActivity;
import app.config.AnalyticsTracker;
import app.databinding.UpgradeDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function0;

public final class PdfToolsUpsellDialog extends BottomSheetDialog {

    public final AppCompatActivity activity;

    public final AnalyticsTracker analytics;

    public final RewardedAdHelper adRequest;

    public final Function0 callback;
    public UpgradeDialogBinding binding;
    public final boolean hasAdLimit;

    public PdfToolsUpsellDialog(AppCompatActivity activity, AnalyticsTracker analytics) {
        super(activity, R.style.SheetDialog);
        this.activity = activity;
        this.callback = null;
        this.adRequest = null;
        this.hasAdLimit = false;
        this.analytics = analytics;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Clears the view binding once the sheet closes, so it is not held past the dialog's
        // views.
        this.binding = null;
    }
}
