/*
 * Sits between an upstream publisher and a downstream subscriber, and hands itself to the
 * downstream as its Subscription. The inherited AtomicInteger is a work-in-progress counter shared
 * by onNext, onComplete and onError. When a terminal signal races an item, the thread that leaves
 * the counter last delivers the terminal signal. errors holds the terminal error, and requested
 * keeps demand until the upstream subscription arrives.
 */
package app.reactive;

import errors.AtomicThrowable;
import errors.HalfSerializer;

import flowable.FlowableSubscriber;

import plugins.RxJavaPlugins;

import streams.Subscriber;
import streams.Subscription;

import subscriptions.SubscriptionHelper;

import text.StringUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Checks the onSubscribe and request rules of the Subscriber protocol and forwards the
 * signals to the downstream, delivering the terminal error or completion only once.
 */
public final class ErrorCollectingSubscriber
        extends AtomicInteger
        implements FlowableSubscriber, Subscription {

    private static final long serialVersionUID = -4945028590049415624L;

    public final Subscriber downstream;

    public final AtomicThrowable errors;

    /**
     * Holds demand the downstream makes before the upstream exists; it is forwarded once the
     * upstream is set.
     */
    public final AtomicLong requested;

    public final AtomicReference upstream;

    /**
     * Lets only the first onSubscribe call through.
     */
    public final AtomicBoolean once;

    /**
     * Set by either terminal signal; cancel does nothing once it is true.
     */
    public volatile boolean done;

    public ErrorCollectingSubscriber(Subscriber downstream) {
        super();
        this.downstream = downstream;
        this.errors = new AtomicThrowable();
        this.requested = new AtomicLong();
        this.upstream = new AtomicReference();
        this.once = new AtomicBoolean();
    }

    @Override
    public final void onNext(Object t) {
        // Only one emitter runs at a time: the counter goes from 0 to 1 here, and an item that
        // arrives while another signal holds the counter is skipped.
        if (get() == 0 && compareAndSet(0, 1)) {
            Subscriber subscriber = downstream;

            subscriber.onNext(t);

            // A nonzero result means a terminal signal came in during the emission: for example,
            // onComplete raised the counter from 1 to 2, the decrement leaves 1, and this thread
            // then delivers that completion or the stored error.
            if (decrementAndGet() != 0) {
                AtomicThrowable atomicThrowable = errors;

                Throwable ex = HalfSerializer.terminate(atomicThrowable);
                if (ex != null) {
                    subscriber.onError(ex);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (once.compareAndSet(false, true)) {
            // The downstream gets this object first, so requests it makes inside its own
            // onSubscribe collect in requested and are forwarded when deferredSetOnce installs s.
            downstream.onSubscribe(this);

            SubscriptionHelper.deferredSetOnce(upstream, requested, s);

        } else {
            // A second subscription is cancelled along with the current upstream and reported
            // downstream as a protocol error.
            s.cancel();
            cancel();

            onError(new IllegalStateException("\u00a72.12 violated: onSubscribe must be called at most once"));
        }
    }

    @Override
    public final void request(long n) {
        // Zero or negative demand cancels the upstream and reports an IllegalArgumentException
        // instead of being forwarded.
        if (n <= 0L) {
            cancel();
            onError(new IllegalArgumentException(StringUtils.concat("\u00a73.9 violated: positive request amount required but it was ",
                    n)));
        } else {
            SubscriptionHelper.deferredRequest(upstream, requested, n);
        }
    }

    @Override
    public final void cancel() {
        if (!done) {
            SubscriptionHelper.cancel(upstream);
        }
    }

    @Override
    public final void onComplete() {
        done = true;

        Subscriber subscriber = downstream;
        AtomicThrowable atomicThrowable = errors;

        // Delivers only if no onNext is running; otherwise the running onNext sees the raised
        // counter and delivers instead.
        if (getAndIncrement() == 0) {
            Throwable ex = HalfSerializer.terminate(atomicThrowable);
            if (ex != null) {
                subscriber.onError(ex);
            } else {
                subscriber.onComplete();
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        done = true;

        Subscriber subscriber = downstream;
        AtomicThrowable atomicThrowable = errors;

        // When addThrowable refuses the error, it goes to the global handler instead of the
        // downstream.
        if (HalfSerializer.addThrowable(atomicThrowable, t)) {
            if (getAndIncrement() == 0) {
                subscriber.onError(HalfSerializer.terminate(atomicThrowable));
            }
        } else {
            RxJavaPlugins.onError(t);
        }
    }

}
