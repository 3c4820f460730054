package app.payment.sheet;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

import mironor.scanner.docs.core.ui.BaseActivity;
import mironor.scanner.docs.purchase.R;

import kotlin.jvm.functions.Function1;
import app.payment2.PaymentViewModel;

public final class DetailSheet extends BottomSheetDialog {
    public final String amount;
    public final PaymentViewModel listener;
    public final String title;
    public final Function1 callback;
    
    /**
     * The handler is stored as a Function1, so DetailCallbackHandler must be assignable to
     * it. Amount, view model and title are only stored here.
     */
    public DetailSheet(final BaseActivity baseActivity, final String amount, final PaymentViewModel listener, final String title, final Function1 callback) {
        super(baseActivity, R.style.NoBackgroundDialogThemeFlexible);
        this.amount = amount;
        this.listener = listener;
        this.title = title;
        this.callback = callback;
    }
}
