/*
 * Outcome callback of one ad load: an error, or the loaded ad.
 */
package app.ads;

public interface AdLoadCallback {
    public void onError(MediationAdError adError);
    public Object onSuccess(Object ad);
}
