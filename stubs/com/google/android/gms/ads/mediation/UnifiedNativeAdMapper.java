// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not on Maven Central): loads no ad; every load answers as a no-fill would.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;
import java.util.Map;

/**
 * Holds a native ad's assets and display flags in plain fields, each with its own setter and
 * getter; the four view and tracking hooks at the end have empty bodies and do nothing unless a
 * subclass overrides them.
 */
public abstract class UnifiedNativeAdMapper {
    private String headline, body, callToAction, advertiser, store, price;
    private NativeAd.Image icon;
    private List<NativeAd.Image> images;
    private Double starRating;
    private View mediaView, adChoicesContent;
    private boolean hasVideoContent, overrideClickHandling, overrideImpressionRecording;
    private float mediaContentAspectRatio;
    private Bundle extras = new Bundle();

    public void setHeadline(String v) { headline = v; }
    public String getHeadline() { return headline; }
    public void setBody(String v) { body = v; }
    public String getBody() { return body; }
    public void setCallToAction(String v) { callToAction = v; }
    public String getCallToAction() { return callToAction; }
    public void setAdvertiser(String v) { advertiser = v; }
    public String getAdvertiser() { return advertiser; }
    public void setStore(String v) { store = v; }
    public String getStore() { return store; }
    public void setPrice(String v) { price = v; }
    public String getPrice() { return price; }
    public void setIcon(NativeAd.Image v) { icon = v; }
    public NativeAd.Image getIcon() { return icon; }
    public void setImages(List<NativeAd.Image> v) { images = v; }
    public List<NativeAd.Image> getImages() { return images; }
    public void setStarRating(Double v) { starRating = v; }
    public Double getStarRating() { return starRating; }
    public void setMediaView(View v) { mediaView = v; }
    public View getMediaView() { return mediaView; }
    public void setAdChoicesContent(View v) { adChoicesContent = v; }
    public View getAdChoicesContent() { return adChoicesContent; }
    public void setHasVideoContent(boolean v) { hasVideoContent = v; }
    public boolean hasVideoContent() { return hasVideoContent; }
    public void setMediaContentAspectRatio(float v) { mediaContentAspectRatio = v; }
    public float getMediaContentAspectRatio() { return mediaContentAspectRatio; }
    public void setOverrideClickHandling(boolean v) { overrideClickHandling = v; }
    public boolean getOverrideClickHandling() { return overrideClickHandling; }
    public void setOverrideImpressionRecording(boolean v) { overrideImpressionRecording = v; }
    public boolean getOverrideImpressionRecording() { return overrideImpressionRecording; }
    public void setExtras(Bundle v) { extras = v; }
    public Bundle getExtras() { return extras; }

    public void recordImpression() {}
    public void handleClick(View view) {}
    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {}
    public void untrackView(View view) {}
}
