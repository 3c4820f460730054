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

    /** The mediation's preferences (DependencyFactory kind 1), where PreloadCoolDownCheck keeps its cooldown's end. */
    val prefs: Lazy<app.ads.PrefsStore> = lazy { DependencyFactory(this, 1)() as app.ads.PrefsStore }

    /** Reads the experiments' JSON values (PreloadCoolDownCheck). */
    val gson: Lazy<com.google.gson.Gson> = lazy { GsonFactory() }
}

/** The same repository under the name ExperimentEnabledCheck casts to. */
typealias ExperimentRepositoryImpl = ExperimentRepository

/** The same repository under the name PlacementViewUpdate takes it by. */
typealias PlacementRepository = ExperimentRepository
