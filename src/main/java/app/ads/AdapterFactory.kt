package app.ads

import com.dorvador.sdk.mediation.SDK

/**
 * The adapter of an ad network partner, which the initialisation (addDocumentsToListJob) registers
 * in the manager's request map.
 *
 * DEBT (the lead's call, 05:58): the adapters are not in the build yet, so none can be made here:
 * ads.adapter.MediationAdapter serves AdMob, Dorvador, Amazon, Amazon Direct, AppLovin and GAM by
 * format 0 to 5 and Meta by any other, app.bidding.VungleAdapter serves Liftoff (the header bidding
 * partner rides on GAM). Until they compile, create fails and the initialisation takes its failure
 * path: an EXCEPTION event, and the init listener gets no statuses. No ad loads; the app starts.
 */
object AdapterFactory {
    @JvmStatic
    fun create(sdk: SDK): AdCallbacks =
        throw IllegalStateException("No adapter for $sdk in this build")
}
