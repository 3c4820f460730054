/*
 * Shows the plans screen from the fragment_plan_variant_b layout, in the same order as variant A.
 * onCreate fetches the activity-scoped PlansViewModel and the SOURCE argument, onCreateView builds
 * the binding, and onViewCreated sets the note's visibility, wires clicks and observes the two
 * LiveData streams. Unlike variant A, it loads no header image. Several children are only checked
 * for presence and not kept, because FragmentPlansVariantCBinding takes fewer views. The observer
 * adapters here get 1 instead of 0.
 */
package mironor.scanner.docs.purchase.ui.plans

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
import plans.callbacks.PlansObserverAdapter
import plans.callbacks.PlansVariantBClickListener
import plans.callbacks.PlansVariantBLambda
import app.component.AppComponent
import mironor.scanner.docs.purchase.di.PurchaseComponentProvider
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.Plan
import mironor.scanner.docs.purchase.ui.common.BottomSlidingPlanDetails
import mironor.scanner.docs.purchase.databinding.FragmentPlansVariantCBinding
import purchase.ui.plans.PlanPriceAdapter
import purchase.ui.plans.PlanSelectionListener
import androidx.viewbinding.ViewBindings
import app.coupon.PlansViewModel

class PlansFragmentVariantB : Fragment(), PlanSelectionListener {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PlansViewModel
    lateinit var binding: FragmentPlansVariantCBinding
    var planPriceAdapter: PlanPriceAdapter? = null
    var source: String? = null

    override fun onPlanSelected(plan: Plan) {
        // Posting from any thread is allowed, and the plansLiveData observer registered in
        // onViewCreated receives the plan later on the main thread.
        viewModel.plansLiveData.postValue(plan)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These casts throw ClassCastException unless the application implements
        // PurchaseComponentProvider and its component is an AppComponent.
        viewModelFactory =
            ((requireActivity().applicationContext as PurchaseComponentProvider).purchaseComponentDependencies.component as AppComponent).viewModelFactoryProvider.get() as ViewModelProvider.Factory
        // Using the activity as the owner means this fragment and anything else in the same
        // activity get one shared PlansViewModel.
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
        // Inflated without a parent; the fragment manager attaches the returned root to the
        // container afterwards.
        val view = inflater.inflate(R.layout.fragment_plan_variant_b, null, false)
        // Id of the view being looked up, reported when it is missing
        var id = R.id.cl_apply_coupon
        // An absent view ends the block through return@run with id naming it, which leads to the
        // throw below. Returning root from inside the block happens only when all lookups succeed.
        run {
            val applyCoupon = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.cl_content
            val content = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.cl_no_ads_plan
            val noAdsPlan = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.iv_arrow_right
            // The result is discarded. This lookup only enforces that the layout contains the
            // view, and a missing one still aborts the binding.
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_arrow_right_no_ads
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_benefits
            val benefits = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_coupon_tag
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_cross
            val cross = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_plan_duration
            val planDuration = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_star
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.ll_coupon_applied
            ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.rl_money_saved
            val moneySaved = ViewBindings.findChildViewById(view, id) as RelativeLayout? ?: return@run
            id = R.id.rv_plans
            val plansList = ViewBindings.findChildViewById(view, id) as RecyclerView? ?: return@run
            id = R.id.slidingPlanDetails
            ViewBindings.findChildViewById(view, id) as BottomSlidingPlanDetails? ?: return@run
            id = R.id.tv_coupon_type
            val couponType = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_label_apply
            val labelApply = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_money_saved
            val moneySavedText = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_plans_no_ads
            val plansNoAds = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            // The layout root must be a ConstraintLayout, or this cast throws.
            val root = view as ConstraintLayout
            binding = FragmentPlansVariantCBinding(
                root, applyCoupon, content, noAdsPlan,
                benefits, cross, planDuration, moneySaved, plansList,
                couponType, labelApply, moneySavedText, plansNoAds, 0
            )
            return root
        }
        // The message carries the resource name of the first id that was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The note is hidden only for source "ads_free", and null counts as any other source.
        if (source == "ads_free") {
            binding!!.noteText.visibility = View.GONE
        } else {
            binding!!.noteText.visibility = View.VISIBLE
        }
        // Both listeners share one class and this fragment; the index 0 or 1 is what sets them
        // apart.
        binding!!.rootFrame.setOnClickListener(PlansVariantBClickListener(this, 0))
        binding!!.secondaryCard.setOnClickListener(PlansVariantBClickListener(this, 1))
        // Tied to viewLifecycleOwner, so these observers go away with the view. Each lambda
        // carries this fragment and its own index.
        viewModel.plansResponseLiveData.observe(viewLifecycleOwner, PlansObserverAdapter(1, PlansVariantBLambda(this, 0)))
        viewModel.plansLiveData.observe(viewLifecycleOwner, PlansObserverAdapter(1, PlansVariantBLambda(this, 1)))
    }

    companion object {
        const val NONE = 0
    }
}
