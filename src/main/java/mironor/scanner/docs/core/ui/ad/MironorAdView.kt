/*
 * A banner container that reads its size, ad unit, event name and label placement from XML
 * attributes or setters, and starts loading an ad only when it is made visible. Each
 * setVisibility(VISIBLE) sizes the container, ad area and label from adSize and may move the text
 * row above the ad. It then takes one of two paths, chosen once per process by
 * showAdsByPercentage: a request through AdManager's controller reported to BannerAdCallback, or a
 * Google Mobile Ads AdView reported to FallbackBannerAdListener. Setters only store values, so
 * they take effect only if called before the view is made visible.
 */
package mironor.scanner.docs.core.ui.ad

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads.AdListenerBinder
import app.ads.MediationAds as AdManager
import app.ads.AdCacheEntry as AdsListenersWrapper
import app.config.remoteConfig
import ads.blocker.AdPosition
import ads.blocker.AdViewClickListener
import ads.blocker.BannerAdCallback
import ads.blocker.FallbackBannerAdListener
import ads.blocker.NoOpCallback
import app.ads.AdsWrapperFactory
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import mironor.scanner.docs.core.R
import kotlinx.coroutines.launch
import kotlin.random.Random

class MironorAdView : RelativeLayout {
    /**
     * These defaults stay when neither an XML attribute nor a setter supplies a value.
     */
    private var adUnitId: String = "ad_unit_id_not_set"
    private var adUnitName: String = "ad_unit_name_not_set"
    // Read by the blocker ad's clicks (AdViewClickListener) and its fallback image (FallbackBannerAdListener).
    @JvmField
    var eventName: String = "event_name_not_set"

    /**
     * Gives the pixel sizes of the container and label on both paths, and the requested banner
     * size on the AdView path.
     */
    private var adSize: AdSize = AdSize.BANNER
    /**
     * The constructor replaces this for bannerSize 0 and 2; every other size keeps this default.
     */
    @JvmField
    var fallbackImageUrl = "https://gallery.sample-ads.example/ads/no_ads_large_2.png"
    /**
     * When false, setVisibility hides the text row with GONE.
     */
    private var showRemoveFlag = true
    private var removeAdPosition = AdPosition.BOTTOM
    var externalAdListener: AdListener? = null

    /**
     * Layout inflation calls this two-argument constructor, including the inflation in
     * BlockerAdBlankFragment.loadBlockerAd. With null attrs every default stays.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        attrs?.run {
            val type = context.obtainStyledAttributes(attrs, R.styleable.MironorAdView, 0, 0)
            // A missing bannerSize reads as 0, so such a view gets 320x50 together with the small
            // fallback image. An unknown value such as 9 gets BANNER and keeps the default image.
            adSize = when (type.getInt(R.styleable.MironorAdView_bannerSize, 0)) {
                0 -> {
                    fallbackImageUrl = "https://gallery.sample-ads.example/ads/ad_image.png"
                    AdSize(320, 50)
                }
                // FULL_WIDTH asks for the available width, with a height of 100 dp.
                1 -> AdSize(AdSize.FULL_WIDTH, 100)
                2 -> {
                    fallbackImageUrl = "https://gallery.sample-ads.example/Pop%20Up%20Ads%20-%20Marketing/DefaultAd-Admob-20Jun.jpg"
                    AdSize.MEDIUM_RECTANGLE
                }
                3 -> AdSize.FULL_BANNER
                4 -> AdSize.LEADERBOARD
                5 -> AdSize.SMART_BANNER
                else -> AdSize.BANNER
            }
            showRemoveFlag = type.getBoolean(R.styleable.MironorAdView_isShowRemoveVisible, true)
            eventName = type.getString(R.styleable.MironorAdView_eventName) ?: "event_name_not_set"
            adUnitId = type.getString(R.styleable.MironorAdView_adUnitId) ?: "ad_unit_id_not_set"
            adUnitName = type.getString(R.styleable.MironorAdView_adUnitName) ?: "ad_unit_name_not_set"
            // A missing attribute reads as 2, which gives BOTTOM; only 1 gives TOP.
            removeAdPosition = when (type.getInt(R.styleable.MironorAdView_removeAdPosVertical, 2)) {
                1 -> AdPosition.TOP
                else -> AdPosition.BOTTOM
            }

            // The TypedArray has to be released after all reads, so recycle comes last.
            type.recycle()
        }

        // attachToRoot true makes the layout's views children of this view, which the findViewById
        // calls in setVisibility depend on.
        LayoutInflater.from(context).inflate(R.layout.view_ad_container, this, true)
    }

    fun setAdSize(_adSize: AdSize) {
        adSize = _adSize
    }

    fun setAdUnit(_adUnitId: String) {
        adUnitId = _adUnitId
    }

    fun setAdUnitName(_adUnitName: String) {
        this.adUnitName = _adUnitName
    }

    fun setIsShowRemoveFlag(flag: Boolean) {
        showRemoveFlag = flag
    }

    /**
     * Runs on every call with VISIBLE; INVISIBLE and GONE only change visibility.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            if (showAdsByPercentage) {
                val rlContainer = findViewById<RelativeLayout>(R.id.rlContainer)!!
                rlContainer.layoutParams?.let {
                    // getWidthInPixels converts dp using display density, e.g. 320 dp at density 2
                    // gives 640 px.
                    it.width = adSize.getWidthInPixels(context)
                    rlContainer.layoutParams = it
                }

                val cvAd = findViewById<RelativeLayout>(R.id.cvAd)!!
                cvAd.layoutParams?.let {
                    it.height = adSize.getHeightInPixels(context)
                    cvAd.layoutParams = it
                }

                val ivFallback = findViewById<ImageView>(R.id.ivFallback)!!
                val tvAdLabel = findViewById<TextView>(R.id.tvAdLabel)!!
                tvAdLabel.layoutParams?.let {
                    it.height = adSize.getHeightInPixels(context)
                    it.width = adSize.getWidthInPixels(context)
                    tvAdLabel.layoutParams = it
                }

                val llTextContainer = findViewById<LinearLayout>(R.id.llTextContainer)!!
                val tvClickHere = findViewById<TextView>(R.id.tvClickHere)!!
                // GONE also frees the row's space, so the ad sits where the row would have been.
                if (!showRemoveFlag) llTextContainer.visibility = GONE
                // The bitwise or adds underlining and keeps any flags already set.
                tvClickHere.paintFlags = tvClickHere.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                // For TOP, the text row loses its BELOW rule and each ad element is placed below
                // it instead. The rules are changed on the existing params objects, which the next
                // layout pass reads. The row and link are then rotated 180 degrees about the
                // horizontal axis.
                if (removeAdPosition == AdPosition.TOP) {
                    val relativeParams = llTextContainer.layoutParams as RelativeLayout.LayoutParams
                    relativeParams.removeRule(RelativeLayout.BELOW)
                    cvAd.layoutParams.also {
                        (it as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.llTextContainer)
                    }
                    ivFallback.layoutParams.also {
                        (it as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.llTextContainer)
                    }
                    tvAdLabel.layoutParams.also {
                        (it as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.llTextContainer)
                    }
                    findViewById<TextView>(R.id.tvAd)!!.layoutParams.also {
                        (it as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.llTextContainer)
                    }
                    llTextContainer.rotationX = 180f
                    tvClickHere.rotationX = 180f
                }
                // This path passes 0 to the listener; the AdView path passes 1.
                tvClickHere.setOnClickListener(AdViewClickListener(this, 0))

                // Load the banner through the mediation SDK instead of AdMob
                val requestBuilder = AdsWrapperFactory.create(context, adUnitName)
                // The lazy local is created on its first use just below, where its ad is set to
                // NoOpCallback.
                val adsListenersWrapper by lazy { AdsListenersWrapper() }
                val bannerAdCallback = BannerAdCallback(ivFallback, cvAd, this, tvAdLabel)
                adsListenersWrapper.ad = NoOpCallback()
                // The binder joins the banner callback with the wrapper; its listener and
                // listenersWrapper are what the controller receives.
                val binder = AdListenerBinder(bannerAdCallback, adsListenersWrapper)
                val request = requestBuilder.a()
                // The wrapper is stored under the request before the load is launched. If
                // controller is null, nothing is stored and no load starts.
                AdManager.controller?.listenerWrappers?.put(request, binder.listenersWrapper)
                val listener = binder.listener
                // The controller also acts as the coroutine scope, so loadAd runs asynchronously
                // and this method returns at once.
                AdManager.controller?.let { scope ->
                    scope.launch { scope.loadAd(request, listener) }
                }
            } else {
                // A new AdView is built on each visible call on this path, sized and addressed
                // from the stored fields.
                val adView = AdView(context)
                adView.adSize = adSize
                adView.adUnitId = adUnitId

                val rlContainer = findViewById<RelativeLayout>(R.id.rlContainer)!!
                rlContainer.layoutParams?.let {
                    it.width = adSize.getWidthInPixels(context)
                    rlContainer.layoutParams = it
                }

                val cvAd = findViewById<RelativeLayout>(R.id.cvAd)!!
                cvAd.layoutParams?.let {
                    it.height = adSize.getHeightInPixels(context)
                    cvAd.layoutParams = it
                }

                val ivFallback = findViewById<ImageView>(R.id.ivFallback)!!
                val tvAdLabel = findViewById<TextView>(R.id.tvAdLabel)!!
                tvAdLabel.layoutParams?.let {
                    it.height = adSize.getHeightInPixels(context)
                    it.width = adSize.getWidthInPixels(context)
                    tvAdLabel.layoutParams = it
                }

                val llTextContainer = findViewById<LinearLayout>(R.id.llTextContainer)!!
                val tvClickHere = findViewById<TextView>(R.id.tvClickHere)!!
                if (!showRemoveFlag) llTextContainer.visibility = GONE
                tvClickHere.paintFlags = tvClickHere.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                if (removeAdPosition == AdPosition.TOP) {
                    val relativeParams = llTextContainer.layoutParams as RelativeLayout.LayoutParams
                    relativeParams.removeRule(RelativeLayout.BELOW)
                    cvAd.layoutParams.also {
                        (it as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.llTextContainer)
                    }
                    ivFallback.layoutParams.also {
                        (it as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.llTextContainer)
                    }
                    tvAdLabel.layoutParams.also {
                        (it as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.llTextContainer)
                    }
                    findViewById<TextView>(R.id.tvAd)!!.layoutParams.also {
                        (it as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.llTextContainer)
                    }
                    llTextContainer.rotationX = 180f
                    tvClickHere.rotationX = 180f
                }
                tvClickHere.setOnClickListener(AdViewClickListener(this, 1))
                // The listener gets the fallback image, ad area, AdView, this view, the link and
                // 0.
                adView.adListener = FallbackBannerAdListener(ivFallback, cvAd, adView, this, tvClickHere, 0)
                // A plain request with no extras; success or failure reaches the listener set
                // above.
                adView.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * The flag is computed once, when the companion is first initialized, so all views in one
     * process take the same path. Example: a remote value of 30 makes nextInt(100), which gives 0
     * to 99, yield true for 0 to 29, so about 30% of processes use the mediation path. A value of
     * 0 or below always gives false; 100 or more always gives true.
     */
    companion object {
        // Share of views served through the mediation SDK, taken from remote config
        @JvmField
        val showAdsByPercentage =
            Random.nextInt(100) < remoteConfig.getLong("dorvador_ad_percentage").toInt()
    }
}
