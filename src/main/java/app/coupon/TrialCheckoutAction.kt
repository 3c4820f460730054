/*
 * Starts checkout from the trial nudge screen. It logs the click and the plan source, then fetches
 * plans with the screen's nudge config as the source and no coupon. On the selected plan it marks
 * the chosen coupon as applied, then launches the payment activity with plan, price, coupon and
 * key extras. Nothing is launched when the fetch returns null or no plan is selected. The fetch
 * must finish before the intent is built, because it sets the payment key read at the
 * RAZOR_PAY_KEY extra.
 */
package app.coupon

import android.content.Intent
import mironor.scanner.docs.purchase.ui.PremiumTrialScreenActivity
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity

suspend fun trialCheckout(activity: PremiumTrialScreenActivity) {
        activity.analyticsUtils.logEvent(
            "select_item",
            "premium_trial_nudge_cta_click",
            null,
            null
        )
        activity.analyticsUtils.logEvent(
            "select_item",
            "PlansSource",
            null,
            activity.paymentNudgeConfig
        )
        val plansViewModel = activity.viewModel
        // The result is stored on the screen, so a failed fetch also overwrites any earlier
        // response with null.
        activity.plansResponse = plansViewModel.fetchPlans(activity.paymentNudgeConfig, null)
        if (activity.plansResponse != null) {
            val plan = activity.selectedPlan
            if (plan != null) {
                // If several coupons are marked selected, the last one wins; a null list leaves
                // any earlier appliedCoupon in place.
                plan.coupons?.forEach { coupon ->
                    if (coupon.selected) {
                        plan.appliedCoupon = coupon
                    }
                }
                activity.analyticsUtils.logEvent(
                    "select_item",
                    "StartCheckout",
                    null,
                    plan.name
                )


                val subscriptionIntent =
                    Intent(activity, RazorPayActivity::class.java).apply {
                        putExtra("HIDE_RAZORPAY", activity.plansResponse?.hideRazorPay)
                        putExtra("LAUNCH_PLAY_BILLING", activity.plansResponse?.launchPlayBilling)
                        putExtra("GOOGLE_PLAN_NAME", plan.playSubscriptionId)
                        putExtra("GOOGLE_OFFER_ID", plan.appliedCoupon?.playOfferId)
                        putExtra("RAZOR_PAY_KEY", activity.viewModel.razorPayKey)
                        putExtra("PLAN_PRICE", plan.price())
                        putExtra("PLAY_BILLING_AMOUNT", plan.price)
                        putExtra("couponCode", plan.appliedCoupon?.code)
                        putExtra("PRODUCT_NAME", plan.name)
                        // A null or empty subscription code makes this a one-time product, with
                        // the plan name as PRODUCT_CODE and IS_SUBSCRIPTION false.
                        if (!plan.razorPaySubscriptionCode.isNullOrEmpty()) {
                            putExtra("PRODUCT_CODE", plan.razorPaySubscriptionCode)
                            putExtra("IS_SUBSCRIPTION", true)
                        } else {
                            putExtra("PRODUCT_CODE", plan.name)
                            putExtra("IS_SUBSCRIPTION", false)
                        }
                    }
                activity.razorPayScreenLauncher.launch(subscriptionIntent)
            }
        }
    }
