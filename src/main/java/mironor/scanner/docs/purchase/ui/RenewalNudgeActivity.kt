/*
 * Shows a renewal prompt screen. onCreate inflates the layout, looks up each required child view
 * by id and builds a CouponScreenBinding from them, then takes the ad host, preferences and
 * analytics tracker from the app graph reached through the purchase component. It then restyles
 * the status text with colour and bold spans and attaches RenewalNudgeClickListener instances to
 * two views with the arguments 0 and 1. It also picks a logo and a remote background image,
 * depending on the posters-app intent flag and on whether the theme indicator colour resolves to
 * black. The binding must be assigned first, because every later step reads views through it.
 */
package mironor.scanner.docs.purchase.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.signin.binding.CouponScreenBinding
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import mironor.scanner.docs.purchase.di.PurchaseComponentProvider
import app.component.AppComponent as AppGraph
import mironor.scanner.docs.core.R as CoreR
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.purchase.R
import app.coupon.RenewalNudgeClickListener
import app.config.AnalyticsTracker
import views.ViewLookup

/**
 * Each instance is configured once in onCreate and keeps no state beyond the binding and the
 * tracker.
 */
class RenewalNudgeActivity : BaseActivity() {

    /**
     * Lateinit and assigned near the end of onCreate's setup, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var planManager: AnalyticsTracker
    lateinit var binding: CouponScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_renewal_nudge, null, false)
        // Views are looked up one by one in a fixed order, and missingId is updated before each
        // lookup so it always holds the id that failed. For example, if tv_basic_plan is absent,
        // the chain stops there and missingId equals R.id.tv_basic_plan.
        binding = run bind@{
            val rootLayout = view as ConstraintLayout
            var missingId = R.id.imgInfoPayment
            val imgInfoPayment = ViewLookup.findChildView(missingId, view) as ImageView?
            if (imgInfoPayment != null) {
                missingId = R.id.iv_background_Circle
                val ivBackgroundCircle = ViewLookup.findChildView(missingId, view) as ImageView?
                if (ivBackgroundCircle != null) {
                    missingId = R.id.iv_logo
                    val ivLogo = ViewLookup.findChildView(missingId, view) as ImageView?
                    if (ivLogo != null) {
                        missingId = R.id.tv_basic_plan
                        val tvBasicPlan = ViewLookup.findChildView(missingId, view) as TextView?
                        if (tvBasicPlan != null) {
                            missingId = R.id.tv_buy_premium_btn
                            val tvBuyPremiumBtn = ViewLookup.findChildView(missingId, view) as TextView?
                            if (tvBuyPremiumBtn != null) {
                                missingId = R.id.tv_plan_heading
                                val tvPlanHeading = ViewLookup.findChildView(missingId, view) as TextView?
                                if (tvPlanHeading != null) {
                                    missingId = R.id.view_buy_premium
                                    val viewBuyPremium = ViewLookup.findChildView(missingId, view) as ConstraintLayout?
                                    if (viewBuyPremium != null) {
                                        // The root ConstraintLayout fills both of the first two
                                        // constructor slots.
                                        return@bind CouponScreenBinding(
                                            rootLayout,
                                            rootLayout,
                                            imgInfoPayment,
                                            ivBackgroundCircle,
                                            ivLogo,
                                            tvBasicPlan,
                                            tvBuyPremiumBtn,
                                            tvPlanHeading,
                                            viewBuyPremium
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, so inflation of a layout lacking any
            // listed id fails immediately with the resource name in the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // The view set as content is the binding's couponLayout, so setContentView needs the
        // binding completed above.
        setContentView(binding.couponLayout)

        // The application object must implement PurchaseComponentProvider, or this cast throws
        // ClassCastException.
        val purchaseComponent = (application as PurchaseComponentProvider).getPurchaseComponent()
        baseBlockerAdHostScreen = (purchaseComponent.appGraph as AppGraph).blockerAdHostScreen()
        sharedPreferences = (purchaseComponent.appGraph as AppGraph).prefsStoreProvider.get()
        planManager = (purchaseComponent.appGraph as AppGraph).analyticsTracker()

        val isExpire = intent.getBooleanExtra("is_expired", false)

        // Colour the first two words, then colour and bolden the text from the third word on
        val statusText = (binding.statusText as TextView).text.split(" ")
        val spannableString = SpannableString((binding.statusText as TextView).text)
        // The first span ends at the combined length of the first two words plus one space. For
        // "Your plan has expired", the split gives four words and the span covers 0 to 9, which is
        // "Your plan". The text needs at least three space-separated pieces, or statusText[2]
        // throws IndexOutOfBoundsException.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_text_heading_renewal)),
            0,
            "${statusText[0]} ${statusText[1]}".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // indexOf returns the first occurrence of the third word. In "Your plan has expired" that
        // is 10, so the colour and bold spans run from 10 to 21. If the same letters appear
        // earlier in the text, the span starts at that earlier match.
        val start = (binding.statusText as TextView).text.indexOf(statusText[2])
        val spanColor = ForegroundColorSpan((ContextCompat.getColor(this, R.color.color_DD284A)))
        spannableString.setSpan(
            spanColor, start,
            (binding.statusText as TextView).text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Bold uses its own span object over the same range, because one span instance cannot be
        // attached twice to the same Spannable.
        val spanStyle = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            spanStyle, start,
            (binding.statusText as TextView).text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        (binding.statusText as TextView).text = (spannableString)

        (binding.labelText).setOnClickListener(
            RenewalNudgeClickListener(
                this,
                0
            )
        )

        (binding.footerView as ConstraintLayout).setOnClickListener(
            RenewalNudgeClickListener(
                this,
                1
            )
        )

        // Defaults to false when the extra is absent, which selects the scanner images.
        val isCommingFromPostersApp = intent.getBooleanExtra("is_coming_from_posters_app", false)

        // The posters branch swaps the logo drawable and sets it to 260 by 260. Layout params are
        // in pixels, so the on-screen size varies with screen density.
        if (isCommingFromPostersApp) {
            (binding.inputView as ImageView).setImageResource(CoreR.drawable.poster_maker_logo)
            (binding.inputView as ImageView).layoutParams.height = 260
            (binding.inputView as ImageView).layoutParams.width = 260

            // Dark mode is inferred by comparing two resolved colour values: if the theme
            // indicator equals black, the dark image variant is loaded.
            if (resources.getColor(R.color.color_theme_indicator) == resources.getColor(R.color.black)) {
                Glide.with(this)
                    .load("https://gallery.scanner-app.example/misc/reactivate_posters_dark.png")
                    .centerCrop()
                    .into(binding.extraView as ImageView)
            } else {
                Glide.with(this)
                    .load("https://gallery.scanner-app.example/misc/reactivate_posters_light.png")
                    .centerCrop()
                    .into(binding.extraView as ImageView)
            }
        } else {
            if (resources.getColor(R.color.color_theme_indicator) == resources.getColor(R.color.black)) {
                Glide.with(this)
                    .load("https://gallery.scanner-app.example/misc/reactivate_scanner_dark.png")
                    .centerCrop()
                    .into(binding.extraView as ImageView)
            } else {
                Glide.with(this)
                    .load("https://gallery.scanner-app.example/misc/reactivate_scanner_light.png")
                    .centerCrop()
                    .into(binding.extraView as ImageView)
            }
        }
    }

    companion object {
        /** Read by the screen's click listener (RenewalNudgeClickListener) when it runs; no state of its own. */
        @JvmField
        val NO_VALUE: Int = 0
    }
}
