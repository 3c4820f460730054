/*
 * Razorpay VPA-validation callback tied to an AmountSheet: any response, whatever its JSON holds,
 * passes the entered VPA to the sheet's callback and then closes the sheet, while a failure only
 * hides the edit view's error.
 */
package app.payment.sheet;

import com.razorpay.ValidateVpaCallback;

import mironor.scanner.docs.purchase.ui.common.PaymentsEditView;

import org.json.JSONObject;

public final class VpaValidationHandler implements ValidateVpaCallback {
    public final AmountSheet sheet;
    public final String vpa;
    public final PaymentsEditView view;
    
    public VpaValidationHandler(final AmountSheet amountSheet, final String vpa, final PaymentsEditView view) {
        this.sheet = amountSheet;
        this.vpa = vpa;
        this.view = view;
    }
    
    @Override
    public final void onFailure() {
        this.view.hideError();
    }
    
    @Override
    public final void onResponse(final JSONObject jsonObject) {
        this.sheet.callback.invoke(this.vpa);
        this.sheet.dismiss();
    }
}
