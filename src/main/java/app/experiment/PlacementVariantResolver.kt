/*
 * Assigns a placement one of two variants, "P" or "S", for an enabled experiment and keeps that
 * choice in Room until the experiment's duration runs out. resolveVariant first counts the stored
 * rows for the placement and experiment id. With none, it draws a variant, inserts it and returns
 * it. Otherwise it reads the value of the row that has not yet expired. An expired row is deleted
 * and null is returned, so the next call finds no row and draws afresh.
 */
package app.experiment

import android.content.Context
import android.os.CancellationSignal
import app.database.dao.ExperimentDeleteCallable
import app.database.dao.ScalarQueryCallable
import androidx.room.RoomSQLiteQuery as RoomSqlQueryFactory
import androidx.room.CoroutinesRoom as RoomCoroutines
import app.work.BackgroundTask
import com.dorvador.sdk.mediation.Experiment
import com.dorvador.sdk.mediation.database.AdsSterDatabase
import com.dorvador.sdk.mediation.database.ExperimentEntity
import java.util.concurrent.TimeUnit

internal class PlacementVariantResolver(val context: Context) {
    /**
     * Resolved once, on first use; if it is null, resolveVariant returns null for enabled
     * experiments.
     */
    private val dao by lazy { AdsSterDatabase.getInstance(context).getExperimentDao() }
    suspend fun resolveVariant(placement: String?, experiment: Experiment): String? {
        if (!experiment.isEnabled) {
            return null
        }
        val dao = dao ?: return null
        val experimentId = experiment.id
        val countQuery = RoomSqlQueryFactory.acquire("SELECT COUNT() FROM experiment WHERE placement = ? and experiment_id = ?", 2)
        if (placement == null) {
            countQuery.bindNull(1)
        } else {
            countQuery.bindString(1, placement)
        }
        if (experimentId == null) {
            countQuery.bindNull(2)
        } else {
            countQuery.bindString(2, experimentId)
        }
        // The count ignores the end time, so an expired row still counts as present and sends
        // control to the read below.
        val rowCount = (RoomCoroutines.execute(dao.database, false, CancellationSignal(), ScalarQueryCallable(dao, countQuery, 1)) as Number).toInt()
        if (rowCount == 0) {
            // No stored assignment yet: pick a variant and keep it until the experiment's duration ends
            val endTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(experiment.durationInMinutes.toLong())
            // A parseable value is the chance of "S". With value "0.3", Math.random() is above 0.3
            // about 70% of the time, giving "P", and "S" about 30%. A null or non-numeric value
            // uses 0.5.
            val selectedVariant = kotlin.runCatching { val variantValue =
                experiment.value?.converValueToFloat() ?: 0.5f
                if (Math.random() > variantValue) "P" else "S" }.getOrNull()
                ?: if (Math.random() > 0.5) "P" else "S"
            RoomCoroutines.execute(
                dao.database, true,
                BackgroundTask(4, dao, ExperimentEntity(placement = placement ?: "", experimentId = experiment.id, value = selectedVariant, experimentEndTimeStamp = endTime))
            )
            return selectedVariant
        }

        val activeExperimentId = experiment.id
        val variantQuery = RoomSqlQueryFactory.acquire(
            "SELECT value FROM experiment WHERE placement = ? and experiment_id = ? and experiment_end_timestamp > ?", 3)
        if (placement == null) {
            variantQuery.bindNull(1)
        } else {
            variantQuery.bindString(1, placement)
        }
        if (activeExperimentId == null) {
            variantQuery.bindNull(2)
        } else {
            variantQuery.bindString(2, activeExperimentId)
        }
        variantQuery.bindLong(3, System.currentTimeMillis())
        // Only a row whose end time is still ahead of now matches, so an expired assignment reads
        // as null.
        val countVariant = RoomCoroutines.execute(dao.database, false, CancellationSignal(), ScalarQueryCallable(dao, variantQuery, 0)) as String?
        if (countVariant == null) {
            // The stored assignment has expired: remove it
            RoomCoroutines.execute(dao.database, true, ExperimentDeleteCallable(placement, 0, experiment.id, dao))
        }
        // Null here means the assignment lapsed and has just been removed; the caller gets no
        // variant on this call.
        return countVariant
    }
}

/**
 * Returns null for text that does not parse as a float, which resolveVariant treats as 0.5.
 */
fun String.converValueToFloat() : Float? {
    return toFloatOrNull()
}
