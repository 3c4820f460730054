/*
 * Callback given to MediationAds.initialize; it receives a result list through onAdsLoaded.
 */
package app.ads;

import java.util.List;

public interface AdsLoadCallback {
    public void onAdsLoaded(List apiResultList);
}
