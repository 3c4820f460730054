/*
 * Drives the purchase screens against the backend: PlansActivity opened directly or from the home
 * drawer, its payment options sheet and payment screen, the coupons sheet, the renewal nudge, the
 * plan details and cancel flow, and the error screen for a failed payment. A Gold plan written
 * through the plan repository by storePlan triggers the nudge or the cancel card, and
 * forgetThePlan removes it after each test. Backend effects are read from the signed-in user's
 * kept map. Several tests first set the SIM country to "in", because the India layout differs from
 * the international one.
 */
package mironor.scanner.docs.purchase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The plans screen: the backend's plans and coupons (its data file); nothing is ever bought. */
@RunWith(StartApp.AndroidRunner.class)
public class PlansJobsTest {

    /**
     * Polls until loadingLiveData is exactly FALSE, so both null and TRUE keep the loop waiting;
     * at most 200 rounds of 50 ms looper time plus a 20 ms sleep, then a final idle runs anything
     * the load posted.
     */
    private static PlansActivity openPlans() throws InterruptedException {
        PlansActivity activity = Robolectric.buildActivity(PlansActivity.class).setup().get();
        for (int i = 0; i < 200 && !Boolean.FALSE.equals(activity.viewModel.loadingLiveData.getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void buyingWithNoAccountAsksToSignInAndBuysNothing() throws Exception {
        // SIM country "in" selects the India plans layout with its buy bar.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager.class)).setSimCountryIso("in");
        PlansActivity activity = openPlans();
        assertEquals(View.GONE, activity.binding.loadingOverlay.getVisibility());
        // The plan selected before any tap is the one the backend marks, here Yearly.
        assertEquals("the backend's preselected plan", "Yearly", activity.getSelectedPlan().getName());

        activity.findViewById(R.id.btnBuy).performClick();

        // With no account, Buy goes to sign-in: the payment options container stays hidden and no
        // sheet fragment is added under its tag.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.binding.fgContainerPaymentOptions.getVisibility() == View.VISIBLE);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tag_favorite_payment_bs_options"));
    }

    /** In India: the plans from the drawer's upgrade entry of a signed-in user. */
    private static PlansActivity upgradeEntry() throws Exception {
        // The same India setting, then the upgrade button in home's drawer header opens the plans;
        // the screen is built from the intent home started and returned once a plan is selected.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager.class)).setSimCountryIso("in");
        mironor.scanner.docs.pdf.ui.home.HomeActivity home = mironor.scanner.docs.pdf.ui.home.HomeJobsTest.home();
        home.binding.navView.getHeaderView(0).findViewById(R.id.btnUpgrade).performClick();
        Intent next = mironor.scanner.docs.core.ui.common.WebViewJobsTest.started(home, PlansActivity.class);
        PlansActivity activity = Robolectric.buildActivity(PlansActivity.class, next).setup().get();
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> activity.getSelectedPlan() != null);
        return activity;
    }

    /** The packs or plan codes the backend was asked to order for the user. */
    private static java.util.List<Object> orders(mironor.backend.Store.User user) {
        // Keeps only the kept-map values whose key starts with order_ or subscription_, in the
        // map's iteration order; the expected lists below compare against that order.
        return user.kept.entrySet().stream().filter(e -> e.getKey().matches("(order|subscription)_.*")).map(java.util.Map.Entry::getValue).collect(java.util.stream.Collectors.toList());
    }

    /** A signed-in user's upgrade entry: the plans; Buy opens the payment sheet, whose Razorpay screen orders the plan's subscription but pays nothing. */
    @Test
    public void theUpgradeEntrysPlanIsOrderedButNeverPaid() throws Exception {
        mironor.backend.Store.User user = mironor.scanner.docs.pdf.StartApp.signIn("919876500003");
        PlansActivity activity = upgradeEntry();

        activity.findViewById(R.id.btnBuy).performClick();
        // Idle so the sheet fragment's transaction commits before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        mironor.scanner.docs.purchase.ui.fragments.PaymentOptionsBSFragments sheet = (mironor.scanner.docs.purchase.ui.fragments.PaymentOptionsBSFragments)
                activity.getSupportFragmentManager().findFragmentByTag("tag_favorite_payment_bs_options");
        // Tapping the sheet's content starts the payment screen with the plan's name in
        // PRODUCT_NAME.
        sheet.binding.contentLayout.performClick();
        Intent pay = mironor.scanner.docs.core.ui.common.WebViewJobsTest.started(activity, mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity.class);
        assertEquals("Yearly", pay.getStringExtra("PRODUCT_NAME"));
        mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity razorPay = Robolectric.buildActivity(mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity.class, pay).setup().get();
        // Building the payment screen places a second order, so the wait is for two entries before
        // they are compared.
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> orders(user).size() == 2);
        assertEquals("the sheet's and the payment screen's orders, of the plan's code", java.util.Arrays.asList("plan_yearly", "plan_yearly"), orders(user));
        // The payment screen's result is anything but RESULT_OK.
        assertFalse("nothing paid", shadowOf(razorPay).getResultCode() == android.app.Activity.RESULT_OK);
    }

    /** In India the plan cards show; the other plan's card tapped, Buy's payment sheet orders that plan. */
    @Test
    public void choosingTheOtherPlanInIndiaOrdersThatPlan() throws Exception {
        mironor.backend.Store.User user = mironor.scanner.docs.pdf.StartApp.signIn("919876500005");
        PlansActivity activity = upgradeEntry();
        // The first card of the first recycler row is Monthly; tapping its cvPlan changes the
        // selection before Buy is pressed.
        View monthly = activity.binding.plansRecycler.getChildAt(0).findViewById(R.id.planCard1);
        assertEquals("Monthly", ((android.widget.TextView) monthly.findViewById(R.id.tvName)).getText().toString());

        monthly.findViewById(R.id.cvPlan).performClick();
        activity.findViewById(R.id.btnBuy).performClick();
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> !orders(user).isEmpty());
        // After the switch, the bottom bar shows Monthly's rupee price of 149, its lead text and
        // 30 days, and exactly one order, plan_monthly, is placed.
        assertEquals("\u20b9149", ((android.widget.TextView) activity.findViewById(R.id.tvBottomPrice)).getText().toString());
        assertEquals("Continue with Monthly", activity.binding.tvLeadingText.getText().toString());
        assertEquals("30 days", activity.binding.tvInfo.getText().toString());
        assertEquals("More cloud space, no ads, every tool unlimited", activity.binding.subHeading.getText().toString());
        assertEquals(java.util.Collections.singletonList("plan_monthly"), orders(user));
    }

    /** Outside India the international plans list the plans; Buy checks out the plan tapped (never paid). */
    @Test
    public void outsideIndiaThePlansAreListedAndBuyChecksOutThePlanTapped() throws Exception {
        // No SIM country is set here, so the international list rvPlansIntl is used; each of its
        // rows is a single TextView holding name and price.
        PlansActivity activity = openPlans();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rvPlansIntl);
        assertEquals("Monthly  \u20b9149", ((android.widget.TextView) list.getChildAt(0)).getText().toString());

        // All four India-only views are GONE in this layout.
        assertEquals("India's buy bar and texts hidden", java.util.Arrays.asList(View.GONE, View.GONE, View.GONE, View.GONE), java.util.Arrays.asList(activity.binding.bottomBar.getVisibility(),
                activity.binding.subHeading.getVisibility(), activity.binding.tvInfo.getVisibility(), activity.binding.linkContainer.getVisibility()));

        list.getChildAt(0).performClick();
        android.widget.Button buy = activity.findViewById(R.id.btnBuyPlan);
        assertEquals("Continue with Monthly", buy.getText().toString());
        // Buy starts the payment screen for a result with the tapped plan's code; the test stops
        // there, so nothing is paid.
        buy.performClick();
        Intent pay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("plan_monthly", pay.getStringExtra("PRODUCT_CODE"));
    }

    /** The coupons sheet in India: a code the backend holds is applied to the plan's price, an unknown one is refused. */
    @Test
    public void aCouponTheBackendHoldsIsAppliedAndAnUnknownOneRefused() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager.class)).setSimCountryIso("in");
        PlansActivity activity = openPlans();
        // The coupons sheet is the latest dialog, and the same sheet and input are used for both
        // codes.
        activity.binding.tvAddCoupon.performClick();
        app.coupon.CouponsBottomSheetDialog coupons = (app.coupon.CouponsBottomSheetDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText code = coupons.findViewById(R.id.etCouponCode);
        code.setText("SCAN50");
        coupons.findViewById(R.id.btnApplyCoupon).performClick();
        // SCAN50 is held by the backend: once applied, the selected plan carries it and its price
        // reads a rupee sign followed by 499.
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> activity.getSelectedPlan().getAppliedCoupon() != null);
        assertEquals("SCAN50", activity.getSelectedPlan().getAppliedCoupon().getCode());
        assertEquals("\u20b9499", activity.getSelectedPlan().price());

        // An unknown code sets the status line instead of applying a coupon; the test waits for
        // the status text to be non-empty before comparing it.
        code.setText("NOPE");
        coupons.findViewById(R.id.btnApplyCoupon).performClick();
        android.widget.TextView status = coupons.findViewById(R.id.tvCouponStatus);
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> status.getText().length() > 0);
        assertEquals("Invalid coupon code", status.getText().toString());
    }

    /** The cancel-reason screen as the plan details screen opens it: the plan and date, the reasons. */
    @Test
    public void theCancelReasonScreenNamesThePlanAndOnlyOthersAsksForText() throws Exception {
        // The two extras carry the expiry date and the plan name, which the screen puts into its
        // heading and its explanation.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PremiumCancelReasonActivity.class)
                .putExtra("param_expiry_date_user_plan", "31/12/2026")
                .putExtra("param_plan_name_cncel", "Gold");
        PremiumCancelReasonActivity activity =
                Robolectric.buildActivity(PremiumCancelReasonActivity.class, intent).setup().get();
        assertEquals("Stop Gold plan", activity.binding.tvMironorPremiumStop.getText().toString());
        assertEquals("After proceeding your Gold plan will be cancelled on 31/12/2026 and your account will be"
                + " switched to free plan Instead.", activity.binding.tvMironorReason.getText().toString());

        // Only the others choice shows the free-text input; another choice hides it again and sets
        // reason to that button's label.
        activity.binding.radioGroup.check(mironor.scanner.docs.purchase.R.id.rb_others);
        assertEquals(View.VISIBLE, activity.binding.othersInput.getVisibility());
        activity.binding.radioGroup.check(mironor.scanner.docs.purchase.R.id.rb_no_time);
        assertEquals(View.GONE, activity.binding.othersInput.getVisibility());
        assertEquals(((android.widget.TextView) activity.findViewById(mironor.scanner.docs.purchase.R.id.rb_no_time))
                .getText().toString(), activity.reason);
    }

    /**
     * Fetched from the app component on each call and cast to PlanRepository.
     */
    private static app.di.PlanRepository planRepository() {
        return (app.di.PlanRepository) mironor.scanner.docs.pdf.MironorApp.Companion.getAppComponent().planRepositoryProvider.get();
    }

    /** The user's Gold plan as the app stores it from the backend's answer: lapsed (expiry -1) or to its expiry, premium once, renewing itself or not. */
    private static void storePlan(long expiry, boolean recurring) throws Exception {
        // Only the expiry, the plan name Gold and the recurring flag change between calls; every
        // other argument is fixed.
        mironor.scanner.docs.auth.data.entities.UserPlan plan = new mironor.scanner.docs.auth.data.entities.UserPlan(
                expiry, java.util.Collections.emptyList(), "Gold", 0, false, 0, 0L, false, "", false, null, null);
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.io(() -> {
            planRepository().savePlan(plan, true, 0, 0, 0, null, null, null, null, true, null, null, recurring,
                    null, null, false, null, null, false);
            return null;
        });
    }

    /** The app's database outlives a test (its component is static): the stored plan goes, so other tests start on a new install. */
    @org.junit.After
    public void forgetThePlan() throws Exception {
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.io(() -> {
            androidx.room.RoomDatabase db = planRepository().getUserPlanDao().database;
            // Deletes the rows with code 200, then refreshVersionsAsync makes Room check for the
            // change, so observers of the table learn of the deletion.
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM kaagazplusplans WHERE code = 200");
            db.getInvalidationTracker().refreshVersionsAsync();
            return null;
        });
    }

    /** The next renewal nudge the home screen opened, waited for. */
    private static Intent nudgeOpened(mironor.scanner.docs.pdf.ui.home.HomeActivity home) throws Exception {
        // A one-item array so the lambda can store the match.
        Intent[] nudge = new Intent[1];
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> {
            Intent next;
            // Each poll drains every started intent and keeps the last RenewalNudgeActivity one,
            // skipping intents with no component; if the wait ends with none found, null is
            // returned, and the renewing-plan test relies on that.
            while ((next = shadowOf(home).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && RenewalNudgeActivity.class.getName().equals(next.getComponent().getClassName())) nudge[0] = next;
            }
            return nudge[0] != null;
        });
        return nudge[0];
    }

    @Test
    public void aLapsedPlanOpensTheRenewalNudgeWhoseBuyButtonOpensThePlans() throws Exception {
        mironor.scanner.docs.pdf.ui.home.HomeActivity home = mironor.scanner.docs.pdf.ui.home.HomeJobsTest.home();
        // An expiry of -1 with recurring set to false makes the plan lapsed, and home opens the
        // nudge for it.
        storePlan(-1L, false);
        Intent nudge = nudgeOpened(home);
        // the backend's cloud offer gave the space, none of it used
        assertEquals(true, nudge.getBooleanExtra("is_cloud_space_available", false));

        RenewalNudgeActivity screen = Robolectric.buildActivity(RenewalNudgeActivity.class, nudge).setup().get();
        ((View) screen.binding.footerView).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlansActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("renewal_expired", next.getStringExtra("SOURCE"));
    }

    @Test
    public void aPlanThatRenewsItselfOpensNoNudge() throws Exception {
        mironor.scanner.docs.pdf.ui.home.HomeActivity home = mironor.scanner.docs.pdf.ui.home.HomeJobsTest.home();
        // The same lapsed expiry, but the plan renews itself, so no nudge opens.
        storePlan(-1L, true);
        assertNull(nudgeOpened(home));
    }

    /** A Gold user's profile, Plan details: the cancel card opens the cancel sheet, whose cancel opens the reason form (not yet "Plan cancelled"). */
    @Test
    public void aPremiumUsersPlanDetailsCancelOpensTheCancelReasonForm() throws Exception {
        StartApp.signIn("919876500006");
        PremiumCancelReasonActivity reason = cancelReasonForm();
        // The form opens in its choice state: the cancel-or-not buttons show, while the cancelled
        // view and the progress card are hidden.
        assertEquals("Stop Gold plan", reason.binding.tvMironorPremiumStop.getText().toString());
        assertEquals(View.VISIBLE, reason.binding.viewBtnCancelOrNot.getVisibility());
        assertEquals(View.GONE, reason.binding.viewCancelledSuccessfully.getVisibility());
        assertEquals(View.GONE, reason.binding.progressLayout.progressCard.getVisibility());
    }

    /** A Gold plan the backend holds, cancelled from its reason form with the first reason kept: Cancel plan confirms the reason, Cancel plan again cancels it on the backend with that reason, and the form says the plan is cancelled. */
    @Test
    public void aPlanCancelledWithTheFirstReasonIsCancelledOnTheBackend() throws Exception {
        mironor.backend.Store.User user = StartApp.signIn("919876500007");
        // The backend is told the user holds Gold, so the cancel call has a plan to cancel.
        user.kept.put("plan", "Gold");
        PremiumCancelReasonActivity reason = cancelReasonForm();
        // The feedback text field stays hidden because the first reason, not others, is the one
        // kept.
        assertEquals(View.GONE, reason.binding.etFeedback.getVisibility());

        // The first click only swaps the reasons card for the confirmation; the second click sends
        // the cancel with the kept reason, which the backend stores as cancelReason.
        reason.binding.btnCancelPremium.performClick();
        assertEquals("the reasons give way to the confirmation", View.GONE, reason.binding.cvFeedback.getVisibility());
        reason.binding.btnCancelPremium.performClick();
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> reason.binding.viewCancelledSuccessfully.getVisibility() == View.VISIBLE);
        assertEquals("It is too costly", user.kept.get("cancelReason"));
        assertEquals("Your Gold Plan is successfully cancelled", reason.binding.tvMironorCancelledInfo.getText().toString());
        // Idle so a layout pass has run before the views' top and bottom edges are compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the cancelled view's texts and button stand one under another",
                reason.findViewById(R.id.tv_mironor_cancelled).getBottom() <= reason.binding.tvMironorCancelledInfo.getTop()
                        && reason.binding.tvMironorCancelledInfo.getBottom() <= reason.binding.btnMoveToHome.getTop());
    }

    /** The signed-in user's Gold plan, stored; the drawer's profile, Plan details, its cancel card and the cancel sheet's cancel: the reason form. */
    private static PremiumCancelReasonActivity cancelReasonForm() throws Exception {
        mironor.scanner.docs.pdf.ui.home.HomeActivity home = mironor.scanner.docs.pdf.ui.home.HomeJobsTest.home();
        // The expiry is now plus 30 days, 30 × 86,400,000 ms = 2,592,000,000 ms, with recurring
        // set to true, so the plan is current and renewing.
        storePlan(System.currentTimeMillis() + 30L * 86_400_000L, true);
        home.binding.navView.getHeaderView(0).findViewById(R.id.user_name).performClick();
        mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity profile = Robolectric.buildActivity(mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity.class,
                mironor.scanner.docs.core.ui.common.WebViewJobsTest.started(home, mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity.class)).setup().get();
        // The click is sent only once a listener is attached, because clicking earlier would do
        // nothing.
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> profile.binding.d.hasOnClickListeners());
        profile.binding.d.performClick();
        // Idle so the start caused by the click is recorded before the details intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        PlansDetailsScreenActivity details = Robolectric.buildActivity(PlansDetailsScreenActivity.class,
                mironor.scanner.docs.core.ui.common.WebViewJobsTest.started(profile, PlansDetailsScreenActivity.class)).setup().get();
        // The cancel card becomes visible only after the details load, hence the wait.
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> details.binding.cvCancelSubscription.getVisibility() == View.VISIBLE);

        details.binding.cvCancelSubscription.performClick();
        // The cancel sheet is the latest dialog; its cancel button starts the reason form, which
        // is built from the intent the details screen started.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnCancelPremium).performClick();
        return Robolectric.buildActivity(PremiumCancelReasonActivity.class,
                mironor.scanner.docs.core.ui.common.WebViewJobsTest.started(details, PremiumCancelReasonActivity.class)).setup().get();
    }

    /** The payment screen's answer that its payment methods never loaded (977, ids "NA"): the error screen says so; its retry leaves the plans. */
    @Test
    public void paymentMethodsThatNeverLoadedShowTheErrorScreenWhoseRetryLeavesThePlans() throws Exception {
        PlansActivity plans = openPlans();
        Intent answer = new Intent().putExtra("PAYMENT_ID", "NA").putExtra("ORDER_ID", "NA");
        // The payment screen's answer is fed straight into onActivityResult with request code 34,
        // result 977 and both ids set to NA.
        plans.onActivityResult(34, 977, answer);

        org.robolectric.shadows.ShadowActivity.IntentForResult[] asked = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        // Polls until the error screen has been started for a result, which must use request code
        // 24.
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> (asked[0] = shadowOf(plans).getNextStartedActivityForResult()) != null);
        assertEquals(ErrorActivity.class.getName(), asked[0].intent.getComponent().getClassName());
        assertEquals(24, asked[0].requestCode);

        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class, asked[0].intent).setup().get();
        assertEquals(error.getString(mironor.scanner.docs.purchase.R.string.payment_unsuccessful), error.binding.heading.getText().toString());
        assertEquals(error.getString(mironor.scanner.docs.purchase.R.string.payment_methods_not_loaded), error.binding.message.getText().toString());
        // Retry finishes the error screen with result 23; when that result is fed back to the
        // plans under the same intent, the plans screen finishes too.
        error.binding.btnRetry.performClick();
        assertEquals(23, shadowOf(error).getResultCode());
        assertTrue(error.isFinishing());

        shadowOf(plans).receiveResult(asked[0].intent, 23, null);
        assertTrue(plans.isFinishing());
    }
}
