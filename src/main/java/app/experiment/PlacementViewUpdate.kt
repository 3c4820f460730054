/*
 * Records one view of an ad unit within a placement as an exponentially decaying count stored in
 * Room. update looks up the row for the placement and ad unit pair. With no row, it inserts a
 * count of 1.0. Otherwise it divides the old count by e raised to the number of whole decay
 * periods that have passed, then adds one. It returns null only when no DAO is available.
 */
package app.experiment

import android.os.CancellationSignal
import app.ads.AdCacheKey
import app.database.dao.PlacementQueryCallable
import app.database.dao.ViewCountUpdateCallable
import androidx.room.RoomSQLiteQuery as RoomSqlQueryFactory
import androidx.room.CoroutinesRoom as RoomCoroutines
import app.work.BackgroundTask
import com.dorvador.sdk.mediation.Experiment
import com.dorvador.sdk.mediation.database.PlacementViewEntity
import java.util.Calendar

class PlacementViewUpdate(val repository: PlacementRepository,val adRequest: AdCacheKey,val experiment: Experiment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit? {
    /** ExperimentEnabledCheck runs it as the block of withContext(Dispatchers.IO). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit? = update()

    suspend fun update(): Unit? {
        val dao = repository.placementViewDao.value?:return null
        val calendar = Calendar.getInstance()
        val now =  calendar.timeInMillis

        val placementId = adRequest.placementId
        val query = RoomSqlQueryFactory.acquire("SELECT * FROM adunit_vc WHERE placement_id = ? AND adunit_id = ?", 2)
        if (placementId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, placementId)
        }
        val adUnitId = adRequest.adUnitId
        if (adUnitId == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, adUnitId)
        }
        val entity = (RoomCoroutines.execute(dao.database, false, CancellationSignal(), PlacementQueryCallable(dao, query, 0)) as List<PlacementViewEntity>).firstOrNull()
        if (entity == null) {
          RoomCoroutines.execute(dao.database, true, BackgroundTask(5, dao, PlacementViewEntity(adUnitId = adRequest.adUnitId, placementId = adRequest.placementId, viewCount = 1.0, lastViewTime = now)))
        } else {
            // Decay the stored count by the number of decay periods since the last view, then count this view
            val p = entity.viewCount;
            // Periods are counted by integer division of epoch milliseconds. Two times in the same
            // period therefore give a difference of 0, even when they are almost a full period
            // apart.
            val t  = now / ( (experiment.decayRateInDays ?: 1) * 24L * 60 * 60 * 1000);
            val timeDifference = (t - (entity.lastViewTime / (( experiment.decayRateInDays?:1) * 24L * 60 * 60 * 1000)));
            // With decayRateInDays 2, a count of 4.0 and a last view two periods back, 4.0 / e^2 ≈
            // 0.54, which becomes 1.54 after this view. Within the same period the count simply
            // rises by one.
            val newWeight = p / Math.exp(timeDifference.toDouble())
                val updatedValue = newWeight + 1
                RoomCoroutines.execute(dao.database, true, ViewCountUpdateCallable(dao, updatedValue, now, adRequest.placementId, adRequest.adUnitId))
        }
        return Unit
    }
}
