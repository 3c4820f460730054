/*
 * Base for a loaded ad's creative and tracking data, held in public mutable fields with plain
 * getters. Subclasses supply setListener, which takes a RecordingAdEventListener, and
 * registerView, which binds the ad to a view and its asset views. onShown and onDismissed are
 * empty hooks for subclasses to override.
 */
package app.ads;

import android.view.View;

import com.dorvador.sdk.mediation.dorvador.DSPBranding;

import java.util.Map;

public abstract class AdResponseBase {
    public boolean hasVideo;

    public boolean hasImages;

    public DSPBranding brandingInfo;

    public String impressionUrl;
    public String clickUrl;

    public View mediaView;
    public String title;
    public String headline;
    public String body;
    public String callToAction;

    public String advertiserName;

    /**
     * May be null and, unlike the fields above, has no getter.
     */
    public Double price;

    public void onShown() {}

    public void onDismissed() {}

    public abstract void setListener(RecordingAdEventListener listener);

    public abstract void registerView(View view, Map<String, ? extends View> assets);

    public boolean getHasVideo() { return hasVideo; }

    public boolean getHasImages() { return hasImages; }

    public DSPBranding getBrandingInfo() { return brandingInfo; }

    public String getImpressionUrl() { return impressionUrl; }

    public String getClickUrl() { return clickUrl; }

    public View getMediaView() { return mediaView; }

    public String getTitle() { return title; }

    public String getHeadline() { return headline; }

    public String getBody() { return body; }

    public String getCallToAction() { return callToAction; }
}
