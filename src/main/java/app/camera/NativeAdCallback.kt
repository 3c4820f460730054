package app.camera

import ads.adapter.AdListenerAdapter
import ads.adapter.NativeAdWrapper
import ads.adapter.NativeAdapter
import app.ads.AdEventListener
import app.ads.AdLoadCallback
import app.ads.MediationAdConfiguration
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The AdMob native ad's load listener (ads.adapter.MediationAdapter, format 0), as GAM's
 * (GamNativeAdListener): the ad in its own view with a media view, priced at the configured eCPM,
 * goes to the request's callback (the listener's target); the callback's answer becomes the
 * listener's event listener (its payload).
 */
class NativeAdCallback(
    val kind: Int,
    private val listener: AdListenerAdapter,
    private val params: MediationAdConfiguration,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val view = NativeAdView(params.context)
        view.setMediaView(MediaView(params.context))
        val wrapper = NativeAdWrapper(listener, nativeAd, view)
        wrapper.price = params.ecpm
        listener.payload = (listener.target as AdLoadCallback?)?.onSuccess(NativeAdapter(wrapper, params.ttl, 0)) as? AdEventListener
    }
}
