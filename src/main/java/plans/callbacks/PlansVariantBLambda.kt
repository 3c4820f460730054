/*
 * Callback that fills the variant B plans screen through the fragment's binding, with its behavior
 * picked by the id given at construction. With id 0 it takes a PlansResponse, builds a
 * PlanPriceAdapter in a three-column grid and shows or hides the link row. Any other id takes a
 * Plan and redraws the comparison image, the coupon header and the banner, then refreshes the
 * list. The list refresh is skipped until an id-0 call has set a PlanPriceAdapter. It reads and
 * writes the fragment's planPriceAdapter, binding and viewModel directly.
 */
package plans.callbacks

import purchase.ui.plans.PlanPriceAdapter
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import app.coupon.ImageLoadListener as FolderItemListener
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.Plan
import mironor.scanner.docs.purchase.data.entities.PlansResponse
import mironor.scanner.docs.purchase.ui.plans.PlansFragmentVariantB
import kotlin.jvm.internal.Lambda
import sharedlinks.SwitchClickListener

/**
 * Extending Lambda with arity 1 and implementing Function1 lets an instance be passed wherever a
 * one-argument function is expected. The id fixed here decides which branch every call runs.
 */
class PlansVariantBLambda(private val fragment: PlansFragmentVariantB, private val id: Int) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    // id 0 receives the loaded PlansResponse, any other id receives the selected Plan
    override fun invoke(planResponse: Any?) {
        when (id) {
            0 -> {
                // The cast throws ClassCastException for any other type, so id 0 must only receive
                // a PlansResponse.
                planResponse as PlansResponse
                val plans = planResponse.plans.toList()
                // The preselected plan comes from the view model's live data, not from
                // planResponse. It is null when that value is unset or no plan is selected, and
                // the first selected plan wins if several are.
                fragment.planPriceAdapter = PlanPriceAdapter(
                    plans,
                    fragment,
                    fragment.requireContext(),
                    fragment.viewModel.plansResponseLiveData.value?.plans?.firstOrNull { it.selected }
                )
                fragment.binding.rvPlan.adapter = fragment.planPriceAdapter
                // Three columns, so six plans lay out as two rows of three.
                fragment.binding.rvPlan.layoutManager = GridLayoutManager(fragment.requireContext(), 3)
                // A null linkText hides the row. Otherwise the row is shown, its HTML is rendered
                // in compact mode, and a tap goes to a SwitchClickListener built with this
                // response.
                planResponse.linkText?.let { linkText ->
                    fragment.binding.clLlmvtLy.isVisible = true
                    fragment.binding.tvLtItemN.text = HtmlCompat.fromHtml(linkText, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    fragment.binding.clLlmvtLy.setOnClickListener(SwitchClickListener(12, fragment, planResponse))
                } ?: run { fragment.binding.clLlmvtLy.isVisible = false }
            }
            else -> {
                planResponse as Plan
                fragment.binding.apply {
                    // No request is made when compareImage is null, so ivOldRate keeps whatever it
                    // showed before.
                    planResponse.compareImage?.let {
                        Glide.with(fragment)
                            .load(it)
                            .listener(
                                FolderItemListener(fragment, 1)
                            )
                            .into(ivOldRate)
                    }
                    // The cast throws if the header's params are not margin params. The same
                    // object is edited and set back so that the new margin takes effect.
                    val params = (viewHeaderBg.layoutParams as ViewGroup.MarginLayoutParams)
                    var couponCode = ""
                    // With no applied coupon, the header sits at a 1 px top margin on the no-ads
                    // background. With a coupon, it moves to -2 px on the curved background.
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
                        // Each coupon overwrites the view state set by the one before, so the last
                        // coupon decides whether the banner or the description shows. For example,
                        // coupons [A without image, selected, code "X"; B with image] end with B's
                        // banner and the label "X Coupon Applied". Null coupons, or no selected
                        // coupon without an image, give " Coupon Applied".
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
                                viewExpand.isVisible = false
                                imgBanner.isVisible = true
                                item.plansMandateImage?.let {
                                    Glide.with(fragment).load(it).into(imgBanner)
                                }
                            }
                        }
                        tvCouponApplied.text = "$couponCode Coupon Applied"
                    }
                    // notifyDataSetChanged rebinds every row so that the grid reflects the newly
                    // selected plan.
                    if (rvPlan.adapter != null && rvPlan.adapter is PlanPriceAdapter) {
                        rvPlan.adapter!!.notifyDataSetChanged()
                    }
                }

            }
        }
    }
}
