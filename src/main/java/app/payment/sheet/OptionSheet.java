package app.payment.sheet;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

import mironor.scanner.docs.core.ui.BaseActivity;
import mironor.scanner.docs.purchase.R;



public final class OptionSheet extends BottomSheetDialog {
    public final Function1 callback;
    
    /**
     * The handler is stored as an Function1, so OptionSelectionHandler must be assignable
     * to that type.
     */
    public OptionSheet(final BaseActivity baseActivity, final Function1 callback) {
        super(baseActivity, R.style.NoBackgroundDialogThemeFlexible);
        this.callback = callback;
    }
}
