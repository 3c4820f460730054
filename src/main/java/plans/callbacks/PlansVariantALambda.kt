/*
 * Callback for plans variant A whose argument type depends on kind. Kind 0 takes a PlansResponse,
 * installs a PlanPriceAdapter on inputField and shows or hides the HTML link note. Any other kind
 * takes a Plan and switches rootFrame's coupon banner between an applied state and a no-coupon
 * state. It then refreshes the grid. The refresh reaches an adapter only after kind 0 has
 * installed one; otherwise the safe cast yields null and the refresh is skipped.
 */
package plans.callbacks

import purchase.ui.plans.PlanPriceAdapter
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.Plan
import mironor.scanner.docs.purchase.data.entities.PlansResponse
import mironor.scanner.docs.purchase.ui.plans.PlansFragmentVariantA
import kotlin.jvm.internal.Lambda
import sharedlinks.SwitchClickListener

class PlansVariantALambda(
    private val fragment: PlansFragmentVariantA,
    private val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * A value of the wrong type for this kind fails at the cast with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val plansResponse = p1 as PlansResponse
                val it = plansResponse.plans

                val planList = it.toList()

                val ctx = fragment.requireContext()
                fragment.run {
                    // The initially selected plan is read from the view model's current LiveData
                    // value, not from plansResponse, and is null when no plan has selected set.
                    // The grid lays out three columns.
                    planPriceAdapter = PlanPriceAdapter(
                        planList, this,
                        ctx,

                        viewModel.plansResponseLiveData.value?.plans?.firstOrNull { plan -> plan.selected })
                    (binding.inputField as RecyclerView).adapter = planPriceAdapter
                    (binding.inputField as RecyclerView).layoutManager = GridLayoutManager(requireContext(), 3)
                }

                // When linkText is present, it is rendered as compact HTML in detailsLabel, and
                // tapping noteText hands this response to SwitchClickListener with code 11.
                plansResponse.linkText?.let {

                    fragment.run {
                        binding.noteText.visibility = View.VISIBLE
                        (binding.detailsLabel as TextView).text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        binding.noteText.setOnClickListener(
                            SwitchClickListener(
                                11,
                                this,
                                plansResponse
                            )
                        )
                    }
                } ?: run {
                    // Without linkText the note is GONE, so it takes no layout space.
                    fragment.run {
                        binding.noteText.visibility = View.GONE
                    }
                }

            }
            else -> {
                // p1 is the plan whose coupon state drives the banner.
                val plan = p1 as Plan
                fragment.run {
                    val layoutParams =
                        binding.rootFrame.layoutParams as ViewGroup.MarginLayoutParams
                    // A non-null appliedCoupon picks the applied state: subtitle hidden, a top
                    // margin of -2 and the curved coupon background. The no-coupon branch uses a
                    // margin of 1 and the no-ads background.
                    plan.appliedCoupon?.let {
                        with(binding) {
                            subtitle.visibility = View.GONE
                        }
                        // coupon is present
                        layoutParams.topMargin = -2
                        binding.rootFrame.layoutParams = layoutParams
                        binding.rootFrame.setBackgroundResource(R.drawable.bg_coupon_curved_two_sides)

                        // Glide.with(this) ties the load to the fragment's lifecycle.
                        plan.compareImage?.let { img ->
                            run {
                                Glide.with(this)
                                    .load(img)
                                    .into(this.binding.extraText as ImageView)
                            }
                        }

                        var appliedCouponCode = ""
                        // Each coupon writes to the same views, so the last coupon decides which
                        // of progressView or contentLayout stays visible and whose longDesc stays
                        // in priceText.
                        plan.coupons?.forEach { c ->
                            c.plansMandateImage?.let {
                                // A coupon with a mandate image shows that image in place of the
                                // text layout.
                                binding.contentLayout.visibility = View.GONE
                                binding.progressView.visibility = View.VISIBLE
                                Glide.with(this)
                                    .load(it)
                                    .into(this@run.binding.progressView as ImageView)
                            } ?: run {
                                binding.progressView.visibility = View.GONE
                                binding.subtitle.visibility = View.GONE
                                binding.contentLayout.visibility = View.VISIBLE
                                binding.priceText.text = c.longDesc
                                if (c.selected) {
                                    // Only coupons without a mandate image can set the code, and
                                    // among several selected ones the last wins.
                                    appliedCouponCode = c.code
                                }
                            }
                        }

                        // Example: a selected coupon with code SAVE10 gives "SAVE10 Coupon
                        // Applied".
                        binding.title.text =
                            appliedCouponCode + " Coupon Applied"
                    } ?: kotlin.run {
                        // no coupon applied to the selected plan
                        binding.contentLayout.visibility = View.GONE
                        // Both coupon views are hidden so that only the title and subtitle remain.
                        binding.progressView.visibility = View.GONE

                        binding.title.text = "No Coupon Applied"
                        binding.subtitle.visibility = View.VISIBLE

                        layoutParams.topMargin = 1
                        binding.rootFrame.layoutParams = layoutParams
                        binding.rootFrame.setBackgroundResource(R.drawable.bg_no_ads_plans)
                    }

                    ((binding.inputField as RecyclerView).adapter as? PlanPriceAdapter)?.notifyDataSetChanged()
                }
            }
        }
        // The result is always Unit.
        return Unit
    }
}
