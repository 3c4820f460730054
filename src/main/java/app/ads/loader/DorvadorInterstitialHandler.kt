package app.ads.loader

import android.view.View
import app.ads.AdLoadCallback
import app.ads.MediationAdConfiguration

/**
 * A Dorvador (the mediation's own ad server) interstitial request (MediationAdapter): the request
 * [params] and the load [callback], the server's [loader] that fetches the ad, and the loaded ad's
 * view, which DorvaDorInterstitialActivity shows full screen.
 */
class DorvadorInterstitialHandler(
    @JvmField val params: MediationAdConfiguration,
    @JvmField val callback: AdLoadCallback
) {
    internal val loader: AdLoader2 by lazy { AdLoader2() }

    companion object {
        /** The loaded interstitial's view; the activity moves it into its own layout. */
        @JvmStatic
        var adView: View? = null
    }
}
