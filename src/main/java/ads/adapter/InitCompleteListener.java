/*
 * Adapts the Google Mobile Ads initialization callback to the app's InitializationCallback.
 * Whatever kind holds and whatever the status reports, each completion calls onInitialized; the
 * status is never inspected.
 */
package ads.adapter;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import listeners.InitializationCallback;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final int kind;

    public final InitializationCallback callback;

    public InitCompleteListener(InitializationCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Both branches do the same thing, so kind has no effect here.
        switch (this.kind) {
            case 0: {
                this.callback.onInitialized();
                break;
            }
            default: {
                this.callback.onInitialized();
                break;
            }
        }
    }
}
