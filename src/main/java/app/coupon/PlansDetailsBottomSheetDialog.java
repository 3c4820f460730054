/*
 * Bottom sheet for a plan's details that keeps the launching activity as its context, together
 * with the plan id and a no-argument callback. DialogDismissClickListener runs that callback for
 * its non-dismiss kind.
 */
package app.coupon;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mironor.scanner.docs.purchase.R;
import mironor.scanner.docs.purchase.ui.PlansDetailsScreenActivity;

import binding2.PlansDetailsBinding;
import kotlin.jvm.functions.Function0;
import app.dispatch2.DispatchLambda;

public final class PlansDetailsBottomSheetDialog extends BottomSheetDialog {
    public static final int DEFAULT_VALUE;

    public final Function0 callback;

    public final Context context;
    /**
     * Not assigned in the constructor, so it is null until something sets it.
     */
    public PlansDetailsBinding binding;

    public final String planId;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlansDetailsBottomSheetDialog(PlansDetailsScreenActivity plansDetailsScreenActivity, String text, String planId, DispatchLambda callback) {
        super(plansDetailsScreenActivity, R.style.NoBackgroundDialogThemeFlexible);
        this.context = plansDetailsScreenActivity;
        this.planId = planId;
        this.callback = callback;
    }
}
