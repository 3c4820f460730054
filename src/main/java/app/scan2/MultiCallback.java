/*
 * Combines many small callbacks in one class: target is the object a callback acts on, and type
 * picks the branch inside whichever interface method is called. The numbering is separate for each
 * method, so type 0 means a ZslController in a, a FirebaseInAppMessaging in accept and a
 * FilterActivity in onActivityResult. A target of the wrong class throws ClassCastException at the
 * cast. The branches cover camera image handoff, Firebase and remote config listeners, activity
 * results and future transforms. Many branches only forward to a static method of another class.
 */
package app.scan2;

import android.app.Activity;
import android.media.Image;

import androidx.camera.core.impl.j0_2;
import androidx.camera.core.impl.k0_2;
import androidx.concurrent.futures.m_2;
import androidx.concurrent.futures.n_2;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.vungle.ads.internal.platform.AndroidPlatform;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import mironor.scanner.docs.pdf.ui.splash.SplashActivity;
import mironor.scanner.docs.scanner.ui.filter.FilterActivity;
import mironor.scanner.docs.scanner.ui.transform.TransformActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.camera.Camera2Session;
import app.camera.CaptureResultChecker;
import app.camera.CaptureResultWaiter;
import app.camera.PrecaptureTask;
import app.camera.ZslController;
import app.camera.chain.FutureChain;
import app.camera.core.CameraImage;
import app.camera.core.CountingImageReader;
import app.camera.futures.AsyncTransform;
import app.camera.futures.FutureUtils;
import app.camera.futures.TimeoutResolver;
import app.camera.log.CameraLog;
import app.camera.writer.ImageWriterForwarder;
import app.campaigns.CampaignsResponse;
import app.campaigns.stream.CampaignEmitter;
import app.campaigns.tasks.CampaignTaskEmitter;
import app.config.RemoteConfigHelper;
import app.events.LoadingEvent;
import app.folders2.StartupViewModel;
import app.futures.ListenableResult;
import app.mapping.Mapper;
import app.tasks.IndexedRunnable;
import app.transform.results.MappedResult;
import app.transform.steps.StepResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.lang.LazyValue;
import transform.Consumer;

public final class MultiCallback implements ActivityResultCallback<ActivityResult>, Consumer, OnSuccessListener, OnFailureListener, Mapper, AsyncTransform, j0_2 {

    /**
     * Chosen at construction and never changed, so an instance always takes the same branch of
     * whichever method is called.
     */
    public final int type;
    public final Object target;

    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void a(k0_2 imageReader) {
        switch (this.type) {
            case 0:
                ZslController zslController = (ZslController) this.target;
                try {
                    // Only the image returned by b() is queued, and a null result is skipped.
                    CameraImage latestImage = imageReader.b();
                    if (latestImage != null) {
                        zslController.imageQueue.enqueue(latestImage);
                    }
                } catch (IllegalStateException e) {
                    e.getMessage();
                    CameraLog.debug("ZslControlImpl");
                }
                return;
            case 1:
                CountingImageReader countingReader = (CountingImageReader) this.target;
                // The counter is raised while the reader's lock is held, and processImages runs
                // after the lock is released.
                synchronized (countingReader.lock) {
                    countingReader.pendingImages++;
                }
                countingReader.processImages(imageReader);
                return;
            default:
                ImageWriterForwarder forwarder = (ImageWriterForwarder) this.target;
                Object lock = forwarder.lock;
                // The closed check and queueInputImage run under the same lock, so a close done
                // while holding that lock cannot fall between them.
                synchronized (lock) {
                    if (!forwarder.closed) {
                        CameraImage nextImage = imageReader.W();
                        if (nextImage != null) {
                            Image image = nextImage.getImage();
                            if (image != null) {
                                // A timestamp of -1 means none is set, and the image keeps its
                                // own. Any other value overwrites it, but only when
                                // overrideTimestamp is on.
                                if (forwarder.overrideTimestamp) {
                                    long timestamp = forwarder.timestamp;
                                    if (timestamp != -1L) {
                                        image.setTimestamp(timestamp);
                                    }
                                }
                                forwarder.imageWriter.queueInputImage(image);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                FirebaseInAppMessaging.a((FirebaseInAppMessaging) target, (TriggeredInAppMessage) obj);
                return;
            case 1:
                ((TaskCompletionSource) target).setResult(obj);
                return;
            case 2:
                ((AnalyticsEventsManager) target).updateContextualTriggers((CampaignsResponse) obj);
                return;
            case 3:
                ((TestDeviceHelper) target).processCampaignFetch((CampaignsResponse) obj);
                return;
            default:
                InAppMessageStreamManager.G((CampaignEmitter) target, (Boolean) obj);
                return;
        }
    }

    @Override
    public ListenableResult apply(Object p0) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                PrecaptureTask precaptureTask = (PrecaptureTask) target;
                Boolean isEnabled = (Boolean) p0;
                ListenableResult future;
                // Boolean.TRUE.equals treats null as false, so a null input takes the immediate
                // path.
                if (Boolean.TRUE.equals(isEnabled)) {
                    long timeoutNanos = precaptureTask.timeoutNanos;
                    CaptureResultChecker checker = new CaptureResultChecker(2);
                    // The wait limit is stored in nanoseconds and passed on in milliseconds; for
                    // example, 1500000000 ns becomes 1500 ms. toMillis truncates, so 1999999 ns
                    // becomes 1 ms.
                    long toMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
                    CaptureResultWaiter waiter = new CaptureResultWaiter(checker);
                    Camera2Session session = precaptureTask.session;
                    session.addCaptureResultListener(waiter);
                    // This IndexedRunnable, variant 9, is built on the session and the waiter. It
                    // is attached to the waiter's future and runs on the session executor once
                    // that future completes.
                    IndexedRunnable removeListener = new IndexedRunnable(9, session, waiter);
                    Executor executor = session.executor;
                    m_2 resultFuture = waiter.future;
                    resultFuture.addListener(removeListener, executor);
                    // TimeoutResolver receives the millisecond limit, the waiter's future and the
                    // task's scheduler.
                    future = n_2.a(new TimeoutResolver(toMillis, resultFuture, precaptureTask.scheduler));
                } else {
                    // When precapture is off, the result is an already completed future holding
                    // null, so callers chain on it the same way.
                    future = FutureUtils.immediate(null);
                }
                return future;
            default:
                Function1 function = (Function1) target;
                FutureChain chain = FutureChain.INSTANCE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // target is a Kotlin function that returns the next future. Its result is cast to
                // ListenableResult, and any other type throws ClassCastException.
                return (ListenableResult) function.invoke(p0);
        }
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                Activity activity = (FilterActivity) target;
                ActivityResult result = (ActivityResult) obj;
                int i = FilterActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int resultCode = result.getResultCode();
                // -1 is Activity.RESULT_OK. The child's result code and data are passed up and
                // this screen finishes; any other result code leaves it open.
                if (resultCode == -1) {
                    activity.setResult(resultCode, result.getData());
                    activity.finish();
                }
                return;
            default:
                Activity activity2 = (TransformActivity) target;
                ActivityResult result2 = (ActivityResult) obj;
                int i2 = TransformActivity.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                int resultCode2 = result2.getResultCode();
                // TransformActivity follows the same rule: it forwards and finishes only on
                // RESULT_OK.
                if (resultCode2 == -1) {
                    activity2.setResult(resultCode2, result2.getData());
                    activity2.finish();
                }
                return;
        }
    }

    @Override
    public void onFailure(Exception e) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                InAppMessageStreamManager.f((CampaignTaskEmitter) target, e);
                return;
            case 1:
                RemoteConfigManager.a((RemoteConfigManager) target, e);
                return;
            case 2:
                Function0 onFailure = (Function0) target;
                LazyValue config = RemoteConfigHelper.lazyConfig;
                Intrinsics.checkNotNullParameter(onFailure, "$onFailure");
                Intrinsics.checkNotNullParameter(e, "it");
                // The exception is checked to be non-null and then not used, because the callback
                // takes no arguments.
                onFailure.invoke();
                return;
            default:
                SplashActivity activity = (SplashActivity) target;
                int i = SplashActivity.initialCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                StartupViewModel completionHandler = activity.viewModel;
                if (completionHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The failure is not rethrown. Instead, a LoadingEvent holding TRUE is passed to
                // bannerLiveData.
                completionHandler.bannerLiveData.j(new LoadingEvent(Boolean.TRUE));
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                InAppMessageStreamManager.m((CampaignTaskEmitter) target, obj);
                return;
            case 1:
                RemoteConfigManager.b((RemoteConfigManager) target, (Boolean) obj);
                return;
            default:
                AndroidPlatform.b((AndroidPlatform) target, (AppSetIdInfo) obj);
                return;
        }
    }

    @Override
    public Object map(Object obj) {
        // Both branches return the input unchanged after a cast. A null passes through, and an
        // object of another class throws ClassCastException.
        switch (this.type) {
            case 0:
                StepResult stepResult = (StepResult) obj;
                return stepResult;
            default:
                MappedResult mappedResult = (MappedResult) obj;
                return mappedResult;
        }
    }
}
