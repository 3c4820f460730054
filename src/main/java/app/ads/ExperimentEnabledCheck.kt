package app.ads

import app.experiment.ExperimentRepositoryImpl
import app.ads.AdManager as AdLoader
import app.experiment.PlacementViewUpdate
import com.dorvador.sdk.mediation.Experiment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the experiment repository update on the IO dispatcher when the
 * experiment is enabled.
 * 
 * @property adSdk The ad SDK instance
 * @property experimentConfig The experiment cache key
 * @property experiment The experiment instance
 */
class ExperimentEnabledCheck(
    private val adSdk: AdLoader,
    private val experimentConfig: AdCacheKey,
    private val experiment: Experiment
) {
    /**
     * Checks experiment enabled status and runs the update if enabled.
     */
    suspend fun check() {
        // The cast runs before the enabled check, so a repository of any other type throws
        // ClassCastException even when the experiment is disabled.
        val experimentRepo = adSdk.experimentRepo as ExperimentRepositoryImpl
        // A disabled experiment returns at once without touching the repository.
        if (experiment.isEnabled) {
            // Suspends the caller until the update finishes on the IO dispatcher.
            withContext(
                Dispatchers.IO, PlacementViewUpdate(
                    experimentRepo,
                    experimentConfig,
                    experiment
                )
            )
        }
    }
}
