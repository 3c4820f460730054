/*
 * Shared instance whose e passes every observer straight to P8.c_2.complete.
 */
package rx.completable;

public final class CompletableEmpty extends J8.b_2 {

    public static final CompletableEmpty EMPTY = new CompletableEmpty();

    @Override
    public final void e(J8.c_2 observer) {
        P8.c_2.complete(observer);
    }
}
