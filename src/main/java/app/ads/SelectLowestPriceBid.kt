package app.ads

import bids.JsonUtils

class SelectLowestPriceBid(private val bids: List<Any?>) {

    /**
     * Seleciona o bid com o maior preço (retorna `GetLinkCall`).
     * Se não houver bids válidos, retorna `AdFailure()`.
     */
    suspend fun select(): GetLinkCall {
        val parsed = JsonUtils.parseBids(bids)

        val candidates = parsed.filterIsInstance<AdSuccess>()

        // On equal prices the earlier bid is kept; a missing price counts as 0.0. With no
        // AdSuccess entries the result is AdFailure().
        val best = candidates.reduceOrNull { acc, next ->
            // getPrice() pode ser null em `ad` -> fallback ao 0.0 para evitar NPE
            val priceAcc = acc.data.ad.price ?: 0.0
            val priceNext = next.data.ad.price ?: 0.0
            if (priceAcc.compareTo(priceNext) >= 0) acc else next
        }

        return best ?: AdFailure()
    }
}
