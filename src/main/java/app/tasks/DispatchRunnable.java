/*
 * Carries an integer opcode, a payload and an extra argument so that one Runnable type can hold
 * many small jobs for executors, handlers and event loops. When run, the task switches on the
 * opcode, casts payload and extra to the types that case expects, and does the job. Jobs include
 * queuing a snapshot request, attaching input or output surfaces to a GL renderer, clearing a
 * pending surface request, enqueuing into a dispatch queue, running a work item with error
 * routing, adjusting renderer anchor state, and pushing a player duration into a time slider. The
 * creator must pair each opcode with matching payload and extra types, because a mismatch fails
 * with ClassCastException at the cast inside run.
 */
package app.tasks;

import mediation.AdLoadListener;
import app.ads.loader.DorvadorAdLoader;
import core.OutputEvent;

import app.camera.NativeAdCallback;
import app.camera.TaggedHolder;
import app.work.AdListenerWrapper;
import app.work.TaskExecutor;
import app.work3.IntentHelper;

import animation.GestureDispatch;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.DispatchQueue;

import bitset.BitSetNode;

import dispatch.EventLoop;

import fonts.TypefaceCallback;

import gestures.GestureEvent;

import gl.GlUtil;

import graphics.AnimatedDrawable;

import handlers.AdLoad60Log;

import media.DurationSource;

import player.AnchorInfo;
import player.BaseRenderer;
import player.MessageHandler;
import player.PlaybackFailure;
import player.PlaybackInfo;

import playerstate.PlayerState;

import render.GlRenderer;
import render.SurfaceRenderer;
import render.TextureReleaseCallback;

import runner.TaskRunner;

import savedstate.BundleAdapter;

import timeline.TimeSlider;

import transport.flow.FlowException;
import transport.flow.FlowResult;
import transport.flow.LogUtil;
import transport.flow.WindowController;

import app.folder.tasks.FileFolderListAdapter;
import files.RequestForwarder;

import io.wrappers.WrappedException;

import updates.UpdateListener;

import util.ValueConsumer;

import views.ViewBindings;

import violations.Violation;
import violations.ViolationMode;
import violations.ViolationPolicy;

import workers.WorkCoordinator;
import workers.WorkItem;

import reflect.adapter.AdManagerRequestFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

// Runs one of several small tasks, chosen by opcode, on the given payload and extra argument.
public final class DispatchRunnable
        implements Runnable {

    /**
     * Selects the case in run. Values with no case of their own, such as 6, 8, 9, 27, or anything
     * above 28 or below 0, fall to the default branch, which expects an IntentHelper payload and a
     * PlayerState extra.
     */
    public final int opcode;
    /**
     * The main object the chosen case acts on; its type depends entirely on the opcode.
     */
    public final Object payload;
    /**
     * The second argument for the case; cases 21 and 25 read only the payload.
     */
    public final Object extra;

    public DispatchRunnable(int opcode, Object payload, Object extra) {
        this.opcode = opcode;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        AtomicReference complete;

        switch (opcode) {

            // Opcode 0 is what SnapshotResolver.attachCompleter submits: the binding carries the
            // requested width, height and completer, and this case appends it to the processor's
            // pendingSnapshots.
            case 0: {

                GetLinkCall call = (GetLinkCall) this.payload;
                ActivityRazorPayBinding binding = (ActivityRazorPayBinding) this.extra;
                call.pendingSnapshots.add(binding);
                break;
            }
            // The consumer is read from the AtomicReference when the task runs, not when it was
            // built, so a consumer stored after posting still receives the OutputEvent.
            case 1: {
                BankSelectCallback closeable = (BankSelectCallback) this.payload;
                complete = (AtomicReference)this.extra;
                // getClass acts as a null check, so a null closeable throws NullPointerException
                // before the reference is read.
                closeable.getClass();
                ValueConsumer consumer = (ValueConsumer)complete.get();
                consumer.accept(new OutputEvent(closeable));
                break;
            }
            // Attaches a new input surface to the GL renderer and bumps the renderer's input count
            // first.
            case 2: {
                SurfaceRenderer renderer = (SurfaceRenderer) this.payload;
                AdLoadListener surfaceOutput = (AdLoadListener) this.extra;

                renderer.inputCount++;
                boolean isPrivate = surfaceOutput.primary;
                GlRenderer surfaceProcessorInternal = renderer.glRenderer;
                GlUtil.checkInitialized(surfaceProcessorInternal.initialized, true);
                GlUtil.checkThread(surfaceProcessorInternal.glThread);
                // The variable holds a texture id, not a height: primary outputs get
                // primaryTextureId, all others get secondaryTextureId.
                int texheight = isPrivate ? surfaceProcessorInternal.primaryTextureId : surfaceProcessorInternal.secondaryTextureId;
                SurfaceTexture texture = new SurfaceTexture(texheight);
                Size size = surfaceOutput.size;
                int width = size.getWidth();
                int height = size.getHeight();
                // Sets the default buffer size, so frames written without an explicit size match
                // the output, e.g. a 1280x720 output gives 1280x720 buffers.
                texture.setDefaultBufferSize(width, height);
                Surface surface = new Surface(texture);

                TextureReleaseCallback callback = new TextureReleaseCallback(renderer, texture, surface);
                // The surface goes to the output together with the renderer's executor and a
                // callback holding renderer, texture and surface.
                surfaceOutput.provideSurface(surface, renderer.executor, callback);

                // Only a secondary texture gets a frame-available listener, with the renderer as
                // listener on its handler; a primary texture is just stored and registers no
                // listener here.
                if(surfaceOutput.primary) {
                    renderer.primaryTexture = texture;
                }
                else {
                    renderer.secondaryTexture = (SurfaceTexture) texture;
                    texture.setOnFrameAvailableListener(renderer, renderer.handler);
                }
                break;
            }
            // Attaches an output surface: the closeable produces a Surface using the renderer's
            // executor and an AdLoad60Log listener of kind 2. The GL renderer then registers that
            // surface.
            case 3: {
                SurfaceRenderer renderer = (SurfaceRenderer) this.payload;
                DorvadorAdLoader closeable = (DorvadorAdLoader) this.extra;

                TaskExecutor taskExecutor = renderer.executor;
                AdLoad60Log listener = new AdLoad60Log(2, renderer, closeable);
                Surface surface = ((BankSelectCallback)closeable).obtainSurface(taskExecutor, listener);
                renderer.glRenderer.registerOutputSurface(surface);
                // Maps the closeable to its surface, so the same closeable can later be used to
                // look up the surface it was given.
                renderer.outputSurfaces.put(closeable, surface);
                break;
            }
            // Passes the surface request on to the owner's surface provider; this case changes no
            // state itself.
            case 4: {
                RequestForwarder forwarder = (RequestForwarder) this.payload;
                AdLoadListener surfaceOutput = (AdLoadListener) this.extra;

                forwarder.owner.surfaceProvider.onSurfaceRequested(surfaceOutput);
                break;
            }
            // Withdraws a surface request from the adapter.
            case 5: {
                
                FileFolderListAdapter adapter = (FileFolderListAdapter) this.payload;
                AdLoadListener surfaceOutput = (AdLoadListener) this.extra;

                AdLoadListener current = adapter.pendingRequest;
                // Uses reference equality, so the pending request and its info are cleared only if
                // this exact request is still pending; a newer request that replaced it stays in
                // place.
                if(current != null && current == surfaceOutput) {
                    adapter.pendingRequest = null;
                    adapter.pendingRequestInfo = null;
                }
                // The active method is disposed and cleared whether or not the pending request
                // matched.
                PaymentMethod cc = adapter.activeMethod;
                if(cc != null) {
                    cc.dispose();
                    adapter.activeMethod = null;
                }
                break;
            }
            // Rethrows the posted violation on the thread that runs this task, so it surfaces
            // there as an uncaught throwable; the violation must therefore be a Throwable.
            case 10: {
                Violation violation = (Violation) this.extra;
                ViolationPolicy policy = ViolationMode.defaultPolicy;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                throw violation;
            }
            // Reads the controller's current value at run time, so the listener gets the value as
            // of execution, not as of posting.
            case 12: {
                WindowController controller = (WindowController) this.payload;
                UpdateListener listener = (UpdateListener) this.extra;

                listener.onUpdate(controller.currentValue());
                break;
            }
            case 13: {
                ViewBindings bindings = (ViewBindings) this.payload;
                Exception exception = (Exception) this.extra;
                bindings.getClass();
                WrappedException.wrap(exception);
                throw null;
            }
            case 14: {
                WorkCoordinator coordinator = (WorkCoordinator) this.payload;
                TaggedHolder holder = (TaggedHolder) this.extra;

                int counter = WorkCoordinator.counter;
                coordinator.getClass();
                int index = holder.index;
                coordinator.getClass();
                throw null;
            }
            case 15: {
                WorkCoordinator coordinator = (WorkCoordinator) this.payload;
                InterruptedException interruptedException = (InterruptedException) this.extra;

                int counter = WorkCoordinator.counter;
                coordinator.getClass();
                WrappedException.wrap(interruptedException);
                coordinator.getClass();
                throw null;
            }
            case 16: {
                AdListenerWrapper surfaceEdge = (AdListenerWrapper) this.payload;
                FlowException processorDataNodeEvent = (FlowException) this.extra;

                surfaceEdge.getClass();
                WrappedException.wrap(processorDataNodeEvent);
                surfaceEdge.getClass();
                throw null;
            }
            case 17: {
                AdListenerWrapper surfaceEdge = (AdListenerWrapper) this.payload;
                FlowResult error = (FlowResult) this.extra;

                surfaceEdge.getClass();
                error.getClass();
                surfaceEdge.getClass();
                error.getClass();
                throw null;
            }
            case 18: {
                AdListenerWrapper surfaceEdge = (AdListenerWrapper) this.payload;
                InterruptedException interruptedException = (InterruptedException) this.extra;

                surfaceEdge.getClass();
                WrappedException.wrap(interruptedException);
                surfaceEdge.getClass();
                throw null;
            }
            case 19: {
                AdManagerRequestFactory factory = (AdManagerRequestFactory) this.payload;
                InterruptedException interruptedException = (InterruptedException) this.extra;

                factory.getClass();
                WrappedException.wrap(interruptedException);
                factory.getClass();
                throw null;
            }
            case 20: {
                AdManagerRequestFactory factory = (AdManagerRequestFactory) this.payload;
                Exception exception = (Exception) this.extra;

                factory.getClass();
                if (exception instanceof WrappedException) {
                    WrappedException errorInfo = (WrappedException) exception;
                } else {
                    WrappedException.wrap(exception);
                }
                factory.getClass();
                throw null;
            }
            case 21: {
                BitSetNode animatable2Compat = (BitSetNode) this.payload;
                AnimatedDrawable animatedVectorDrawableCompat = (AnimatedDrawable) animatable2Compat.next;
                animatedVectorDrawableCompat.getClass();
                throw null;
            }
            // Enqueues the runnable into the queue held in field d, then calls a() on the dispatch
            // queue.
            case 11: {
                DispatchQueue dispatchQueue = (DispatchQueue) this.payload;
                Runnable runnable = (Runnable) this.extra;

                Intrinsics.checkNotNullParameter(dispatchQueue, "this$0");
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                // Queue.offer returns false when a capacity-bounded queue is full; instead of
                // dropping the runnable silently, the task throws IllegalStateException, and a()
                // is not reached.
                if (!((Queue)dispatchQueue.d).offer(runnable)) {
                    String string = "cannot enqueue any more runnables".toString();
                    throw new IllegalStateException(string);
                }
                dispatchQueue.a();
                break;
            }
            // Runs the work item inside this task.
            case 22: {
                TaskRunner runner = (TaskRunner) this.payload;
                WorkItem workItem = (WorkItem) this.extra;

                runner.getClass();
                // Any Exception from the item goes to the runner's handleError instead of escaping
                // this runnable; Errors are not caught and still propagate.
                try {
                    ((WorkItem) workItem).run();
                }
                catch (Exception exception) {
                    runner.handleError(exception);
                }
                break;
            }
            // Adjusts the renderer's anchor state.
            case 23: {
                BaseRenderer baseRenderer = (BaseRenderer) this.payload;
                AnchorInfo anchorInfo = (AnchorInfo) this.extra;

                // Subtracts the anchor's position from the running state count; e.g. state 5 and
                // position 2 leave 3.
                baseRenderer.state = baseRenderer.state - anchorInfo.position;
                int remaining = baseRenderer.state;
                // A valid anchor moves renderIndex to its coordinate and enables the renderer;
                // this happens before the check for a remaining count of zero.
                if (anchorInfo.valid) {
                    baseRenderer.renderIndex = anchorInfo.coordinate;
                    baseRenderer.enabled = true;
                }
                if (remaining == 0) {
                    ((PlaybackInfo) anchorInfo.orientationHelper).getClass();
                    baseRenderer.getClass();
                    throw null;
                }
                break;
            }
            // Delivers a message on an external thread.
            case 24: {
                MessageHandler messageHandler = (MessageHandler) this.payload;
                com.bumptech.glide.c_2 message = (com.bumptech.glide.c_2) this.extra;

                int messageWhat = messageHandler.messageWhat;
                messageHandler.getClass();
                try {
                    if (false) {
                        throw (PlaybackFailure) null;
                    }
                    synchronized (message) {}
                    try {
                        message.getClass();
                        message.getClass();
                        message.getClass();
                        throw null;
                    }
                    finally {
                        // The finally block calls n(true) on the message on every exit path out of
                        // the inner try.
                        message.n(true);
                    }
                }
                catch (PlaybackFailure exoPlaybackException) {
                    // A PlaybackFailure is logged with the message text and then rethrown wrapped
                    // in a RuntimeException.
                    LogUtil.error("Unexpected error delivering message on external thread.", exoPlaybackException);
                    throw new RuntimeException((Throwable)exoPlaybackException);
                }
            }
            case 25: {
                BundleAdapter bundleSavedStateRegistryAdapter = (BundleAdapter) this.payload;

                bundleSavedStateRegistryAdapter.getClass();
                throw null;
            }
            // Copies the player's duration into the slider and then refreshes it.
            case 26: {
                TimeSlider defaultTimeSlider = (TimeSlider) this.payload;
                DurationSource uninitializedPlayer = (DurationSource) this.extra;

                defaultTimeSlider.getClass();
                defaultTimeSlider.getClass();
                defaultTimeSlider.durationUs = uninitializedPlayer.getDurationUs();
                defaultTimeSlider.getClass();
                // durationUnknown is true when the duration equals -9223372036854775807.
                // getDurationUs is called a second time here, so both calls must return the same
                // value for the two fields to agree.
                defaultTimeSlider.durationUnknown = uninitializedPlayer.getDurationUs() == -9223372036854775807L;
                defaultTimeSlider.getClass();
                defaultTimeSlider.getClass();
                // update runs after both durationUs and durationUnknown are set, so it sees the
                // new pair.
                defaultTimeSlider.update();
                break;
            }
            // Hands the retrieved typeface to the callback on whichever thread runs this task.
            case 7: {
                TypefaceCallback typefaceCallback = (TypefaceCallback) this.payload;
                Typeface typeface = (Typeface) this.extra;
                typefaceCallback.onTypefaceRetrieved((Typeface)typeface);
                break;
            }
            // Does not handle the gesture here. It posts the gesture to the dispatcher's event
            // loop wrapped in a NativeAdCallback of kind 19, with -1 as the first post argument.
            case 28: {
                GestureDispatch gestureDispatch = (GestureDispatch) this.payload;
                GestureEvent gestureEvent = (GestureEvent) this.extra;

                ((EventLoop)(gestureDispatch).dispatcher).post(-1, new NativeAdCallback(19, gestureDispatch, gestureEvent));
                break;
            }
            // Reached by every opcode without its own case; it resets the player state.
            default: {
                IntentHelper intentHelper = (IntentHelper) this.payload;
                PlayerState playerState = (PlayerState) this.extra;

                intentHelper.getClass();
                playerState.reset();
                intentHelper.getClass();
                throw null;
            }
        }
    }
}
