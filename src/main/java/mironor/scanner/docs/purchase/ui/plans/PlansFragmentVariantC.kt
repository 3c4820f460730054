/*
 * Shows the variant-C plans screen, with a coupon row, a no-ads plan row and a plans list, all
 * wired to the activity-scoped PlansViewModel. onCreate must run first because it sets viewModel
 * and source, and onViewCreated reads both of them. onCreateView checks for each required view
 * before building binding, which onViewCreated then uses to set visibility and click handlers. A
 * plan chosen through onPlanSelected is posted to plansLiveData. The observer that onViewCreated
 * registers on that LiveData then receives it on the main thread.
 */
package mironor.scanner.docs.purchase.ui.plans

import purchase.ui.plans.PlanVariantAdapter
import purchase.ui.plans.PlanVariantCommunicator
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
import mironor.scanner.docs.purchase.databinding.FragmentPlansVariantCBinding
import plans.callbacks.PlansObserverAdapter
import plans.callbacks.PlansVariantCClickListener
import plans.callbacks.PlansVariantCLambda
import app.component.AppComponent
import mironor.scanner.docs.purchase.di.PurchaseComponentProvider
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.Plan
import mironor.scanner.docs.purchase.ui.common.BottomSlidingPlanDetails
import app.coupon.PlansViewModel
import views.ViewLookup

/**
 * Implementing PlanVariantCommunicator lets a plan chosen elsewhere on the screen come back to
 * this fragment through onPlanSelected.
 */
class PlansFragmentVariantC : Fragment(),PlanVariantCommunicator {
    /**
     * Both viewModelFactory and viewModel are set only in onCreate. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PlansViewModel;
    /**
     * Assigned only when onCreateView finds every required view. If any view is missing,
     * onCreateView throws before this is set.
     */
    lateinit var binding:FragmentPlansVariantCBinding


    var planPriceAdapter: PlanVariantAdapter? = null
    /**
     * Stays null when the fragment has no arguments or no "SOURCE" key. In that case onViewCreated
     * falls through to showing the no-ads row.
     */
    var source:String?=null

    /**
     * postValue may be called from any thread, and the value reaches observers later on the main
     * thread. If several posts land before delivery, only the last plan is seen; position is not
     * forwarded.
     */
    override fun onPlanSelected(plan: Plan, position: Int) {
        viewModel.plansLiveData.postValue(plan)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application context must be both a PurchaseComponentProvider and a MironorApp,
        // otherwise this throws ClassCastException.
        val daggerComponent =
            (((requireActivity().applicationContext as PurchaseComponentProvider) as MironorApp).getStorageComponent().daggerComponent as AppComponent)
        // The provider is keyed to the activity, so every fragment in that activity that asks for
        // PlansViewModel gets this same instance and shares its LiveData.
        daggerComponent.let {
            viewModelFactory = (it.viewModelFactoryProvider.get() as ViewModelProvider.Factory)
            viewModel =
                ViewModelProvider(requireActivity(), viewModelFactory).get(
                    PlansViewModel::class.java)
        }
        // Read once at creation. Changing the arguments later has no effect on the visibility
        // chosen in onViewCreated.
        source = arguments?.getString("SOURCE")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent, so the container's layout parameters are not
        // applied to the root; the fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_plans_variant_c, null, false)
        // Look up every required view; the id of the first missing one is reported
        var missingId = R.id.cl_apply_coupon
        // missingId is always updated just before each lookup. When the chain stops, it therefore
        // holds the id of the first view that was not found. For example, if cl_content is absent,
        // the exception names cl_content and no later ids are checked.
        val clApplyCoupon = ViewLookup.findChildViewById(missingId, rootView) as ConstraintLayout?
        if (clApplyCoupon != null) {
            missingId = R.id.cl_content
            val clContent = ViewLookup.findChildViewById(missingId, rootView) as ConstraintLayout?
            if (clContent != null) {
                missingId = R.id.cl_no_ads_plan
                val clNoAdsPlan = ViewLookup.findChildViewById(missingId, rootView) as ConstraintLayout?
                if (clNoAdsPlan != null) {
                    missingId = R.id.iv_arrow_right
                    // Views such as iv_arrow_right are only checked for presence here. They are
                    // not passed into the binding.
                    if ((ViewLookup.findChildViewById(missingId, rootView) as ImageView?) != null) {
                        missingId = R.id.iv_arrow_right_no_ads
                        if ((ViewLookup.findChildViewById(missingId, rootView) as ImageView?) != null) {
                            missingId = R.id.iv_benefits
                            val ivBenefits = ViewLookup.findChildViewById(missingId, rootView) as ImageView?
                            if (ivBenefits != null) {
                                missingId = R.id.iv_coupon_tag
                                if ((ViewLookup.findChildViewById(missingId, rootView) as ImageView?) != null) {
                                    missingId = R.id.iv_cross
                                    val ivCross = ViewLookup.findChildViewById(missingId, rootView) as ImageView?
                                    if (ivCross != null) {
                                        missingId = R.id.iv_plan_duration
                                        val ivPlanDuration = ViewLookup.findChildViewById(missingId, rootView) as ImageView?
                                        if (ivPlanDuration != null) {
                                            missingId = R.id.iv_star
                                            if ((ViewLookup.findChildViewById(missingId, rootView) as ImageView?) != null) {
                                                missingId = R.id.ll_coupon_applied
                                                if ((ViewLookup.findChildViewById(missingId, rootView) as LinearLayout?) != null) {
                                                    missingId = R.id.rl_money_saved
                                                    val rlMoneySaved = ViewLookup.findChildViewById(missingId, rootView) as RelativeLayout?
                                                    if (rlMoneySaved != null) {
                                                        missingId = R.id.rv_plans
                                                        val rvPlans = ViewLookup.findChildViewById(missingId, rootView) as RecyclerView?
                                                        if (rvPlans != null) {
                                                            missingId = R.id.slidingPlanDetails
                                                            if ((ViewLookup.findChildViewById(missingId, rootView) as BottomSlidingPlanDetails?) != null) {
                                                                missingId = R.id.tv_coupon_type
                                                                val tvCouponType = ViewLookup.findChildViewById(missingId, rootView) as TextView?
                                                                if (tvCouponType != null) {
                                                                    missingId = R.id.tv_label_apply
                                                                    val tvLabelApply = ViewLookup.findChildViewById(missingId, rootView) as TextView?
                                                                    if (tvLabelApply != null) {
                                                                        missingId = R.id.tv_money_saved
                                                                        val tvMoneySaved = ViewLookup.findChildViewById(missingId, rootView) as TextView?
                                                                        if (tvMoneySaved != null) {
                                                                            missingId = R.id.tv_plans_no_ads
                                                                            val tvPlansNoAds = ViewLookup.findChildViewById(missingId, rootView) as TextView?
                                                                            if (tvPlansNoAds != null) {
                                                                                // This cast requires the layout's root element to be
                                                                                // a ConstraintLayout; any other root type throws
                                                                                // ClassCastException.
                                                                                val root = rootView as ConstraintLayout
                                                                                // Arguments are positional, so they must follow the
                                                                                // binding constructor's parameter order. The
                                                                                // trailing 1 is passed through unchanged.
                                                                                binding = FragmentPlansVariantCBinding(
                                                                                    root, clApplyCoupon, clContent,
                                                                                    clNoAdsPlan, ivBenefits, ivCross, ivPlanDuration, rlMoneySaved,
                                                                                    rvPlans, tvCouponType, tvLabelApply, tvMoneySaved, tvPlansNoAds, 1
                                                                                )
                                                                                return root
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Depends on binding from onCreateView and on viewModel and source from onCreate. If either
     * step was skipped, this fails on first access.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exact string "ads_free" hides the no-ads plan row. Null, empty or any other
        // source leaves it visible.
        if(source == "ads_free"){
            binding!!.clNoAdsPlan.setVisibility(View.GONE)
        }else{
            binding!!.clNoAdsPlan.setVisibility(View.VISIBLE)
        }
        /*******Plans Start*******/
        viewModel.plansResponseLiveData.observe(
            viewLifecycleOwner,
            PlansObserverAdapter(2, PlansVariantCLambda(this, 0))
        )
        // Both observers here are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed, and a recreated view does not stack duplicates. This one receives the plans
        // posted by onPlanSelected.
        viewModel.plansLiveData.observe(
            viewLifecycleOwner,
            PlansObserverAdapter(2, PlansVariantCLambda(this, 1))
        )
        // Each listener carries this fragment and an integer selector, 0 for the coupon row and 1
        // for the cross icon. This lets one listener class serve both views.
        binding!!.clApplyCoupon.setOnClickListener(PlansVariantCClickListener(this, 0))
        binding!!.ivCross.setOnClickListener(PlansVariantCClickListener(this, 1))
    }

}
