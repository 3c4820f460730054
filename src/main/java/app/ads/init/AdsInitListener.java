package app.ads.init;

import android.util.Log;

import app.ads.AdsLoadCallback;

import java.util.List;

/**
 * The app's own listener of the ads mediation's start-up (AppInitializer): the ad units are
 * loaded; it only records how many.
 */
public final class AdsInitListener implements AdsLoadCallback {

    @Override
    public void onAdsLoaded(List apiResultList) {
        Log.d("AdsInit", "ad units loaded: " + (apiResultList == null ? 0 : apiResultList.size()));
    }
}
