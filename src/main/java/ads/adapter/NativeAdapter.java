/*
 * Presents one AdResponseBase as a MediationNativeAd, where most content accessors read a response
 * field under a different name, for example getBody returning impressionUrl and hasVideo returning
 * hasImages. The creator supplies the load time and kind, and neither changes after construction.
 * The event listener, registered views and click map go straight to the response. For kind 1 only,
 * tracked impressions and clicks also reach the response. Nothing is cached: each accessor reads
 * the response when called.
 */
package ads.adapter;

import app.ads.AdEventListener;
import app.ads.RecordingAdEventListener;
import app.ads.AdResponseBase;
import app.ads.MediationNativeAd;

import android.view.View;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.dorvador.sdk.mediation.dorvador.DSPBranding;

import java.util.Map;

/**
 * Wraps one AdResponseBase. kind affects only the SDK tag, price, store and impression/click
 * forwarding; every other accessor returns the same field for all kinds. NativeAdWrapper keeps the
 * headline in body, the icon's URI in advertiserName, the advertiser in title and the call to
 * action in clickUrl.
 */
public final class NativeAdapter extends MediationNativeAd {
    /**
     * Read at call time by every accessor, so field changes on the response after construction
     * show through.
     */
    public final AdResponseBase nativeAd;
    /**
     * Supplied by the creator and returned unchanged by getLoadedAt.
     */
    public final long loadTime;

    // 0 AdMob, 1 Dorvador, 2 AppLovin, otherwise AdMob.
    public final int kind;

    /**
     * kind is not range-checked; any int is accepted, and values outside 0 to 2 fall to each
     * switch's default or final branch.
     */
    public NativeAdapter(AdResponseBase nativeAd, long loadTime, int kind) {
        super();
        this.kind = kind;
        this.nativeAd = nativeAd;
        this.loadTime = loadTime;
    }

    @Override
    public final void setListener(AdEventListener listener) {
        // Every kind casts the listener to RecordingAdEventListener. A listener that does not implement it
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                this.nativeAd.setListener((RecordingAdEventListener) listener);
                break;
            }
            case 1: {
                this.nativeAd.setListener((RecordingAdEventListener) listener);
                break;
            }
            case 2: {
                this.nativeAd.setListener((RecordingAdEventListener) listener);
                break;
            }
            default: {
                this.nativeAd.setListener((RecordingAdEventListener) listener);
                break;
            }
        }
    }

    @Override
    public final long getLoadedAt() {
        return this.loadTime;
    }

    @Override
    public final SDK getSdk() {
        // Values outside 0 to 2 report SDK.ADMOB, the same as kind 0.
        switch (this.kind) {
            case 0: {
                return SDK.ADMOB;
            }
            case 1: {
                return SDK.DORVADOR;
            }
            case 2: {
                return SDK.APPLOVIN;
            }
            default: {
                return SDK.ADMOB;
            }
        }
    }

    @Override
    public final Double getPrice() {
        // Kinds 0 and 1 return the response's price; kind 2 and every other value return null, so
        // callers must treat the price as optional.
        switch (this.kind) {
            case 0: {
                return this.nativeAd.price;
            }
            case 1: {
                return this.nativeAd.price;
            }
        }
        return null;
    }

    @Override
    public final AdType getAdType() {
        // Every kind reports NATIVE.
        switch (this.kind) {
            case 0: {
                return AdType.NATIVE;
            }
            case 1: {
                return AdType.NATIVE;
            }
            case 2: {
                return AdType.NATIVE;
            }
            default: {
                return AdType.NATIVE;
            }
        }
    }

    @Override
    public final String getHeadline() {
        switch (this.kind) {
            case 0: {
                return this.nativeAd.body;
            }
            case 1: {
                return this.nativeAd.body;
            }
            case 2: {
                return this.nativeAd.body;
            }
            default: {
                return this.nativeAd.body;
            }
        }
    }

    @Override
    public final String getBody() {
        // The body text comes from the response's impressionUrl field, not its body field, which
        // getHeadline reads.
        switch (this.kind) {
            case 0: {
                return this.nativeAd.impressionUrl;
            }
            case 1: {
                return this.nativeAd.impressionUrl;
            }
            case 2: {
                return this.nativeAd.impressionUrl;
            }
            default: {
                return this.nativeAd.impressionUrl;
            }
        }
    }

    @Override
    public final String getCallToAction() {
        switch (this.kind) {
            case 0: {
                return this.nativeAd.clickUrl;
            }
            case 1: {
                return this.nativeAd.clickUrl;
            }
            case 2: {
                return this.nativeAd.clickUrl;
            }
            default: {
                return this.nativeAd.clickUrl;
            }
        }
    }

    @Override
    public final DSPBranding getAdvertiserBranding() {
        // The response's DSPBranding is returned as is, for every kind.
        switch (this.kind) {
            case 0: {
                return this.nativeAd.brandingInfo;
            }
            case 1: {
                return this.nativeAd.brandingInfo;
            }
            case 2: {
                return this.nativeAd.brandingInfo;
            }
            default: {
                return this.nativeAd.brandingInfo;
            }
        }
    }

    @Override
    public final String getIcon() {
        switch (this.kind) {
            case 0: {
                return this.nativeAd.advertiserName;
            }
            case 1: {
                return this.nativeAd.advertiserName;
            }
            case 2: {
                return this.nativeAd.advertiserName;
            }
            default: {
                return this.nativeAd.advertiserName;
            }
        }
    }

    @Override
    public final String getPrice2() {
        // Returns the response's headline field, a String unrelated to the numeric value from
        // getPrice.
        switch (this.kind) {
            case 0: {
                return this.nativeAd.headline;
            }
            case 1: {
                return this.nativeAd.headline;
            }
            case 2: {
                return this.nativeAd.headline;
            }
            default: {
                return this.nativeAd.headline;
            }
        }
    }

    @Override
    public final String getStore() {
        // Only kind 1 has a store value, taken from the response's callToAction field;
        // getCallToAction reads clickUrl instead.
        switch (this.kind) {
            case 0: {
                return null;
            }
            case 1: {
                return this.nativeAd.callToAction;
            }
            case 2: {
                return null;
            }
        }
        return null;
    }

    @Override
    public final String getAdvertiser() {
        switch (this.kind) {
            case 0: {
                return this.nativeAd.title;
            }
            case 1: {
                return this.nativeAd.title;
            }
            case 2: {
                return this.nativeAd.title;
            }
            default: {
                return this.nativeAd.title;
            }
        }
    }

    @Override
    public final View getMediaView() {
        // Returns the response's own View instance, so a caller that attaches it to a layout
        // shares it with the response.
        switch (this.kind) {
            case 0: {
                return this.nativeAd.mediaView;
            }
            case 1: {
                return this.nativeAd.mediaView;
            }
            case 2: {
                return this.nativeAd.mediaView;
            }
            default: {
                return this.nativeAd.mediaView;
            }
        }
    }

    @Override
    public final boolean hasVideo() {
        // hasVideo answers from the response's hasImages flag, and hasImages below answers from
        // hasVideo.
        switch (this.kind) {
            case 0: {
                return this.nativeAd.hasImages;
            }
            case 1: {
                return this.nativeAd.hasImages;
            }
            case 2: {
                return this.nativeAd.hasImages;
            }
            default: {
                return this.nativeAd.hasImages;
            }
        }
    }

    @Override
    public final boolean hasImages() {
        switch (this.kind) {
            case 0: {
                return this.nativeAd.hasVideo;
            }
            case 1: {
                return this.nativeAd.hasVideo;
            }
            case 2: {
                return this.nativeAd.hasVideo;
            }
            default: {
                return this.nativeAd.hasVideo;
            }
        }
    }

    @Override
    public final void onImpressionTracked() {
        // Only kind 1 passes the tracked impression to the response, through onShown; for any
        // other kind this does nothing.
        switch (this.kind) {
            case 1: {
                this.nativeAd.onShown();
            }
        }
    }

    @Override
    public final void onClickTracked() {
        // Only kind 1 reports the click, and it does so through onDismissed on the response; any
        // other kind ignores it.
        switch (this.kind) {
            case 1: {
                this.nativeAd.onDismissed();
            }
        }
    }

    @Override
    public final void registerView(View view, Map map) {
        // Every kind hands the view and map straight to the response's registerView.
        switch (this.kind) {
            case 0: {
                this.nativeAd.registerView(view, map);
                break;
            }
            case 1: {
                this.nativeAd.registerView(view, map);
                break;
            }
            case 2: {
                this.nativeAd.registerView(view, map);
                break;
            }
            default: {
                this.nativeAd.registerView(view, map);
                break;
            }
        }
    }
}
