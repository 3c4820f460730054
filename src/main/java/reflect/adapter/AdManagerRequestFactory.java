package reflect.adapter;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.List;
import java.util.Map;

import app.ads.MediationAdConfiguration;
import app.home.HomeActivityUtils;

/**
 * Builds the Google Ad Manager request of an ad unit that the mediation loads (the GAM adapters,
 * MediationAdapter, FullScreenCallback's app-open reload): the key-value targeting of the request
 * (HomeActivityUtils.buildRequestParams: the given targeting, then the configuration's custom
 * targeting values; a list value is sent as a list, anything else as its text) and the
 * publisher-provided id.
 */
public final class AdManagerRequestFactory {

    public static AdManagerAdRequest buildRequest(MediationAdConfiguration config, Map adTargeting) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        for (Map.Entry<String, Object> entry : HomeActivityUtils.buildRequestParams(config, adTargeting).entrySet()) {
            Object value = entry.getValue();
            if (value instanceof List) {
                builder.addCustomTargeting(entry.getKey(), (List<String>) value);
            } else if (value != null) {
                builder.addCustomTargeting(entry.getKey(), value.toString());
            }
        }
        if (config.publisherProvidedId != null) {
            builder.setPublisherProvidedId(config.publisherProvidedId);
        }
        return builder.build();
    }

    /** FullScreenCallback's name for the same request. */
    public static AdManagerAdRequest createRequest(MediationAdConfiguration config, Map adTargeting) {
        return buildRequest(config, adTargeting);
    }
}
