package lambdas

import app.database.dao.PlacementDao
import app.database.dao.ViewCountQuery
import java.util.concurrent.Callable

/**
 * A database step of the mediation's placement database, run in a Room transaction. Its one kind,
 * 6 (app.ads.PlacementRequestFilter): the preload experiment picked a placement from the stored
 * view counts (adunit_vc) that the ad configuration no longer holds, so that placement's view
 * counts are deleted ("DELETE FROM adunit_vc WHERE placement_id = ?", the placement database's
 * statement ViewCountQuery kind 3) and it is not picked again.
 */
class DaoCallable(
    private val kind: Int,
    private val dao: PlacementDao,
    private val placementId: String,
) : Callable<Unit> {

    override fun call() {
        val delete = ViewCountQuery(dao.database, 3)
        val statement = delete.acquire()
        statement.bindString(1, placementId)
        dao.database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            delete.release(statement)
        }
    }
}
