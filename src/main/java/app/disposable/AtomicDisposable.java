/*
 * Disposable that keeps its inner value in an AtomicReference and hands both operations to
 * DisposableUtil: isDisposed passes the current value, dispose passes this reference itself.
 */
package app.disposable;

import app.rx.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    public final boolean isDisposed() {
        return DisposableUtil.isDisposed((Disposable) get());
    }

    @Override
    public final void dispose() {
        DisposableUtil.dispose(this);
    }
}
