package app.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The container of a mediated native ad: it keeps the asset views that the ad's layout binds
 * (headline, body, call to action, logo, advertiser) and the ad shown in it.
 */
class MediationNativeAdView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var headlineView: View? = null
    private var bodyView: View? = null
    private var ctaView: View? = null
    private var logoView: View? = null
    private var advertiserView: View? = null
    // Read by the advertiser view's click (ClickRouter kind 0: the branding's landing page).
    @JvmField
    var nativeAd: MediationNativeAd? = null

    fun setHeadlineView(view: View) {
        headlineView = view
    }

    fun setBodyView(view: View) {
        bodyView = view
    }

    fun setCtaView(view: View) {
        ctaView = view
    }

    fun setLogoView(view: View) {
        logoView = view
    }

    fun setAdvertiserView(view: View) {
        advertiserView = view
    }

    fun setNativeAd(ad: MediationNativeAd) {
        nativeAd = ad
    }
}
