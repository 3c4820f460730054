/*
 * Gives the cancel-plan sheet's views as fields: inflate builds the layout with no parent, looks
 * up its four children by id, and getRoot returns the LinearLayout at its root.
 */
package mironor.scanner.docs.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.purchase.R;

/**
 * View binding of the plan details screen's cancel-plan sheet (layout_bottom_sheet_plan_cancel):
 * its benefits image, close icon and the keep / cancel buttons.
 */
public final class LayoutBottomSheetPlanCancelBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imageViewBenefits;
    public final ImageView icCancelCancelSubscription;
    public final TextView btnNotCancel;
    public final TextView btnCancelPremium;

    public LayoutBottomSheetPlanCancelBinding(LinearLayout rootView, ImageView imageViewBenefits, ImageView icCancelCancelSubscription, TextView btnNotCancel, TextView btnCancelPremium) {
        this.rootView = rootView;
        this.imageViewBenefits = imageViewBenefits;
        this.icCancelCancelSubscription = icCancelCancelSubscription;
        this.btnNotCancel = btnNotCancel;
        this.btnCancelPremium = btnCancelPremium;
    }

    public static LayoutBottomSheetPlanCancelBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view stays detached, so the caller must
        // attach it, for example as a sheet's content.
        View root = inflater.inflate(R.layout.layout_bottom_sheet_plan_cancel, null, false);
        // The cast throws ClassCastException unless the layout's root is a LinearLayout, and
        // findViewById gives null for any id the layout lacks.
        return new LayoutBottomSheetPlanCancelBinding((LinearLayout) root,
                root.findViewById(R.id.imageViewBenefits),
                root.findViewById(R.id.ic_cancel_cancel_subscription),
                root.findViewById(R.id.btnNotCancel),
                root.findViewById(R.id.btnCancelPremium));
    }

    /**
     * The LinearLayout return type narrows the View that ViewBinding declares.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
