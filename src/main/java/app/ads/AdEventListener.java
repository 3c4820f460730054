/*
 * Callback contract for an ad's impression and click events.
 */
package app.ads;

public interface AdEventListener {
    void onAdImpression();

    void onAdClicked();
}
