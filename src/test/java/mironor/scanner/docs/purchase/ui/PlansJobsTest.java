package mironor.scanner.docs.purchase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

/** The plans screen with no backend and no account: no plan is offered, nothing is bought. */
@RunWith(StartApp.AndroidRunner.class)
public class PlansJobsTest {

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
        PlansActivity activity = openPlans();
        assertEquals(View.GONE, activity.binding.loadingOverlay.getVisibility());
        assertNull("no plan came", activity.getSelectedPlan());

        activity.findViewById(R.id.btnBuy).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.binding.fgContainerPaymentOptions.getVisibility() == View.VISIBLE);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tag_favorite_payment_bs_options"));
    }

    @Test
    public void aSignedInUserWithNoPlanLoadedGetsNoPaymentSheet() throws Exception {
        PlansActivity activity = openPlans();
        activity.tempTokenManager.saveTempToken("token");

        activity.findViewById(R.id.btnBuy).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.binding.fgContainerPaymentOptions.getVisibility() == View.VISIBLE);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tag_favorite_payment_bs_options"));
    }

    /** The cancel-reason screen as the plan details screen opens it: the plan and date, the reasons. */
    @Test
    public void theCancelReasonScreenNamesThePlanAndOnlyOthersAsksForText() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PremiumCancelReasonActivity.class)
                .putExtra("param_expiry_date_user_plan", "31/12/2026")
                .putExtra("param_plan_name_cncel", "Gold");
        PremiumCancelReasonActivity activity =
                Robolectric.buildActivity(PremiumCancelReasonActivity.class, intent).setup().get();
        assertEquals("Stop Gold plan", activity.binding.tvMironorPremiumStop.getText().toString());
        assertEquals("After proceeding your Gold plan will be cancelled on 31/12/2026 and your account will be"
                + " switched to free plan Instead.", activity.binding.tvMironorReason.getText().toString());

        activity.binding.radioGroup.check(mironor.scanner.docs.purchase.R.id.rb_others);
        assertEquals(View.VISIBLE, activity.binding.othersInput.getVisibility());
        activity.binding.radioGroup.check(mironor.scanner.docs.purchase.R.id.rb_no_time);
        assertEquals(View.GONE, activity.binding.othersInput.getVisibility());
        assertEquals(((android.widget.TextView) activity.findViewById(mironor.scanner.docs.purchase.R.id.rb_no_time))
                .getText().toString(), activity.reason);
    }
}
