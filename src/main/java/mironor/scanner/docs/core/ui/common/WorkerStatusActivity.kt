/*
 * Lists WorkManager work from the app's work database in a RecyclerView. onCreate first binds the
 * two required views. It then builds by hand a SELECT over the workspec table, filtered to a fixed
 * set of states, and runs it as LiveData through the raw WorkInfo DAO. The rows are mapped to
 * WorkInfo lists, repeated equal results are dropped, and the LiveData is observed for the
 * activity's lifecycle.
 */
package mironor.scanner.docs.core.ui.common

import androidx.work.impl.model.WorkTypeConverters as LifecycleScopes
import androidx.viewbinding.ViewBindings
import androidx.sqlite.db.SimpleSQLiteQuery as SqlQuery
import app.ui.actions.ActionHandler
import app.ui.binding.ScreenBinding
import androidx.work.impl.utils.LiveDataUtils as LiveDataMappers
import androidx.work.impl.WorkManagerImpl as WorkRuntime
import androidx.work.impl.model.WorkSpec as WorkSpecRecord
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.document.actions.LambdaObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.room.util.StringUtil
import java.util.UUID
import mironor.scanner.docs.core.R
import views.ViewLookup

class WorkerStatusActivity : AppCompatActivity() {
    /**
     * Assigned only after both the RecyclerView and the status title are found.
     */
    lateinit var binding: ScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root is then set as the content view directly.
        val view = getLayoutInflater().inflate(R.layout.activity_worker_status, null, false)
        // Holds the id looked up last, so a missing view can be named in the error
        var missingId = R.id.recyclerView
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
        if (recyclerView != null) {
            missingId = R.id.statusTitle
            val statusTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (statusTitle != null) {
                val rootLayout = view as LinearLayout
                binding = ScreenBinding(rootLayout, recyclerView, statusTitle, 0)
                setContentView(rootLayout)

                (binding.primaryView as RecyclerView).setLayoutManager(LinearLayoutManager(this))

                val workManager = WorkRuntime.getInstance(this)
                // These are all six WorkInfo.State values, so the state filter admits every row
                // whose state is one of them.
                val statuses: List<WorkInfo.State> = listOf(
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.RUNNING,
                    WorkInfo.State.SUCCEEDED,
                    WorkInfo.State.FAILED,
                    WorkInfo.State.CANCELLED,
                    WorkInfo.State.BLOCKED
                )

                // Only the states are filled in; the id, name and tag filters stay empty
                val ids = ArrayList<UUID>()
                val uniqueNames = ArrayList<String>()
                val tags = ArrayList<String>()
                val states = ArrayList<WorkInfo.State>()
                states.addAll(statuses)
                // Keeps WorkQuery's rule that at least one filter is set; since the six states
                // were just added, this check does not throw here.
                if (ids.isEmpty() && uniqueNames.isEmpty() && tags.isEmpty() && states.isEmpty()) {
                    throw IllegalArgumentException("Must specify ids, uniqueNames, tags or states when building a WorkQuery")
                }
                val workInfoDao = workManager.workDatabase.rawWorkInfoDao()
                val arguments = ArrayList<Any>()
                // Traced with six states and empty id, tag and name lists, the SQL becomes "SELECT
                // * FROM workspec WHERE state IN (?,?,?,?,?,?);" with six integer arguments.
                val builder = StringBuilder("SELECT * FROM workspec")
                // prefix records whether WHERE has already been written. The tag clause does not
                // update prefix, so conjunction is " AND" after a tag clause and otherwise falls
                // back to prefix.
                var conjunction = " AND"
                var prefix: String
                if (states.isNotEmpty()) {
                    // The stored state column is an integer, so each enum value is converted
                    // before binding.
                    val stateValues = states.map { LifecycleScopes.stateToInt(it) }
                    builder.append(" WHERE state IN (")
                    StringUtil.appendPlaceholders(builder, stateValues.size)
                    builder.append(")")
                    arguments.addAll(stateValues)
                    prefix = " AND"
                } else {
                    prefix = " WHERE"
                }
                if (ids.isNotEmpty()) {
                    val idValues = ids.map { it.toString() }
                    builder.append(prefix + " id IN (")
                    StringUtil.appendPlaceholders(builder, ids.size)
                    builder.append(")")
                    arguments.addAll(idValues)
                    prefix = " AND"
                }
                if (tags.isNotEmpty()) {
                    // Tags and unique names are matched through subqueries on their link tables by
                    // work_spec_id.
                    builder.append(prefix + " id IN (SELECT work_spec_id FROM worktag WHERE tag IN (")
                    StringUtil.appendPlaceholders(builder, tags.size)
                    builder.append("))")
                    arguments.addAll(tags)
                } else {
                    conjunction = prefix
                }
                if (uniqueNames.isNotEmpty()) {
                    builder.append(conjunction + " id IN (SELECT work_spec_id FROM workname WHERE name IN (")
                    StringUtil.appendPlaceholders(builder, uniqueNames.size)
                    builder.append("))")
                    arguments.addAll(uniqueNames)
                }
                val sql = builder.append(";").toString()
                // Bind arguments are positional, in the same order their placeholders were
                // appended: states, ids, tags, names.
                val query = SqlQuery(sql, arguments.toTypedArray())

                // The raw rows are mapped to WorkInfo through WORK_INFO_MAPPER on WorkManager's
                // task executor, and a result equal to the previous one is not emitted again.
                val liveData =
                    LiveDataMappers.dedupedMappedLiveDataFor(
                        workInfoDao.getWorkInfoPojosLiveData(query),
                        WorkSpecRecord.WORK_INFO_MAPPER,
                        workManager.workTaskExecutor
                    )
                val actionHandler = ActionHandler(this, 15)

                // The activity is passed as the LifecycleOwner, so updates arrive only while it is
                // active and stop when it is destroyed.
                liveData.observe(this, LambdaObserver(2, actionHandler as (Any?) -> Unit))
                return
            }
        }
        // Reached only when a view lookup failed; missingId names the view that was not found.
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId))
    }
}
