/*
 * Base for native ads: subclasses supply the creative's text, icon, media view, branding and store
 * details, plus setListener for events. View registration and the tracking hooks have defaults, so
 * a subclass overrides only what it needs.
 */
package app.ads;

import android.view.View;

import com.dorvador.sdk.mediation.dorvador.DSPBranding;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class MediationNativeAd implements AdInfo {
    /**
     * The default only rejects a null view and ignores the asset map; overriding it also changes
     * trackViews, which delegates here.
     */
    public void registerView(View view, Map assetViews) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /** The mediation mapper's name for registering the ad's views (NativeAdMapper.trackViews). */
    public void trackViews(View view, Map assetViews) {
        registerView(view, assetViews);
    }

    public void onImpressionTracked() {
    }

    public void onClickTracked() {
    }

    public abstract DSPBranding getAdvertiserBranding();

    public abstract View getMediaView();

    public abstract String getIcon();

    public abstract String getHeadline();

    public abstract boolean hasVideo();

    public abstract boolean hasImages();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice2();

    public abstract String getStore();

    public abstract String getAdvertiser();

    public abstract void setListener(AdEventListener listener);

}
