/*
 * Handles a click on one of the payment-option sheet's controls. Action 0 collects the selected
 * plan, the plan-response flags, the coupon and the payment key from the hosting PlansActivity
 * into an Intent, then starts RazorPayActivity for a result. Every other action just dismisses the
 * sheet. The fragment's callbacks field is the only route to the activity, and the activity's
 * viewModel and razorPayKey must already be assigned before a checkout click, or the click throws.
 */
package app.payment;

import android.content.Intent;
import android.view.View;

import app.coupon.PlansViewModel;

import mironor.scanner.docs.purchase.data.entities.Coupon;
import mironor.scanner.docs.purchase.data.entities.Plan;
import mironor.scanner.docs.purchase.data.entities.PlansResponse;
import mironor.scanner.docs.purchase.ui.PlansActivity;
import mironor.scanner.docs.purchase.ui.fragments.PaymentOptionsBSFragments;
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity;

public final class PaymentOptionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 means checkout, while 1 or any other value dismisses the
     * sheet.
     */
    public final int action;
    public final PaymentOptionsBSFragments fragment;

    public PaymentOptionClickListener(final PaymentOptionsBSFragments fragment, final int action) {

        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {

        final int action = this.action;
        final PaymentOptionsBSFragments fragment = this.fragment;

        switch (action) {
            case 0:
                final int checkoutFlags = PaymentOptionsBSFragments.DEFAULT_FLAGS;
                // Throws a NullPointerException when the listener was built with a null fragment;
                // each branch repeats this check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
                // A null host makes the click do nothing. Any non-null host is cast straight to
                // PlansActivity, so a host of another type fails with ClassCastException.
                final FragmentHost fragmentHost = fragment.callbacks;

                if (fragmentHost != null) {
                    final PlansActivity plansActivity = (PlansActivity) fragmentHost;

                    final Plan selectedPlan = plansActivity.getSelectedPlan();
                    // With no plan selected the click is ignored and no Intent is built.
                    if (selectedPlan != null) {

                        // The event is sent before razorPayKey is checked, so it is recorded even
                        // when the checkout later throws.
                        plansActivity.getAnalyticsUtils().trackEvent("select_item", "StartCheckout", null, selectedPlan.getName());

                        final Intent intent = new Intent(plansActivity, RazorPayActivity.class);

                        final PlansViewModel plansViewModel = plansActivity.viewModel;
                        // viewModel is read again before each use, and each read throws if it has
                        // not been assigned yet.
                        if (plansViewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }

                        final PlansResponse plansResponse = (PlansResponse) plansViewModel.plansResponseLiveData.getValue();
                        // Both Boolean extras are null, not false, while the plans response
                        // LiveData holds no value.
                        intent.putExtra("HIDE_RAZORPAY", plansResponse != null ? Boolean.valueOf(plansResponse.getHideRazorPay()) : null);

                        PlansViewModel plansViewModel2 = plansActivity.viewModel;
                        if (plansViewModel2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }

                        final PlansResponse plansResponse2 = (PlansResponse) plansViewModel2.plansResponseLiveData.getValue();
                        intent.putExtra("LAUNCH_PLAY_BILLING", plansResponse2 != null ? Boolean.valueOf(plansResponse2.getLaunchPlayBilling()) : null);
                        intent.putExtra("GOOGLE_PLAN_NAME", selectedPlan.getPlaySubscriptionId());

                        final Coupon appliedCoupon = selectedPlan.getAppliedCoupon();
                        // GOOGLE_OFFER_ID is the applied coupon's Play offer id, or null when no
                        // coupon is applied.
                        intent.putExtra("GOOGLE_OFFER_ID", appliedCoupon != null ? appliedCoupon.getPlayOfferId() : null);

                        PlansViewModel plansViewModel3 = plansActivity.viewModel;
                        if (plansViewModel3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }

                        final String razorPayKey = plansViewModel3.razorPayKey;
                        // Without a payment key nothing is launched: the else branch throws, even
                        // though several extras were already put on the Intent.
                        if (razorPayKey != null) {
                            intent.putExtra("RAZOR_PAY_KEY", razorPayKey);
                            intent.putExtra("PLAN_PRICE", selectedPlan.price());
                            intent.putExtra("PLAY_BILLING_AMOUNT", selectedPlan.getPrice());
                            intent.putExtra("referralCode", plansActivity.referralCode);
                            final Coupon appliedCoupon2 = selectedPlan.getAppliedCoupon();
                            intent.putExtra("couponCode", appliedCoupon2 != null ? appliedCoupon2.getCode() : null);

                            intent.putExtra("PRODUCT_NAME", selectedPlan.getName());

                            final String razorPaySubscriptionCode = selectedPlan.getRazorPaySubscriptionCode();
                            // A null or empty subscription code marks a one-time purchase, so the
                            // plan name becomes PRODUCT_CODE and IS_SUBSCRIPTION is false. A code
                            // such as "sub_x" instead gives PRODUCT_CODE "sub_x" and
                            // IS_SUBSCRIPTION true.
                            if (razorPaySubscriptionCode == null || razorPaySubscriptionCode.length() == 0) {
                                intent.putExtra("PRODUCT_CODE", selectedPlan.getName());
                                intent.putExtra("IS_SUBSCRIPTION", false);
                            } else {
                                intent.putExtra("PRODUCT_CODE", selectedPlan.getRazorPaySubscriptionCode());
                                intent.putExtra("IS_SUBSCRIPTION", true);
                            }

                            // The outcome of RazorPayActivity comes back to PlansActivity under
                            // request code 34.
                            plansActivity.startActivityForResult(intent, 34);

                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("razorPayKey");
                            throw null;
                        }
                    }
                }
                return;
            // Case 1 and the default branch do the same thing: they close the sheet without
            // touching the activity.
            case 1:
                final int closeFlags = PaymentOptionsBSFragments.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
                fragment.dismissSheet();
                return;
            default:
                final int defaultFlags = PaymentOptionsBSFragments.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
                fragment.dismissSheet();
                return;
        }
    }
}
