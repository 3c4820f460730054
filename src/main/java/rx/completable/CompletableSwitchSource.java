/*
 * Starts one of three subscriptions chosen by kind, and source and function change type with it.
 * Kind 0 tests errors of a J8.d_2 with an O8.d_2, kind 1 maps them to a next source with an
 * O8.c_2, and other kinds feed a J8.i_2 to V8.j_2.
 */
package rx.completable;

public final class CompletableSwitchSource extends J8.b_2 {

    public final Object source;

    public final Object function;

    public final int   kind;

    public CompletableSwitchSource(int kind, Object source, Object function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    public final void e(J8.c_2 observer) {
        switch (kind) {
            case 0:
                J8.d_2 otherConsumable = (J8.d_2) source;
                CompletableErrorFilter parent = new CompletableErrorFilter(this, observer);
                ((J8.b_2) otherConsumable).d(parent);
                break;
            case 1:
                // The arbiter goes to the observer before subscribing, so the observer holds one
                // object across both the first source and the replacement.
                P8.d_2 d = new P8.d_2();
                observer.a(d);
                otherConsumable = (J8.d_2) source;
                CompletableSwitchObserver errorObs = new CompletableSwitchObserver(this, observer, d);
                ((J8.b_2) otherConsumable).d(errorObs);
                break;
            default:
                V8.j_2 consumer = new V8.j_2(observer, (O8.c_2) function);
                observer.a(consumer);
                J8.i_2 single = (J8.i_2) source;
                single.c(consumer);
                break;
        }
    }
}
