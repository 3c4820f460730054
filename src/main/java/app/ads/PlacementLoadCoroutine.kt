package app.ads

import com.dorvador.sdk.mediation.Placement
import kotlin.jvm.internal.Ref

class PlacementLoadCoroutine(
    private val manager: AdManager,
    private val placement: Placement,
    private val loadState: Ref.BooleanRef,
    private val adUnitId: String,
    private val config: AdLoadListener?,
    private val adRequest: AdLoadContext
) {

    /**
     * Carrega o anúncio do placement uma única vez, se o placement permitir.
     */
    suspend fun run() {
        val canLoad = AdManager.canLoadPlacement(placement)

        // The BooleanRef is shared by reference, so once it is set every later run holding the
        // same ref skips loading, even when the placement still allows it.
        if (canLoad && !loadState.element) {
            manager.loadAdAsync(adUnitId, placement, config, adRequest, true)

            // marca que o loadState foi definido
            loadState.element = true
        }
    }
}
