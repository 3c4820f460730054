/*
 * Subscribes to a flowable with a caller-given item consumer and subscription consumer, and uses
 * the shared defaults in Consumers for errors and completion. The object is itself an
 * AtomicReference that holds the upstream Subscription. The CANCELLED marker in that reference
 * means cancelled or terminated, and isDisposed reports it. onSubscribe stores the subscription
 * once, and onNext passes items on until the marker appears. A terminal signal sets the marker
 * before running its handler, so later items and completions are ignored.
 */
package app.reactive;

import actions.DefaultAction;

import androidx.camera.extensions.internal.sessionprocessor.e_2;

import app.functions.Consumers;
import app.functions.ErrorConsumer;

import consumers.SubscriptionConsumer;

import disposables.Disposable;

import io.wrappers.CompositeException;

import flowable.FlowableSubscriber;

import functions.Action;
import functions.Consumer;

import app.scan2.MultiCallback;

import plugins.RxJavaPlugins;

import streams.Subscription;

import subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber extends AtomicReference implements FlowableSubscriber, Subscription, Disposable {

    private static final long serialVersionUID = -7251123623727029452L;

    public final Consumer onNext;

    public final Consumer onError;

    public final Action onComplete;

    public final Consumer onSubscribe;

    public CallbackSubscriber(
            MultiCallback onNext, SubscriptionConsumer onSubscribe) {
        super();
        // Errors and completion always go to these shared defaults; only the onNext and
        // onSubscribe handlers come from the caller.
        ErrorConsumer onError = Consumers.ERROR_CONSUMER;
        DefaultAction onComplete = Consumers.DEFAULT_ACTION;

        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    public final boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onNext(Object t) {
        if (!isDisposed()) {
            try {
                // If the consumer throws, the stored upstream is cancelled and the exception
                // becomes this subscriber's onError.
                onNext.accept(t);
            } catch (Throwable ex) {
                e_2.n(ex);
                ((Subscription)get()).cancel();
                onError(ex);
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // setOnce stores only the first subscription; the consumer below runs only when that store
        // succeeds.
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                // The consumer receives this subscriber so it can request or cancel; if it throws,
                // the new subscription is cancelled and the error is delivered.
                onSubscribe.accept(this);
            } catch (Throwable ex) {
                e_2.n(ex);
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public final void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public final void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            // Marking before running the action makes a repeated onComplete, or an onNext after
            // it, do nothing.
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onComplete.run();
            } catch (Throwable ex) {
                e_2.n(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onError.accept(t);
            } catch (Throwable ex) {
                e_2.n(ex);
                // If the error handler itself throws, the original and the new exception go to the
                // global handler together.
                RxJavaPlugins.onError(new CompositeException(t, ex));
            }
        } else {
            // An error after termination or cancellation has no handler left here, so it goes to
            // the global error handler.
            RxJavaPlugins.onError(t);
        }
    }

    /**
     * Forwards demand to the stored subscription, so onSubscribe must have stored one first.
     */
    @Override
    public final void request(long n) {
        ((Subscription)get()).request(n);
    }

}
