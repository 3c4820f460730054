package app.experiment

import app.ads.PrefsStore
import com.dorvador.sdk.mediation.database.AdsSterDatabase

// kind 0 creates the placement view DAO, any other kind the preferences store
class DependencyFactory(val repository: PlacementRepository, val kind:Int) : () -> Any? {
    /**
     * Kind 0 yields null when the database instance is unavailable. PrefsStore is built on each
     * call.
     */
    override fun invoke(): Any? {
        return when(kind) {
            0 -> AdsSterDatabase.getInstance(repository.context)?.getPlacementViewDao()
            else -> PrefsStore(repository.context)
        }
    }

}
