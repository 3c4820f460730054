package app.ads.loader

import android.view.View
import android.widget.ImageView
import app.ads.AdEventListener
import app.ads.MediationAdConfiguration
import app.ads.MediationNativeAd
import com.bumptech.glide.Glide
import com.dorvador.sdk.mediation.AdType
import com.dorvador.sdk.mediation.SDK
import com.dorvador.sdk.mediation.dorvador.Ad
import com.dorvador.sdk.mediation.dorvador.DSPBranding

/**
 * A native ad of the Dorvador ad server (DorvadorNativeHandler, UnifiedAdProxy): the ad's title,
 * body, call to action, logo and main image (shown in its media view); an impression or a click
 * pings the ad's tracking URLs and is passed on to the listener.
 */
internal class DorvadorNativeAd(
    private val loader: DorvadorAdLoader,
    private val ad: Ad,
    private val params: MediationAdConfiguration,
) : MediationNativeAd() {
    private var listener: AdEventListener? = null
    private val media: ImageView by lazy {
        ImageView(params.context).also { view -> ad.mainImage?.let { Glide.with(params.context).load(it).into(view) } }
    }

    override fun getAdvertiserBranding(): DSPBranding? = ad.dspBranding
    override fun getMediaView(): View = media
    override fun getIcon(): String? = ad.logo
    override fun getHeadline(): String? = ad.title
    override fun hasVideo(): Boolean = false
    override fun hasImages(): Boolean = ad.mainImage != null
    override fun getBody(): String? = ad.body
    override fun getCallToAction(): String? = ad.cta
    override fun getPrice2(): String? = null
    override fun getStore(): String? = null
    override fun getAdvertiser(): String? = null
    override fun setListener(listener: AdEventListener?) { this.listener = listener }
    override fun getAdType(): AdType = AdType.NATIVE
    override fun getLoadedAt(): Long = params.ttl
    override fun getSdk(): SDK = SDK.DORVADOR
    override fun getPrice(): Double? = ad.ecpm

    override fun onImpressionTracked() {
        ad.tracking?.impression?.forEach { loader.reportUrl(it) }
        listener?.onAdImpression()
    }

    override fun onClickTracked() {
        ad.tracking?.click?.forEach { loader.reportUrl(it) }
        listener?.onAdClicked()
    }
}
