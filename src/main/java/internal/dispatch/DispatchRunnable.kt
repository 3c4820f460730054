/*
 * A single Runnable carries many unrelated deferred tasks and picks one by the integer kind. Each
 * branch casts the loosely typed owner, target and argument to whatever that task needs. The tasks
 * include handing results to callbacks, scroll and badge UI work, a typing indicator, channel
 * picker updates, opening a transport socket and periodic outlier detection. The scrolling and
 * typing tasks reschedule by posting this same instance again, while kind 2 posts a new kind-1
 * instance to carry its result back. Callers must pair each kind with the types its branch casts
 * to, or the run fails with a ClassCastException or NullPointerException.
 */
package internal.dispatch

import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.A0_2
import androidx.fragment.app.m_2
import androidx.fragment.app.n_2

import app.work3.BitmapColorContinuation
import app.work3.CardActivityHolder

import badge.AnchoredBadge

import behavior.ScrollingBehavior

import app.payment2.BillingCallbackHandler

import channel.Authorities
import channel.CallCloser
import channel.CallStarter
import channel.ChannelHelper
import channel.Clock
import channel.TransportAttributes

import com.android.billingclient.api.p_2
import com.android.billingclient.api.u_2
import com.google.android.material.appbar.AppBarLayout

import framing.ErrorCode
import framing.FrameReader

import immutable.FrozenList

import java.net.InetSocketAddress
import java.net.Socket
import java.util.Objects
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicLong

import javax.net.ssl.SSLSession

import kotlin.jvm.internal.Ref

import outlier.AddressTracker
import outlier.EjectionAlgorithm
import outlier.OutlierConfig
import outlier.OutlierDetector
import outlier.StatsEjectionAlgorithm

import rpc.AttributesBuilder
import rpc.CallListener
import rpc.ConnectivityState
import rpc.LogLevel
import rpc.Metadata
import rpc.Picker
import rpc.ScheduledRunnable
import rpc.SecurityLevel
import rpc.Status
import rpc.StatusException
import rpc.SynchronizationContext
import rpc.TlsInfo

import app.panel.ViewModelProvider

import streams.IoStreams

import text.TextRepeater

import transport.ClientTransport
import transport.DeferredSink
import transport.FrameReaderTask
import transport.PlaceholderSource
import transport.TlsUpgrader

import typing.TypingViewHolder

import util.Consumer

/**
 * The three payload fields have no fixed type: each branch of run casts them as its kind requires,
 * and toString reads argument only for kind 9.
 */
class DispatchRunnable(
    val kind: Int,
    val owner: Any?,
    val target: Any?,
    val argument: Any?
) : Runnable {

  override fun run() {
    // Set only when the TLS upgrade in kind 13 succeeds; it stays null for plain sockets, which
    // later yields security level NONE.
    var sslSession: SSLSession? = null
    var socket: Socket? = null
    when (kind) {
      // Kind 0 passes the typeface in argument to the callback in target, and a null typeface is
      // passed on unchanged.
      0 -> (target as TypefaceCallback).onTypefaceRetrieved(argument as Typeface?)
      1 -> (target as Consumer<Any?>).accept(argument)
      2 -> {
        var value: Any? = null
        try {
          // Kind 2 runs the callable on the current thread; if it throws, the exception is dropped
          // and null is delivered instead.
          value = (target as Callable<*>).call()
        } catch (e: Exception) {
          // Ignored
        }
        val handler = owner as Handler
        // The result goes back through a new kind-1 instance posted to the handler in owner, so
        // the consumer in argument receives it on that handler's thread.
        handler.post(DispatchRunnable(1, this, argument as Consumer<Any?>?, value))
      }

      3 -> {
        val list = target as MutableList<Any?>
        // The removal and the n_2.j call happen only while the list still holds argument, so a
        // repeated run does nothing.
        if (list.contains(argument as A0_2?)) {
          (target as MutableList<Any?>).remove(argument as A0_2?)
          n_2.j(argument as A0_2?)
        }
      }

      4 -> {
        (target as m_2).a()
        if (Log.isLoggable("FragmentManager", 2)) {
          Objects.toString(argument as A0_2?)
        }
      }
      // Kind 5 is also the kind that the three-argument constructor builds.
      5 -> {
        (target as BitmapColorContinuation).startWork(argument as CardActivityHolder?, owner as ViewModelProvider?)
      }
      6 -> {
        (target as u_2).r(argument as p_2?, owner as BillingCallbackHandler?)
      }
      7 -> {
        if (argument as View? != null) {
          // Animation proceeds only when argument is non-null and a scroller exists; otherwise
          // nothing is rescheduled.
          val scroller = (owner as ScrollingBehavior?)!!.scroller
          // While computeScrollOffset reports more motion, the current Y is applied and this
          // runnable is posted for the next frame; once the scroller finishes, the else path runs
          // once.
          if (scroller != null) {
            // If we have a scroller that we're using, start 'till we finish
            if ((owner as ScrollingBehavior?)!!.scroller!!.computeScrollOffset()) {
              (owner as ScrollingBehavior?)!!.applyOffset(
                target as CoordinatorLayout,
                argument as View,
                (owner as ScrollingBehavior?)!!.scroller.getCurrY()
              )
              (argument as View).postOnAnimation(this)
            } else {
              // The finishing path recasts owner and argument as AppBarLayout types, so a kind-7
              // instance must satisfy both the ScrollingBehavior casts and these.
              val behavior = owner as AppBarLayout.BaseBehavior<AppBarLayout>
              val coordinatorLayout = target as CoordinatorLayout
              val appBarLayout = argument as AppBarLayout
              behavior.G(coordinatorLayout, appBarLayout)
              // The extra call on the layout runs only when appBarLayout.k is set.
              if (appBarLayout.k) {
                appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.D(coordinatorLayout)))
              }
            }
          }
        }
      }

      8 -> {
        (owner as AnchoredBadge?)!!.updateAnchor(target as View?, argument as FrameLayout?)
      }
      // Kind 9 hands the scheduled runnable in target to the synchronization context for
      // execution.
      9 -> {
        (owner as SynchronizationContext).execute(target as ScheduledRunnable?)
      }
      10 -> {
        (owner as CallStarter?)!!.call.start(target as CallListener?, argument as Metadata?)
      }
      // Note the swapped roles here: argument supplies the metadata and target supplies the
      // closing status.
      11 -> {
        (owner as CallCloser?)!!.listener.onClosed(argument as Metadata?, target as Status?)
      }
      12 -> {
        // Updates from a helper that is no longer the channel's current helper are ignored, so a
        // replaced helper cannot overwrite the picker.
        val helper = owner as ChannelHelper?
        if (helper === helper!!.channel.helper) {
          helper.channel.picker = target as Picker?
          helper.channel.pickerUpdater.updatePicker(target as Picker?)
          // The picker is installed for every state, but a SHUTDOWN state is neither logged nor
          // passed to the state manager.
          val state = argument as ConnectivityState?
          if (state != ConnectivityState.SHUTDOWN) {
            (owner as ChannelHelper?)!!.channel.logger.log(
              LogLevel.INFO, "Entering {0} state with picker: {1}", state, target as Picker?
            )
            (owner as ChannelHelper?)!!.channel.stateManager.gotoState(argument as ConnectivityState?)
          }
        }
      }
      13 -> {
        // Opens the transport socket (optionally through a proxy and TLS), then starts the frame reader
        try {
          (target as CountDownLatch).await()
        } catch (e: InterruptedException) {
          // An interrupted wait restores the interrupt flag and still goes on to connect rather
          // than aborting.
          Thread.currentThread().interrupt()
        }
        // Starting from a placeholder source lets the finally block build a frame reader even when
        // connecting fails before the socket stream exists.
        var source = IoStreams.buffer(PlaceholderSource())
        try {
          // Without proxy parameters, the socket factory connects straight to the target address
          // and port.
          if ((owner as ClientTransport?)!!.proxyParameters == null) {
            socket = (owner as ClientTransport?)!!.socketFactory.createSocket(
              (owner as ClientTransport?)!!.address.address,
              (owner as ClientTransport?)!!.address.port
            )
          } else if ((owner as ClientTransport?)!!.proxyParameters.proxyAddress !is InetSocketAddress) {
            // Only InetSocketAddress proxies are handled; any other type becomes an INTERNAL
            // status and, through the StatusException handler, a shutdown of the transport.
            throw StatusException(Status.INTERNAL.withDescription("Unsupported SocketAddress implementation " + (owner as ClientTransport?)!!.proxyParameters.proxyAddress.javaClass.toString()))
          } else {
            socket = ClientTransport.createProxySocket(owner as ClientTransport?, (owner as ClientTransport?)!!.proxyParameters.targetAddress, (owner as ClientTransport?)!!.proxyParameters.proxyAddress as InetSocketAddress, (owner as ClientTransport?)!!.proxyParameters.username, (owner as ClientTransport?)!!.proxyParameters.password)
          }
          // TLS is layered over the socket only when an SSL socket factory is configured.
          if ((owner as ClientTransport?)!!.sslSocketFactory != null) {
            val authority = (owner as ClientTransport?)!!.authority
            val uri = Authorities.toUri(authority)
            // The TLS host is the host parsed from the authority, falling back to the raw
            // authority string when the URI yields no host.
            val sslSocket = TlsUpgrader.upgrade((owner as ClientTransport?)!!.sslSocketFactory, (owner as ClientTransport?)!!.hostnameVerifier, socket, if (uri.host != null) uri.host else authority, (owner as ClientTransport?)!!.targetPort(), (owner as ClientTransport?)!!.connectionSpec)
            socket = sslSocket
            sslSession = sslSocket.session
          }
          val realSocket = socket!!
          // Disabling Nagle's algorithm sends small frames at once instead of batching them.
          realSocket.tcpNoDelay = true
          source = IoStreams.buffer(IoStreams.source(realSocket))
          (argument as DeferredSink?)!!.connect(IoStreams.sink(realSocket), realSocket)
          val attributesBuilder = AttributesBuilder((owner as ClientTransport?)!!.attributes)
          attributesBuilder.set(CallListener.ATTR_REMOTE_ADDRESS, realSocket.remoteSocketAddress)
          attributesBuilder.set(CallListener.ATTR_LOCAL_ADDRESS, realSocket.localSocketAddress)
          attributesBuilder.set(CallListener.ATTR_SSL_SESSION, sslSession)
          // The security level follows whether a TLS session exists: NONE for plain sockets,
          // PRIVACY_AND_INTEGRITY once upgraded.
          attributesBuilder.set(TransportAttributes.SECURITY_LEVEL, if (sslSession == null) SecurityLevel.NONE else SecurityLevel.PRIVACY_AND_INTEGRITY)
          (owner as ClientTransport?)!!.attributes = attributesBuilder.build()
        } catch (e: StatusException) {
          (owner as ClientTransport?)!!.shutdownWithError(0, ErrorCode.INTERNAL_ERROR, e.status)
          // Both failure paths return after the finally block has installed the frame reader, so
          // the lock block below runs only on success.
          return
        } catch (e: Exception) {
          (owner as ClientTransport?)!!.onException(e)
          return
        } finally {
          (owner as ClientTransport?)!!.frameReader = FrameReaderTask((owner as ClientTransport?)!!, FrameReader(source))
        }
        synchronized((owner as ClientTransport?)!!.lock) {
          if (sslSession != null) {
            TlsInfo(sslSession)
          }
        }
      }
      14 -> {
        // Swaps the call counters, runs the configured ejection algorithms and un-ejects expired trackers
        val detector = owner as OutlierDetector
        // Every ejection decision in this pass uses this one timestamp, read once from the
        // detector's clock.
        detector.detectionTimeNanos = (detector.clock as Clock).now()
        for (tracker in (owner as OutlierDetector).addressTrackers.trackers.values as Collection<AddressTracker>) {
          // Zeroes the inactive counter and then swaps the two, so the algorithms below read the
          // counter that was active during the interval.
          tracker.inactiveCounter.reset()
          val inactive = tracker.inactiveCounter
          tracker.inactiveCounter = tracker.activeCounter
          tracker.activeCounter = inactive
        }
        // Target holds the configuration and argument the logger that each algorithm receives.
        val config = target as OutlierConfig
        val logger = argument as CallListener?
        val listBuilder = FrozenList.builder()
        if (config.successRateEjection != null) {
          // Success-rate ejection is type 1 and is added before failure-percentage ejection (type
          // 0), so when both are configured it runs first.
          listBuilder.add(StatsEjectionAlgorithm(config, logger, 1))
        }
        if (config.failurePercentageEjection != null) {
          listBuilder.add(StatsEjectionAlgorithm(config, logger, 0))
        }
        val algorithms = listBuilder.build().listIterator(0)
        while (algorithms.hasNext()) {
          val algorithm = algorithms.next() as EjectionAlgorithm
          val currentDetector = owner as OutlierDetector
          val trackers = currentDetector.addressTrackers
          val detectionTime: Long = currentDetector.detectionTimeNanos
          val statsAlgorithm = algorithm as StatsEjectionAlgorithm
          val algorithmConfig = statsAlgorithm.config
          val algorithmLogger = statsAlgorithm.logger
          // Type 0 is failure percentage; any other type runs the success-rate statistics.
          when (statsAlgorithm.type) {
            0 -> {
              // Only trackers with at least the configured request volume count, and nothing is
              // ejected unless at least minimumHosts of them qualify.
              val list = OutlierDetector.trackersWithVolume(trackers, algorithmConfig.failurePercentageEjection.requestVolume) as ArrayList<AddressTracker>
              val size = list.size
              val parameters = algorithmConfig.failurePercentageEjection
              if (size >= parameters.minimumHosts && list.size != 0) {
                for (tracker in list) {
                  // The cap is checked before each tracker, so once the ejected share reaches
                  // maxEjectionPercent the remaining trackers are skipped.
                  if (trackers.ejectedPercentage() >= algorithmConfig.maxEjectionPercent) {
                    break
                  }
                  if (tracker.requestCount() < parameters.requestVolume) {
                    continue
                  }
                  // The threshold is a whole percentage: with threshold 85 the limit is 0.85, so
                  // 90 failures out of 100 requests (0.9) is flagged.
                  val threshold = parameters.threshold / 100.0
                  if ((tracker.activeCounter.failureCount as AtomicLong).get().toDouble() / tracker.requestCount() > threshold) {
                    algorithmLogger.log(
                      LogLevel.DEBUG,
                      "FailurePercentage algorithm detected outlier: {0}, failureRate={1}",
                      tracker,
                      (tracker.activeCounter.failureCount as AtomicLong).get().toDouble() / tracker.requestCount()
                    )
                    // nextInt(100) yields 0 to 99, so enforcementPercentage 100 always ejects, 0
                    // never does, and 30 ejects about three flagged trackers in ten.
                    if (Random().nextInt(100) < parameters.enforcementPercentage) {
                      tracker.eject(detectionTime)
                    }
                  }
                }
              }
            }

            else -> {
              val list = OutlierDetector.trackersWithVolume(trackers, algorithmConfig.successRateEjection.requestVolume) as ArrayList<AddressTracker>
              val size = list.size
              val parameters = algorithmConfig.successRateEjection
              if (size >= parameters.minimumHosts && list.size != 0) {
                val successRates = ArrayList<Double>()
                for (tracker in list) {
                  successRates.add(tracker.successRate())
                }
                var sum = 0.0
                for (rate in successRates) {
                  sum = rate + sum
                }
                // The mean and the population standard deviation (divided by n, not n - 1) are
                // taken over the qualifying trackers' success rates.
                val mean = sum / successRates.size
                var squaredDeviations = 0.0
                for (rate in successRates) {
                  val deviation = rate - mean
                  squaredDeviations = deviation * deviation + squaredDeviations
                }
                val stdev = Math.sqrt(squaredDeviations / successRates.size)
                // The threshold is a multiple of stdev scaled by 1000. For example, rates 1.0, 1.0
                // and 0.7 give mean 0.9 and stdev about 0.141. Threshold 1000 puts the bar near
                // 0.759, which flags 0.7, while 1900 lowers it to about 0.631 and flags nothing.
                val requiredSuccessRate = mean - parameters.threshold / 1000.0f * stdev
                for (tracker in list) {
                  if (trackers.ejectedPercentage() >= algorithmConfig.maxEjectionPercent) {
                    break
                  }
                  if (tracker.successRate() < requiredSuccessRate) {
                    algorithmLogger.log(
                      LogLevel.DEBUG,
                      "SuccessRate algorithm detected outlier: {0}. Parameters: successRate={1}, mean={2}, stdev={3}, requiredSuccessRate={4}",
                      tracker, tracker.successRate(), mean, stdev, requiredSuccessRate
                    )
                    if (Random().nextInt(100) < parameters.enforcementPercentage) {
                      tracker.eject(detectionTime)
                    }
                  }
                }
              }
            }
          }
        }
        // After all algorithms have run, every tracker is visited again to decay its multiplier
        // and to lift expired ejections.
        val finalDetector = owner as OutlierDetector
        val allTrackers = finalDetector.addressTrackers
        val detectionTime = finalDetector.detectionTimeNanos
        for (tracker in allTrackers.trackers.values as Collection<AddressTracker>) {
          if (!tracker.isEjected()) {
            var multiplier = tracker.ejectionTimeMultiplier
            // The multiplier of a tracker that is not ejected drops by one per interval and stops
            // at zero.
            if (multiplier == 0) {
              multiplier = 0
            } else {
              multiplier--
            }
            tracker.ejectionTimeMultiplier = multiplier
          }
          // This check comes after the decay step, so a tracker un-ejected here keeps its
          // multiplier until the next interval.
          if (tracker.isEjected()) {
            val now: Long = detectionTime
            val maxEjectionTime = Math.max(tracker.config.baseEjectionTimeNanos, tracker.config.maxEjectionTimeNanos)
            val ejectedAt = tracker.ejectionTimeNanos
            // An ejection lasts base time times multiplier, capped by the larger of base and max
            // time. With base 30 s, multiplier 2 and max 300 s, the tracker is un-ejected once
            // more than 60 s have passed since ejectedAt.
            if (now > Math.min(tracker.config.baseEjectionTimeNanos * tracker.ejectionTimeMultiplier, maxEjectionTime) + ejectedAt) {
              tracker.unEject()
            }
          }
        }
      }
      else -> {
        // Animates the "Typing" dots, cycling from one to three
        val holder: TypingViewHolder? = target as TypingViewHolder?
        val builder: StringBuilder = StringBuilder()
        // It shows as many dots as the counter holds before advancing it, so a counter starting at
        // 1 displays one, two and three dots, then one again.
        holder!!.textView.text = builder.append("Typing").append(TextRepeater.repeat((argument as Ref.IntRef?)!!.element, ".")).toString()
        val counter: Ref.IntRef? = argument as Ref.IntRef?
        val count: Int = counter!!.element
        counter.element = if (count == 3) 1 else count + 1
        // The same instance is posted again every 300 ms through the handler in owner.
        val handler: Handler? = owner as Handler?
        handler!!.postDelayed(this, 300L)
      }
    }
  }

  override fun toString(): String {
    // For kind 9 the text is argument's own string plus a marker naming the synchronization
    // context, so argument must then be a Runnable or the cast throws.
    if (kind == 9) {
      val builder: StringBuilder? = StringBuilder()
      return builder!!.append((argument as Runnable).toString()).append("(scheduled in SynchronizationContext)").toString()
    } else {
      return super.toString()
    }
  }

  /**
   * It takes target, argument, owner and kind in that order and maps them onto the primary
   * constructor.
   */
  constructor(target: Any?, argument: Any?, owner: Any?, kind: Int) : this(
    kind,
    owner,
    target,
    argument
  )

  constructor(processor: BitmapColorContinuation, argument: CardActivityHolder?, owner: ViewModelProvider?) : this(
    5,
    owner,
    processor,
    argument
  )
}
