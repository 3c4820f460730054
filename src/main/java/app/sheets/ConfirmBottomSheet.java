/*
 * Two-choice confirmation bottom sheet for the home screen. It stores two callbacks, which
 * DialogButtonClickListener runs after it dismisses the sheet, and an int mode that the prompt
 * shows. Its view binding is set from outside and cleared on dismiss.
 */
package app.sheets;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.config.AnalyticsTracker;
import app.databinding.ConfirmBottomSheetBinding;
import kotlin.jvm.functions.Function0;
import app.home2.HomeActionRunner;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.R;

public final class ConfirmBottomSheet extends BottomSheetDialog {
    public ConfirmBottomSheetBinding sheetBinding;
    /**
     * Run by DialogButtonClickListener for action 0; onSecondaryAction is run for every other
     * action.
     */
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final int mode;

    public ConfirmBottomSheet(HomeActivity homeActivity, AnalyticsTracker analyticsTracker, HomeActionRunner homeActionRunner, HomeActionRunner homeActionRunner2, int mode) {
        super(homeActivity, R.style.DocumentBottomSheetTheme);
        this.onPrimaryAction = homeActionRunner;
        this.onSecondaryAction = homeActionRunner2;
        this.mode = mode;
    }

    /** The sheet's binding (HomeCallback sets it when it builds the restore prompt). */
    public final ConfirmBottomSheetBinding getBinding() {
        return this.sheetBinding;
    }

    public final void setBinding(ConfirmBottomSheetBinding binding) {
        this.sheetBinding = binding;
    }

    /** The number the prompt shows (the cloud document count given as mode). */
    public final int getDialogTheme() {
        return this.mode;
    }

    @Override
    public final void dismiss() {
        // The binding is dropped once the dialog closes, so the sheet no longer holds its views;
        // getBinding returns null from then on until setBinding is called again.
        super.dismiss();
        this.sheetBinding = null;
    }
}
