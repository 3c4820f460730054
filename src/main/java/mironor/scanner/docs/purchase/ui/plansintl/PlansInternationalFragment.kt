/*
 * Shows the international plans list and starts checkout for whichever plan is marked selected.
 * onCreateView pulls the view-model factory, analytics, session and token services from the
 * application's component, then binds the layout after checking each required view. onViewCreated
 * attaches click handlers and observes three LiveData streams of the activity-scoped
 * PlansViewModel. startCheckout reads the current plans response, picks the selected plan and
 * packs its billing fields into an Intent for RazorPayActivity. onPlanSelected updates the button
 * text and comparison image whenever a plan is chosen.
 */
package mironor.scanner.docs.purchase.ui.plansintl

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.auth.TokenManager
import binding2.ListBinding
import plans.callbacks.PlansObserverAdapter
import com.bumptech.glide.Glide
import plans.OpenDocumentResult
import app.component.AppComponent
import app.config.AnalyticsTracker
import app.config.PrefsStore
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument as OpenDocumentContract
import mironor.scanner.docs.purchase.di.PurchaseComponentProvider
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.Plan
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity
import plans.PlansCallback
import plans.PlansClickListener
import session.SessionManager
import app.coupon.PlanSelectionListener
import app.coupon.PlansViewModel
import views.ViewLookup

class PlansInternationalFragment : Fragment(), PlanSelectionListener {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var analyticsUtils: AnalyticsTracker
    lateinit var sessionManager: SessionManager
    lateinit var remoteConfig: TokenManager
    lateinit var viewModel: PlansViewModel;
    lateinit var binding:ListBinding
    lateinit var checkoutLauncher:ActivityResultLauncher<*>
    override fun onCreate(savedInstanceState: Bundle?) {

        // Activity-result launchers must be registered while the fragment is being created, before
        // it reaches STARTED, which is why this happens here in onCreate.
        checkoutLauncher =
            registerForActivityResult(OpenDocumentContract(), OpenDocumentResult(this, 28))

        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This reads application rather than applicationContext. The cast chain throws
        // ClassCastException unless the application is both a PurchaseComponentProvider and a
        // MironorApp.
        val daggerComponent =
            (((requireActivity().application as PurchaseComponentProvider) as MironorApp).getStorageComponent().daggerComponent as AppComponent)
        daggerComponent.let {
            viewModelFactory = (it.viewModelFactoryProvider.get() as ViewModelProvider.Factory)
            val prefsStore = it.prefsStoreProvider.get() as PrefsStore
            analyticsUtils = it.analyticsUtils()
            sessionManager = it.sessionManagerProvider.get() as SessionManager
            remoteConfig = it.tempTokenManagerProvider.get() as TokenManager
            // Scoped to the activity, so this fragment shares one PlansViewModel, and its plans
            // response, with other fragments in the same activity.
            viewModel =
                ViewModelProvider(requireActivity(), viewModelFactory).get(
                    PlansViewModel::class.java)
        }
        val rootView = inflater.inflate(R.layout.fragment_plans_international, null, false)
        // Look up every required view; the id of the first missing one is reported
        var missingId = R.id.btnBuyPlan
        // missingId is set before each lookup, so the final exception names the first absent view.
        // For example, a missing pbLoading is reported and rvPlansIntl is never checked.
        val btnBuyPlan = ViewLookup.findChildViewById(missingId, rootView) as Button?
        if (btnBuyPlan != null) {
            missingId = R.id.ibCloseScreen
            val ibCloseScreen = ViewLookup.findChildViewById(missingId, rootView) as ImageButton?
            if (ibCloseScreen != null) {
                missingId = R.id.imgFeatures
                val imgFeatures = ViewLookup.findChildViewById(missingId, rootView) as ImageView?
                if (imgFeatures != null) {
                    missingId = R.id.ivMironorPremeiumLabel
                    val ivPremiumLabel = ViewLookup.findChildViewById(missingId, rootView) as ImageView?
                    if (ivPremiumLabel != null) {
                        missingId = R.id.pbLoading
                        val pbLoading = ViewLookup.findChildViewById(missingId, rootView) as ProgressBar?
                        if (pbLoading != null) {
                            missingId = R.id.rvPlansIntl
                            val rvPlansIntl = ViewLookup.findChildViewById(missingId, rootView) as RecyclerView?
                            if (rvPlansIntl != null) {
                                missingId = R.id.tvDisclamer
                                val tvDisclaimer = ViewLookup.findChildViewById(missingId, rootView) as TextView?
                                if (tvDisclaimer != null) {
                                    // This cast requires the layout root to be a NestedScrollView;
                                    // any other root type throws ClassCastException.
                                    val root = rootView as NestedScrollView
                                    binding = ListBinding(
                                        root, btnBuyPlan, ibCloseScreen, imgFeatures,
                                        ivPremiumLabel, pbLoading, rvPlansIntl, tvDisclaimer
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only if some lookup returned null, and the resource name of missingId is
        // put into the message.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.actionButton as ImageButton).setOnClickListener(PlansClickListener(this,0))
        (binding.titleButton as Button).setOnClickListener(PlansClickListener(this,1))

        // Three observers are attached, with selectors 0, 1 and 2 routing them to separate
        // handlers. All are tied to viewLifecycleOwner and detach when the view is destroyed.
        viewModel.plansResponseLiveData.observe(
            viewLifecycleOwner,
            PlansObserverAdapter(3, PlansCallback(this,0))
        )
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            PlansObserverAdapter(3, PlansCallback(this,1))
        )

        viewModel.purchaseResultLiveData.observe(
            viewLifecycleOwner,
            PlansObserverAdapter(3, PlansCallback(this,2)))


    }
    /**
     * Returns the first plan whose selected flag is true. For example, with plans A(false),
     * B(true), C(true) it returns B. It returns null if the response, its plan list or any
     * selected plan is missing.
     */
    fun getSelectedPlan(): Plan? {
        val plansResponse = viewModel.plansResponseLiveData.value
        plansResponse?.plans?.forEach{
            if(it.selected)
            return it;
        }
        return null
    }

    /**
     * Does nothing, and sends no analytics event, when no plan is selected.
     */
    fun startCheckout() {
        getSelectedPlan()?.let {
            analyticsUtils
                .trackEvent("select_item", "StartCheckout", null, it.name)
            val intent = Intent(requireContext(), RazorPayActivity::class.java)
            // Both flags come from the current response value. They are null if no response has
            // arrived yet.
            intent.putExtra(
                "HIDE_RAZORPAY",
                viewModel.plansResponseLiveData.value?.hideRazorPay
            )
            intent.putExtra(
                "LAUNCH_PLAY_BILLING",
                viewModel.plansResponseLiveData.value?.launchPlayBilling
            )
            intent.putExtra("GOOGLE_PLAN_NAME", it.playSubscriptionId)
            // A plan with at least one offer sends its first offer's code. Otherwise it falls back
            // to the applied coupon's playOfferId, which is null when no coupon is applied.
            if (it.offers != null && it.offers.size != 0) {
                intent.putExtra(
                    "GOOGLE_OFFER_ID",
                    it.offers[0].code
                )
            } else {
                intent.putExtra(
                    "GOOGLE_OFFER_ID",
                    it.appliedCoupon?.playOfferId
                )
            }
            intent.putExtra("RAZOR_PAY_KEY", viewModel.razorPayKey)
            // PLAN_PRICE comes from the price() function, while PLAY_BILLING_AMOUNT comes from the
            // price property. Both values are sent.
            intent.putExtra("PLAN_PRICE", it.price())
            intent.putExtra("PLAY_BILLING_AMOUNT", it.price)
            intent.putExtra("couponCode", it.appliedCoupon?.code)
            intent.putExtra("PRODUCT_NAME", it.name)
            // A null or empty subscription code means a one-time purchase keyed by the plan name.
            // Otherwise the subscription code is sent and IS_SUBSCRIPTION is true.
            if (it.razorPaySubscriptionCode == null || it.razorPaySubscriptionCode.length == 0) {
                intent.putExtra("PRODUCT_CODE", it.name)
                intent.putExtra("IS_SUBSCRIPTION", false)
            } else {
                intent.putExtra("PRODUCT_CODE", it.razorPaySubscriptionCode)
                intent.putExtra("IS_SUBSCRIPTION", true)
            }
            // Started on the activity, so the result is delivered to the activity's
            // onActivityResult and not to this fragment's.
            requireActivity().startActivityForResult(
                intent,
                34
            )
        }
    }

    /**
     * Glide.with(this) ties the image request to this fragment's lifecycle, so the load is
     * cancelled once the fragment is destroyed.
     */
    override fun onPlanSelected(plan: Plan) {
        (binding.titleButton as Button).setText(plan.leadingText)
        Glide.with(this).load(plan.compareImage).into(binding.imageView as ImageView)
    }

}
