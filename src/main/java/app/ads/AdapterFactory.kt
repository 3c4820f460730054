package app.ads

import ads.adapter.MediationAdapter
import app.bidding.VungleAdapter
import com.dorvador.sdk.mediation.SDK

/**
 * The adapter of an ad network partner, which the initialisation (addDocumentsToListJob) registers
 * in the manager's request map: ads.adapter.MediationAdapter serves AdMob, Dorvador, Amazon,
 * Amazon Direct, AppLovin and GAM by format 0 to 5 and Meta by any other; app.bidding.VungleAdapter
 * serves Liftoff.
 *
 * The header bidding partner rides on GAM (its bids come with the requests,
 * MediationAdConfiguration.headersBinding), so it gets GAM's adapter.
 */
object AdapterFactory {
    @JvmStatic
    fun create(sdk: SDK): AdCallbacks = when (sdk) {
        SDK.ADMOB -> MediationAdapter(0)
        SDK.DORVADOR -> MediationAdapter(1)
        SDK.AMAZON -> MediationAdapter(2)
        SDK.AMAZON_DIRECT -> MediationAdapter(3)
        SDK.APPLOVIN -> MediationAdapter(4)
        SDK.GAM -> MediationAdapter(5)
        SDK.META -> MediationAdapter(6)
        SDK.LIFTOFF -> VungleAdapter()
        SDK.HEADER_BIDDING -> MediationAdapter(5)
    }
}
