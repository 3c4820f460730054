package ads.blocker;

import android.content.Context;

/** What the screens need of the blocker-ad manager: to start loading the next blocker ad. */
public interface BlockerAdController {
    void loadBlockerAd(Context context);
}
