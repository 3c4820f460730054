package app.experiment

import android.content.Context
import app.database.dao.PlacementDao
import app.database.dao.PlacementViewDao
import com.dorvador.sdk.mediation.database.AdsSterDatabase

/**
 * The mediation's experiment repository (app.ads.ServiceFactory kind 3, AdManager.experimentRepoLazy):
 * the DAOs of the placement database, opened on first use: the experiments' (daoLazy) and the
 * placement view counts' (placementViewDao, which PlacementViewUpdate counts views in).
 */
class ExperimentRepository(val context: Context) {
    val daoLazy: Lazy<PlacementDao?> = lazy { AdsSterDatabase.getInstance(context).getExperimentDao() }

    val placementViewDao: Lazy<PlacementViewDao?> = lazy { AdsSterDatabase.getInstance(context).getPlacementViewDao() }
}

/** The same repository under the name ExperimentEnabledCheck casts to. */
typealias ExperimentRepositoryImpl = ExperimentRepository

/** The same repository under the name PlacementViewUpdate takes it by. */
typealias PlacementRepository = ExperimentRepository
