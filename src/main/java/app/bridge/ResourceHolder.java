/*
 * Bundles many unrelated helper roles into one class: each constructor fills the two untyped
 * fields, first and second, and each method casts them to the types its role needs. The roles are
 * HTTP/2 frame logging through a Logger and Level, a CameraManager wrapper that keeps one callback
 * wrapper per listener, and reference-counted release of per-key write locks. Others parse
 * transport-stream program association sections, size an ExtendedFloatingActionButton, discover
 * transport backend factories from service meta-data, handle a banner ad load and read and write
 * Room preferences. A method works only on a holder built with matching field types. Every
 * constructor sets kind, which picks the field layout in the int constructor and the text in
 * toString.
 */
package app.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.camera.core.impl.O_2;
import androidx.camera.core.impl.m0_2;
import androidx.camera.core.impl.s0_2;
import androidx.camera.core.impl.t0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.amazon.aps.ads.metrics.ApsMetricsBannerListenerAdapter;
import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.shared.APSAnalytics;
import com.amazon.aps.shared.analytics.APSEventSeverity;
import com.amazon.aps.shared.analytics.APSEventType;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.SDKUtilities;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import kotlin.jvm.internal.Intrinsics;

import player.EventDispatcher;
import app.ads.MediationAdError;
import app.ads.AdEventListener;
import app.ads.MediationAdSize;
import app.ads.amazon.AmazonDirectBannerHandler;
import app.camera.AvailabilityListener;
import app.camera.ObserverSwapTask;
import app.camera.StateCallbackWrapper;
import app.camera.StateObserver;
import app.camera.compat.AvailabilityCallbackWrapper;
import app.camera.compat.CameraAccessError;
import app.camera.compat.ManagerParams;
import app.home.HomeActivityUtils;
import app.panel.SizeCallback;
import app.permissions.AmazonBidHelper;
import app.work.SerialExecutor;
import bits.BitReader;
import bytes.Buffer;
import bytes.ByteData;
import callbacks.ResultTask;
import checks.Verify;
import collections.CompactMap;
import common.CameraStateInfo;
import common.CameraStateType;
import common.FrameSettings;
import common.LifecycleScopes;
import engine.EngineHost;
import executors.CursorUtil;
import fab.SizeSpec;
import http2.ErrorCode;
import imaging.EncodeOptions;
import imaging.EncodeStrategy;
import imaging.Encoder;
import imaging.bitmap.BitmapHandle;
import imaging.cache.WriteLock;
import imaging.engine.ResourceHandle;
import imaging.pool.BitmapStore;
import internal.dispatch.DispatchCallback;
import internal.dispatch.DispatchEvent;
import internal.dispatch.DispatchRunnable;
import media.drm.DrmEventListener;
import media.extractor.OutputSink;
import media.source.LoadData;
import media.source.LoadInfo;
import media.source.PeriodId;
import media.source.SourceEventListener;
import media.ts.PmtReader;
import media.ts.SectionAdapter;
import media.ts.SectionReader;
import media.ts.TsReader;
import media.util.ByteReader;
import media.util.TimeAdjuster;
import player.ConcatenatedTimeline;
import player.MediaSourceHolder;
import storage.RoomSqlQueryFactory;
import strings.Texts;
import tasks.RemovalTask;
import tracks.TrackIdSource;
import transport.ClientTransport;
import transport.FrameDirection;
import transport.SettingParam;
import typeface.FontLoadCallback;
import utils.MiscUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements several unrelated callback and strategy interfaces at once; each method assumes the
 * field types of its own role, and a field holding another type makes its cast throw
 * ClassCastException.
 */
public class ResourceHolder implements t0_2, SourceEventListener, DrmEventListener, DTBAdCallback, Encoder,
        SectionReader, SizeSpec, ObjectConstructor {

    // Selects which role this holder plays; first and second are interpreted accordingly.
    public int kind;

    /**
     * First payload, such as a Logger, CameraManager, lock map, BitReader, Context or
     * RoomDatabase, depending on the constructor used.
     */
    public Object first;

    /**
     * Second payload, such as a Level, ManagerParams, observer map, TsReader or cached backend
     * map; the Context constructor leaves it null until the first backend lookup fills it.
     */
    public Object second;

    public ResourceHolder() {
        // Delegates to kind 29, so a plain holder owns two fresh AtomicLong counters that
        // resetCounters clears.
        this(29);
    }

    /**
     * Renders at most 64 bytes as hex for log lines: a 20-byte buffer gives all 40 hex digits,
     * while a 100-byte one gives its first 64 bytes as 128 hex digits followed by "...", so long
     * payloads don't flood the log.
     */
    public static String previewBuffer(Buffer source) {
        long size = source.size;
        if (size <= 64L) {
            return source.readByteString().hex();
        }
        // Here size is above 64, so Math.min always yields 64 and the int cast stays in range.
        return source.readByteString((int) Math.min(size, 64L)).hex() + "...";
    }

    /**
     * Logs an RST_STREAM frame with its stream id and error code; like every log method here it
     * checks isLoggable2 first, so no message string is built when the level is disabled.
     */
    public final void logRstStream(FrameDirection direction, int streamId, ErrorCode errorCode) {
        if (isLoggable2()) {
            ((Logger) first).log((Level) second, direction + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode);
        }
    }

    /**
     * Rebuilds the frame's settings as a map keyed by SettingParam, listing only parameters whose
     * bit is marked set, so the log shows just the values the frame carried.
     */
    public final void logSettings(FrameDirection direction, FrameSettings settings) {
        if (isLoggable2()) {
            Logger logger = (Logger) this.first;
            Level level = (Level) this.second;
            StringBuilder builder = new StringBuilder().append(direction).append(" SETTINGS: ack=false settings=");
            // EnumMap iterates in enum declaration order, so the logged text lists settings in a
            // fixed order.
            EnumMap<SettingParam, Integer> enumMap = new EnumMap<>(SettingParam.class);
            for (SettingParam param : SettingParam.values()) {
                // A parameter's bit is both the flag tested by isSet and the index into the int
                // array of values; for example a set parameter with bit 4 logs values[4].
                if (settings.isSet(param.getBit())) {
                    int bit = param.getBit();
                    enumMap.put(param, Integer.valueOf(((int[]) settings.values)[bit]));
                }
            }
            logger.log(level, builder.append(enumMap.toString()).toString());
        }
    }

    /**
     * The window increment is logged as a long together with the stream id.
     */
    public final void logWindowUpdate(FrameDirection direction, int streamId, long increment) {
        if (isLoggable2()) {
            ((Logger) first).log((Level) second, direction + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + increment);
        }
    }

    /**
     * Routes an event to the Handler in second: result code 0 posts a DispatchRunnable carrying
     * the event's value, and any other code posts a ResultTask carrying that code, both with the
     * callback from first. Posting means the callback runs later on the handler's looper thread,
     * not on the caller's thread.
     */
    public final void dispatchEvent(DispatchEvent event) {
        int resultCode = event.resultCode;
        if (resultCode == 0) {
            DispatchCallback currentBackend = (DispatchCallback) this.first;
            ((Handler) this.second).post(new DispatchRunnable(0, this, currentBackend, event.value));
        } else {
            DispatchCallback currentBackend = (DispatchCallback) this.first;
            ((Handler) this.second).post(new ResultTask(this, currentBackend, resultCode, 4));
        }
    }

    public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessError {
        // getClass() on executor and callback throws NullPointerException at once when either is
        // null, before any camera call starts.
        executor.getClass();
        callback.getClass();
        // The caller's executor and callback are wrapped together, and the ManagerParams in second
        // supplies the handler passed to the platform.
        StateCallbackWrapper publicCallback = new StateCallbackWrapper(executor, callback);
        ManagerParams params = (ManagerParams) this.second;
        try {
            ((CameraManager) first).openCamera(cameraId, publicCallback, params.handler);
        } catch (CameraAccessException e) {
            // CameraAccessException from the platform is rethrown as CameraAccessError so callers
            // deal with one checked type.
            throw CameraAccessError.from(e);
        }
    }

    /**
     * Registers an availability listener. If a wrapper is already stored for that listener it is
     * reused, so a second registration hands the CameraManager the same callback object, and the
     * executor passed the second time is ignored.
     */
    public void registerAvailability(SerialExecutor executor, AvailabilityListener listener) {
        ManagerParams params = (ManagerParams) this.second;
        AvailabilityCallbackWrapper callbackInfo;
        // wrapperMap is guarded by its own monitor, which unregisterAvailability also takes, so a
        // lookup-and-put cannot interleave with a remove.
        synchronized (params.wrapperMap) {
            callbackInfo = (AvailabilityCallbackWrapper) params.wrapperMap.get(listener);
            if (callbackInfo == null) {
                callbackInfo = new AvailabilityCallbackWrapper(executor, listener);
                params.wrapperMap.put(listener, callbackInfo);
            }
        }
        ((CameraManager) first).registerAvailabilityCallback(callbackInfo, params.handler);
    }

    /**
     * Drops one holder of the write lock for safeKey. When the count reaches zero, the entry
     * leaves the map in first and the WriteLock object is kept for reuse in the queue of the
     * SizeCallback in second.
     */
    public final void release(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            Object lock = ((Map) this.first).get(safeKey);
            // A key with no entry in the map fails this null check, so release needs an existing
            // lock for that key.
            MiscUtils.requireNotNullWithMessage(lock, "Argument must not be null");
            writeLock = (WriteLock) lock;
            int interestedThreads = writeLock.interestedThreads;
            // A count already at 0 means there are more releases than holders, and the error
            // reports the key and count.
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            // Example: a count of 2 becomes 1 and the entry stays; a count of 1 becomes 0 and the
            // entry is removed.
            if ((writeLock.interestedThreads = interestedThreads - 1) == 0) {
                WriteLock removed = (WriteLock) ((Map) this.first).remove(safeKey);
                // The object removed under the key must equal the lock whose count was just
                // dropped, otherwise both are reported.
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                SizeCallback pool = (SizeCallback) this.second;
                // The pool queue is locked on its own monitor and capped at 10 entries; locks
                // released beyond that are not kept.
                synchronized ((Queue) pool.queue) {
                    if (((Queue) pool.queue).size() < 10) {
                        ((Queue) pool.queue).offer(removed);
                    }
                }
            }
        }
        // Unlocking happens after leaving the synchronized block, so the holder's monitor is not
        // held while the lock itself is released.
        writeLock.lock.unlock();
    }

    /**
     * Clears both counters of the kind-29 layout; the two sets are separate steps, so a concurrent
     * reader may see one cleared and the other not yet.
     */
    public final void resetCounters() {
        ((AtomicLong) first).set(0L);
        ((AtomicLong) second).set(0L);
    }

    /**
     * Removes the listener's wrapper from wrapperMap and marks it disabled under the wrapper's own
     * lock before the CameraManager call. A null or never-registered listener leaves the wrapper
     * null, which skips the disabled step and is what gets passed to
     * unregisterAvailabilityCallback.
     */
    public void unregisterAvailability(AvailabilityListener listener) {
        AvailabilityCallbackWrapper callbackInfo;
        if (listener != null) {
            ManagerParams params = (ManagerParams) this.second;
            synchronized (params.wrapperMap) {
                callbackInfo = (AvailabilityCallbackWrapper) params.wrapperMap.remove(listener);
            }
        } else {
            callbackInfo = null;
        }
        if (callbackInfo != null) {
            synchronized (callbackInfo.lock) {
                callbackInfo.disabled = true;
            }
        }
        ((CameraManager) first).unregisterAvailabilityCallback(callbackInfo);
    }

    /**
     * Stream headers are ignored and nothing is kept.
     */
    @Override
    public final void onStreamHeaders(TimeAdjuster adjuster, OutputSink output, TrackIdSource idSource) {
    }

    /**
     * Acts only when lookupRequest maps the window and period into this child source; an unmapped
     * event returns with no effect.
     */
    @Override
    public final void onRetryFailure(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData,
            IOException error, boolean wasCanceled) {
        if (lookupRequest(windowIndex, periodId) != null) {
            ((EventDispatcher) this.second).getClass();
            throw null;
        }
    }

    /**
     * Replaces the wrapper stored for an observer. Any earlier m0_2 has its a field set to false,
     * a new m0_2 built from the executor and observer is put in the map, and an ObserverSwapTask
     * holding the old and new wrappers goes to the main executor. The task is submitted while the
     * map's monitor is still held, so submissions follow the order of map changes.
     */
    @Override
    public final void c(Executor executor, s0_2 observer) {
        synchronized ((Map) second) {
            m0_2 previous = (m0_2) ((Map) second).get(observer);
            if (previous != null) {
                previous.a.set(false);
            }
            m0_2 wrapper = new m0_2(executor, observer);
            ((Map) second).put(observer, wrapper);
            CursorUtil.mainExecutor().execute(new ObserverSwapTask(5, this, previous, wrapper));
        }
    }

    @Override
    public final Object construct() {
        // Always throws JsonIOException with the message held in first; no object is ever
        // constructed.
        throw new JsonIOException((String) first);
    }

    /**
     * Parses a program association section: it checks the table id and the section-syntax bit,
     * then walks the 4-byte program entries and creates a PMT reader for each PID that the
     * TsReader in second does not yet handle.
     */
    @Override
    public final void onDataFrame(ByteReader data) {
        // A non-zero table id byte means some other table, which is ignored.
        if (data.readUnsignedByte() != 0) {
            return;
        }
        // 0x80 tests the top bit of the next byte; sections without it are skipped.
        if ((data.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        // Skips the rest of the section header so reading starts at the first program entry.
        data.skipBytes(6);
        // Each program entry is 4 bytes; for example 12 remaining bytes give 3 entries, and a
        // remainder of 1 to 3 bytes is not read.
        int programCount = data.bytesLeft() / 4;
        for (int i = 0; i < programCount; i++) {
            BitReader bits = (BitReader) this.first;
            // Copies the entry into the 4-byte array behind the BitReader in first and rewinds it,
            // so bits are read from the entry's start.
            data.readBytes(0, 4, bits.data);
            bits.setPosition(0);
            // Entry layout as read here: a 16-bit program number, 3 skipped bits, then a 13-bit
            // PID.
            int programNumber = ((BitReader) this.first).readBits(16);
            ((BitReader) this.first).skipBits(3);
            // Program number 0 gets no PMT reader; its 13 PID bits are skipped.
            if (programNumber == 0) {
                ((BitReader) this.first).skipBits(13);
            } else {
                int pid = ((BitReader) this.first).readBits(13);
                // A PID that already has a payload reader is left alone, so a repeated section
                // neither creates nor counts a duplicate.
                if (((TsReader) this.second).payloadReaders.get(pid) == null) {
                    TsReader reader = (TsReader) this.second;
                    reader.payloadReaders.put(pid, new SectionAdapter(new PmtReader(reader, pid)));
                    ((TsReader) this.second).remainingPmts++;
                }
            }
        }
        TsReader reader = (TsReader) this.second;
        reader.getClass();
        // After all entries are processed, the entry for PID 0 is dropped, so payloadReaders no
        // longer holds a reader there.
        reader.payloadReaders.remove(0);
    }

    /**
     * For the size-spec role, second holds the button and first a fallback SizeSpec; the minimum
     * width is read straight from the button.
     */
    @Override
    public final int getMinWidth() {
        return ((ExtendedFloatingActionButton) second).B;
    }

    @Override
    public final EncodeStrategy loadResource(EncodeOptions options) {
        // Delegates straight to the Encoder in second.
        return ((Encoder) second).loadResource(options);
    }

    /**
     * Takes the observer's m0_2 out of the map, sets its a field to false and runs a RemovalTask
     * on the main executor; an observer with no entry is a no-op.
     */
    @Override
    public final void g(StateObserver observer) {
        synchronized ((Map) second) {
            m0_2 wrapper = (m0_2) ((Map) second).remove(observer);
            if (wrapper != null) {
                wrapper.a.set(false);
                CursorUtil.mainExecutor().execute(new RemovalTask(26, this, wrapper));
            }
        }
    }

    @Override
    public final int getHeight() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.second;
        if (button.I == -1) {
            // Without a View parent, or when the parent itself wraps its height, there is no fixed
            // space to fill, so the fallback spec decides.
            if (!(button.getParent() instanceof View)) {
                return ((SizeSpec) first).getHeight();
            }
            View parent = (View) button.getParent();
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            if (layoutParams != null && layoutParams.height == -2) {
                return ((SizeSpec) first).getHeight();
            }
            int paddingTop = parent.getPaddingTop();
            int padding = parent.getPaddingBottom() + paddingTop;
            ViewGroup.MarginLayoutParams marginParams;
            int margins;
            // Margins count only when the button's layout params carry margins; otherwise they are
            // 0.
            if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    && (marginParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams()) != null) {
                margins = marginParams.topMargin + marginParams.bottomMargin;
            } else {
                margins = 0;
            }
            // Example: a parent height of 800, paddings of 16 and 16 and margins of 8 and 8 give
            // 800 - 16 - 32 = 752.
            return parent.getHeight() - margins - padding;
        }
        if (button.I != 0 && button.I != -2) {
            return button.I;
        }
        return ((SizeSpec) first).getHeight();
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.second;
        int height = button.I == 0 ? -2 : button.I;
        return new ViewGroup.LayoutParams(-1, height);
    }

    /**
     * Unlike height, width always tries to fill the parent, falling back to first only when there
     * is no View parent or the parent wraps its width.
     */
    @Override
    public final int getWidth() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.second;
        if (!(button.getParent() instanceof View)) {
            return ((SizeSpec) first).getWidth();
        }
        View parent = (View) button.getParent();
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        if (layoutParams != null && layoutParams.width == -2) {
            return ((SizeSpec) first).getWidth();
        }
        int paddingLeft = parent.getPaddingLeft();
        int padding = parent.getPaddingRight() + paddingLeft;
        ViewGroup.MarginLayoutParams marginParams;
        int margins;
        if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                && (marginParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams()) != null) {
            margins = marginParams.leftMargin + marginParams.rightMargin;
        } else {
            margins = 0;
        }
        // Example: a parent width of 400, paddings of 10 and 10 and no margin params give 400 - 0
        // - 20 = 380.
        return parent.getWidth() - margins - padding;
    }

    /**
     * A reset is handled under the same mapping check as onRetryFailure; an unmapped period
     * returns quietly.
     */
    @Override
    public final void onStreamReset(int windowIndex, PeriodId periodId) {
        if (lookupRequest(windowIndex, periodId) != null) {
            ((EventDispatcher) this.second).getClass();
            throw null;
        }
    }

    /**
     * Errors for periods outside this child source are dropped by the lookupRequest check.
     */
    @Override
    public final void onStreamError(int windowIndex, PeriodId periodId, Exception error) {
        if (lookupRequest(windowIndex, periodId) != null) {
            ((EventDispatcher) this.second).getClass();
            throw null;
        }
    }

    /**
     * Finds the factory registered under name. The first call builds a name-to-class map from the
     * meta-data of the TransportBackendDiscovery service and caches it in second. The class is
     * then loaded by reflection and built through its no-argument constructor.
     */
    public final CctBackendFactory findBackendFactory(String name) {
        if ((Map) second == null) {
            Context context = (Context) this.first;
            BaseBundle metaData;
            try {
                // A null PackageManager, a null ServiceInfo or a NameNotFoundException all leave
                // metaData null, which leads to an empty map being cached.
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    } else {
                        metaData = null;
                    }
                } else {
                    metaData = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                metaData = null;
            }
            Map backends;
            if (metaData == null) {
                backends = Collections.emptyMap();
            } else {
                HashMap<String, String> found = new HashMap<>();
                for (String key : metaData.keySet()) {
                    Object value = metaData.get(key);
                    // Only String values under keys starting with "backend:" count; the rest of
                    // the key after those 8 characters is the class name.
                    if (value instanceof String && key.startsWith("backend:")) {
                        // The value lists backend names separated by commas; the -1 limit keeps
                        // empty pieces, which the isEmpty check then drops. Example: key
                        // "backend:p.Q" with value "x, y," maps both "x" and "y" to "p.Q".
                        String[] names = ((String) value).split(",", -1);
                        for (String entry : names) {
                            String trimmed = entry.trim();
                            if (!trimmed.isEmpty()) {
                                // A name listed under two keys keeps the class from whichever key
                                // the keySet loop visits later.
                                found.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            // The map is cached even when empty, so later calls skip the package query.
            second = backends;
        }
        String className = (String) ((Map) second).get(name);
        // Unknown names return null without any reflection.
        if (className == null) {
            return null;
        }
        // Failure messages are built but never logged.
        try {
            // asSubclass throws ClassCastException when the class is not a CctBackendFactory; that
            // exception is not among those caught below, so it propagates.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            new StringBuilder("Class ").append(className).append(" is not found.");
        } catch (IllegalAccessException e) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
        } catch (InstantiationException e) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
        } catch (NoSuchMethodException e) {
            "Could not instantiate ".concat(className);
        } catch (InvocationTargetException e) {
            "Could not instantiate ".concat(className);
        }
        // Every caught reflection failure ends here with null, the same result as an unknown name.
        return null;
    }

    @Override
    public final void onStreamWindow(int windowIndex, PeriodId periodId, int state) {
        // Window state events pass through the same lookupRequest gate as the other stream
        // callbacks.
        if (lookupRequest(windowIndex, periodId) != null) {
            ((EventDispatcher) this.second).getClass();
            throw null;
        }
    }

    @Override
    public final int getSizeMode() {
        return ((ExtendedFloatingActionButton) second).A;
    }

    @Override
    public final boolean saveBitmap(Object data, File file, EncodeOptions options) {
        ResourceHandle resource = (ResourceHandle) data;
        return ((Encoder) second).saveBitmap(new BitmapHandle(((BitmapDrawable) resource.get()).getBitmap(),
                (BitmapStore) first), file, options);
    }

    public CameraCharacteristics getCharacteristics(String cameraId) throws CameraAccessError {
        try {
            // Uses the same exception translation as openCamera.
            return ((CameraManager) first).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessError.from(e);
        }
    }

    public Set getCameraIds() throws CameraAccessError {
        // Reports no camera ids, whatever the CameraManager holds; the returned empty set is
        // immutable.
        return Collections.emptySet();
    }

    @Override
    public final void onFailure(AdError error) {
        // The failure reaches the banner handler's loadCallback as a MediationAdError with fixed
        // code 306 and the error's b field.
        Intrinsics.checkNotNullParameter(error, "error");
        ((AmazonDirectBannerHandler) first).loadCallback.onFailure(new MediationAdError(306, error.b));
    }

    @Override
    public final void onSuccess(DTBAdResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        AmazonDirectBannerHandler amazonDirectBannerHandler = (AmazonDirectBannerHandler) this.first;
        // Ad info is derived from the handler's ad config and the response, and it is stored
        // before any view work starts.
        amazonDirectBannerHandler.adInfo = AmazonBidHelper.createAdInfo(amazonDirectBannerHandler.adConfig, response);
        AmazonDirectBannerHandler target = (AmazonDirectBannerHandler) this.first;
        AmazonDirectBannerHandler listenerOwner = (AmazonDirectBannerHandler) this.first;
        Context context = listenerOwner.adConfig.context;
        DTBAdView dTBAdView = new DTBAdView(context);
        try {
            String bidId = dTBAdView.getBidId();
            dTBAdView.setMraidListenerAdapter(new ApsMetricsBannerListenerAdapter(bidId, listenerOwner));
            Object controllerField = DTBAdMRAIDBannerController.p;
            ApsMetricsBannerListenerAdapter listenerAdapter =
                    (ApsMetricsBannerListenerAdapter) dTBAdView.getMraidListenerAdapter();
            DTBAdMRAIDBannerController controller = new DTBAdMRAIDBannerController(dTBAdView);
            controller.n = DTBAdMRAIDBannerController.o.incrementAndGet();
            controller.m = listenerAdapter;
            dTBAdView.setMraidHandler(controller);
            dTBAdView.e();
        } catch (RuntimeException e) {
            APSAnalytics.b(APSEventSeverity.FATAL, APSEventType.EXCEPTION,
                    "Fail to initialize DTBAdView class with DTBAdBannerListener", e);
        }
        target.adView = dTBAdView;
        Context viewContext = ((AmazonDirectBannerHandler) this.first).adConfig.context;
        // Width and height come in dp and are converted to pixels with the ad config's context.
        int width = HomeActivityUtils.dpToPx(viewContext, ((MediationAdSize) second).width);
        int height = HomeActivityUtils.dpToPx(viewContext, ((MediationAdSize) second).height);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, 17);
        ((AmazonDirectBannerHandler) this.first).container = new FrameLayout(viewContext);
        View adView = ((AmazonDirectBannerHandler) this.first).adView;
        if (adView != null) {
            adView.setLayoutParams(params);
        }
        AmazonDirectBannerHandler current = (AmazonDirectBannerHandler) this.first;
        ViewGroup container = current.container;
        if (container != null) {
            container.addView(current.adView);
        }
        ApsAdViewImpl apsAdView = ((AmazonDirectBannerHandler) this.first).adView;
        if (apsAdView != null) {
            apsAdView.d(SDKUtilities.a(response));
        }
        AmazonDirectBannerHandler handler = (AmazonDirectBannerHandler) this.first;
        // The value returned by loadCallback.onSuccess is cast to AdEventListener and kept as the
        // handler's bannerCallback.
        handler.bannerCallback = (AdEventListener) handler.loadCallback.onSuccess(handler);
    }

    /**
     * Maps a child-source event id into the concatenated form. A null periodId gives the window
     * index paired with a null id. Otherwise the holder's periods in first are searched for the
     * same windowSequence, and a match gets its uid rewritten as a Pair of the holder's uid and
     * the original uid. With no match it returns null, which makes every stream callback here
     * return without acting. Example: sequence 5 against periods with sequences 3 and 5 matches
     * the second.
     */
    public final Pair lookupRequest(int windowIndex, PeriodId periodId) {
        PeriodId childPeriodId = null;
        if (periodId != null) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) this.first;
            for (int i = 0; i < mediaSourceHolder.periods.size(); i++) {
                if (((PeriodId) mediaSourceHolder.periods.get(i)).windowSequence == periodId.windowSequence) {
                    Object uid = mediaSourceHolder.uid;
                    int flags = ConcatenatedTimeline.flags;
                    childPeriodId = periodId.withPeriodUid(Pair.create(uid, periodId.periodUid));
                    break;
                }
            }
            if (childPeriodId == null) {
                return null;
            }
        }
        ((MediaSourceHolder) this.first).getClass();
        // The window index is passed through unchanged.
        return Pair.create(windowIndex + 0, childPeriodId);
    }

    /**
     * Returns the long_value of the Preference row with the given key, or null when no row matches
     * or the column is NULL; the key is bound as parameter 1, not spliced into the SQL text.
     */
    public final Long getLongPreference(String key) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSqlQueryFactory.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        ((RoomDatabase) first).assertNotSuspendingTransaction();
        Cursor cursor = LifecycleScopes.query((RoomDatabase) first, query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            // Closing the cursor and releasing the pooled query in finally happens on both success
            // and exception.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void onStreamEnd(int windowIndex, PeriodId periodId) {
        if (lookupRequest(windowIndex, periodId) != null) {
            ((EventDispatcher) this.second).getClass();
            throw null;
        }
    }

    @Override
    public final void onStreamClose(int windowIndex, PeriodId periodId, LoadData loadData) {
        if (lookupRequest(windowIndex, periodId) != null) {
            ((EventDispatcher) this.second).getClass();
            throw null;
        }
    }

    /**
     * Inserts one Preference inside a transaction; if insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the write back.
     */
    public final void insertRecord(Preference preference) {
        ((RoomDatabase) first).assertNotSuspendingTransaction();
        ((RoomDatabase) first).beginTransaction();
        try {
            ((EntityInsertionAdapter) second).insert(preference);
            ((RoomDatabase) first).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) first).endTransaction();
        }
    }

    @Override
    public final String toString() {
        // Kind 26 prints first as a language-system tag; every other kind uses Object's default
        // text.
        switch (kind) {
            case 26:
                return Texts.concat("LangSysRecord[langSysTag=", (String) first, "]");
            default:
                return super.toString();
        }
    }

    @Override
    public final void onStreamPush(int windowIndex, PeriodId periodId) {
        if (lookupRequest(windowIndex, periodId) != null) {
            ((EventDispatcher) this.second).getClass();
            throw null;
        }
    }

    /**
     * Shared gate for every log method, reading the Logger in first and the Level in second.
     */
    public final boolean isLoggable2() {
        return ((Logger) first).isLoggable((Level) second);
    }

    @Override
    public final void onStreamPing(int windowIndex, PeriodId periodId) {
        if (lookupRequest(windowIndex, periodId) != null) {
            ((EventDispatcher) this.second).getClass();
            throw null;
        }
    }

    /**
     * Logs a DATA frame with its flags, length and a hex preview of at most 64 payload bytes.
     */
    public final void logData(FrameDirection direction, int streamId, Buffer payload, int length, boolean endStream) {
        if (isLoggable2()) {
            ((Logger) first).log((Level) second, direction + " DATA: streamId=" + streamId + " endStream=" + endStream
                    + " length=" + length + " bytes=" + previewBuffer(payload));
        }
    }

    public final void logGoAway(FrameDirection direction, int lastStreamId, ErrorCode errorCode, ByteData debugData) {
        if (isLoggable2()) {
            Logger logger = (Logger) this.first;
            Level level = (Level) this.second;
            String directionText = String.valueOf(direction);
            String errorText = String.valueOf(errorCode);
            int length = debugData.size();
            // The debug data is copied into a new Buffer, so previewBuffer reads that copy and
            // debugData itself is never passed to it.
            Buffer buffer = new Buffer();
            buffer.write(debugData);
            logger.log(level, directionText + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + errorText
                    + " length=" + length + " bytes=" + previewBuffer(buffer));
        }
    }

    /**
     * The ping payload is logged as its decimal long value.
     */
    public final void logPing(FrameDirection direction, long data) {
        if (isLoggable2()) {
            ((Logger) first).log((Level) second, direction + " PING: ack=false bytes=" + data);
        }
    }

    /**
     * Sets up fields per kind. Kind 7 pairs a DataOutputStream with the ByteArrayOutputStream it
     * writes into, starting at 512 bytes of capacity. Kind 13 gives the lock map and SizeCallback
     * pool that release expects, 21 a map and a list, 29 two counters and 15 an AtomicReference
     * with a CompactMap. Kinds 16 and 26 leave both fields null. Any other kind gets a
     * MutableLiveData and a HashMap, the map that c and g lock on.
     */
    public ResourceHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                first = new ByteArrayOutputStream(512);
                second = new DataOutputStream((ByteArrayOutputStream) first);
                return;
            case 13:
                first = new HashMap<>();
                second = new SizeCallback(25);
                return;
            case 21:
                first = new HashMap<>();
                second = new ArrayList<>();
                return;
            case 26:
            case 16:
                return;
            case 29:
                first = new AtomicLong();
                second = new AtomicLong();
                return;
            case 15:
                first = new AtomicReference<>();
                second = new CompactMap();
                return;
            default:
                first = new MutableLiveData();
                second = new HashMap<>();
        }
    }

    /**
     * Stores both fields as given, first before second.
     */
    public ResourceHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 9 pairs the database with an identity-based set, whose entries match only by reference;
     * every other kind pairs it with a RecordAdapter bound to this holder, the layout insertRecord
     * expects.
     */
    public ResourceHolder(RoomDatabase roomDatabase, int kind) {
        this.kind = kind;
        if (kind != 9) {
            this.first = roomDatabase;
            this.second = new RecordAdapter(this, roomDatabase, 1);
            return;
        }
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
        this.first = roomDatabase;
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        Intrinsics.checkNotNullExpressionValue(set, "newSetFromMap(IdentityHashMap())");
        this.second = set;
    }

    public ResourceHolder(Object object) {
        // The argument is not stored; both fields stay null.
        this.kind = 11;
    }

    public ResourceHolder(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public ResourceHolder(Level level) {
        // Uses a Logger named after the ClientTransport class.
        this(level, Logger.getLogger(ClientTransport.class.getName()));
    }

    public ResourceHolder(EngineHost engine) {
        // Keeps the engine with an empty list in second.
        this.kind = 25;
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.first = engine;
        this.second = new ArrayList<>();
    }

    public ResourceHolder(O_2 camera) {
        this.kind = 2;
        this.first = camera;
        MutableLiveData states = new MutableLiveData();
        this.second = states;
        CameraStateType type = CameraStateType.CLOSED;
        // The state LiveData starts with a CLOSED CameraStateInfo before anyone observes it.
        states.j(new CameraStateInfo(type, null));
    }

    public ResourceHolder(Level level, Logger logger) {
        this.kind = 28;
        // Both arguments are checked before storing, so the log methods get a non-null Logger and
        // Level from this constructor.
        Verify.checkNotNull(level, "level");
        this.second = level;
        Verify.checkNotNull(logger, "logger");
        this.first = logger;
    }

    public ResourceHolder(Context context, ManagerParams params) {
        this.kind = 3;
        // "camera" is the platform's camera service name, giving the CameraManager used by the
        // camera methods; ManagerParams supplies their handler and wrapper map.
        this.first = (CameraManager) context.getSystemService("camera");
        this.second = params;
    }

    public ResourceHolder(TextView textView) {
        this.kind = 1;
        // getClass() makes a null TextView throw NullPointerException here.
        textView.getClass();
        this.first = textView;
    }

    public ResourceHolder(FontLoadCallback callback) {
        this.kind = 5;
        this.first = callback;
        // new Handler() throws on a thread without a Looper, so such threads fall back to the main
        // looper; otherwise posts go back to the constructing thread.
        this.second = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
    }

    public ResourceHolder(Context context) {
        this.kind = 17;
        // second starts null so that findBackendFactory builds its map on first use.
        this.second = null;
        this.first = context;
    }

    public ResourceHolder(TsReader reader) {
        this.kind = 20;
        this.second = reader;
        // The 4-byte array matches the size of one program entry in onDataFrame.
        this.first = new BitReader(new byte[4], 6);
    }

    public ResourceHolder(Uri uri) {
        this.kind = 18;
        // Only the uri is kept; second stays null.
        this.first = uri;
    }
}
