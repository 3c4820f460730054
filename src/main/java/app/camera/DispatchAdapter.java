/*
 * Routes calls from many single-method interfaces to one `target` object, with `kind` choosing the
 * branch in `accept`, `invoke` and `q`. Each branch casts `target` and the argument to the types
 * that kind expects, so a caller must pair kind and target correctly or get a ClassCastException.
 * In `q`, each camera-related kind either stores the completer on the target, queues it, or hands
 * it to a Job on the target's executor, then returns a descriptive string tag at once. The
 * remaining methods forward errors, events, view content and a button update to the target.
 */
package app.camera;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;
import androidx.concurrent.futures.k_2;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.applovin.impl.y4_2;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import ads.AdSource;
import cameracompat.RequestCompleteListener;
import contentinfo.ContentInfoHolder;
import dispatch.Dispatcher;
import errors.ErrorListener;
import eventmatch.EventCandidate;
import eventmatch.EventMatcher;
import eventmatch.Patterns;
import events.Event;
import events.EventEmitter;
import events.EventReceiver;
import events.Posting;
import inputcontent.Content;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import mediautil.EventConsumer;
import mediautil.LongRange;
import mediautil.ResultCallback;
import pipeline.Pipeline;
import playback.Config;
import playback.PlaybackHandler;
import playback.Sink;
import processing.SettableFuture;
import processing.SurfaceOutput;
import player.BaseRenderer;
import results.Result;
import task.Job;
import timing.TimeSource;
import timing.TimeoutConverter;
import viewcontent.ApiBuilder31;
import viewcontent.ContentBuilder;
import viewcontent.LegacyBuilder;
import viewcontent.ViewContent;

final public class DispatchAdapter implements CallbackToFutureAdapter$Resolver, AdSource, ResultCallback, EventConsumer, com.applovin.impl.sdk.c_2.b_2, EventMatcher, TimeoutConverter, DTBMRAIDCloseButtonListener {
   public final int kind;
   public final Object target;

   /**
    * The kind must match the branch whose cast fits `target`; methods without a switch ignore the
    * kind.
    */
   public DispatchAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void a(com.applovin.impl.sdk.c_2.a_2 event) {
      com.applovin.impl.sdk.d_2.b((com.applovin.impl.sdk.d_2)this.target, event);
   }

   @Override
   public final void accept(Object value) {
		switch(this.kind) {
			case 19:
				// Kind 19 needs a target that is an Exception, because it is cast to one before it
				// reaches the listener.
				Throwable error = (Throwable)this.target;
				((ErrorListener)value).onError((Exception)error);
			   	return;
			case 24:
				Pipeline pipeline = (Pipeline)this.target;
				Result result = (Result)value;
				pipeline.getClass();
				result.getClass();
				pipeline.getClass();
				throw null;
			// Every kind other than 19 and 24 treats the target as a Dispatcher and the value as
			// an Event.
			default:
			   	((Dispatcher)this.target).dispatch((Event)value);
		}
   }

   @Override
   public final Object apply(Object value) {
		return com.applovin.impl.sdk.ad.b_2.c((AdSource)this.target, (y4_2)value);
   }

   @Override
   public final long convertTimeout(long value) {
	   TimeSource timeSource = (TimeSource)this.target;
	   timeSource.getClass();

	   long scaled = value * 0L / 1000000L;
	   timeSource.getClass();
	   return LongRange.clamp(scaled, 0L, 0L - 1L);
   }

   @Override
   public final int matchEvent(Object value) {
      Config config = (Config)this.target;
      EventCandidate candidate = (EventCandidate)value;
      Pattern pattern = Patterns.pattern;
      candidate.getClass();
      String name = config.name;
      candidate.getClass();
      throw null;
   }

   public final boolean commitContent(ContentInfoHolder holder, int flags, Bundle extras) {
      View view = (View)this.target;
      int sdkInt = Build.VERSION.SDK_INT;

      // From API 25, flag bit 1 asks for read permission on the content first; if that throws,
      // false is returned and nothing is delivered.
      if (sdkInt >= 25 && (flags & 1) != 0) {
         try {
            ((Content)holder.content).requestPermission();
         } catch (Exception e) {
            return false;
         }
         Parcelable inputContentInfo = (Parcelable)((Content)holder.content).unwrap();
         // The extras are copied, so the caller's Bundle is never changed; a null argument becomes
         // a fresh Bundle.
         extras = extras == null ? new Bundle() : new Bundle(extras);
         extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
      }

      ContentBuilder builder;
      ClipDescription description = ((Content)holder.content).getDescription();
      ClipData clipData = new ClipData(description, new ClipData.Item(((Content)holder.content).getContentUri()));
      // API 31 and above uses ApiBuilder31, older levels use LegacyBuilder, and both receive the
      // same single-item ClipData and source value 2.
      if(sdkInt >= 31) {
         builder = new ApiBuilder31(clipData, 2);
      } else {
         builder = new LegacyBuilder(clipData, 2);
      }
      builder.setLinkUri(((Content)holder.content).getLinkUri());
      builder.setExtras(extras);
      // Returns true only when performReceiveContent returns null.
      return ViewContent.performReceiveContent(view, builder.build()) == null;
   }

   @Override
   public final void invoke(Object value) {
	   int kind = this.kind;

	   switch(kind) {
			case 16: {
				PlaybackHandler handler = (PlaybackHandler)this.target;
				Sink sink = (Sink)value;
				int priority = BaseRenderer.UNKNOWN_PRIORITY;
				// Kind 16 hands the playback handler to the sink; the UNKNOWN_PRIORITY value read
				// above is not passed on.
				sink.receive(handler);
				return;
			}
			case 17: {
				com.facebook.appevents.n_2 appEvent = (com.facebook.appevents.n_2)this.target;
				((Sink)value).submit(appEvent);
				return;
			}
			default: {
				EventEmitter emitter = (EventEmitter)this.target;
				EventReceiver receiver = (EventReceiver)value;
				emitter.getClass();
				throw null;
			}
	   }
   }

   @Override
   public final Object q(k_2 completer) {
		Object target = this.target;
		int kind = this.kind;
		switch(kind) {

			// Kind 0 does the session work on the session's executor through Job 3; the tag comes
			// back before that work runs.
			case 0: {
				Camera2Session session = (Camera2Session)target;
				session.getClass();
				Job job = new Job(3, session, completer);
				session.executor.execute(job);
				return "updateSessionConfigAsync";
			}
			case 1: {
				CameraRepository repository = (CameraRepository)target;
				// Kind 1 queues the completer on the repository's pending list and sets the ready
				// flag.
				repository.state.pending.add(completer);
				repository.flags.ready = true;
				return "AePreCapture";
			}
			case 2: {
				((PostCaptureTask)target).controller.lock.close();
				completer.a((Object)null);
				return "invokePostCaptureFuture";
			}
			case 3: {
				AppendFilter filter = (AppendFilter)target;
				// Kinds 3, 10, 11 and the default store the completer in a field on the target
				// instead of using it here.
				filter.future = completer;
				return "waitFor3AResult";
			}
			case 4: {
				AtomicReference reference = (AtomicReference)target;
				int sequence = LoadFilter.sequence;
				// Kind 4 wraps the completer with 0 in LoadParams and publishes it through the
				// shared AtomicReference.
				reference.set(new LoadParams(completer, 0));
				return "OnScreenFlashUiApplied";
			}
			case 5: {
				LoadFilter loadFilter = (LoadFilter)target;
				// Kind 5 turns the torch on, with a warning logged, only when the checker is
				// ready; both paths call the completer's `a` method with null.
				if (!loadFilter.checker.isReady()) {
					completer.a((Object)null);
				} else {
					AppLog.warn("Camera2CapturePipeline");
					loadFilter.torch.enableTorch(true);
					completer.a((Object)null);
				}
				return "EnableTorchInternal";
			}
			case 6: {
				((LoadResult)target).source.listener.apply(completer, true);
				return "TorchOn";
			}
		  	case 7: {
				FocusMeteringController controller = (FocusMeteringController)target;
				controller.getClass();
				// Kind 7 moves the work onto the controller's executor through Job 10, as kind 0
				// does for the session.
				Job job = new Job(10, controller, completer);
				controller.executor.execute(job);
				return "triggerAePrecapture";
			}
			case 10: {
				RequestCompleteListener listener = (RequestCompleteListener)target;
				listener.future = completer;
				// The tag embeds the listener's toString, so each listener yields its own label.
				return "RequestCompleteListener[" + listener + "]";
			}
			case 11: {
				SettableFuture future = (SettableFuture)target;
				future.value = completer;
				return "SettableFuture hashCode: " + future.hashCode();
			}
			// Kind 12 and every kind not listed here, such as 8, 9 or 13 and above, treat the
			// target as a SurfaceOutput.
			case 12:
			default: {
				((SurfaceOutput)target).closeFuture = completer;
				return "SurfaceOutputImpl close future complete";
			}
		}
   }

   @Override
   public final void useCustomButtonUpdated() {
		int staticValue = ApsInterstitialActivity.a;
		ApsInterstitialActivity activity = (ApsInterstitialActivity)this.target;
		// Posting to a Handler on the main Looper runs the update on the UI thread, whichever
		// thread calls this method.
		Intrinsics.checkNotNullParameter(activity, "this$0");
		(new Handler(Looper.getMainLooper())).post(new Posting(activity, 7));
	}
}
