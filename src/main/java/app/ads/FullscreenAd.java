/*
 * Ad that is shown by itself from a Context and reports events through a
 * MediationAdEventForwarder.
 */
package app.ads;

import android.content.Context;

public interface FullscreenAd extends AdInfo {
    void showAd(Context context);

    void setListener(MediationAdEventForwarder fullscreenAdListener);
}
