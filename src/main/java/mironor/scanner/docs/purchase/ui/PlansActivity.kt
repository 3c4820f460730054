/*
 * Runs the paid-plans screen. PlansViewModel loads the plans, which are shown in a feature pager
 * and either the default layout or an experiment fragment picked from remote config. A
 * payment-options bottom sheet is then opened for the selected plan. The selected plan is not
 * stored anywhere: it is read from the latest plans response each time, so showPaymentOptions,
 * showPaymentSuccess and the pager all see the same selection. Payment outcomes return through
 * onActivityResult, keyed by request codes 24, 29, 30 and 34, which finish the screen, reopen the
 * sheet or start ActivityResultCoroutine. onCreate must set the binding, the dependencies and
 * viewModel before any other member reads them.
 */
package mironor.scanner.docs.purchase.ui

import app.ads.ActionTask
import app.config.AnalyticsTracker
import app.config.CountryDetector
import app.config.RemoteConfigHelper
import app.home3.BillingDialogHost
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import mironor.scanner.docs.purchase.databinding.ActivityPlansBinding
import mironor.scanner.docs.purchase.di.PurchaseComponentProvider
import app.coupon.ActivityResultCoroutine
import app.coupon.ExperimentVariant
import app.coupon.PanelSlideListener
import app.coupon.PlanSelectionListener
import app.coupon.PlansCallback
import app.coupon.PlansClickListener
import app.coupon.PlansInitCoroutine
import app.coupon.PlansViewModel
import java.util.Locale
import javax.inject.Inject
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.Plan
import mironor.scanner.docs.purchase.ui.fragments.PaymentOptionsBSFragments
import mironor.scanner.docs.purchase.ui.plans.PlansFragmentVariantA
import mironor.scanner.docs.purchase.ui.plans.PlansFragmentVariantB
import mironor.scanner.docs.purchase.ui.plans.PlansFragmentVariantC
import kotlinx.coroutines.launch
import app.payment.FragmentHost
import app.auth.TokenManager
import app.dependency.LandingNavigation as BottomNavigationView
import app.dependency.ValueProvider
import app.component.AppComponent as AppComponentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Serves as the ValueProvider by handing out bottomNavigation, and as the PlanSelectionListener
 * through onPlanSelected.
 */
class PlansActivity : BaseActivity(), ValueProvider, PlanSelectionListener, FragmentHost {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsUtils: AnalyticsTracker

    @Inject
    lateinit var bottomNavigation: BottomNavigationView

    @Inject
    lateinit var countryCodeProvider: CountryDetector

    /**
     * Obtained from ViewModelProvider in onCreate; selectedPlan, onBackPressed and onPlanSelected
     * all read it and fail if called earlier.
     */
    lateinit var viewModel: PlansViewModel
    private var toolbar: Toolbar? = null

    @Inject
    lateinit var tempTokenManager: TokenManager

    /**
     * onStart adds this one instance and onStop removes it, so both calls must pass the same
     * object.
     */
    private val panelSlideListener = PanelSlideListener()
    /**
     * Copied from the "referralCode" intent extra in onCreate, even when blank, and later
     * forwarded unchanged to the payment sheet.
     */
    @JvmField var referralCode: String? = null
    var planBillingHost: BillingDialogHost? = null
    lateinit var binding: ActivityPlansBinding

    /**
     * Returns the first plan whose selected flag is set, so for [A(false), B(true), C(true)] it
     * gives B; it gives null while no response or plan list has loaded, or when no plan is
     * flagged.
     */
    val selectedPlan: Plan?
        get() {
            val value = viewModel.plansResponseLiveData.value?.plans
            if (value != null) {
                for (plan in value) {
                    if (plan.selected) {
                        return plan
                    }
                }
            }
            return null
        }

    /**
     * A "source" query parameter on the launch Uri takes precedence, and the "SOURCE" extra is
     * used only when there is no Uri or it lacks that parameter.
     */
    private val sourceParam: String?
        get() = intent.data?.getQueryParameter("source") ?: intent.getStringExtra("SOURCE")

    fun showPaymentError(paymentId: String?, orderId: String?) {
        // Only the exact string "NA" picks the token-expired branch; a null paymentId takes the
        // first branch and produces "Payment Id: null".
        val message = if (paymentId != "NA") {
            analyticsUtils.trackEvent("select_item", "PaymentError", null, null)
            "Payment Id: $paymentId\nOrder Id: $orderId"
        } else {
            analyticsUtils.trackEvent("select_item", "PaymentMethodsNotLoaded", null, null)
            "Token has expired"
        }
        val intent = Intent(this, ErrorActivity::class.java)
            .putExtra("PARAM_QUERY_MSG", message)
        // Request code 24 finishes this screen only when ErrorActivity returns result code 23.
        startActivityForResult(intent, 24)
    }

    fun showPaymentSuccess(imageUrl: String?) {
        val intent = Intent(this, SuccessActivity::class.java)
        val plan = this.selectedPlan
        // The success screen and the coupon event need a selected plan, but the PaymentSuccess
        // event below is tracked whether or not one is selected.
        if (plan != null) {
            intent.putExtra(
                "SUCCESS_IMAGE_URL",
                imageUrl
            )
                .putExtra("PLAN_NAME", plan.name)
            // Request code 29 makes onActivityResult finish this screen whatever result comes
            // back.
            startActivityForResult(intent, 29)

            val appliedCoupon = plan.appliedCoupon
            if (appliedCoupon != null) {
                analyticsUtils.trackEvent("select_item", "coupon_used", null, appliedCoupon.code)
            }
        }
        analyticsUtils.trackEvent("select_item", "PaymentSuccess", null, null)
    }

    fun dismissPaymentOptions(paymentId: String?, orderId: String?) {
        // The error screen starts first; the sheet is then looked up by the same tag
        // showPaymentOptions used, and the container is hidden only if that sheet was found.
        showPaymentError(paymentId, orderId)
        val supportFragmentManager = supportFragmentManager
        val findFragmentByTag =
            supportFragmentManager.findFragmentByTag("tag_favorite_payment_bs_options")
        if (findFragmentByTag != null) {
            val supportFragmentManager2 = supportFragmentManager
            // commitAllowingStateLoss lets the removal go through even when it runs after the
            // activity state has been saved.
            supportFragmentManager2.beginTransaction().remove(findFragmentByTag)
                .commitAllowingStateLoss()
            binding.fgContainerPaymentOptions.visibility = View.GONE
        }
    }

    /**
     * Does nothing when no plan is selected; otherwise it packs the plan and response data into
     * the sheet's argument Bundle.
     */
    fun showPaymentOptions() {
        val selectedPlan = selectedPlan
        if (selectedPlan != null) {
            binding.fgContainerPaymentOptions.visibility = View.VISIBLE
            val supportFragmentManager = supportFragmentManager
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.setReorderingAllowed(true)
            // Both flags default to false while the plans response has not loaded.
            val hidrazorPay =
                viewModel.plansResponseLiveData.value?.hideRazorPay ?: false
            val launchPlayBilling =
                viewModel.plansResponseLiveData.value?.launchPlayBilling
                    ?: false
            val playSubscriptionId = selectedPlan.playSubscriptionId
            val offerId = selectedPlan.appliedCoupon?.playOfferId
            val razorPayKey = viewModel.razorPayKey
            // The result of price() is sent as PLAN_PRICE, and the raw price property is sent
            // separately as PLAY_BILLING_AMOUNT.
            val amount = selectedPlan.price()
            val googleAmount = selectedPlan.price
            val referralCode = this.referralCode
            val couponCode = selectedPlan.appliedCoupon?.code
            val name = selectedPlan.name
            // A null subscription code falls back to the plan name. An empty code is kept as
            // PRODUCT_CODE "" while IS_SUBSCRIPTION stays false, because the flag is true only for
            // a non-empty code.
            val planCode = selectedPlan.razorPaySubscriptionCode ?: selectedPlan.name
            val subscription = selectedPlan.razorPaySubscriptionCode.isNullOrEmpty().not()
            val paymentOptionsBSFragments = PaymentOptionsBSFragments()
            val bundle = Bundle()
                .apply {
                    putBoolean("HIDE_RAZORPAY", hidrazorPay)
                    putBoolean("LAUNCH_PLAY_BILLING", launchPlayBilling)
                    putString("GOOGLE_PLAN_NAME", playSubscriptionId)
                    putString("GOOGLE_OFFER_ID", offerId)
                    putString("RAZOR_PAY_KEY", razorPayKey)
                    putString("PLAN_PRICE", amount)
                    putString("PLAY_BILLING_AMOUNT", googleAmount)
                    putString("referralCode", referralCode)
                    putString("couponCode", couponCode)
                    putString("PRODUCT_NAME", name)
                    putString("PRODUCT_CODE", planCode)
                    putBoolean("IS_SUBSCRIPTION", subscription)
                }
            paymentOptionsBSFragments.arguments = bundle

            // The tag must match the lookups in dismissPaymentOptions and onActivityResult, which
            // find the sheet by it.
            beginTransaction.add(
                R.id.fg_container_payment_options,
                paymentOptionsBSFragments,
                "tag_favorite_payment_bs_options"
            ).commit()
        }
    }

    override fun provide(): BottomNavigationView {
        return bottomNavigation
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val supportFragmentManager = supportFragmentManager
        val findFragmentByTag =
            supportFragmentManager.findFragmentByTag("tag_favorite_payment_bs_options")
        // Every result is forwarded to the sheet's razorPay handler before the request-code
        // switch, so the sheet sees results meant for this activity as well.
        if (findFragmentByTag is PaymentOptionsBSFragments) {
            findFragmentByTag.viewModel.razorPay.onActivityResult(requestCode, resultCode, data)
        }
        when (requestCode) {
            24 -> {
                if (resultCode == 23) {
                    finish()
                }
            }

            29 -> finish()
            30 -> {
                // After request code 30, the payment sheet is reopened only once a temporary token
                // is available.
                if (tempTokenManager.getTempToken() != null) {
                    showPaymentOptions()
                }
            }

            34 -> {

                // ActivityResultCoroutine runs on the IO dispatcher inside lifecycleScope, so it
                // is cancelled when the activity is destroyed.
                lifecycleScope.launch(
                    Dispatchers.IO,
                    block = ActivityResultCoroutine(data, resultCode, this, null) as suspend CoroutineScope.() -> Unit
                )

            }
        }
    }

    override fun onBackPressed() {
        // A "renewal" source logs the source value itself. Otherwise purchase_cancel_new is logged
        // when the uppercased plan name is UNSIGNED, SIGNED or FREE, and any other name logs
        // nothing. Back navigation goes ahead in every case.
        val sourceParam = sourceParam
        if (sourceParam == "renewal") {
            analyticsUtils.logEvent("select_item", sourceParam)
        } else if (viewModel.userPlan.name.uppercase(Locale.getDefault()) != "UNSIGNED") {
            if (viewModel.userPlan.name.uppercase(Locale.getDefault()) != "SIGNED") {
                if (viewModel.userPlan.name.uppercase(Locale.getDefault()) == "FREE") {
                    analyticsUtils.logEvent("select_item", "purchase_cancel_new")
                }
            } else {
                analyticsUtils.logEvent("select_item", "purchase_cancel_new")
            }
        } else {
            analyticsUtils.logEvent("select_item", "purchase_cancel_new")
        }
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding is inflated before anything else, because the view setup further down reads
        // it.
        binding = ActivityPlansBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The application must implement PurchaseComponentProvider, or this cast throws
        // ClassCastException.
        val component = (application as PurchaseComponentProvider).storageComponent
        val appComponent = component.appComponent as AppComponentImpl
        baseBlockerAdHostScreen = appComponent.blockerAdHostScreen()
        sharedPreferences = appComponent.sharedPreferencesProvider.get()
        viewModelFactory = appComponent.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        appComponent.sharedPreferencesProvider.get()
        analyticsUtils = appComponent.analyticsUtils()
        bottomNavigation = appComponent.bottomNavigationProvider.get()
        countryCodeProvider = appComponent.countryCodeProvider()
        tempTokenManager = appComponent.tempTokenManagerProvider.get()
        disableBlockerAd()

        viewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(PlansViewModel::class.java)

        toolbar = findViewById(R.id.toolbar)
        // A non-blank variant string hides the toolbar and shows a fragment in fcvVariants on top
        // of the default layout.
        if (RemoteConfigHelper.getConfigString("plans_screen_variant").isNotBlank()) {
            // A running experiment variant replaces the default plans UI
            window.statusBarColor = ContextCompat.getColor(this, R.color.bg_payment_result) // change status bar color
            toolbar?.visibility = View.GONE

            // Show the fragment container
            binding.fcvVariants.visibility = View.VISIBLE

            // Select the appropriate fragment based on variant
            val fragment = when {
                // The VARIANT_A name gives A and the VARIANT_B name gives B, except that the
                // ads_free source gets A. Any other non-blank value, for example an unknown name,
                // gives C.
                RemoteConfigHelper.getConfigString("plans_screen_variant") == ExperimentVariant.VARIANT_A.expName -> {
                    PlansFragmentVariantA().apply {
                        arguments = Bundle().apply { putString("SOURCE", sourceParam) }
                    }
                }

                RemoteConfigHelper.getConfigString("plans_screen_variant") == ExperimentVariant.VARIANT_B.expName -> {
                    if (sourceParam == "ads_free") {
                        // The ads_free source always gets variant A
                        PlansFragmentVariantA().apply {
                            arguments = Bundle().apply { putString("SOURCE", sourceParam) }
                        }
                    } else {
                        PlansFragmentVariantB().apply {
                            arguments = Bundle().apply { putString("SOURCE", sourceParam) }
                        }
                    }
                }

                else -> PlansFragmentVariantC().apply {
                    arguments = Bundle().apply { putString("SOURCE", sourceParam) }
                }
            }

            // Add the fragment to container

            supportFragmentManager.beginTransaction()
                .add(R.id.fcv_variants, fragment)
                .commit()
        }

        intent?.let { intent ->
            val code = intent.getStringExtra("referralCode")
            referralCode = code
            // The referral banner appears only for a non-blank code, so a code of "  " is stored
            // but shows no banner.
            if (code != null && !code.isBlank()) {
                binding.cvReferralCongo.visibility = View.VISIBLE
            } else {
                binding.cvReferralCongo.visibility = View.GONE
            }
        }

        inflateActionbar(getString(R.string.mironor_plus))
        val source = sourceParam
        val couponCode = intent.data?.getQueryParameter("couponCode")
        // The experiment key is the source with "_v3" appended, so a missing source turns into
        // "null_v3" through the string template.
        viewModel.fetchPlansForExperiment(
            "${source}_v3",
            couponCode,
            RemoteConfigHelper.getConfigString("plans_screen_variant")
        )
        analyticsUtils.trackEvent("select_item", "PlansSource", null, source)

        val btBuy = findViewById<View>(R.id.btnBuy)
        // Each click target passes its own index to PlansClickListener: 0 for the buy button, 1
        // for the sliding layout's fade area, 2 for the price row and 3 for the add-coupon text.
        btBuy!!.setOnClickListener(PlansClickListener(this, 0))

        lifecycleScope.launch(
            Dispatchers.IO,
            block = PlansInitCoroutine(this, null) as suspend CoroutineScope.() -> Unit
        )

        binding.slidingLayout.setFadeOnClickListener(PlansClickListener(this, 1))
        val llPrice = findViewById<View>(R.id.llPrice)
        llPrice!!.setOnClickListener(PlansClickListener(this, 2))

        // The retry action re-runs ActionTask with the same source and coupon code that the first
        // fetch used.
        binding.networkErrorScreen.showError(
            getString(R.string.text_cant_load_image),
            getString(R.string.text_not_able_reach_server),
            getString(R.string.text_check_internet_retry),
            { ActionTask(8, this, source, couponCode).invoke() }
        )

        val vpFeatures = binding.vpFeatures
        object : ViewPager2.OnPageChangeCallback() {
            /**
             * Assumes page i matches plans[i]; if the pager holds more pages than the list has
             * plans, the lookup throws IndexOutOfBoundsException.
             */
            override fun onPageSelected(i: Int) {
                if (viewModel.plansResponseLiveData.value?.plans != null) {
                    val plans = viewModel.plansResponseLiveData.value?.plans
                    if (plans != null) {
                        onPlanSelected(plans[i])
                    }
                }
            }
        }.also { vpFeatures.registerOnPageChangeCallback(it) }

        val tvAddCoupon = binding.tvAddCoupon
        tvAddCoupon.setOnClickListener(PlansClickListener(this, 3))
        // Country "in" shows flContainer and registers the coupon, plan and response observers;
        // every other country shows fgContainer and gets none of those three.
        if (countryCodeProvider.detectCountry() != "in") {
            binding.flContainer.visibility = View.GONE
            binding.fgContainer.visibility = View.VISIBLE
        } else {
            binding.flContainer.visibility = View.VISIBLE
            binding.fgContainer.visibility = View.GONE
        }
        if (countryCodeProvider.detectCountry() == "in") {
            viewModel.selectedCouponLiveData.observe(this, Observer(PlansCallback(this, 0)))
            viewModel.plansLiveData.observe(this, Observer(PlansCallback(this, 1)))
            viewModel.plansResponseLiveData.observe(this, Observer(PlansCallback(this, 4)))
        }

        // The loading and purchase-result observers are registered for every country.
        viewModel.loadingLiveData.observe(this, Observer(PlansCallback(this, 5)))
        viewModel.purchaseResultLiveData.observe(this, Observer(PlansCallback(this, 6)))

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // The toolbar's home button behaves like back, and every item is reported as handled by
        // returning true.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        binding.slidingLayout.addPanelSlideListener(panelSlideListener)
    }

    override fun onStop() {
        super.onStop()
        // The video player is released on every stop, not only when the screen is finishing.
        binding.plansVideo.releasePlayer(analyticsUtils, "plans")
        binding.slidingLayout.removePanelSlideListener(panelSlideListener)
    }

    /**
     * Copies the choice into plansLiveData and moves the pager to that plan's index in the
     * response. tvInfo changes only when validity is non-null, so it keeps the previous plan's
     * text when the new plan has no validity.
     */
    override fun onPlanSelected(plan: Plan) {
        viewModel.plansLiveData.value = plan
        val response = viewModel.plansResponseLiveData.value
        val plans = response?.plans
        val indexOf =
            if (response != null && plans != null) plans.indexOf(element = plan) else null
        if (indexOf != null) {
            binding.vpFeatures.setCurrentItem(indexOf)
        }
        plan.validity?.let {
            binding.tvInfo.visibility = View.VISIBLE
            binding.tvInfo.text = it
        }
        binding.tvLeadingText.text = plan.leadingText
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
