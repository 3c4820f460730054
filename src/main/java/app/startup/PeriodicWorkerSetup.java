/*
 * A startup coroutine that, unless the v231 preference is set, clears the
 * periodic-workers-scheduled flag for installs that already have a session count. It then asks
 * WorkManager to prune finished work on its background executor. create and invoke give each run a
 * fresh instance holding the same component, and invokeSuspend runs straight through without
 * suspending.
 */
package app.startup;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;


import app.component.SubcomponentFactory;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.work.impl.WorkManagerImpl;

import kotlin.jvm.functions.Function2;

import androidx.work.impl.utils.PruneWorkRunnable;

import kotlinx.coroutines.CoroutineScope;

public final class PeriodicWorkerSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubcomponentFactory settings;

    public PeriodicWorkerSetup(SubcomponentFactory settings, Continuation completion) {
        super(2, completion);
        this.settings = settings;
    }


    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new PeriodicWorkerSetup(this.settings, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PeriodicWorkerSetup) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SubcomponentFactory component = this.settings;
        // v231 is written only when sessionCount exists. With sessionCount present, the first run
        // removes the flag and sets v231, and later runs skip everything. Without sessionCount,
        // v231 stays unset and the prune below repeats on every run.
        if (!component.prefs.contains("v231")) {
            // Installs with an existing session drop the old scheduled-workers flag once
            if (component.prefs.contains("sessionCount")) {
                component.prefs.remove("SHAREDPREFERENCE_PERIODIC_WORKERS_SCHEDULED");
                component.prefs.putBoolean("v231", true);
            }
            // getInstance returns the application's shared WorkManager. PruneWorkRunnable deletes
            // records of finished work, and it is handed to the task executor so that the deletion
            // runs off the calling thread.
            WorkManagerImpl scheduler = WorkManagerImpl.getInstance(component.application);
            PruneWorkRunnable task = new PruneWorkRunnable(scheduler);
            scheduler.getWorkTaskExecutor().executeOnBackgroundThread(task);
        }
        return Unit.INSTANCE;
    }
}
