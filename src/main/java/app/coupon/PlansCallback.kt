/*
 * Drives the plans purchase screen from a single callback class whose integer mode picks what to
 * do with the value it receives: a full plans response (mode 4), a newly chosen plan (mode 1),
 * coupon events (modes 0, 2 and 3), or a loading flag (mode 5 and any other value). Mode 4 builds
 * the plan and feature lists and, when a plan is preselected, creates the activity's billing host
 * with two further instances of this class in modes 2 and 3. Modes 1 and 0 then refresh the same
 * plan adapter, billing host and coupon pager that mode 4 set up, so before mode 4 has run those
 * refreshes do nothing.
 */
package app.coupon

import adapters2.DesignAdapter
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import app.home3.BillingDialogHost
import app.payment.sheet.DialogDismissHandler
import utils.hide
import utils.show
import java.util.concurrent.TimeUnit
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.Coupon
import mironor.scanner.docs.purchase.data.entities.CouponStatus
import mironor.scanner.docs.purchase.data.entities.Plan
import mironor.scanner.docs.purchase.data.entities.PlansResponse
import mironor.scanner.docs.purchase.ui.PlansActivity
import kotlin.jvm.internal.Lambda
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView
import sharedlinks.SwitchClickListener
import utils.DisplayUtils
import mironor.scanner.docs.core.ui.video.CustomVideoPlayer.Companion.loadThumbnail

/**
 * One arity-1 function whose behavior is fixed at construction by mode; each invoke casts its
 * argument to the type that mode expects, so a value of another type fails the cast.
 */
class PlansCallback(val activity: PlansActivity, val mode: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (mode) {
            // A null coupon is accepted here; handleCoupon ignores it in mode 0.
            0 -> handleCoupon(p1 as Coupon?)
            1 -> {
                val it = p1 as Plan?
                if (it != null) {
                    // Without a coupon, the plan-price and total lines both show price(); with
                    // one, the plan-price line shows oldPrice(), the total shows price() and the
                    // discount row appears, e.g. currency INR and discount 50 give "- INR 50".
                    activity.findViewById<TextView>(R.id.tvBottomPrice)!!.text = it.price()
                    it.price()
                    val detailsView = activity.binding.bottomPlanDetails.view
                    detailsView.findViewById<TextView>(R.id.tvPlanName)!!.text = it.name
                    val tvPlanPrice = detailsView.findViewById<TextView>(R.id.tvPlanPrice)!!
                    val llCouponDiscount = detailsView.findViewById<View>(R.id.llCouponDiscount)!!
                    val tvTotal = detailsView.findViewById<TextView>(R.id.tvTotal)!!
                    if (it.appliedCoupon == null) {
                        llCouponDiscount.visibility = View.GONE
                        tvPlanPrice.text = it.price()
                        tvTotal.text = it.price()
                    } else {
                        detailsView.findViewById<TextView>(R.id.tvCouponDiscount)!!.text =
                            "- ${it.currency} ${it.appliedCoupon?.discount}"
                        detailsView.findViewById<TextView>(R.id.tvAppliedCoupon)!!.text = it.appliedCoupon?.code
                        llCouponDiscount.visibility = View.VISIBLE
                        tvPlanPrice.text = it.oldPrice()
                        tvTotal.text = it.price()
                    }
                    // Only a PlanAdapter is refreshed, so its rows can redraw the newly selected
                    // plan; any other adapter, or none, is left alone.
                    val adapter = activity.binding.plansRecycler.adapter
                    if (adapter != null) {
                        if (adapter is PlanAdapter) {
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // The billing host exists only after mode 4 found a preselected plan; until
                    // then this block and the pager move below are skipped.
                    activity.planBillingHost?.apply {
                        coupons = it.coupons?.toList() ?: emptyList()
                        this.coupons.toString()
                        this.notifyDataSetChanged()
                    }

                    // show/hide coupons dots
                    val planCoupons = it.coupons
                    // Dots appear only for two or more coupons; zero, one or a null list hides
                    // them.
                    if (planCoupons != null && planCoupons.size >= 2) {
                        activity.binding.tlCouponDots.show()
                    } else {
                        activity.binding.tlCouponDots.hide()
                    }
                    activity.planBillingHost?.currentPosition()
                        ?.let { position -> activity.binding.couponPager.setCurrentItem(position) }
                }
            }
            2 -> handleCoupon(p1 as Coupon?)
            3 -> handleCoupon(p1 as Coupon?)
            4 -> {
                // Mode 4 requires a non-null PlansResponse; a null value fails the cast.
                val it = p1 as PlansResponse
                val paymentBenefitVideo = it.paymentBenefitVideo
                if (paymentBenefitVideo != null) {
                    val videoThumbnail = paymentBenefitVideo.videoThumbnail
                    // The video is shown only when both thumbnail and URL are non-blank; otherwise
                    // its visibility is not changed here.
                    if (videoThumbnail != null && !videoThumbnail.isBlank()) {
                        val videoUrl = paymentBenefitVideo.videoUrl
                        if (videoUrl != null && !videoUrl.isBlank()) {
                            activity.binding.plansVideo.visibility = View.VISIBLE
                            activity.binding.plansVideo
                                .playVideo(paymentBenefitVideo.videoUrl, "plans", activity.analyticsUtils)
                            activity.binding.plansVideo.loadThumbnail(paymentBenefitVideo.videoThumbnail)
                        }
                    }
                }
                // Read once before the adapter is built, so the same plan is passed to PlanAdapter
                // and later to onPlanSelected.
                val selectedPlan = activity.selectedPlan
                // three plan cards share the screen width minus the side margins
                val screenWidth = activity.resources.displayMetrics.widthPixels.toFloat()
                // The margin is subtracted before dividing, so if dpToPx returns 48 on a 1080 px
                // screen, each card is (1080 - 48) / 3 = 344 px.
                val itemSize =
                    ((screenWidth - DisplayUtils.dpToPx(activity.applicationContext, 16f)) / 3).toInt()
                val adapter = PlanAdapter(it.plans.toList(), activity, selectedPlan, itemSize)
                activity.binding.plansRecycler.adapter = adapter
                val designAdapter = DesignAdapter(it.plans.toList(), 1)
                activity.binding.featuresRecycler.adapter = designAdapter
                // Only the first plan's compare image is loaded; an empty list skips the load.
                if (it.plans.isNotEmpty()) {
                    val plan = it.plans[0]
                    Glide.with(activity)
                        .load(plan.compareImage)
                        .listener(ImageLoadListener(activity, 0))
                        .into(activity.binding.compareImage)
                }
                if (it.title.isNotEmpty()) {
                    activity.binding.title.text = it.title
                } else {
                    // Fallback heading used when the response title is empty.
                    activity.binding.title.text = "🔥 Buy Premium 🔥"
                }
                val subHeading = it.subHeading
                if (subHeading != null && !subHeading.isBlank()) {
                    activity.binding.subHeading.visibility = View.VISIBLE
                    activity.binding.subHeading.text = it.subHeading
                } else {
                    activity.binding.subHeading.visibility = View.GONE
                }
                if (selectedPlan != null) {
                    activity.onPlanSelected(selectedPlan)
                }
                activity.binding.referralText.text = it.referralText
                activity.findViewById<Button>(R.id.btnBuy)!!.text = it.buttonText
                // Hidden first so that a response without link text clears a link shown by an
                // earlier call.
                activity.binding.linkContainer.visibility = View.GONE
                val linkText = it.linkText
                if (linkText != null) {
                    activity.binding.linkContainer.visibility = View.VISIBLE
                    val spannedText = HtmlCompat.fromHtml(linkText, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    activity.binding.linkText.text = spannedText
                    activity.binding.linkContainer.setOnClickListener(SwitchClickListener(7, activity, it))
                }

                // Only the first plan flagged selected is used; when none is flagged, no billing
                // host is created in this call.
                val preselectedPlan = it.plans.find { it.selected }
                if (preselectedPlan != null) {
                    // The host gets callbacks in mode 2 and mode 3, which this class routes to
                    // applyCoupon and removeCoupon on the view model.
                    activity.planBillingHost =
                        BillingDialogHost(
                            PlansCallback(activity, 2),
                            PlansCallback(activity, 3),
                        ).also { activity.binding.couponPager.adapter = it }

                    activity.planBillingHost?.apply {
                        coupons = preselectedPlan.coupons?.toList() ?: emptyList()
                        coupons.toString()
                        notifyDataSetChanged()
                    }

                    // TabLayoutMediator needs the pager's adapter set before attach, which is why
                    // the host is assigned to couponPager first.
                    TabLayoutMediator(
                        activity.binding.tlCouponDots,
                        activity.binding.couponPager
                    ) { _, _ -> }.attach()

                    val planCoupons = preselectedPlan.coupons
                    if (planCoupons != null && planCoupons.size >= 2) {
                        activity.binding.tlCouponDots.show()
                    } else {
                        activity.binding.tlCouponDots.hide()
                    }

                    // A preselected coupon is applied up front: it becomes the plan's
                    // appliedCoupon, and the plan, the coupon and a CouponStatus(true) are pushed
                    // to the view model's live data.
                    preselectedPlan.coupons?.find { it.selected }?.let {
                        preselectedPlan.appliedCoupon = it
                        activity.viewModel.plansLiveData.value = preselectedPlan
                        activity.viewModel.selectedCouponLiveData.value = it
                        activity.viewModel.couponStatusLiveData.value = CouponStatus(true)
                    }
                }

                activity.findViewById<View>(R.id.clBuyBtnLayout)!!.visibility = View.VISIBLE
                activity.binding.bottomBar.visibility = View.VISIBLE
            }
            // Mode 5 and every unlisted mode expect a Boolean and go to the overload below.
            5 -> invoke(p1 as Boolean)
            else -> invoke(p1 as Boolean)
        }
        return Unit
    }

    /**
     * Mode 5 toggles only the loading overlay; every other mode uses the flag to switch between
     * shimmer and the empty or error views.
     */
    fun invoke(b: Boolean) {
        when (mode) {
            5 -> {
                if (b) {
                    activity.binding.loadingOverlay.visibility = View.VISIBLE
                } else {
                    activity.binding.loadingOverlay.visibility = View.GONE
                }
            }
            else -> {
                // While loading, both result layouts are hidden and the buy layout is INVISIBLE,
                // keeping its space.
                if (b) {
                    activity.binding.shimmerLayout.visibility = View.VISIBLE
                    activity.binding.errorLayout.visibility = View.GONE
                    activity.binding.noPlansLayout.visibility = View.GONE
                    activity.findViewById<View>(R.id.clBuyBtnLayout)!!.visibility = View.INVISIBLE
                } else {
                    activity.binding.shimmerLayout.visibility = View.GONE
                    // After loading ends, the detected country decides which layout shows: "in"
                    // gets the error layout, any other value the no-plans layout.
                    if (activity.countryCodeProvider.detectCountry() == "in") {
                        activity.binding.errorLayout.visibility = View.VISIBLE
                    } else {
                        activity.binding.noPlansLayout.visibility = View.VISIBLE
                    }
                    activity.findViewById<View>(R.id.clBuyBtnLayout)!!.visibility = View.VISIBLE
                }
            }
        }
    }

    fun handleCoupon(coupon: Coupon?) {
        when (mode) {
            // Mode 0 shows the success dialog and applies the coupon across plans; a null coupon
            // does nothing.
            0 -> if (coupon != null) {
                val dialog = Dialog(activity)
                dialog.setContentView(R.layout.dialog_coupon_success)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.findViewById<TextView>(R.id.tvTitle)!!.text = "'${coupon.code}' applied"
                dialog.findViewById<TextView>(R.id.tvShortDesc)!!.text = coupon.longDesc
                dialog.findViewById<ImageView>(R.id.ivCross)!!.setOnClickListener { dialog.dismiss() }
                dialog.findViewById<TextView>(R.id.tvClose)!!.setOnClickListener { dialog.dismiss() }

                val konfettiView = dialog.findViewById<KonfettiView>(R.id.konfettiView)!!
                val colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)
                // Starts the confetti burst, up to 150 particles emitted over 500 milliseconds in
                // the listed colors.
                konfettiView.start(
                    Party(
                        colors = colors,
                        emitter = Emitter(duration = 500, TimeUnit.MILLISECONDS).max(150)
                    )
                )
                konfettiView.onParticleSystemUpdateListener = DialogDismissHandler(dialog, 0)

                dialog.show()
                // Plans that have no matching coupon keep whatever appliedCoupon they had before.
                val plansResponse = activity.viewModel.plansResponseLiveData.value
                // apply the coupon to every plan that offers a coupon with the same code
                plansResponse?.plans?.forEach { plan ->
                    plan.coupons?.find { it.code.equals(coupon.code, true) }?.let { c ->
                        plan.appliedCoupon = c
                        plan.coupons?.forEach { it.selected = c.code == it.code }
                    }
                }

                // update plan adapter
                val adapter = activity.binding.plansRecycler.adapter
                if (adapter != null) {
                    if (adapter is PlanAdapter) {
                        adapter.notifyDataSetChanged()
                    }
                }

                // Each coupon page is notified by index so its selected state redraws; an empty or
                // null list notifies nothing.
                activity.planBillingHost?.let { billingHost ->
                    billingHost.coupons?.forEachIndexed { index, _ ->
                        // update selected state in the coupons
                        billingHost.notifyItemChanged(index)
                    }
                }

                activity.planBillingHost?.currentPosition()
                    ?.let { activity.binding.couponPager.setCurrentItem(it) }
            }
            // Mode 2 needs a non-null coupon to hand to applyCoupon.
            2 -> {
                coupon.toString()
                activity.viewModel.applyCoupon(coupon!!)
            }
            else ->
                activity.viewModel.removeCoupon()
        }
    }
}
