/*
 * Shows a subscription plans screen. onCreate gets a PlansViewModel scoped to the activity, using
 * a factory from the application's component, and reads the SOURCE argument. onCreateView inflates
 * the layout, looks up each required child in turn and builds a SubscriptionScreenBinding, failing
 * on the first missing id. onViewCreated then uses that binding and source to set a note's
 * visibility, load a header image chosen by night mode, attach click listeners and observe two
 * LiveData streams. The order matters: viewModel and source are set in onCreate and binding in
 * onCreateView, before onViewCreated reads them.
 */
package mironor.scanner.docs.purchase.ui.plans

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import plans.callbacks.PlansHeaderImageTarget
import plans.callbacks.PlansObserverAdapter
import plans.callbacks.PlansVariantAClickListener
import plans.callbacks.PlansVariantALambda
import app.component.AppComponent
import app.signin.binding.SubscriptionScreenBinding
import mironor.scanner.docs.purchase.di.PurchaseComponentProvider
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.Plan
import mironor.scanner.docs.purchase.ui.common.BottomSlidingPlanDetails
import purchase.ui.plans.PlanPriceAdapter
import purchase.ui.plans.PlanSelectionListener
import androidx.viewbinding.ViewBindings
import app.coupon.PlansViewModel

class PlansFragmentVariantA : Fragment(), PlanSelectionListener {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PlansViewModel
    lateinit var binding: SubscriptionScreenBinding
    var planPriceAdapter: PlanPriceAdapter? = null
    /**
     * Set from the SOURCE argument in onCreate. It stays null when there are no arguments or the
     * key is absent, and onViewCreated treats null like any value other than "ads_free".
     */
    var source: String? = null

    /**
     * postValue hands the plan to the main thread, so the plansLiveData observer attached in
     * onViewCreated sees it on a later main-thread pass, even if this call comes from another
     * thread.
     */
    override fun onPlanSelected(plan: Plan) {
        viewModel.plansLiveData.postValue(plan)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application context must implement PurchaseComponentProvider, and its component must
        // be an AppComponent. Otherwise these casts throw ClassCastException and the fragment
        // fails in onCreate.
        viewModelFactory =
            ((requireActivity().applicationContext as PurchaseComponentProvider).purchaseComponentDependencies.component as AppComponent).viewModelFactoryProvider.get() as ViewModelProvider.Factory
        // The activity is the owner here, so the view model outlives this fragment and is the same
        // instance any other caller gets from this activity for PlansViewModel.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PlansViewModel::class.java)
        arguments?.let { bundle ->
            source = bundle.getString("SOURCE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a null parent, the root's layout parameters from the XML are not applied at
        // inflation. The fragment manager attaches the returned view to its container itself.
        val view = inflater.inflate(R.layout.fragment_plan_variant_a, null, false)
        // Id of the view being looked up, reported when it is missing
        var id = R.id.cl_apply_coupon
        // Each lookup leaves this block through return@run when its view is absent, so id still
        // holds the id that failed. The method only returns from inside the block when every view
        // is found. For example, if tv_coupon_type is missing, id is R.id.tv_coupon_type and the
        // exception below names that resource.
        run {
            val applyCoupon = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.cl_no_ads_plan
            val noAdsPlan = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.iv_arrow_right
            val arrowRight = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_arrow_right_no_ads
            val arrowRightNoAds = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_benefits
            val benefits = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_coupon_tag
            val couponTag = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_cross
            val cross = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_header
            val header = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_plan_duration
            val planDuration = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_star
            val star = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.ll_coupon_applied
            val couponApplied = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.rl_money_saved
            val moneySaved = ViewBindings.findChildViewById(view, id) as RelativeLayout? ?: return@run
            id = R.id.rv_plans
            val plansList = ViewBindings.findChildViewById(view, id) as RecyclerView? ?: return@run
            id = R.id.slidingPlanDetails
            val slidingPlanDetails =
                ViewBindings.findChildViewById(view, id) as BottomSlidingPlanDetails? ?: return@run
            id = R.id.tv_coupon_type
            val couponType = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_label_apply
            val labelApply = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_money_saved
            val moneySavedText = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_plans_no_ads
            val plansNoAds = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            // The inflated root must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            val root = view as ConstraintLayout
            binding = SubscriptionScreenBinding(
                root, applyCoupon, noAdsPlan, arrowRight,
                arrowRightNoAds, benefits, couponTag, cross, header,
                planDuration, star, couponApplied, moneySaved, plansList,
                slidingPlanDetails, couponType, labelApply, moneySavedText, plansNoAds
            )
            return root
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the note only when the screen was opened with source "ads_free". Any other source,
        // including null, shows it.
        if (source == "ads_free") {
            (binding!!.noteText as ConstraintLayout).visibility = View.GONE
        } else {
            (binding!!.noteText as ConstraintLayout).visibility = View.VISIBLE
        }
        // UI_MODE_NIGHT_MASK isolates the night-mode bits of uiMode before the comparison, so the
        // header picked follows the current night setting.
        val url =
            if ((requireActivity().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                "https://gallery.docscanner.example/ads/header_premium_75000.jpg"
            } else {
                "https://gallery.docscanner.example/ads/app-premium.jpg"
            }
        // Glide ties this request to the fragment's lifecycle and delivers the loaded image to the
        // given target.
        val requestBuilder = com.bumptech.glide.Glide.with(this).load(url)
        requestBuilder.into(PlansHeaderImageTarget(this))
        (binding!!.rootFrame as ConstraintLayout).setOnClickListener(PlansVariantAClickListener(this, 0))
        (binding!!.secondaryCard as ImageView).setOnClickListener(PlansVariantAClickListener(this, 1))
        // Both observers are bound to viewLifecycleOwner. They stop when the view is destroyed, so
        // recreating the view does not pile up duplicate observers. The adapter gets 0 here, and
        // each lambda gets this fragment and a distinct index.
        viewModel.plansResponseLiveData.observe(viewLifecycleOwner, PlansObserverAdapter(0, PlansVariantALambda(this, 0)))
        viewModel.plansLiveData.observe(viewLifecycleOwner, PlansObserverAdapter(0, PlansVariantALambda(this, 1)))
    }

    companion object {
        const val NONE = 0
    }
}
