/*
 * Builds the two schedulers that the work runtime runs jobs through. The first is a job-service
 * scheduler and the second is a local scheduler that shares the same processor and task executor.
 * invoke casts six positional arguments, creates both schedulers, switches on SystemJobService,
 * and returns them as a list. FACTORY is the single shared reference instance, with arity 6.
 */
package app.work3

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import app.functions.SixArgFunction
import app.permissions.ArrayUtils
import app.scheduling.LocalScheduler
import app.systemjob.JobServiceScheduler
import app.taskexecutor.WorkTaskExecutor
import app.trackers.ConstraintTrackers
import app.workutils.ComponentHelper
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to SchedulerSetup.createSchedulers.
class SchedulersFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), SixArgFunction {

    /**
     * The arguments must arrive in this order: Context, Configuration, WorkTaskExecutor,
     * WorkDatabase, ConstraintTrackers, WorkProcessor. A mismatch throws ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val context = p0 as Context
        val configuration = p1 as Configuration
        val taskExecutor = p2 as WorkTaskExecutor
        val workDatabase = p3 as WorkDatabase
        val trackers = p4 as ConstraintTrackers
        val processor = p5 as WorkProcessor
        val marker = FeedbackViewModel.defaultValue

        val systemJobScheduler = JobServiceScheduler(context, workDatabase, configuration)
        // JobScheduler binds to SystemJobService to run androidx.work jobs. The component is
        // switched on before the scheduler list is returned.
        ComponentHelper.setComponentEnabled(context, SystemJobService::class.java, true)
        androidx.work.w_2.a()
        // The job-service scheduler comes first in the list. The local scheduler receives the
        // processor twice: once directly and once wrapped together with the task executor.
        return ArrayUtils.arrayToList(
            arrayOf<WorkScheduler>(
                systemJobScheduler, LocalScheduler(
                    context,
                    configuration,
                    trackers,
                    processor,
                    FolderViewHolder(processor, taskExecutor),
                    taskExecutor
                )
            )
        )
    }

    companion object {
        /**
         * The owner, name and JVM signature are metadata for the reference only; invoke never
         * reads them.
         */
        @JvmField
        val FACTORY: SchedulersFactory = SchedulersFactory(
            6,
            SchedulerSetup::class.java,
            "createSchedulers",
            "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;",
            1
        )
    }
}
