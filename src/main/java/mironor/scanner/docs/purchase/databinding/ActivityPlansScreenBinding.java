/*
 * Wraps the plan-details layout: inflate builds the tree, casts its root to LinearLayout and looks
 * up the two views in one step. There is no separate bind, so an already inflated view cannot be
 * wrapped.
 */
package mironor.scanner.docs.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.purchase.R;

/**
 * View binding of activity_plans_screen (PlansDetailsScreenActivity, "My Plan Details"): the
 * upgrade button and a premium plan's cancel card.
 */
public final class ActivityPlansScreenBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnUpgrade;
    public final androidx.cardview.widget.CardView cvCancelSubscription;

    private ActivityPlansScreenBinding(LinearLayout rootView, Button btnUpgrade, androidx.cardview.widget.CardView cvCancelSubscription) {
        this.rootView = rootView;
        this.btnUpgrade = btnUpgrade;
        this.cvCancelSubscription = cvCancelSubscription;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPlansScreenBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_plans_screen, null, false);
        // findViewById returns null for an id absent from the layout, and that null is stored
        // unchecked; the root cast throws if the layout's root is not a LinearLayout.
        return new ActivityPlansScreenBinding((LinearLayout) view, view.findViewById(R.id.btnUpgrade), view.findViewById(R.id.cv_cancel_subscription));
    }
}
