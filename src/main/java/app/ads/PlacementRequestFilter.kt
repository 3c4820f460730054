/*
 * Narrows the requested placement to the given ad unit ids and loads it. Without an ad
 * configuration nothing happens. Without a matching placement, an experiment DAO call runs for the
 * placement id instead.
 */
package app.ads

import app.experiment.ExperimentRepository
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.CoroutineScope
import lambdas.DaoCallable

class PlacementRequestFilter(
    private val manager: AdManager,
    private val adRequest: AdLoadContext,
    private val adUnitIds: List<String>
) {
    suspend fun filter(scope: CoroutineScope) {
        manager.getAdConfiguration()?.let { config ->
            val placement = manager.findPlacement(config, adRequest.placementId)
            if (placement != null) {
                // Keeps only adapters whose adUnitId is listed; an empty adUnitIds list strips all
                // of them.
                placement.requestConfigurations.forEach { it.setSdkAdapters(
                    it.sdkAdapters.filter { it.adUnitId in adUnitIds })
                }

                // Drops configurations left without adapters, so loading only sees configs that
                // still have a listed ad unit.
                placement.setRequestConfigurations(placement
                    .requestConfigurations.filter { it.sdkAdapters.isNotEmpty() })

                    AdManager.loadPlacementAds(manager, adRequest, placement)

            } else {
                // sem placement: executa a operação do DAO de experimentos para o adUnitId
                manager.experimentRepoLazy.value.let {
                    (it as ExperimentRepository).daoLazy.value?.let { dao ->
                        CoroutinesRoom.execute(dao.database, true, DaoCallable(6, dao, adRequest.placementId))
                    }
                }
            }
        }
    }
}
