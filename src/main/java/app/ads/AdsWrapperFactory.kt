package app.ads

import android.content.Context

/**
 * Builds the mediation manager's request for an ad placement (AdLoadContext): the banner views
 * (MironorAdView, BannerAdSetup) with create, the mediation custom event with newBuilder, which
 * also sets [h], the yield-group bid price range that header bidding already priced the slot at.
 * [a] builds the request.
 */
class AdsWrapperFactory(
    @JvmField val context: Context,
    @JvmField val placementId: String,
) {
    @JvmField
    var h: String? = null

    fun a(): AdLoadContext = AdLoadContext(placementId, h)

    companion object {
        @JvmStatic
        fun create(context: Context, placementId: String): AdsWrapperFactory = AdsWrapperFactory(context, placementId)

        @JvmStatic
        fun newBuilder(context: Context, placementId: String): AdsWrapperFactory = AdsWrapperFactory(context, placementId)
    }
}
