/*
 * Bottom-sheet dialog with R.style.NoBackgroundDialogThemeFlexible that only stores an amount
 * string, the payment view model and a one-argument callback as public finals, all set at
 * construction.
 */
package app.payment.sheet;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

import mironor.scanner.docs.core.ui.BaseActivity;
import mironor.scanner.docs.purchase.R;

import app.payment2.PaymentViewModel;

public final class AmountSheet extends BottomSheetDialog {
    public final String amount;
    public final PaymentViewModel listener;
    /**
     * VpaValidationHandler passes the entered VPA to this once validation responds, then dismisses
     * the sheet.
     */
    public final Function1 callback;
    
    public AmountSheet(final BaseActivity baseActivity, final String amount, final PaymentViewModel listener, final Function1 callback) {
        super(baseActivity, R.style.NoBackgroundDialogThemeFlexible);
        this.amount = amount;
        this.listener = listener;
        this.callback = callback;
    }

    /** The payment view model under the name the UPI ID check (SwitchClickListener 9) uses. */
    public final PaymentViewModel getPaymentHelper() {
        return listener;
    }
}
