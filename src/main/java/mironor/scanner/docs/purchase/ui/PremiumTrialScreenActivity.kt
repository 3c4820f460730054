/*
 * Shows a premium trial offer screen. The layout is inflated by hand, five required views are
 * checked and wrapped in CompactBinding, and PlansViewModel2 is obtained through the component's
 * factory. A remote config value is read and logged with an analytics event. Three image URLs are
 * chosen by light or dark mode and loaded with Glide. Clicks go to TrialScreenClickListener, and
 * three result launchers are registered with TrialResultListener. viewModel.isLoading is then
 * observed.
 */
package mironor.scanner.docs.purchase.ui

import app.document.actions.LambdaObserver
import androidx.viewbinding.ViewBindings
import app.ui.lambdas.SwitchLambda
import app.config.AnalyticsTracker
import app.config.RemoteConfigHelper
import app.coupon.PlansViewModel2
import app.coupon.TrialResultListener
import app.coupon.TrialScreenClickListener
import app.ui.binding.CompactBinding
import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as OpenDocumentContract
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.Plan
import mironor.scanner.docs.purchase.data.entities.PlansResponse
import mironor.scanner.docs.purchase.di.PurchaseComponentProvider
import android.content.res.Configuration

class PremiumTrialScreenActivity : BaseActivity() {
    companion object {
        /**
         * Code passed to the click listener on bodyView; the listener on headerView gets 1.
         */
        const val DEFAULT_STATE = 0
    }

    lateinit var binding: CompactBinding
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PlansViewModel2
    /**
     * Null until something assigns it, and while it is null getSelectedPlan returns null.
     */
    var plansResponse: PlansResponse? = null
    lateinit var analyticsUtils: AnalyticsTracker
    /**
     * Starts as "" and is replaced in onCreate by the remote config value, which becomes the
     * analytics event's last argument.
     */
    var paymentNudgeConfig: String? = ""
    /**
     * All three launchers are registered in onCreate. The Activity Result API rejects registration
     * once the activity has reached STARTED.
     */
    lateinit var razorPayScreenLauncher: ActivityResultLauncher<Intent>
    lateinit var errorLauncher: ActivityResultLauncher<Intent>
    lateinit var successLauncher: ActivityResultLauncher<Intent>

    /** The selected plan as the trial checkout (trialCheckout) reads it. */
    @get:JvmName("selectedPlanValue")
    val selectedPlan: Plan?
        get() = getSelectedPlan()

    fun getSelectedPlan(): Plan? {
        if (plansResponse != null && plansResponse?.plans != null) {
            for (plan in plansResponse!!.plans!!) {
                if (plan.selected) {
                    return plan
                }
            }
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates with no parent, so the root is attached only by setContentView.
        val view = layoutInflater.inflate(R.layout.activity_premium_trial, null, false)

        // Fails the same way a generated view binding does when a required child view is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        // A missing view throws with its resource name, and a view of another type throws
        // ClassCastException.
        val ivCross = ViewBindings.findChildViewById(view, R.id.iv_cross) as ImageView?
            ?: missingView(R.id.iv_cross)
        val ivCta = ViewBindings.findChildViewById(view, R.id.iv_cta) as ImageView?
            ?: missingView(R.id.iv_cta)
        val ivLoader = ViewBindings.findChildViewById(view, R.id.iv_loader) as ProgressBar?
            ?: missingView(R.id.iv_loader)
        val ivTrailMain = ViewBindings.findChildViewById(view, R.id.iv_trail_main) as ImageView?
            ?: missingView(R.id.iv_trail_main)
        val ivTrialPlan = ViewBindings.findChildViewById(view, R.id.iv_trial_plan) as ImageView?
            ?: missingView(R.id.iv_trial_plan)
        // The inflated root must be a ConstraintLayout for this cast to work.
        binding =
            CompactBinding(view as ConstraintLayout, ivCross, ivCta, ivLoader, ivTrailMain, ivTrialPlan, 6)
        setContentView(binding.root)

        val component =
            (application as PurchaseComponentProvider).getStorageComponent()
        baseBlockerAdHostScreen = component.appComponent.createBaseBlockerAdHostScreen()

        sharedPreferences = component.appComponent.prefsStoreProvider.get()
        viewModelFactory =
            component.appComponent.viewModelFactoryProvider.get()
        analyticsUtils = component.appComponent.createAnalyticsTracker()


        // The provider is scoped to this activity, so it hands back the same PlansViewModel2
        // instance across configuration changes.
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        viewModel = viewModelProvider[PlansViewModel2::class.java]


        // Read before the analytics call so that the event carries the value.
        paymentNudgeConfig = RemoteConfigHelper.getConfigString(
            "app_start_payment_nudge"
        )

        analyticsUtils.trackEvent(
            "select_item",
            "premium_trial_nudge",
            null,
            paymentNudgeConfig
        )

        // Masking uiMode with UI_MODE_NIGHT_MASK and comparing it to UI_MODE_NIGHT_YES picks the
        // _dark key. Any other state, including undefined, picks _light. The same test is repeated
        // for each of the three URLs.
        val paymentNudgeBenefitUrl =
            if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                RemoteConfigHelper.getConfigString(
                    "app_start_payment_nudge_benefit_url_dark"
                )
            } else {
                RemoteConfigHelper.getConfigString(
                    "app_start_payment_nudge_benefit_url_light"
                )
            }
        val paymentNudgeDetailUrl =
            if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                RemoteConfigHelper.getConfigString(
                    "app_start_payment_nudge_payment_detail_url_dark"
                )
            } else {
                RemoteConfigHelper.getConfigString(
                    "app_start_payment_nudge_payment_detail_url_light"
                )
            }
        val paymentNudgeCtaUrl =
            if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                RemoteConfigHelper.getConfigString(
                    "app_start_payment_nudge_payment_cta_url_dark"
                )
            } else {
                RemoteConfigHelper.getConfigString(
                    "app_start_payment_nudge_payment_cta_url_light"
                )
            }

        // Glide loads each image asynchronously, tied to this activity's lifecycle, so the images
        // may appear after onCreate returns.
        Glide.with(this)
            .load(paymentNudgeBenefitUrl)
            .into(binding.actionView as ImageView)

        Glide.with(this)
            .load(paymentNudgeDetailUrl)
            .into(binding.footerView as ImageView)

        Glide.with(this)
            .load(paymentNudgeCtaUrl)
            .into(binding.headerView as ImageView)

        (binding.bodyView as ImageView).setOnClickListener(TrialScreenClickListener(this, DEFAULT_STATE))
        (binding.headerView as ImageView).setOnClickListener(TrialScreenClickListener(this, 1))
        // The three launchers use the same contract and listener class. They differ only in the
        // integer given to TrialResultListener: 0, 1 and 2.
        razorPayScreenLauncher =
            registerForActivityResult(
                OpenDocumentContract(),
                TrialResultListener(this, 0)
            )
        errorLauncher =
            registerForActivityResult(
                OpenDocumentContract(),
                TrialResultListener(this, 1)
            )
        successLauncher =
            registerForActivityResult(
                OpenDocumentContract(),
                TrialResultListener(this, 2)
            )

        // Observes isLoading with this activity as the lifecycle owner.
        viewModel.isLoading.observe(this, LambdaObserver(28, SwitchLambda(this, 5)))
    }
}
