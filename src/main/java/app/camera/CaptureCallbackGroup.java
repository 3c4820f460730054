/*
 * Receives capture events and either fans them out or turns them into one outcome, depending on
 * which constructor built it. In mode 0 each event is copied to every registered callback and
 * posted to that callback's executor, so callbacks never run on the caller's thread. In mode 1 the
 * three events settle one pending completer: cancellation and failure pass a
 * CaptureFailedException, and the result event completes it with null.
 */
package app.camera;

import android.util.ArrayMap;

import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.q_2;
import androidx.camera.core.impl.y_2;
import androidx.concurrent.futures.k_2;

import capture.CaptureFailedException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import logging.TagLogger;

import tasks.CallbackTask;

/**
 * Mode 0 forwards capture events to registered callbacks on their executors;
 * mode 1 completes a pending future with the capture outcome.
 */
public final class CaptureCallbackGroup extends m_2 {
    /**
     * Fixed by the constructor and checked in every event method: 0 fans out, and any other value
     * takes the completer branch.
     */
    public final int mode;
    /**
     * Holds the callback set in mode 0 and the completer in mode 1, so each cast is valid only in
     * its matching mode.
     */
    public final Object primary;
    /**
     * Maps each callback to the executor it must run on in mode 0; in mode 1 it holds the job
     * passed to the second constructor.
     */
    public final Object secondary;

    public CaptureCallbackGroup() {
        this.mode = 0;
        this.primary = new HashSet();
        this.secondary = new ArrayMap();
    }

    @Override
    public final void a(int i) {
        switch (this.mode) {
            case 0:
                Iterator it = ((Set) this.primary).iterator();
                while (it.hasNext()) {
                    m_2 callback = (m_2) it.next();
                    try {
                        // The executor is looked up for each callback on every event, so a
                        // callback in the set also needs an entry in this map.
                        Executor executor = (Executor) ((Map) this.secondary).get(callback);
                        DispatchTask dispatchTask = new DispatchTask(callback, i, 0);
                        executor.execute(dispatchTask);
                    } catch (RejectedExecutionException e) {
                        // A rejected task drops only this callback's copy of the event, and the
                        // loop goes on to the remaining callbacks.
                        TagLogger.warn("Camera2CameraControlImp");
                    }
                }
                return;
            // Cancellation is reported as a failure, so whoever waits on the completer gets an
            // exception rather than a result.
            default:
                ((k_2) this.primary).b(new CaptureFailedException("Capture request is cancelled because camera is closed", null));
                return;
        }
    }

    @Override
    public final void b(int i, y_2 result) {
        switch (this.mode) {
            case 0:
                Iterator it = ((Set) this.primary).iterator();
                while (it.hasNext()) {
                    m_2 callback = (m_2) it.next();
                    try {
                        Executor executor = (Executor) ((Map) this.secondary).get(callback);
                        CallbackTask callbackTask = new CallbackTask(callback, i, result, 3);
                        executor.execute(callbackTask);
                    } catch (RejectedExecutionException e) {
                        TagLogger.warn("Camera2CameraControlImp");
                    }
                }
                return;
            // Success completes the waiter with null, and the result that was passed in is not
            // forwarded.
            default:
                ((k_2) this.primary).a(null);
                return;
        }
    }

    @Override
    public final void c(int i, q_2 failure) {
        switch (this.mode) {
            case 0:
                Iterator it = ((Set) this.primary).iterator();
                while (it.hasNext()) {
                    m_2 callback = (m_2) it.next();
                    try {
                        Executor executor = (Executor) ((Map) this.secondary).get(callback);
                        CallbackTask callbackTask = new CallbackTask(callback, i, failure, 2);
                        executor.execute(callbackTask);
                    } catch (RejectedExecutionException e) {
                        TagLogger.warn("Camera2CameraControlImp");
                    }
                }
                return;
            default:
                // The failure's code is appended to the message, so a failure whose a field is 3
                // produces "Capture request failed with reason 3".
                String str = "Capture request failed with reason " + failure.a;
                ((k_2) this.primary).b(new CaptureFailedException(str, null));
                return;
        }
    }

    public CaptureCallbackGroup(AddDocumentsToListJob addDocumentsToListJob, k_2 completer) {
        this.mode = 1;
        this.secondary = addDocumentsToListJob;
        this.primary = completer;
    }
}
