package app.payment.sheet;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import functions.ArgumentCallback;

import mironor.scanner.docs.core.ui.BaseActivity;
import mironor.scanner.docs.purchase.R;

import options.OptionSelectionHandler;

public final class OptionSheet extends BottomSheetDialog {
    public final ArgumentCallback callback;
    
    /**
     * The handler is stored as an ArgumentCallback, so OptionSelectionHandler must be assignable
     * to that type.
     */
    public OptionSheet(final BaseActivity baseActivity, final OptionSelectionHandler callback) {
        super(baseActivity, R.style.NoBackgroundDialogThemeFlexible);
        this.callback = callback;
    }
}
