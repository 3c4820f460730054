/*
 * Click handler behind several PlansActivity controls, chosen by kind. Kind 0 runs a deferred
 * action, first behind a warning sheet when the selected plan has a warning image. Kind 1
 * collapses the sliding panel. Kind 2 toggles that panel and flips the arrow on the bottom price
 * text. Any other kind opens the coupon sheet for the selected plan. The branches read the
 * activity's binding and viewModel fields and throw an uninitialized-property exception while
 * these are still null, so clicks must arrive only after the activity has set them.
 */
package app.coupon;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import mironor.scanner.docs.purchase.R;
import mironor.scanner.docs.purchase.data.entities.Coupon;
import mironor.scanner.docs.purchase.data.entities.Plan;
import mironor.scanner.docs.purchase.data.entities.PlansResponse;
import mironor.scanner.docs.purchase.ui.PlansActivity;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.DispatchLambda;
import app.sheets2.MultiModeBottomSheet;
import app.permissions.ArrayUtils;
import mironor.scanner.docs.purchase.databinding.ActivityPlansBinding;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import androidx.core.content.res.ResourcesCompat;
import kotlin.collections.CollectionsKt;

public final class PlansClickListener implements View.OnClickListener {
    /**
     * Picks the branch; one class serves several buttons, each constructed with its own kind.
     */
    public final int kind;
    public final PlansActivity activity;

    public PlansClickListener(PlansActivity plansActivity, int kind) {
        this.kind = kind;
        this.activity = plansActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        PlansActivity plansActivity = this.activity;
        switch (kind) {
            case 0:
                int plansDefault = PlansActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(plansActivity, "this$0");
                // The action is built up front so it can either be handed to the warning sheet or
                // run directly below.
                DispatchLambda dispatchLambda = new DispatchLambda(plansActivity, 29);
                Plan selectedPlan = plansActivity.getSelectedPlan();
                String warningImage = selectedPlan != null ? selectedPlan.getWarningImage() : null;
                // A selected plan with a warning image defers the action to the sheet. With no
                // selected plan, or a plan without an image, the action runs at once.
                if (warningImage != null) {
                    MultiModeBottomSheet multiModeBottomSheet = new MultiModeBottomSheet(warningImage, plansActivity, (kotlin.jvm.functions.Function0) dispatchLambda);
                    multiModeBottomSheet.initialize();
                    multiModeBottomSheet.show();
                    multiModeBottomSheet.getBehavior().setState(3);
                    return;
                }
                dispatchLambda.invoke();
                return;
            case 1:
                int plansDefault2 = PlansActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(plansActivity, "this$0");
                ActivityPlansBinding activityPlansBinding = plansActivity.binding;
                // Collapsing needs the binding, and before it is set the click throws instead of
                // doing nothing.
                if (activityPlansBinding != null) {
                    activityPlansBinding.slidingLayout.setPanelState(PanelState.COLLAPSED);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                int plansDefault3 = PlansActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(plansActivity, "this$0");
                ActivityPlansBinding activityPlansBinding2 = plansActivity.binding;
                if (activityPlansBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Toggle: a panel that is neither COLLAPSED nor HIDDEN, such as EXPANDED, is
                // collapsed and gets the down arrow. A COLLAPSED or HIDDEN panel falls through
                // below and is expanded with the up arrow.
                if (!activityPlansBinding2.slidingLayout.getPanelState().equals(PanelState.COLLAPSED)) {
                    ActivityPlansBinding activityPlansBinding3 = plansActivity.binding;
                    if (activityPlansBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!activityPlansBinding3.slidingLayout.getPanelState().equals(PanelState.HIDDEN)) {
                        ActivityPlansBinding activityPlansBinding4 = plansActivity.binding;
                        if (activityPlansBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPlansBinding4.slidingLayout.setPanelState(PanelState.COLLAPSED);
                        // The arrow is set as the right-hand drawable of tvBottomPrice, and the
                        // other three sides are cleared to null.
                        View findViewById = plansActivity.findViewById(R.id.tvBottomPrice);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<TextView>(R.id.tvBottomPrice)");
                        TextView priceView = (TextView) findViewById;
                        Resources resources = priceView.getResources();
                        priceView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_arrow_drop_down_24, null), null);
                        return;
                    }
                }
                ActivityPlansBinding activityPlansBinding5 = plansActivity.binding;
                if (activityPlansBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityPlansBinding5.slidingLayout.setPanelState(PanelState.EXPANDED);
                View findViewById2 = plansActivity.findViewById(R.id.tvBottomPrice);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById<TextView>(R.id.tvBottomPrice)");
                TextView priceView2 = (TextView) findViewById2;
                Resources resources2 = priceView2.getResources();
                priceView2.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ResourcesCompat.getDrawable(resources2, R.drawable.baseline_arrow_drop_up_24, null), null);
                return;
            default:
                int plansDefault4 = PlansActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(plansActivity, "this$0");
                PlansViewModel plansViewModel = plansActivity.viewModel;
                if (plansViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Only the current value is read. If plans have not been loaded yet, the value is
                // null and the click does nothing.
                PlansResponse plansResponse = (PlansResponse) plansViewModel.plansResponseLiveData.getValue();
                if (plansResponse != null) {
                    Plan[] plans = plansResponse.getPlans();
                    if (plans != null) {
                        Plan plan = null;
                        // Takes the first plan flagged as selected and ignores any later ones. If
                        // no plan is selected, nothing opens.
                        for (Plan candidate : plans) {
                            if (candidate.getSelected()) {
                                plan = candidate;
                                break;
                            }
                        }
                        if (plan != null) {
                            ArrayList<Coupon> coupons = plan.getCoupons();
                            // A null coupon list stops here, but an empty list still opens the
                            // sheet with no coupons.
                            if (coupons != null) {
                                int couponsDefault = CouponsBottomSheetDialog.DEFAULT_VALUE;
                                PlansViewModel plansViewModel2 = plansActivity.viewModel;
                                if (plansViewModel2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                // toList gives the dialog its own copy, so later changes to the
                                // plan's list do not reach the open sheet.
                                new CouponsBottomSheetDialog(CollectionsKt.toList(coupons), plansActivity, plansViewModel2).show();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
