/*
 * Lottie failure listener that casts its result to Throwable, which throws ClassCastException for
 * anything else; neither branch reports the error or rethrows it.
 */
package app.search.filter;

import com.airbnb.lottie.LottieListener;

public final class ErrorCallback implements LottieListener {

    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object o) {
        Throwable e = (Throwable) o;
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                int i = ImageTileHolder.TYPE_DEFAULT;
                break;
            }
        }
    }
}
