/*
 * Gates a preload experiment behind a cooldown kept in shared preferences, then returns the most
 * viewed ad unit for each of the top placements. The first call stores an end time of now plus the
 * configured minutes and still runs the query. Later calls return null until that end time passes.
 */
package app.experiment

import android.os.CancellationSignal
import androidx.core.content.edit
import app.database.dao.PlacementQueryCallable
import androidx.room.RoomSQLiteQuery as RoomSqlQueryFactory
import androidx.room.CoroutinesRoom as RoomCoroutines
import com.dorvador.sdk.mediation.Experiment
import com.dorvador.sdk.mediation.experiments.PreloadAdInitExperimentImpl.PreloadAdInitExperimentValue
import java.util.concurrent.TimeUnit

class PreloadCoolDownCheck(val repository: PlacementRepository,val experiment: Experiment) {
    suspend fun check(): Map<String, String?>? {
        val value = repository.gson.value.fromJson(experiment.value, PreloadAdInitExperimentValue::class.java)
        val cooldownPeriod = value.coolDownPeriodInMinutes
        val coolDownPeriod = repository.prefs.value.getPrefs().getLong("perloadAdExperimentCoolDownPeriod", 0)
        if (coolDownPeriod == 0L) { // first time calling
            val endTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(cooldownPeriod.toLong())
            repository.prefs.value.getPrefs().edit {
                putLong("perloadAdExperimentCoolDownPeriod", endTime)
            }
        } else if (System.currentTimeMillis() <= coolDownPeriod) {
            // Once the stored end time has passed it is never renewed, so every later call reaches
            // the query.
            return null
        }
        val dao = repository.placementViewDao.value ?: return null
        // Most viewed ad unit per placement, limited by the experiment's value
        val query = RoomSqlQueryFactory.acquire(
            "SELECT placement_id,adunit_id FROM adunit_vc a WHERE view_count = (SELECT MAX(view_count) FROM adunit_vc b WHERE b.placement_id = a.placement_id) GROUP BY placement_id ORDER BY view_count  DESC LIMIT ?", 1)
        // With limit 2 and placements whose top counts are 5, 3 and 1, only the placements with 5
        // and 3 are returned.
        query.bindLong(1, value.limit.toLong())
        return RoomCoroutines.execute(dao.database, false, CancellationSignal(), PlacementQueryCallable(dao, query, 1)) as Map<String, String?>?
    }
}
