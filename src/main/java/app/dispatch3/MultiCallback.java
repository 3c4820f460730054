/*
 * Packs many small callbacks into one class, where a kind code plus two stored objects decide what
 * each interface method does. Each method casts first and second to the types its kind expects.
 * Track selection builds video or text candidate lists, the future transforms chain camera and
 * capture steps, invoke updates a holder's pending video, audio or text format, and the Task
 * continuation forwards remote-config work. The page, permission, in-app message and batch
 * callbacks ignore kind and use first and second directly. A kind paired with objects of other
 * types throws ClassCastException when the callback fires.
 */
package app.dispatch3;

import android.app.Activity;
import android.graphics.Point;

import androidx.camera.core.impl.T_2;
import androidx.camera.core.impl.a0_2;

import app.ads.BannerAd;
import app.camera.CheckScanCompleteCoroutine;
import app.camera.FullscreenAdListenerWrapper;
import app.camera.LoadFilter;

import app.tasks.PictureTaker;

import async.Deferred;

import batch.EventBatch;

import capture.PipelineHolder;
import capture.TakePictureStage;

import collect.AppendFilter;
import collect.DocumentListAction;
import collect.ListBuilder;
import collect.Ranking;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import core.BatchCallback;
import core.Flags;
import core.FolderClickListener2;
import core.ListenerEvent;

import futures.AsyncTransform;
import futures.FailedFuture;
import futures.FutureFactory;
import futures.TimeoutResolver;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfActivity;

import lambdas.Action0;

import loading.LoadData;

import log.TagLogger;

import media.AdUnit;
import app.ads.CacheEntry;
import media.FolderViewHolder;
import media.FolderViewType;

import pdf.PageListener;

import result.ActivityResultListener;

import selection.CandidateFactory;
import selection.SelectionParams;
import selection.TextCandidate;
import selection.TrackSelectorSupport;
import selection.VideoCandidate;

import app.ads.AdLoadCallback;

import tracks.FormatGroup;
import tracks.PeriodId;

import app.home2.ProfileLoadAction;

public final class MultiCallback implements BatchCallback, ListenerEvent, CandidateFactory, FirebaseInAppMessagingDisplay, Continuation, ActivityResultListener, PageListener, AsyncTransform {
    public final int kind;
    /**
     * First context object. Its type depends on kind and on which interface method is called, for
     * example SelectionParams for track selection.
     */
    public final Object first;
    /**
     * Second context object, typed by kind like first. It holds the mixed-support array for video
     * selection and a label string for text selection.
     */
    public final Object second;

    public MultiCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // selection.CandidateFactory
    public DocumentListAction buildOutputs(int rendererIndex, FormatGroup group, int[] supports) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Kind 9 builds video candidates, and every other kind builds text candidates.
        switch (kind) {
            case 9:
                SelectionParams params = (SelectionParams) first;
                int[] mixedSupports = (int[]) second;
                Ranking ranking = TrackSelectorSupport.ORDER;
                int mixedSupport = mixedSupports[rendererIndex];
                int viewportWidth = params.viewportWidth;
                int viewportHeight;
                int maxPixels;
                // A size limit is computed only when the viewport is bounded in both directions.
                // Otherwise maxPixels stays at Integer.MAX_VALUE and every format counts as within
                // it.
                if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = params.viewportHeight) != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int i = 0; i < group.length; i++) {
                        FolderViewType format = group.formats[i];
                        int width = format.width;
                        // Formats whose width or height is not positive are skipped when looking
                        // for the limit.
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int targetHeight;
                                int targetWidth;
                                // the viewport may be rotated to match the format's orientation
                                if (params.allowRotation && (width > height) != (viewportWidth > viewportHeight)) {
                                    targetHeight = viewportWidth;
                                    targetWidth = viewportHeight;
                                } else {
                                    targetWidth = viewportWidth;
                                    targetHeight = viewportHeight;
                                }
                                int scaledWidth = width * targetHeight;
                                int scaledHeight = height * targetWidth;
                                Point point;
                                // The format's aspect ratio is fitted into the target box:
                                // whichever side binds stays at the target, and the other side is
                                // scaled. For a 1280x720 format and a 1280x720 viewport, both
                                // products are 921600, so point becomes (1280, 921600 / 1280 =
                                // 720).
                                if (scaledWidth >= scaledHeight) {
                                    point = new Point(targetWidth, FolderClickListener2.divide(scaledHeight, width));
                                } else {
                                    point = new Point(FolderClickListener2.divide(scaledWidth, height), targetHeight);
                                }
                                int formatWidth = format.width;
                                int pixels = formatWidth * height;
                                // A format qualifies when each side is at least 98 percent of the
                                // fitted size, cast down to int, and the smallest qualifying pixel
                                // count becomes maxPixels. In the example, 1280 >= 1254 and 720 >=
                                // 705, so maxPixels becomes 921600.
                                if (formatWidth >= ((int) (point.x * 0.98f)) && height >= ((int) (point.y * 0.98f)) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                ListBuilder builder = AppendFilter.builder();
                for (int i = 0; i < group.length; i++) {
                    int pixelCount = group.formats[i].pixelCount();
                    // When a limit is set, a format whose pixelCount is -1 is never within it.
                    // When no limit is set, every format is.
                    boolean withinLimit = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    // One candidate is made per format index, carrying that format's support value
                    // and the renderer's mixed support. So supports must have at least
                    // group.length entries.
                    builder.add(new VideoCandidate(rendererIndex, group, i, params, supports[i], mixedSupport, withinLimit));
                }
                return builder.build();
            default:
                SelectionParams textParams = (SelectionParams) first;
                String label = (String) second;
                Ranking textRanking = TrackSelectorSupport.ORDER;
                ListBuilder textBuilder = AppendFilter.builder();
                for (int i = 0; i < group.length; i++) {
                    // Text candidates get no size filtering, and each one carries the same label
                    // from second.
                    textBuilder.add(new TextCandidate(rendererIndex, group, i, textParams, supports[i], label));
                }
                return textBuilder.build();
        }
    }

    @Override // futures.AsyncTransform
    public Deferred apply(Object input) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                FullscreenAdListenerWrapper wrapper = (FullscreenAdListenerWrapper) first;
                a0_2 deferrableSurface = (a0_2) second;
                wrapper.begin();
                deferrableSurface.a();
                return wrapper.open();
            case 1:
                LoadFilter loadFilter = (LoadFilter) first;
                Deferred future = (Deferred) second;
                int counter = LoadFilter.counter;
                loadFilter.getClass();
                // Kind 1 wraps the stored future in a TimeoutResolver with a 3-second limit, 3000
                // milliseconds, run on the filter's executor.
                return androidx.concurrent.futures.n_2.a(new TimeoutResolver(TimeUnit.SECONDS.toMillis(3L), future, loadFilter.executor));
            case 2:
                CheckScanCompleteCoroutine captureSession = (CheckScanCompleteCoroutine) first;
                List surfaces = (List) second;
                List opened = (List) input;
                captureSession.getClass();
                captureSession.toString();
                Objects.toString(opened);
                TagLogger.debug("SyncCaptureSessionBase");
                // Kind 2 checks the list of opened surfaces. An empty list fails with
                // IllegalArgumentException, and any null entry fails with an exception naming the
                // surface at the same index in second. Otherwise the list is returned through
                // FutureFactory.of. For [s0, null], indexOf gives 1, so surfaces.get(1) is
                // reported as closed.
                if (opened.isEmpty()) {
                    return new FailedFuture(new IllegalArgumentException("Unable to open capture session without surfaces"));
                }
                if (!opened.contains(null)) {
                    return FutureFactory.of(opened);
                }
                return new FailedFuture(new androidx.camera.core.impl.Z_2((a0_2) surfaces.get(opened.indexOf(null)), "Surface closed"));
            default:
                TakePictureStage stage = (TakePictureStage) first;
                List configs = (List) second;
                stage.getClass();
                // Quality and rotation come from the first capture config only, defaulting to 100
                // and 0 when it holds no value. For this reason configs must not be empty.
                int quality = ((Integer) ((T_2) configs.get(0)).b.i(T_2.j, 100)).intValue();
                int rotation = ((Integer) ((T_2) configs.get(0)).b.i(T_2.i, 0)).intValue();
                AdLoadCallback pipeline = ((PipelineHolder) stage.node.owner).pipeline;
                // If the stage's owner has no pipeline, the result is a failed future rather than
                // an exception thrown here.
                return pipeline != null ? ((PictureTaker) pipeline.taker).takePicture(quality, rotation) : new FailedFuture(new Exception("Failed to take picture: pipeline is not ready."));
        }
    }

    @Override // pdf.PageListener
    public void onPdfPage(int page) {
        // Opens the requested page number with the activity and the file stored at construction.
        PdfActivity.openPage((PdfActivity) this.first, (File) this.second, page);
    }

    @Override // result.ActivityResultListener
    public void onPermissionResult(Object result) {
        Action0 onGranted = (Action0) this.first;
        Action0 onDenied = (Action0) this.second;
        // A null result throws NullPointerException on unboxing. Otherwise exactly one of the two
        // actions runs.
        boolean granted = ((Boolean) result).booleanValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onGranted, "$onGranted");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDenied, "$onDenied");
        if (granted) {
            onGranted.invoke();
        } else {
            onDenied.invoke();
        }
    }

    @Override // com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
    public void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        // Forwards the message and its callbacks to the display object in first, with the activity
        // in second.
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a(
                (com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) this.first, (Activity) this.second,
                inAppMessage, firebaseInAppMessagingDisplayCallbacks);
    }

    @Override // core.BatchCallback
    public void extractTool(Object value, Flags flags) {
        EventCollector collector = (EventCollector) this.first;
        CacheEntry player = (CacheEntry) this.second;
        // Each call wraps the given flags and the collector's events in a new EventBatch. It then
        // hands that batch, with the stored player, to the holder's onEvents.
        EventBatch events = new EventBatch(flags, collector.events);
        ((CardActivityHolder) ((BankListAdapter) value)).onEvents(player, events);
    }

    @Override // core.ListenerEvent
    public void invoke(Object value) {
        int kind = this.kind;
        Object second = this.second;
        switch (kind) {
            case 1:
                AdLogEvent event = (AdLogEvent) this.first;
                LoadData loadData = (LoadData) second;
                CardActivityHolder holder = (CardActivityHolder) ((BankListAdapter) value);
                holder.getClass();
                // Kind 1 records the loaded format as pending only when the event carries a period
                // id, which getSessionId uses together with the timeline.
                if (event.periodId != null) {
                    FolderViewType format = (FolderViewType) loadData.format;
                    format.getClass();
                    PeriodId periodId = event.periodId;
                    periodId.getClass();
                    AdUnit timeline = event.timeline;
                    String sessionId = holder.sessionManager.getSessionId(timeline, periodId);
                    int reason = loadData.selectionReason;
                    BannerAd pending = new BannerAd(format, reason, sessionId, 10);
                    int trackType = loadData.trackType;
                    // The pending entry goes into one slot by track type: 0 or 2 to video, 1 to
                    // audio and 3 to text. Any other type stores nothing.
                    if (trackType == 0 || trackType == 2) {
                        holder.pendingVideo = pending;
                        return;
                    } else if (trackType == 1) {
                        holder.pendingAudio = pending;
                        return;
                    } else {
                        if (trackType != 3) {
                            return;
                        }
                        holder.pendingText = pending;
                        return;
                    }
                }
                return;
            case 2:
                ((BankListAdapter) value).getClass();
                return;
            case 3:
                ((BankListAdapter) value).getClass();
                return;
            case 4:
                ((BankListAdapter) value).getClass();
                return;
            case 5:
                ((BankListAdapter) value).getClass();
                return;
            case 6:
                ((BankListAdapter) value).getClass();
                return;
            case 7:
                ((BankListAdapter) value).getClass();
                return;
            default:
                // For the default kind, second holds the new video size. The format is rebuilt
                // through buildUpon so that only width and height change, and the new BannerAd
                // keeps the old entry's code and text.
                ProfileLoadAction videoSize = (ProfileLoadAction) second;
                CardActivityHolder videoHolder = (CardActivityHolder) ((BankListAdapter) value);
                BannerAd current = videoHolder.pendingVideo;
                if (current != null) {
                    FolderViewType currentFormat = (FolderViewType) current.item;
                    // fill in the size only when the pending format has none yet
                    if (currentFormat.height == -1) {
                        FolderViewHolder formatBuilder = currentFormat.buildUpon();
                        formatBuilder.width = videoSize.width;
                        formatBuilder.height = videoSize.height;
                        videoHolder.pendingVideo = new BannerAd(new FolderViewType(formatBuilder), current.code, (String) current.text, 10);
                    }
                }
                int width = videoSize.width;
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Kinds 12 and 13 pass the finished task to the fetch handler, with the Date or Map from
        // second. Any other kind hands both the stored task and the finished one to the realtime
        // client.
        switch (this.kind) {
            case 12:
                return ConfigFetchHandler.c((ConfigFetchHandler) this.first, (Date) this.second, task);
            case 13:
                return ConfigFetchHandler.d((ConfigFetchHandler) this.first, (Map) this.second, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.first, (Task) this.second, task);
        }
    }
}
