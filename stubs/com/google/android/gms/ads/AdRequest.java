// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not on Maven Central): loads no ad; every load answers as a no-fill would.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the targeting and publisher-provided ID only for its getters; neither AdLoader nor
 * BaseAdView reads the request before answering a no-fill.
 */
public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    protected final Map<String, List<String>> customTargeting;
    protected final String publisherProvidedId;

    protected AdRequest(Map<String, List<String>> customTargeting, String publisherProvidedId) {
        this.customTargeting = customTargeting;
        this.publisherProvidedId = publisherProvidedId;
    }

    public String getPublisherProvidedId() { return publisherProvidedId; }

    public static class Builder {
        protected final Map<String, List<String>> customTargeting = new HashMap<>();
        protected String publisherProvidedId;

        public Builder addCustomTargeting(String key, String value) {
            List<String> values = new ArrayList<>();
            values.add(value);
            customTargeting.put(key, values);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.put(key, new ArrayList<>(values));
            return this;
        }

        public Builder setPublisherProvidedId(String id) {
            publisherProvidedId = id;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(customTargeting, publisherProvidedId);
        }
    }
}
