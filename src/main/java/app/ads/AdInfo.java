/*
 * Common facts about a loaded ad: type, SDK, load time and a possibly null price.
 */
package app.ads;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;

public interface AdInfo {
    AdType getAdType();

    long getLoadedAt();

    SDK getSdk();

    Double getPrice();
}
