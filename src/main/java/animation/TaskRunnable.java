/*
 * Runs one of many unrelated deferred jobs, chosen by the integer kind given at construction,
 * against two untyped objects held as target and payload. Each branch of run() casts those two
 * objects to the types it expects and works on them directly. The jobs include popup display,
 * future completion and callback delivery, work scheduling and worker result handling, database
 * updates, serial and prioritized execution, billing callbacks, PDF page caching and live-value
 * mapping. Two longer branches sit in private helpers. toString() gives extra detail only for
 * kinds 5 and 29.
 */
package animation;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.biometric.BiometricFragment;
import androidx.work.Worker;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.atv_ads_framework.zzaa;
import com.google.android.gms.internal.atv_ads_framework.zzad;
import com.google.android.gms.internal.atv_ads_framework.zzf;
import com.google.android.gms.internal.atv_ads_framework.zzx;
import com.google.android.gms.internal.atv_ads_framework.zzz;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.tasks.TaskCompletionSource;

import access.FailureAccess;
import auth.BiometricState;
import app.payment2.BillingCallbackHandler;
import app.panel.SizeCallback;
import concurrent.AbstractResult;
import concurrent.FailureValue;
import concurrent.ListenableTask;
import concurrent.ResultCallback;
import concurrent.TrustedResult;
import constraints.ForegroundTracker;
import coroutines.ResumableContinuation;
import database.ReusableStatement;
import database.SqlDatabase;
import errors.PageRenderingError;
import executor.PriorityRunnable;
import executors.WorkTaskExecutor;
import futures.ChainedFuture;
import futures.FutureListener;
import futures.FutureUtils;
import helpers.RenderingHandler;
import helpers.ToStringBuilder;
import helpers.ViewState;
import holders.CountdownTarget;
import ids.SpecIds;
import jobs.OperationResult;
import jobs.RestoredState;
import jobs.WorkManagerCore;
import jobs.WorkerRunner;
import lifecycle.ActivityRecreation;
import lifecycle.LifecycleTracker;
import listeners.PdfCallbacks;
import loader.LoadTask;
import loader.TaskStatus;
import menu.MenuCallback;
import menu.MenuModel;
import messaging.MessageChannel;
import model.JobSpec;
import model.JobSpecDao;
import objects.ObjectHelpers;
import parts.PagePart;
import results.ResultKt;
import scheduling.DelayedScheduling;
import settable.CancelledMarker;
import settable.SettableResult;
import sqlite.SqlStatement;
import strategies.ThrowableStrategy;
import tasks.MultiRunnable;
import tracking.ConstraintListening;
import utils.ForegroundRunner;
import utils.ForegroundUpdater;
import utils.LiveValueMapper;
import utils.SerialRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// Deferred task; which work it does is selected by kind.
public final class TaskRunnable implements Runnable {
    /**
     * kind selects the branch in run() and toString(). target and payload have no fixed type: each
     * branch casts them, so a kind paired with the wrong objects fails with ClassCastException
     * only when run() executes.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Stores the arguments in order as kind, target and payload.
     */
    public TaskRunnable(int i, Object task, Object complete) {
        this.kind = i;
        this.target = task;
        this.payload = complete;
    }

    /**
     * The arguments come in a different order from the other constructor: the first becomes
     * payload, the second target and the int is kind.
     */
    public TaskRunnable(Object loading, Object current, int i) {
        this.kind = i;
        this.payload = loading;
        this.target = current;
    }

    /**
     * Fixes kind to 18 and creates a new OperationResult as target, so the caller can read the
     * outcome of the database update that run() performs later.
     */
    public TaskRunnable(WorkManagerCore targets) {
        this.kind = 18;
        this.payload = targets;
        this.target = new OperationResult();
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    // Opens a pending popup. The menu callback is told about the mode change
                    // before anything is shown.
                    AdManager2 boxPosition = (AdManager2) this.target;
                    MenuModel mainRunnable = boxPosition.menu;
                    if (mainRunnable != null) {
                        MenuCallback logoBoxPosition = mainRunnable.callback;
                        if (logoBoxPosition != null) {
                            logoBoxPosition.onMenuModeChange(mainRunnable);
                        }
                    }

                    View menuView = (View) boxPosition.menuView;
                    // The popup is shown only while the menu view is attached to a window, which
                    // means it has a window token. If it is detached, nothing is shown, but
                    // pendingOpen is still cleared below.
                    if (!(menuView == null || menuView.getWindowToken() == null)) {
                        // tryShow() is tried first. If it fails and an anchor view exists, show(0,
                        // 0, false, false) forces the popup up. With neither, shownPopup stays
                        // unchanged.
                        if (((GetLinkCall) this.payload).tryShow()) {
                            boxPosition.shownPopup = (GetLinkCall) this.payload;
                        } else if (((GetLinkCall) this.payload).anchorView != null) {
                            ((GetLinkCall) this.payload).show(0, 0, false, false);
                            boxPosition.shownPopup = (GetLinkCall) this.payload;
                        }
                    }
                    // Cleared on every path, so later code does not see this open as still
                    // pending.
                    boxPosition.pendingOpen = null;
                    return;
                case 1:
                    // Creates the size callback lazily on first use, so repeated runs reuse one
                    // instance.
                    BiometricState mPasswordViewModel = ((BiometricFragment) this.target).b;
                    if (mPasswordViewModel.sizeCallback == null) {
                        mPasswordViewModel.sizeCallback = new SizeCallback(mPasswordViewModel);
                    }
                    mPasswordViewModel.sizeCallback.getClass();
                    return;
                // Passes the payload Bundle to the channel's ready callback.
                case 2:
                    ((MessageChannel) this.target).callback.onMessageChannelReady((Bundle) this.payload);
                    return;
                // Runs the payload Runnable with no extra handling.
                case 3:
                    ((Runnable) this.payload).run();
                    return;
                case 4:
                    // Waits for the input future without being interrupted and passes its value to
                    // the chained future's completer, if one is set. Cancellation of the input
                    // cancels the chained future without interrupting it. The finally block clears
                    // inputFuture on every outcome.
                    try {
                        ListenableTask future = (ListenableTask) this.payload;
                        Object value = FutureUtils.getUninterruptibly(future);
                        androidx.concurrent.futures.k_2 completerVar = ((ChainedFuture) this.target).completer;
                        if (completerVar != null) {
                            completerVar.a(value);
                        }
                    } catch (CancellationException e) {
                        ((ChainedFuture) this.target).cancel(false);
                    } catch (ExecutionException e) {
                        // The wrapped cause, not the ExecutionException, goes to the completer.
                        Throwable cause = e.getCause();
                        androidx.concurrent.futures.k_2 completer = ((ChainedFuture) this.target).completer;
                        if (completer != null) {
                            completer.b(cause);
                        }
                    } finally {
                        ((ChainedFuture) this.target).inputFuture = null;
                    }
                    return;
                case 5:
                    // Delivers an already finished future's outcome to a listener: its value on
                    // success, or its failure.
                    FutureListener handler = (FutureListener) this.target;
                    Object doneValue;
                    try {
                        doneValue = FutureUtils.getDone((Future) this.payload);
                    } catch (ExecutionException e) {
                        Throwable failureCause = e.getCause();
                        // If the ExecutionException has no cause, the exception itself is
                        // reported, so onFailure never receives null from this branch.
                        if (failureCause == null) {
                            handler.onFailure(e);
                            return;
                        }
                        handler.onFailure(failureCause);
                        return;
                    } catch (RuntimeException e) {
                        handler.onFailure(e);
                        return;
                    } catch (Error e) {
                        handler.onFailure(e);
                        return;
                    }
                    handler.onSuccess(doneValue);
                    return;
                // Records target as the tracker's current activity.
                case 6:
                    ((LifecycleTracker) this.payload).currentActivity = this.target;
                    return;
                // Unregisters the tracker from the application's lifecycle callbacks.
                case 7:
                    ((Application) this.payload).unregisterActivityLifecycleCallbacks((LifecycleTracker) this.target);
                    return;
                case 8:
                    // Stops an activity through a reflected method. The variant with a reason
                    // string is used when available. Otherwise it falls back to the two-argument
                    // method.
                    try {
                        Object token = this.target;
                        Object receiver = this.payload;
                        Method method = ActivityRecreation.performStopWithReason;
                        if (method == null) {
                            ActivityRecreation.performStop.invoke(receiver, new Object[]{token, Boolean.FALSE});
                        } else {
                            method.invoke(receiver, new Object[]{token, Boolean.FALSE, "AppCompat recreation"});
                        }
                    } catch (RuntimeException e) {
                        // Only a plain RuntimeException whose message starts with "Unable to stop"
                        // propagates. Subclasses, other messages and any other Throwable,
                        // including reflection errors, are swallowed.
                        if (e.getClass() != RuntimeException.class || e.getMessage() == null || !e.getMessage().startsWith("Unable to stop")) {
                            return;
                        }
                        throw e;
                    } catch (Throwable e) {
                        return;
                    }
                    return;
                case 9:
                    // Delivers a loader result. If the cancelled flag is set, it goes to
                    // dispatchOnCancelled, otherwise to dispatchOnLoadComplete.
                    LoadTask loadTask = (LoadTask) this.target;
                    Object loadResult = this.payload;
                    if (loadTask.cancelled.get()) {
                        loadTask.owner.dispatchOnCancelled(loadTask, loadResult);
                    } else {
                        loadTask.owner.dispatchOnLoadComplete(loadTask, loadResult);
                    }
                    // Set after either dispatch, so a task ends as FINISHED whether it was
                    // cancelled or not.
                    loadTask.status = TaskStatus.FINISHED;
                    return;
                case 10:
                    // Applies a computed list update to the differ only while the differ's g field
                    // still equals the update's c field. Otherwise the update is dropped with no
                    // callbacks.
                    androidx.recyclerview.widget.f_2 listUpdate = (androidx.recyclerview.widget.f_2) this.target;
                    androidx.recyclerview.widget.h_2 differ = listUpdate.e;
                    if (differ.g == listUpdate.c) {
                        differ.e = listUpdate.b;
                        // f is an unmodifiable view of the same list just stored in e.
                        differ.f = Collections.unmodifiableList(listUpdate.b);
                        ((androidx.recyclerview.widget.s_2) this.payload).b(differ.a);
                        differ.a(listUpdate.d);
                        return;
                    }
                    return;
                case 11:
                    // Resumes a coroutine continuation with the result of a listenable future's
                    // blocking get().
                    try {
                        ((ResumableContinuation) this.payload).resumeWith(((ListenableTask) this.target).get());
                    } catch (Throwable e) {
                        // The cause is unwrapped when present, so an ExecutionException's real
                        // error is reported. A throwable with no cause is used as is.
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            cause = e;
                        }
                        // Cancellation cancels the continuation instead of resuming it. Every
                        // other throwable resumes it with a failure result.
                        if (e instanceof CancellationException) {
                            ((ResumableContinuation) this.payload).cancel(cause);
                        } else {
                            ((ResumableContinuation) this.payload).resumeWith(ResultKt.failureOf(cause));
                        }
                    }
                    return;
                case 12:
                    // Asks the worker for foreground info and completes the settable result with
                    // it. Any throwable becomes the result's exception instead of escaping.
                    try {
                        androidx.work.m_2 foregroundInfo = ((Worker) this.target).getForegroundInfo();
                        ((SettableResult) this.payload).set(foregroundInfo);
                    } catch (Throwable e) {
                        ((SettableResult) this.payload).setException(e);
                    }
                    return;
                case 13:
                    WorkerRunner workerWrapper = (WorkerRunner) this.target;
                    // Skips starting when the result future is already cancelled. It also waits
                    // for the payload future first, so a failure there is stored as the result's
                    // exception and startWork() is never called.
                    if (!(workerWrapper.resultFuture.value instanceof CancelledMarker)) {
                        try {
                            ((ListenableTask) this.payload).get();
                            androidx.work.w_2 logger = androidx.work.w_2.a();
                            String workerClassName = workerWrapper.workSpec.workerClassName;
                            logger.getClass();
                            // From here the result future follows the worker's own start future.
                            workerWrapper.resultFuture.setFuture(workerWrapper.worker.startWork());
                        } catch (Throwable e) {
                            workerWrapper.resultFuture.setException(e);
                        }
                    }
                    return;
                case 14:
                    WorkerRunner workerWrapper2 = (WorkerRunner) this.target;
                    // Reads the worker's final result after the result future completes.
                    try {
                        androidx.work.u_2 listenableWorker = (androidx.work.u_2) workerWrapper2.resultFuture.get();
                        // A null result is not stored, so result keeps its previous value.
                        if (listenableWorker == null) {
                            androidx.work.w_2 nullResultLogger = androidx.work.w_2.a();
                            int nullResultTag = WorkerRunner.TAG_ID;
                            String failedWorker = workerWrapper2.workSpec.workerClassName;
                            nullResultLogger.getClass();
                            return;
                        }
                        androidx.work.w_2 resultLogger = androidx.work.w_2.a();
                        int resultTag = WorkerRunner.TAG_ID;
                        String finishedWorker = workerWrapper2.workSpec.workerClassName;
                        listenableWorker.toString();
                        resultLogger.getClass();
                        // Stored only on a non-null result. Cancellation and failures leave result
                        // untouched, and the finally block calls onWorkFinished() on every path.
                        workerWrapper2.result = listenableWorker;
                    } catch (CancellationException e) {
                        androidx.work.w_2.a().getClass();
                    } catch (InterruptedException | ExecutionException e) {
                        androidx.work.w_2 failureLogger = androidx.work.w_2.a();
                        int failureTag = WorkerRunner.TAG_ID;
                        failureLogger.getClass();
                    } finally {
                        workerWrapper2.onWorkFinished();
                    }
                    return;
                case 15:
                    // Hands the job spec to the delayed scheduler's underlying scheduler.
                    androidx.work.w_2 scheduleLogger = androidx.work.w_2.a();
                    int scheduleTag = DelayedScheduling.TAG_ID;
                    String scheduledId = ((JobSpec) this.payload).id;
                    scheduleLogger.getClass();
                    ((DelayedScheduling) this.target).scheduler.schedule((JobSpec) this.payload);
                    return;
                case 16:
                    restoreFromCache();
                    return;
                case 17:
                    updateLiveValue();
                    return;
                case 18:
                    // Runs the DAO's reusable update statement inside a transaction off the main
                    // thread and records the outcome on the operation.
                    OperationResult operation = (OperationResult) this.target;
                    try {
                        JobSpecDao jobSpecDao = ((WorkManagerCore) this.payload).workDatabase.jobSpecDao();
                        SqlDatabase sqlDatabase = jobSpecDao.database;
                        sqlDatabase.assertNotMainThread();
                        // The statement is acquired before the transaction and released in the
                        // finally block, so it returns to reuse even when the update throws.
                        ReusableStatement statement = jobSpecDao.updateStatement;
                        SqlStatement acquire = statement.acquire();
                        sqlDatabase.beginTransaction();
                        try {
                            // Without setTransactionSuccessful() before endTransaction(), the
                            // update would not be kept.
                            acquire.executeUpdateDelete();
                            sqlDatabase.setTransactionSuccessful();
                        } finally {
                            sqlDatabase.endTransaction();
                            statement.release(acquire);
                        }
                        // Reached only after the transaction ends normally. Any throwable,
                        // including one from assertNotMainThread(), instead sets a B_2 state
                        // wrapping it.
                        operation.setState(androidx.work.E_2.a);
                    } catch (Throwable e) {
                        operation.setState(new androidx.work.B_2(e));
                    }
                    return;
                case 19:
                    // Runs the target, then schedules the serial runner's next task under its lock
                    // even if the target throws, so the queue keeps moving after a failure.
                    try {
                        ((Runnable) this.target).run();
                        return;
                    } finally {
                        SerialRunner serialRunner = (SerialRunner) this.payload;
                        synchronized (serialRunner.lock) {
                            serialRunner.scheduleNext();
                        }
                    }
                case 20:
                    // Puts the worker in the foreground once its foreground info is ready, unless
                    // the outer future is already cancelled.
                    ForegroundRunner taskExecutor = (ForegroundRunner) this.target;
                    if (!(taskExecutor.future.value instanceof CancelledMarker)) {
                        try {
                            androidx.work.m_2 foregroundInfo = (androidx.work.m_2) ((SettableResult) this.payload).get();
                            // Null foreground info throws here. The catch below turns that into
                            // the outer future's exception.
                            if (foregroundInfo == null) {
                                throw new IllegalStateException("Worker was marked important (" + taskExecutor.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                            }
                            androidx.work.w_2 foregroundLogger = androidx.work.w_2.a();
                            String importantWorker = taskExecutor.workSpec.workerClassName;
                            foregroundLogger.getClass();
                            SettableResult outerFuture = taskExecutor.future;
                            ForegroundUpdater updater = (ForegroundUpdater) taskExecutor.foregroundUpdater;
                            Context workerContext = taskExecutor.context;
                            UUID workerId = taskExecutor.worker.getId();
                            SettableResult updateFuture = new SettableResult();
                            // The update runs on the updater's own executor. The outer future then
                            // completes with whatever updateFuture completes with.
                            updater.taskExecutor.execute(new MultiRunnable(updater, updateFuture, workerId, foregroundInfo, workerContext, 1));
                            outerFuture.setFuture(updateFuture);
                        } catch (Throwable e) {
                            taskExecutor.future.setException(e);
                        }
                    }
                    return;
                case 21:
                    // Timeout guard: a future that is neither done nor cancelled is cancelled with
                    // interruption, a log line is written, and the optional fallback runnable
                    // runs. A finished future leaves everything unchanged.
                    Future pendingFuture = (Future) this.payload;
                    Runnable runnable = (Runnable) this.target;
                    if (!pendingFuture.isDone() && !pendingFuture.isCancelled()) {
                        pendingFuture.cancel(true);
                        zze.zzl("BillingClient", "Async task is taking too long, cancel it!");
                        if (runnable != null) {
                            runnable.run();
                            return;
                        }
                        return;
                    }
                    return;
                // Reports the fixed z_2.i result with arguments 24 and 7 to the billing client,
                // then gives the callback the same result with an empty product list.
                case 22:
                    ((com.android.billingclient.api.b_2) this.payload).o(24, 7, com.android.billingclient.api.z_2.i);
                    ((BillingCallbackHandler) this.target).onProductDetailsResponse(com.android.billingclient.api.z_2.i, new ArrayList());
                    return;
                case 23:
                    // Passes the result to the broadcast manager's listener when one is set.
                    // Otherwise it only logs.
                    com.android.billingclient.api.h_2 result = (com.android.billingclient.api.h_2) this.target;
                    com.android.billingclient.api.b_2 billingClient = (com.android.billingclient.api.b_2) this.payload;
                    if (billingClient.e.b != null) {
                        billingClient.e.b.c(result, null);
                    } else {
                        zze.zzl("BillingClient", "No valid listener is set in BroadcastManager");
                    }
                    return;
                case 24:
                    // Lowers the current thread to background priority (10) before running the
                    // payload. The priority stays in effect for the thread after the payload
                    // returns.
                    android.os.Process.setThreadPriority(10);
                    ((Runnable) this.payload).run();
                    return;
                case 25:
                    PriorityRunnable priorityRunnable = (PriorityRunnable) this.target;
                    // When network use is forbidden, the thread policy kills the process on any
                    // network access during the payload.
                    if (priorityRunnable.preventNetwork) {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                    }
                    try {
                        ((Runnable) this.payload).run();
                        return;
                    } catch (Throwable e) {
                        // The strategy decides whether an uncaught throwable is ignored, logged or rethrown.
                        switch (((ThrowableStrategy) priorityRunnable.strategy).kind) {
                            case 23:
                                break;
                            case 24:
                                Log.isLoggable("GlideExecutor", 6);
                                break;
                            default:
                                throw new RuntimeException("Request threw uncaught throwable", e);
                        }
                        return;
                    }
                case 26:
                    // Adds a rendered page part to the PDF view's cache and redraws.
                    PDFView pdfView = ((RenderingHandler) this.target).pdfView;
                    PagePart page = (PagePart) this.payload;
                    // The first part to arrive while the view is LOADED moves it to SHOWN, so this
                    // change happens once.
                    if (pdfView.m == ViewState.LOADED) {
                        pdfView.m = ViewState.SHOWN;
                        PdfCallbacks callbacks = pdfView.r;
                        int pageCount = pdfView.g.c;
                        callbacks.getClass();
                    }
                    // Thumbnails go to a list capped below 8 entries. The oldest entries are
                    // removed from the front and their bitmaps recycled. For example, with 8
                    // entries, one is removed to make 7, and the new part becomes the eighth.
                    if (page.thumbnail) {
                        androidx.camera.core.impl.i_2 pagesLoader = pdfView.d;
                        synchronized (((List) pagesLoader.c)) {
                            // Keep fewer than 8 cached parts and skip duplicates.
                            while (((List) pagesLoader.c).size() >= 8) {
                                ((PagePart) ((List) pagesLoader.c).remove(0)).bitmap.recycle();
                            }
                            Iterator it = ((List) pagesLoader.c).iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    if (((PagePart) it.next()).equals(page)) {
                                        page.bitmap.recycle();
                                        break;
                                    }
                                } else {
                                    ((List) pagesLoader.c).add(page);
                                    break;
                                }
                            }
                        }
                    } else {
                        // Other parts go to a priority queue under the d lock after k() is called.
                        androidx.camera.core.impl.i_2 cacheManager = pdfView.d;
                        synchronized (cacheManager.d) {
                            cacheManager.k();
                            ((PriorityQueue) cacheManager.b).offer(page);
                        }
                    }
                    // Requests a redraw on every path, including when a duplicate thumbnail was
                    // discarded.
                    pdfView.invalidate();
                    return;
                case 27:
                    // Reads the view's callbacks and the error's cause without passing them
                    // anywhere.
                    PDFView errorPdfView = ((RenderingHandler) this.target).pdfView;
                    PageRenderingError throwable = (PageRenderingError) this.payload;
                    PdfCallbacks errorCallbacks = errorPdfView.r;
                    throwable.getClass();
                    throwable.getCause();
                    errorCallbacks.getClass();
                    throwable.getCause();
                    return;
                // Collects a signal for the context into the task. A RuntimeException is logged as
                // a signal-collection error event, then fails the task.
                case 28:
                    Context context = (Context) this.target;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                    try {
                        taskCompletionSource.setResult(zzad.zzc(context));
                    } catch (RuntimeException e) {
                        zzf signalLogger = zzf.zza(context);
                        zzz errorBuilder = zzaa.zza();
                        errorBuilder.zzb(zzx.SIGNAL_COLLECTION_ERROR_RUNTIME_EXCEPTION);
                        signalLogger.zzc((zzaa) errorBuilder.zzi());
                        taskCompletionSource.setException(e);
                    }
                    return;
                default:
                    // Handles kind 29 and any other kind not listed above, delivering a future's
                    // outcome to a ResultCallback.
                    Future callbackFuture = (Future) this.payload;
                    if (callbackFuture instanceof FailureAccess) {
                        AbstractResult trustedFuture = (AbstractResult) callbackFuture;
                        Throwable failure = null;
                        // Fast path: a TrustedResult that already holds a FailureValue reports
                        // that exception without waiting. A null exception falls through to the
                        // normal wait.
                        if (trustedFuture instanceof TrustedResult) {
                            Object state = trustedFuture.value;
                            if (state instanceof FailureValue) {
                                failure = ((FailureValue) state).exception;
                            }
                        }
                        if (failure != null) {
                            ((ResultCallback) this.target).onFailure(failure);
                            return;
                        }
                    }
                    Object futureValue;
                    try {
                        // ExecutionException is unwrapped to its cause. Any other throwable from
                        // waiting is reported as is.
                        futureValue = ResultKt.awaitDone(callbackFuture);
                    } catch (ExecutionException e) {
                        ((ResultCallback) this.target).onFailure(e.getCause());
                        return;
                    } catch (Throwable e) {
                        ((ResultCallback) this.target).onFailure(e);
                        return;
                    }
                    ((ResultCallback) this.target).onSuccess(futureValue);
                    return;
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    @Override
    public final String toString() {
        // Kind 5 appends the listener's string to the class name. Kind 29 builds an ObjectHelpers
        // description. Every other kind uses Object's default.
        switch (this.kind) {
            case 5:
                return TaskRunnable.class.getSimpleName() + "," + ((FutureListener) this.target);
            // Links a new node after the helper's current tail and makes it the tail, so the
            // callback appears as a value in the built string.
            case 29:
                ToStringBuilder helper = ObjectHelpers.toStringHelper(this);
                ResultCallback callback = (ResultCallback) this.target;
                CountdownTarget holder = new CountdownTarget(17);
                ((CountdownTarget) helper.tail).next = holder;
                helper.tail = holder;
                holder.value = callback;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    private void restoreFromCache() {
        // Finds the runner for the payload spec id under the processor lock and copies its spec
        // out before that lock is released.
        RestoredState processor = ((ForegroundTracker) this.target).workManager.processor;
        String workSpecId = (String) this.payload;
        JobSpec workSpec = null;
        synchronized (processor.lock) {
            WorkerRunner runner = processor.findRunner(workSpecId);
            if (runner != null) {
                workSpec = runner.workSpec;
            }
        }
        // No runner, or a spec without constraints, means nothing is tracked.
        if (workSpec != null && workSpec.hasConstraints()) {
            // Under the tracker's lock, stores the spec and its constraint-listening job under the
            // same id. A second call for the same id replaces both entries.
            synchronized (((ForegroundTracker) this.target).lock) {
                ((ForegroundTracker) this.target).trackedSpecs.put(SpecIds.idOf(workSpec), workSpec);
                ((ForegroundTracker) this.target).trackedJobs.put(SpecIds.idOf(workSpec), ConstraintListening.listen(((ForegroundTracker) this.target).constraintsTracker, workSpec, ((WorkTaskExecutor) ((ForegroundTracker) this.target).taskExecutor).dispatcher, (ForegroundTracker) this.target));
            }
        }
    }

    private void updateLiveValue() {
        // Maps the payload and posts to the live data only on a change, all under the mapper's
        // lock.
        synchronized (((LiveValueMapper) this.target).lock) {
            Object value = ((LiveValueMapper) this.target).mapper.apply(this.payload);
            // A null value is not posted while the current value is null. Any other change is
            // posted, including going to null: current "a" with new null posts null, while "a"
            // with "a" posts nothing.
            if (((LiveValueMapper) this.target).currentValue == null && value != null) {
                ((LiveValueMapper) this.target).currentValue = value;
                ((LiveValueMapper) this.target).liveData.postValue(value);
            } else if (!(((LiveValueMapper) this.target).currentValue == null || ((LiveValueMapper) this.target).currentValue.equals(value))) {
                ((LiveValueMapper) this.target).currentValue = value;
                ((LiveValueMapper) this.target).liveData.postValue(value);
            }
        }
    }
}
