/*
 * Holds the premium cancellation screen's views as public final fields. It has neither inflate nor
 * bind, so it is built only through the public constructor, with the caller finding every view
 * first and passing it in. The constructor copies each argument into its field and then points
 * five alias fields at the same arguments. progressLayout is itself a binding of an included
 * loader layout, reached through its own fields.
 */
package mironor.scanner.docs.purchase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_premium_cancel_reason (PremiumCancelReasonActivity). The activity's
 * listeners and coroutines (app.coupon.Cancel*) read some views under names of their own, which
 * are fields here too, set to the same views: othersInput the feedback input, othersLayout the
 * "other reason" label, successView the cancel-or-continue buttons, confirmLayout the stop-premium
 * section, loadingView the cancelled-successfully section, progressLayout the loader card.
 */
public final class ActivityPremiumCancelReasonBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnCancelPremium;
    public final TextView btnContinuePremium;
    public final Button btnMoveToHome;
    public final CardView cvFeedback;
    public final EditText etFeedback;
    public final RadioGroup radioGroup;
    public final RadioButton rbCostly;
    public final TextView tvMironorCancelledInfo;
    public final TextView tvMironorPremiumStop;
    public final TextView tvMironorReason;
    public final TextView tvOtherReason;
    public final TextView tvReasonPremiumName;
    public final TextView tvUser;
    public final LinearLayout viewBtnCancelOrNot;
    public final ConstraintLayout viewCancelledSuccessfully;
    /**
     * A nested binding rather than a View, so the loader's views are reached through its fields.
     */
    public final LayoutLoaderBinding progressLayout;
    public final ConstraintLayout viewStopMironorPremium;

    /**
     * Each alias is the very object of its original field, so text, visibility or listeners set
     * through one name show through the other. Both are final, so they cannot drift apart after
     * construction.
     */
    public final EditText othersInput;
    public final TextView othersLayout;
    public final LinearLayout successView;
    public final ConstraintLayout confirmLayout;
    public final ConstraintLayout loadingView;

    /**
     * Nothing is checked: a null argument leaves its field null, and for the five aliased views
     * the alias is null as well.
     */
    public ActivityPremiumCancelReasonBinding(LinearLayout rootView, TextView btnCancelPremium, TextView btnContinuePremium,
                                              Button btnMoveToHome, CardView cvFeedback, EditText etFeedback, RadioGroup radioGroup,
                                              RadioButton rbCostly, TextView tvMironorCancelledInfo, TextView tvMironorPremiumStop,
                                              TextView tvMironorReason, TextView tvOtherReason, TextView tvReasonPremiumName,
                                              TextView tvUser, LinearLayout viewBtnCancelOrNot, ConstraintLayout viewCancelledSuccessfully,
                                              LayoutLoaderBinding progressLayout, ConstraintLayout viewStopMironorPremium) {
        this.rootView = rootView;
        this.btnCancelPremium = btnCancelPremium;
        this.btnContinuePremium = btnContinuePremium;
        this.btnMoveToHome = btnMoveToHome;
        this.cvFeedback = cvFeedback;
        this.etFeedback = etFeedback;
        this.radioGroup = radioGroup;
        this.rbCostly = rbCostly;
        this.tvMironorCancelledInfo = tvMironorCancelledInfo;
        this.tvMironorPremiumStop = tvMironorPremiumStop;
        this.tvMironorReason = tvMironorReason;
        this.tvOtherReason = tvOtherReason;
        this.tvReasonPremiumName = tvReasonPremiumName;
        this.tvUser = tvUser;
        this.viewBtnCancelOrNot = viewBtnCancelOrNot;
        this.viewCancelledSuccessfully = viewCancelledSuccessfully;
        this.progressLayout = progressLayout;
        this.viewStopMironorPremium = viewStopMironorPremium;
        // The aliases take the parameters rather than the fields, which hold the same references;
        // for example, othersInput == etFeedback is true for every instance.
        this.othersInput = etFeedback;
        this.othersLayout = tvOtherReason;
        this.successView = viewBtnCancelOrNot;
        this.confirmLayout = viewStopMironorPremium;
        this.loadingView = viewCancelledSuccessfully;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed in; the constructor never checks that it is the parent
        // of the other views.
        return rootView;
    }
}
