/*
 * Consumer whose behaviour depends on kind: 0 ignores its argument, and every other value reports
 * it to RxJavaPlugins.onError inside a WrappedException.
 */
package app.functions;

import io.wrappers.WrappedException;

import plugins.RxJavaPlugins;

import transform.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                break;
            default: {
                // A non-Throwable argument fails this cast with ClassCastException before anything
                // is reported.
                Throwable throwable = (Throwable) t;
                RxJavaPlugins.onError(new WrappedException(throwable));
                break;
            }
        }
    }

    @Override
    public final String toString() {
        // Only kind 0 gets a readable name; any other kind falls back to Object.toString.
        switch (kind) {
            case 0:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
