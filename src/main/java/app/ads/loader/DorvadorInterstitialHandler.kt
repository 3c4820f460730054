package app.ads.loader

import android.view.View
import app.ads.AdLoadCallback
import app.ads.MediationAdConfiguration

/**
 * A Dorvador (the mediation's own ad server) interstitial request (MediationAdapter): the request
 * [params] and the load [callback], and the loaded ad's view, which DorvaDorInterstitialActivity shows full screen.
 */
class DorvadorInterstitialHandler(
    @JvmField val params: MediationAdConfiguration,
    @JvmField val callback: AdLoadCallback
) {
    companion object {
        /** The loaded interstitial's view; the activity moves it into its own layout. */
        @JvmStatic
        var adView: View? = null
    }
}
