/*
 * Base for coroutine continuations that carry a context and cache an intercepted form of
 * themselves. intercepted looks up the context's interceptor once and wraps this continuation in a
 * DispatchedContinuation, or uses the continuation itself when there is no interceptor.
 * releaseIntercepted frees any reusable cancellable continuation held by that wrapper. It then
 * replaces the cache with a released marker, so the lookup is not repeated.
 */
package app.util.kotlin;

import dispatch.DispatchedConstants;
import dispatch.DispatchedContinuation;

import coroutines.ContextElement;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import coroutines.InterceptorKey;

import concurrency.CancellableContinuation;
import concurrency.CoroutineDispatcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation<Object> intercepted;

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    public ContinuationImpl(Continuation completion) {
        // Inherits the completion's context. A null completion leaves the context null, and
        // getContext then throws from its checkNotNull.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        // The interceptor lookup runs only on the first call. Later calls return the cached value,
        // so every resume through intercepted goes to the same dispatcher.
        if (continuation == null) {
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(InterceptorKey.INSTANCE);
            if (continuationInterceptor != null) {
                // The interceptor is cast to CoroutineDispatcher, so an interceptor of any other
                // kind fails here with a ClassCastException.
                continuation = new DispatchedContinuation((CoroutineDispatcher) continuationInterceptor, this);
            } else {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // There is nothing to free when intercepted was never called or found no interceptor,
        // because the cache is then null or this object.
        if (!(continuation == null || continuation == this)) {
            ContextElement element = getContext().get(InterceptorKey.INSTANCE);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) element;
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater updater;
            // Wait while the reusable continuation is marked as claimed
            do {
                updater = DispatchedContinuation.reusableContinuationUpdater;
            } while (updater.get(dispatchedContinuation) == DispatchedConstants.CLAIMED);
            Object reusable = updater.get(dispatchedContinuation);
            CancellableContinuation cancellableContinuation;
            // Only a CancellableContinuation in the slot needs release; null or any other value is
            // ignored.
            if (reusable instanceof CancellableContinuation) {
                cancellableContinuation = (CancellableContinuation) reusable;
            } else {
                cancellableContinuation = null;
            }
            if (cancellableContinuation != null) {
                cancellableContinuation.release();
            }
        }
        // The marker is set on every path. A later intercepted call sees a non-null cache and
        // returns the marker instead of building a new wrapper.
        this.intercepted = ReleasedMarker.INSTANCE;
    }
}
