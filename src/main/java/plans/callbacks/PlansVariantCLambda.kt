/*
 * Callback that fills the variant C plans screen through the fragment's binding, choosing a branch
 * by the id given at construction. With id 0 it takes a PlansResponse, puts a PlanVariantAdapter
 * in a vertical list and shows or hides the link row. Any other id takes a Plan and redraws the
 * comparison image, the coupon header and the banner, then refreshes the list. That refresh only
 * runs once an id-0 call has installed a PlanVariantAdapter. It works on the fragment's
 * planPriceAdapter, binding and viewModel directly.
 */
package plans.callbacks

import purchase.ui.plans.PlanVariantAdapter
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import app.coupon.ImageLoadListener as FolderItemListener
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.Plan
import mironor.scanner.docs.purchase.data.entities.PlansResponse
import mironor.scanner.docs.purchase.ui.plans.PlansFragmentVariantC
import kotlin.jvm.internal.Lambda
import sharedlinks.SwitchClickListener

/**
 * As a one-argument Function1, an instance can be handed to anything expecting such a function.
 * Every call runs the branch chosen by id.
 */
class PlansVariantCLambda(private val fragment: PlansFragmentVariantC, private val id: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    // id 0 receives the loaded PlansResponse, any other id receives the selected Plan
    override fun invoke(planResponse: Any?) {
        when (id) {
            0 -> {
                // Any argument that is not a PlansResponse makes this cast throw
                // ClassCastException.
                planResponse as PlansResponse
                val planUiList = planResponse.plans.toList()
                // The initial selection is read from the view model's live data. It is null if
                // that value is unset or no plan has selected set, and the first selected plan is
                // taken when several are.
                fragment.planPriceAdapter = PlanVariantAdapter(
                    planUiList,
                    fragment,
                    fragment.viewModel.plansResponseLiveData.value?.plans?.firstOrNull { it.selected }
                )
                fragment.binding.rvPlan.adapter = fragment.planPriceAdapter
                // One plan per row, stacked vertically.
                fragment.binding.rvPlan.layoutManager = LinearLayoutManager(fragment.requireContext())
                // When linkText is null the row is hidden. Otherwise its HTML is rendered
                // compactly, and taps go to a SwitchClickListener that receives this response.
                planResponse.linkText?.let { linkText ->
                    fragment.binding.clLlmvtLy.isVisible = true
                    fragment.binding.tvLtItemN.text = HtmlCompat.fromHtml(linkText, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    fragment.binding.clLlmvtLy.setOnClickListener(
                        SwitchClickListener(
                            13,
                            fragment,
                            planResponse
                        )
                    )
                } ?: run { fragment.binding.clLlmvtLy.isVisible = false }
            }
            else -> {
                planResponse as Plan
                fragment.binding.apply {
                    // A null compareImage skips the Glide request, leaving ivOldRate as it was.
                    planResponse.compareImage?.let {
                        Glide.with(fragment)
                            .load(it)
                            .listener(
                                FolderItemListener(fragment, 2)
                            )
                            .into(ivOldRate)
                    }
                    // This cast throws unless the header's params are margin params. The margin is
                    // changed on this object and reassigned so that the view lays out again.
                    val params = (viewHeaderBg.layoutParams as ViewGroup.MarginLayoutParams)
                    var couponCode = ""
                    // With no applied coupon, the header uses a 1 px top margin and the no-ads
                    // background. With a coupon, it uses -2 px and the curved background.
                    if (planResponse.appliedCoupon == null) {
                        clLtlDesc.isVisible = false
                        imgBanner.isVisible = false
                        tvCouponApplied.text = "No Coupon Applied"
                        viewExpand.isVisible = true
                        params.topMargin = 1
                        viewHeaderBg.setLayoutParams(params)
                        viewHeaderBg.setBackgroundResource(R.drawable.bg_no_ads_plans)
                    } else {
                        viewExpand.isVisible = false
                        params.topMargin = -2
                        viewHeaderBg.setLayoutParams(params)
                        viewHeaderBg.setBackgroundResource(R.drawable.bg_coupon_curved_two_sides)
                        // Later coupons overwrite what earlier ones set, so the last coupon
                        // chooses between banner and description. couponCode holds the last
                        // selected coupon that has no image. For example, [A without image,
                        // selected, code "X"; B with image] shows B's banner and "X Coupon
                        // Applied". If coupons is null the label is " Coupon Applied".
                        planResponse.coupons?.forEach { item ->
                            if (item.plansMandateImage == null) {
                                imgBanner.isVisible = false
                                clLtlDesc.isVisible = true
                                tvLongDesc.text = item.longDesc
                                if (item.selected) {
                                    couponCode = item.code
                                }
                            } else {
                                clLtlDesc.isVisible = false
                                imgBanner.isVisible = true
                                item.plansMandateImage?.let {
                                    Glide.with(fragment).load(it).into(imgBanner)
                                }
                            }
                        }
                        tvCouponApplied.text = "$couponCode Coupon Applied"
                    }
                // Every row rebinds so that the list shows the current selection.
                if (rvPlan.adapter != null && rvPlan.adapter is PlanVariantAdapter){
                    rvPlan.adapter!!.notifyDataSetChanged()
                }
                }
            }
        }
    }

}
