/*
 * Ad type that exposes its own View and reports events to an AdEventListener.
 */
package app.ads;

import android.view.View;

public interface BannerAd extends AdInfo {
    View getView();
    void setListener(AdEventListener listener);
}
