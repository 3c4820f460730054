/*
 * Shows a banner ad inside a container inflated from a layout. Styled attributes, read once in
 * init, set the size, event name, ad unit id, position and background. Each call to
 * setVisibility(VISIBLE) builds a new AdView and can move the text above the ad. It then starts
 * loading, with a FallbackBannerAdListener holding the fallback image, ad container, ad view and
 * link. The AdView is handed to that listener rather than added to a container here.
 */
package mironor.scanner.docs.scanner.ui.ad

import ads.blocker.AdPosition
import ads.blocker.FallbackBannerAdListener
import app.sheets.ClickHandler
import androidx.core.content.ContextCompat
import mironor.scanner.docs.scanner.R

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class ScannerAdView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {
    /**
     * These defaults stand when the view is built without attributes.
     */
    var adSize: AdSize = AdSize.BANNER
    var eventName: String? = "event_name_not_set"
    var adUnitId: String = "ad_unit_id_not_set"
    var removeAdPosition = AdPosition.BOTTOM
    @JvmField
    var fallbackImageUrl = "https://gallery.docscan.example/ads/no_ads_large_2.png"
    /**
     * -1 means no background attribute was given.
     */
    private var backgroundResId: Int = -1

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScannerAdView, 0, 0)

            // Only code 0 also changes the fallback image. An unknown code such as 7 gives BANNER
            // but keeps the default fallback image.
            adSize = when (typedArray.getInt(R.styleable.ScannerAdView_scannerBannerSize, 0)) {
                0 -> {
                    fallbackImageUrl = "https://gallery.docscan.example/ads/ad_image.png"
                    AdSize.BANNER
                }
                1 -> AdSize.LARGE_BANNER
                2 -> AdSize.MEDIUM_RECTANGLE
                3 -> AdSize.FULL_BANNER
                4 -> AdSize.LEADERBOARD
                5 -> AdSize.SMART_BANNER
                else -> AdSize.BANNER
            }
            eventName = typedArray.getString(R.styleable.ScannerAdView_scannerEventName) ?: "event_name_not_set"
            adUnitId  = typedArray.getString(R.styleable.ScannerAdView_scannerAdUnitId) ?: "ad_unit_id_not_set"
            // With the default of 2, only an explicit 1 selects TOP.
            removeAdPosition = if (typedArray.getInt(R.styleable.ScannerAdView_scannerRemoveAdPosVertical, 2) == 1) {
                AdPosition.TOP
            } else {
                AdPosition.BOTTOM
            }
            // Later resolved with ContextCompat.getColor, so the attribute has to name a color
            // resource.
            backgroundResId = typedArray.getResourceId(R.styleable.ScannerAdView_scannerAdBackground, -1)
            // TypedArray instances are pooled, so each must be recycled once it has been read.
            typedArray.recycle()
        }

        // attachToRoot is true, so the layout's children become children of this view, which the
        // findViewById calls in setVisibility depend on.
        LayoutInflater.from(context).inflate(R.layout.scanner_view_ad_container, this, true)
    }

    /**
     * Runs on every visibility change; each VISIBLE call creates a fresh AdView and loads again,
     * while other values only hide the view.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if (visibility == View.VISIBLE) {
            if (backgroundResId != -1) {
                findViewById<RelativeLayout>(R.id.rlContainer)!!.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        backgroundResId
                    )
                )
            }
            val adView = AdView(context)
            adView.adSize = adSize
            adView.adUnitId = adUnitId

            val adWindowContainer: RelativeLayout = findViewById(R.id.cvAd)!!

            adWindowContainer.layoutParams?.apply {
                adWindowContainer.layoutParams = this
            }

            val ivFallback: ImageView = findViewById(R.id.ivFallback)!!
            val tvAdLabel: TextView = findViewById(R.id.tvAdLabel)!!
            tvAdLabel.layoutParams?.apply {
                // Matches the label to the banner height in pixels. For example, BANNER is 50dp
                // tall, which gives 100 px at density 2.
                height = adSize.getHeightInPixels(context)
                tvAdLabel.layoutParams = this
            }

            val llTextContainer: LinearLayout = findViewById(R.id.llTextContainer)!!

            val tvClickHere: TextView = findViewById(R.id.tvClickHere)!!
            // OR-ing keeps the existing paint flags and adds the underline.
            tvClickHere.paintFlags = tvClickHere.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // The rules are changed on the existing LayoutParams, so another VISIBLE call just
            // sets the same rules again.
            if (removeAdPosition == AdPosition.TOP) {
                // Lay the ad, fallback image and labels out below the text container
                (llTextContainer.layoutParams as LayoutParams).removeRule(BELOW)

                (adWindowContainer.layoutParams as LayoutParams).apply {
                    addRule(BELOW, R.id.llTextContainer)
                }

                (ivFallback.layoutParams as LayoutParams).apply {
                    addRule(BELOW, R.id.llTextContainer)
                }

                (tvAdLabel.layoutParams as LayoutParams).apply {
                    addRule(BELOW, R.id.llTextContainer)
                }

                val tvAd : TextView = findViewById(R.id.tvAd)!!
                (tvAd.layoutParams as LayoutParams).apply {
                    addRule(BELOW, R.id.llTextContainer)
                }

                // Set to an absolute 180 rather than added to, so repeated calls don't accumulate
                // the rotation.
                llTextContainer.rotationX = 180f
                tvClickHere.rotationX = 180f
            }

            tvClickHere.setOnClickListener(ClickHandler(this, 17))

            // Set before loadAd so no load result can arrive before the listener is in place.
            adView.adListener = FallbackBannerAdListener(
                ivFallback,
                adWindowContainer,
                adView,
                this,
                tvClickHere,
                1
            )

            // Loading is asynchronous; the outcome is reported through the listener set above.
            adView.loadAd(AdRequest.Builder().build())
        }
    }

}
