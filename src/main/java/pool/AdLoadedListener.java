package pool;

import app.ads.MediationAdError;

import com.dorvador.sdk.mediation.dorvador.Ad;

/**
 * The listener of a Dorvador ad load (the banner handler's, through DorvadorAdapter): the ad that
 * was loaded, or why none was.
 */
public interface AdLoadedListener {

    void onAdLoaded(Ad ad);

    void onAdFailed(MediationAdError adError);
}
