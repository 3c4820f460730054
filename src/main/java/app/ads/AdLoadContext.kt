package app.ads

/**
 * One ad request of the mediation manager: the placement it asks for (callers read it as
 * placementId) and, when a header-bidding partner has already priced the slot, that partner's
 * yield-group bid as a price range string (LoadAdCoroutine parses it with parseRange and then
 * takes only a header-bidding cache entry priced within or above it). The manager keys its pending
 * listeners (pendingPlacements) by this request, so two requests are the same when both fields are.
 */
data class AdLoadContext(
    @JvmField val placementId: String,
    @JvmField val headerBiddingSdk: String? = null,
)
