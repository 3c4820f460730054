package app.ads.loader

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ads.AdEventListener
import com.dorvador.sdk.mediation.dorvador.BannerAd

/**
 * The view of a Dorvador banner: its HTML shown at the ad's size. The first time it is shown on
 * screen it reports an impression to its listener; a link opened from the banner is a click, and
 * opens in the browser.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class DorvadorBannerView(context: Context) : WebView(context) {
    private var listener: AdEventListener? = null
    private var bannerAd: BannerAd? = null
    private var impressionReported = false

    init {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                listener?.onAdClicked()
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link; the banner stays as it is.
                }
                return true
            }
        }
    }

    /** The handler that hears the banner's impression and clicks (the mediation SDK's internal setter). */
    @JvmName("setListener\$DorvadorSDK_release")
    fun setListener(listener: AdEventListener?) {
        this.listener = listener
    }

    /** Shows the banner's HTML at its size (the mediation SDK's internal setter). */
    @JvmName("setBannerAd\$DorvadorSDK_release")
    fun setBannerAd(ad: BannerAd) {
        bannerAd = ad
        val density = resources.displayMetrics.density
        layoutParams = ViewGroup.LayoutParams((ad.width * density).toInt(), (ad.height * density).toInt())
        loadDataWithBaseURL(null, ad.html, "text/html", "UTF-8", null)
        if (isAttachedToWindow) reportImpression()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        reportImpression()
    }

    private fun reportImpression() {
        if (bannerAd != null && !impressionReported) {
            impressionReported = true
            listener?.onAdImpression()
        }
    }
}
