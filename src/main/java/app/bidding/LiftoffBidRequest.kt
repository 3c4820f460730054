package app.bidding

import app.ads.MediationAds
import com.dorvador.sdk.mediation.liftoff.App
import com.dorvador.sdk.mediation.liftoff.BidToken
import com.dorvador.sdk.mediation.liftoff.Device
import com.dorvador.sdk.mediation.liftoff.Imp
import com.dorvador.sdk.mediation.liftoff.LiftoffAdRequest
import com.dorvador.sdk.mediation.liftoff.LiftoffAdResponse
import com.dorvador.sdk.mediation.liftoff.Vungle
import com.vungle.ads.VungleAds
import java.util.UUID
import retrofit2.Call

/**
 * The Liftoff bid request of a header-bidding load (VungleAdapter, InterstitialLoadListener; built
 * by LiftoffApiProvider): one impression for [placementId] carrying the SDK's bid token, the app's
 * Liftoff id [appId] and package, and the device's user agent. The context is the application's,
 * which the mediation manager holds.
 */
fun requestAd(placementId: String, appId: String): Call<LiftoffAdResponse> {
    val context = MediationAds.controller?.context
    val request = LiftoffAdRequest(
        id = UUID.randomUUID().toString(),
        imp = listOf(
            Imp(
                id = "1",
                tagid = placementId,
                ext = Vungle(BidToken(context?.let { VungleAds.getBiddingToken(it) })),
            )
        ),
        device = Device(ua = System.getProperty("http.agent")),
        app = App(id = appId, bundle = context?.packageName),
    )
    return LiftoffApiProvider().getAd(request)
}
