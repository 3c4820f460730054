// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not on Maven Central): loads no ad; every load answers as a no-fill would.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

import java.util.List;
import java.util.Map;

/**
 * Builder setters pass values to the AdRequest builder and return this Builder; build() wraps the
 * gathered targeting and publisher id.
 */
public final class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest(Map<String, List<String>> customTargeting, String publisherProvidedId) {
        super(customTargeting, publisherProvidedId);
    }

    public static final class Builder extends AdRequest.Builder {
        @Override
        public Builder addCustomTargeting(String key, String value) {
            super.addCustomTargeting(key, value);
            return this;
        }

        @Override
        public Builder addCustomTargeting(String key, List<String> values) {
            super.addCustomTargeting(key, values);
            return this;
        }

        @Override
        public Builder setPublisherProvidedId(String id) {
            super.setPublisherProvidedId(id);
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(customTargeting, publisherProvidedId);
        }
    }
}
