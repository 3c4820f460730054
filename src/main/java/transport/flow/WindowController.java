/*
 * Combines several roles behind one class, and its Object-typed fields are cast according to which
 * constructor built the instance. As HTTP/2 flow control, writeData queues bytes that a stream's
 * window cannot take, while windowUpdate and setInitialWindowSize grow windows. distributeWindow
 * splits the connection window across streams and then flushes the writer held in listeners. As a
 * frame buffer, handleResult passes converged capture results to offerBuffer, which keeps them in
 * a deque bounded by windowSize and closes evicted frames. As a connectivity singleton,
 * getInstance registers a broadcast receiver, setWindow notifies weakly held observers on change,
 * and release and start act on the renderer held in lock.
 */
package transport.flow;

import capture.CaptureResult;
import capture.FrameResult;

import transport.DataSink;
import transport.FolderClickListener;
import transport.StreamRegistry;

import media.ClickCallback;
import media.FolderViewType;

import control.ResourceController;
import control.TransportHolder;

import metadata.MetadataHolder;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.s_2;
import androidx.camera.core.impl.u_2;
import androidx.camera.core.impl.w_2;
import androidx.camera.core.impl.y_2;

import app.panel.PanelEventReceiver;

import camera.Dispatchers;

import buffer.DataBuffer;

import observer.WindowObserver;

import http2.Http2Writer;

import stream.StreamWindow;

import counter.FlushCounter;

import util.Checks;

import player.BaseRenderer;
import player.PlayerEventListener;

import collect.AppendFilter;
import collect.DocumentListAction;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each method is valid only for instances built by the matching constructor, because each method
 * casts lock, listeners and transport to the types that constructor stored.
 */
public final class WindowController implements ResourceController {
    /**
     * Monitor guarding windowSize and the deque, the connection-level StreamWindow in flow-control
     * mode, or the renderer in release and start.
     */
    public final Object lock;
    /**
     * Holds the observer list, the Dispatchers, the sink that flushTransport casts to Http2Writer,
     * or an unmodifiable list, depending on the constructor.
     */
    public final Object listeners;
    /**
     * Starts at 65535 for flow control, at 3 as the deque capacity, and at 0 as the last
     * connectivity value.
     */
    public int windowSize;
    public static WindowController instance;
    public final Object transport;

    /**
     * listeners becomes the sink that flushTransport later flushes, and lock becomes the
     * StreamWindow that windowUpdate and distributeWindow treat as the connection window.
     */
    public WindowController(FolderClickListener folderClickListener, DataSink dataSink) {
        Checks.checkNotNull(folderClickListener, "transport");
        this.transport = folderClickListener;
        this.listeners = dataSink;
        this.windowSize = 65535;
        this.lock = new StreamWindow(this, 0, 65535, null);
    }

    public static void setWindow(int newSize, WindowController flowControl) {
        synchronized (flowControl.lock) {
            // An unchanged value returns early, so observers hear only real changes, and they are
            // notified after the lock is released.
            if (flowControl.windowSize == newSize) return;
            flowControl.windowSize = newSize;
        }

        // Observers that were garbage-collected are dropped from the list.
        for (WeakReference<WindowObserver> ref : (CopyOnWriteArrayList<WeakReference<WindowObserver>>) flowControl.listeners) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so removing a cleared reference
            // inside the loop does not disturb it.
            WindowObserver listener = ref.get();
            if (listener != null) {
                listener.onWindowChanged(newSize);
            } else {
                ((CopyOnWriteArrayList<WeakReference<WindowObserver>>) flowControl.listeners).remove(ref);
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls ignore
     * their context.
     */
    public static synchronized WindowController getInstance(Context context) {
        if (instance == null) {
            instance = new WindowController(context);
        }
        return instance;
    }

    public final void writeData(boolean flushed, StreamWindow streamWindow, DataBuffer dataBuffer, boolean flushAfter) {
        Checks.checkNotNull(dataBuffer, "source");
        int myWindow = streamWindow.writableWindow();
        boolean hasPending = streamWindow.hasPendingData();
        int byteCount = (int) dataBuffer.size;
        // Example: window 100, buffer 250, nothing pending; the first 100 bytes are written and
        // whatever the buffer still holds afterwards is appended to pendingWriteBuffer.
        if (hasPending || myWindow < byteCount) {
            // A direct write while bytes are already queued would send them out of order, so a
            // partial write happens only when the queue is empty.
            if (!hasPending && myWindow > 0) {
                streamWindow.write(myWindow, dataBuffer, false);
            }
            int remaining = (int) dataBuffer.size;
            Object pendingBuffer = streamWindow.pendingWriteBuffer;
            ((DataBuffer) pendingBuffer).write(dataBuffer, remaining);
            Boolean flushedFlag = Boolean.valueOf(flushed);
            // ORed so that a queued flush request survives later writes that arrive without one.
            streamWindow.pendingFlushed |= flushedFlag.booleanValue();
        } else {
            streamWindow.write(byteCount, dataBuffer, flushed);
        }
        if (flushAfter) {
            flushTransport();
        }
    }

    /**
     * Callers hold lock already, and the reentrant monitor lets this nested synchronized block
     * proceed; removeLast takes the oldest frame because offerBuffer adds at the front.
     */
    public final Object removeLastBuffer() {
        Object last;
        synchronized (this.lock) {
            last = ((ArrayDeque<Object>) this.transport).removeLast();
        }
        return last;
    }

    /** Keeps frames whose capture state has converged; all other frames are closed. */
    public final void handleResult(FrameResult result) {
        // Any throwable, including checked ones from offerBuffer, is rethrown unchanged through
        // sneakyThrow.
        try {
            CaptureResult captureInfo = result.getCaptureResult();
            y_2 captureResult = null;
            // Results that are not a MetadataHolder leave captureResult null and so are always
            // closed.
            if (captureInfo instanceof MetadataHolder) {
                captureResult = ((MetadataHolder) captureInfo).captureResult;
            }
            // Focus must be LOCKED_FOCUSED or PASSIVE_FOCUSED, and both other states must be
            // CONVERGED.
            if (captureResult != null &&
                    (captureResult.m() == u_2.LOCKED_FOCUSED || captureResult.m() == u_2.PASSIVE_FOCUSED) &&
                    captureResult.r() == s_2.CONVERGED &&
                    captureResult.n() == w_2.CONVERGED) {
                offerBuffer(result);
            } else {
                ((Dispatchers) this.listeners).getClass();
                // A rejected frame is neither queued nor returned, so it is closed here.
                result.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void offerBuffer(Object result) throws Exception {
        Object removedBuffer;
        synchronized (this.lock) {
            // Example: with capacity 3 and three queued frames, a fourth offer evicts the oldest
            // before adding the new one at the front.
            if (((ArrayDeque<Object>) this.transport).size() >= this.windowSize) {
                removedBuffer = removeLastBuffer();
            } else {
                removedBuffer = null;
            }
            ((ArrayDeque<Object>) this.transport).addFirst(result);
        }
        Dispatchers dispatchers = (Dispatchers) this.listeners;
        // The evicted frame is closed outside the lock, and only when a Dispatchers is present.
        if (dispatchers != null && removedBuffer != null) {
            dispatchers.getClass();
            ((FrameResult) removedBuffer).close();
        }
    }

    /**
     * Wraps IOException in RuntimeException so that the write paths need not declare it.
     */
    public final void flushTransport() {
        Http2Writer http2Writer = (Http2Writer) this.listeners;
        try {
            http2Writer.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public final int getWindowSize() {
        int i;
        synchronized (this.lock) {
            i = this.windowSize;
        }
        return i;
    }

    /**
     * Every active stream gets the difference rather than the new value, so bytes already used
     * stay counted. Example: 65535 to 100000 adds 34465 to each stream; the result is true only
     * when windows grew. Negative sizes are rejected.
     */
    public final boolean setInitialWindowSize(int newSize) {
        if (newSize < 0) {
            throw new IllegalArgumentException(com.google.firebase.crashlytics.internal.model.a_2.h("Invalid initial window size: ", newSize));
        }
        int delta = newSize - this.windowSize;
        this.windowSize = newSize;
        StreamWindow[] streams = ((StreamRegistry) ((FolderClickListener) this.transport)).activeStreams();
        for (StreamWindow streamWindow : streams) {
            streamWindow.incrementWindowSize(delta);
        }
        return delta > 0;
    }

    /**
     * A null stream means a connection-level update, which grows the window in lock and
     * redistributes it. Otherwise only that stream grows and writes what its writable window
     * allows, and the transport is flushed only if the counter rose above zero.
     */
    public final void windowUpdate(StreamWindow streamWindow, int increment) {
        if (streamWindow == null) {
            ((StreamWindow) this.lock).incrementWindowSize(increment);
            distributeWindow();
            return;
        }
        streamWindow.incrementWindowSize(increment);
        FlushCounter flushCounter = new FlushCounter(3);
        streamWindow.writeBytes(streamWindow.writableWindow(), flushCounter);
        if (flushCounter.count > 0) {
            flushTransport();
        }
    }

    public final void distributeWindow() {
        StreamRegistry streamRegistry = (StreamRegistry) ((FolderClickListener) this.transport);
        StreamWindow[] streams = streamRegistry.activeStreams();
        // Arrays.asList is backed by the array, so shuffling it reorders streams and no stream is
        // always served first.
        Collections.shuffle(Arrays.asList(streams));
        int connReceiveUnread = ((StreamWindow) this.lock).windowSize;
        int length = streams.length;
        // Hands out the connection window in equal shares until it runs out or no stream wants more.
        while (length > 0 && connReceiveUnread > 0) {
            // Example: 10 bytes over 3 eager streams gives a share of 4, so the streams get 4, 4
            // and 2.
            int share = (int) Math.ceil((float) connReceiveUnread / length);
            int previousLength = length;
            // Streams that still want bytes are compacted into the front of the same array for the
            // next pass.
            length = 0;
            int index = 0;
            while (index < previousLength && connReceiveUnread > 0) {
                StreamWindow streamWindow = streams[index];
                // Demand is the smaller of the stream's window and its queued bytes, clamped at
                // zero, minus what it has already been allocated.
                int unallocated = Math.max(0, Math.min(streamWindow.windowSize, (int) ((DataBuffer) streamWindow.pendingWriteBuffer).size)) - streamWindow.allocatedBytes;
                int capped = Math.min(connReceiveUnread, unallocated);
                int allocation = Math.min(capped, share);
                if (allocation > 0) {
                    streamWindow.allocatedBytes += allocation;
                    connReceiveUnread -= allocation;
                    unallocated -= allocation;
                }
                if (unallocated > 0) {
                    streams[length] = streamWindow;
                    length++;
                }
                index++;
            }
        }
        // Each active stream sends its allocation, which is reset so that it does not carry into
        // the next call.
        FlushCounter flushCounter = new FlushCounter(3);
        for (StreamWindow streamWindow2 : streamRegistry.activeStreams()) {
            streamWindow2.writeBytes(streamWindow2.allocatedBytes, flushCounter);
            streamWindow2.allocatedBytes = 0;
        }
        if (flushCounter.count > 0) {
            flushTransport();
        }
    }

    @Override
    public final void release() {
        // Logs a release line with the renderer's identity hash, the device info and the
        // description read under the ClickCallback class monitor, then checks the calling thread.
        BaseRenderer renderer = (BaseRenderer) (PlayerEventListener) this.lock;
        renderer.getClass();
        StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(renderer)))
                .append(" [AndroidXMedia3/1.4.1] [").append(FeedbackViewModel.deviceInfo).append("] [");
        String description;
        synchronized (ClickCallback.class) {
            description = ClickCallback.description;
        }
        CrossPosition.log(builder.append(description).append("]").toString());
        renderer.verifyThread();
        if (FeedbackViewModel.sdkInt < 21) {
            AudioTrack audioTrack = renderer.audioTrack;
            if (audioTrack != null) {
                audioTrack.release();
                // Cleared after release so the same AudioTrack is not released again.
                renderer.audioTrack = null;
            }
        }
        renderer.getClass();
        throw null;
    }

    @Override
    public final void start() {
        // Verifies the renderer's thread, builds a cue list, then clears the output, updates state
        // and counts one more pending operation.
        PlayerEventListener listener = (PlayerEventListener) this.lock;
        ((TransportHolder) this.transport).getClass();
        com.facebook.appevents.i_2 appEvents = (com.facebook.appevents.i_2) listener;
        appEvents.getClass();
        DocumentListAction cues = AppendFilter.listOf(null);
        BaseRenderer baseRenderer = (BaseRenderer) appEvents;
        baseRenderer.verifyThread();
        new ArrayList<>();
        if (cues.size > 0) {
            FolderViewType folderViewType = (FolderViewType) cues.get(0);
            baseRenderer.getClass();
            throw null;
        }
        baseRenderer.verifyThread();
        baseRenderer.getClass();
        baseRenderer.setOutput(null);
        baseRenderer.updateState();
        baseRenderer.pendingOperations++;
        baseRenderer.getClass();
        throw null;
    }

    public WindowController(int size, String value, ArrayList list, byte[] data) {
        this.windowSize = size;
        this.transport = value;
        // The list is stored as an unmodifiable view, or an empty list when null, so listeners is
        // never null here.
        this.listeners = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.lock = data;
    }

    public WindowController(Context context) {
        // Connectivity mode: a main-looper Handler sits in transport, and windowSize 0 is the
        // first value that setWindow compares against; the receiver is registered for
        // connectivity-change broadcasts.
        this.transport = new Handler(Looper.getMainLooper());
        this.listeners = new CopyOnWriteArrayList();
        this.lock = new Object();
        this.windowSize = 0;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new PanelEventReceiver(this), intentFilter);
    }

    public WindowController(Dispatchers dispatchers) {
        this.lock = new Object();
        // Frame-buffer mode: 3 serves as both the capacity check in offerBuffer and the deque's
        // initial size.
        this.windowSize = 3;
        this.transport = new ArrayDeque(3);
        this.listeners = dispatchers;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is, and the declared
        // RuntimeException return lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
