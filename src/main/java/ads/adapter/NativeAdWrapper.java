/*
 * Wraps a loaded native ad from Google Mobile Ads (behind three owner types), AppLovin MAX or Meta
 * Audience Network in the shared AdResponseBase fields and attaches it to the host layout. Each
 * constructor fixes variant and stores the owning adapter, the ad and its view, then copies text
 * and image URIs into the base fields. registerView later binds the caller's asset views to the
 * network's ad view. setListener stores an event listener back in the owner, so the owner's
 * callbacks can report clicks and impressions. Both switch on variant and cast owner, ad and
 * adView to the types that constructor stored.
 */
package ads.adapter;

import app.ads.RecordingAdEventListener;
import app.ads.AdResponseBase;

import app.home.HomeActivityUtils;


import app.ui.DeferredViewAction;

import ads.applovin.AppLovinNativeAd;

import adapters.GamAdLoadListener;

import adapters.GamUnifiedAdapter;

import ads.meta.adapter.FacebookNativeAd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class NativeAdWrapper extends AdResponseBase {
    // Selects which constructor built this wrapper and therefore which types owner, ad and adView hold
    public final int variant;
    /**
     * The adapter that created this wrapper; setListener writes into one of its fields.
     */
    public final Object owner;
    /**
     * Only the AppLovin constructor accepts a null ad; the others dereference it at once.
     */
    public final Object ad;
    /**
     * Holds the NativeAdView for the Google variants, the MaxNativeAdView for AppLovin, and the
     * MediaView for Meta.
     */
    public final ViewGroup adView;

    public NativeAdWrapper(AdListenerAdapter adListenerAdapter, NativeAd nativeAd, NativeAdView nativeAdView) {
        this.variant = 0;
        this.owner = adListenerAdapter;
        this.ad = nativeAd;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "ad");
        this.adView = nativeAdView;
        // The base fields are filled by position, not by name: body receives the headline,
        // impressionUrl the body text, title the advertiser and clickUrl the call-to-action text.
        this.body = nativeAd.getHeadline();
        this.impressionUrl = nativeAd.getBody();
        this.title = nativeAd.getAdvertiser();
        this.clickUrl = nativeAd.getCallToAction();
        NativeAd.Image icon = nativeAd.getIcon();
        // String.valueOf turns a missing icon into the string "null" rather than a null reference.
        this.advertiserName = String.valueOf(icon != null ? icon.getUri() : null);
        this.mediaView = nativeAdView.getMediaView();
        this.hasImages = true;
        // headline is set only when at least one image exists; with none it keeps its base-class
        // value.
        if (!nativeAd.getImages().isEmpty()) {
            this.headline = String.valueOf(nativeAd.getImages().get(0).getUri());
        }
    }

    public NativeAdWrapper(AppLovinNativeAd appLovinNativeAd, MaxNativeAd maxNativeAd, MaxNativeAdView maxNativeAdView) {
        this.variant = 1;
        this.owner = appLovinNativeAd;
        this.ad = maxNativeAd;
        this.adView = maxNativeAdView;
        // Every read is null-guarded, so a null MaxNativeAd yields null text fields and the string
        // "null" for both image URIs.
        this.body = maxNativeAd != null ? maxNativeAd.getTitle() : null;
        this.impressionUrl = maxNativeAd != null ? maxNativeAd.getBody() : null;
        this.clickUrl = maxNativeAd != null ? maxNativeAd.getCallToAction() : null;
        MaxNativeAd.MaxNativeAdImage icon = maxNativeAd != null ? maxNativeAd.getIcon() : null;
        this.advertiserName = String.valueOf(icon != null ? icon.getUri() : null);
        if (maxNativeAd != null) {
            View mediaView = maxNativeAd.getMediaView();
            if (mediaView != null) {
                // The media view is detached from its current parent so the host layout can add
                // it, since Android refuses to add a view that already has a parent.
                ViewParent mediaParent = mediaView.getParent();
                if (mediaParent instanceof ViewGroup) {
                    ((ViewGroup) mediaParent).removeView(mediaView);
                }
            }
        }
        this.mediaView = maxNativeAd != null ? maxNativeAd.getMediaView() : null;
        this.hasImages = true;
        MaxNativeAd.MaxNativeAdImage mainImage = maxNativeAd != null ? maxNativeAd.getMainImage() : null;
        this.headline = String.valueOf(mainImage != null ? mainImage.getUri() : null);
        if (maxNativeAd != null) {
            maxNativeAd.getStarRating();
        }
    }

    public NativeAdWrapper(FacebookNativeAd facebookNativeAd, com.facebook.ads.NativeAd nativeAd, MediaView mediaView) {
        this.variant = 4;
        this.owner = facebookNativeAd;
        this.ad = nativeAd;
        this.adView = mediaView;
        this.body = nativeAd.getAdHeadline();
        this.impressionUrl = nativeAd.getAdBodyText();
        this.clickUrl = nativeAd.getAdCallToAction();
        NativeAdBase.Image adIcon = nativeAd.getAdIcon();
        // Meta URLs are stored as they are, so a missing icon or cover leaves a real null, unlike
        // the Google and AppLovin variants.
        this.advertiserName = adIcon != null ? adIcon.getUrl() : null;
        // The same MediaView serves as both the exposed media view and adView, which registerView
        // passes to Meta.
        this.mediaView = mediaView;
        this.hasImages = true;
        NativeAdBase.Image adCoverImage = nativeAd.getAdCoverImage();
        this.headline = adCoverImage != null ? adCoverImage.getUrl() : null;
    }

    /**
     * Matches the variant 0 constructor, except that title is not set from the advertiser.
     */
    public NativeAdWrapper(GamAdLoadListener gamAdLoadListener, NativeAd nativeAd, NativeAdView nativeAdView) {
        this.variant = 2;
        this.owner = gamAdLoadListener;
        this.ad = nativeAd;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "ad");
        this.adView = nativeAdView;
        this.body = nativeAd.getHeadline();
        this.impressionUrl = nativeAd.getBody();
        this.clickUrl = nativeAd.getCallToAction();
        NativeAd.Image icon = nativeAd.getIcon();
        this.advertiserName = String.valueOf(icon != null ? icon.getUri() : null);
        this.mediaView = nativeAdView.getMediaView();
        nativeAd.getStarRating();
        this.hasImages = true;
        if (!nativeAd.getImages().isEmpty()) {
            this.headline = String.valueOf(nativeAd.getImages().get(0).getUri());
        }
    }

    public NativeAdWrapper(GamUnifiedAdapter gamUnifiedAdapter, NativeAd nativeAd, NativeAdView nativeAdView) {
        this.variant = 3;
        this.owner = gamUnifiedAdapter;
        this.ad = nativeAd;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "ad");
        this.adView = nativeAdView;
        this.body = nativeAd.getHeadline();
        this.impressionUrl = nativeAd.getBody();
        this.clickUrl = nativeAd.getCallToAction();
        NativeAd.Image icon = nativeAd.getIcon();
        this.advertiserName = String.valueOf(icon != null ? icon.getUri() : null);
        this.mediaView = nativeAdView.getMediaView();
        // No image URI is copied in this variant, so headline keeps its base-class value and title
        // is not set.
        this.hasImages = true;
    }

    /**
     * Binds the caller's asset views, looked up by the keys "headline", "body", "icon", "cta" and,
     * for variant 0 only, "advertiser". A null map or a missing key registers null for that asset.
     * The ad is attached or registered as the last step, after its asset views are in place.
     */
    @Override
    public void registerView(View view, Map<String, ? extends View> map) {
        switch (this.variant) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                NativeAdView nativeAdView = (NativeAdView) this.adView;
                nativeAdView.setHeadlineView(map != null ? map.get("headline") : null);
                nativeAdView.setBodyView(map != null ? map.get("body") : null);
                nativeAdView.setIconView(map != null ? map.get("icon") : null);
                nativeAdView.setCallToActionView(map != null ? map.get("cta") : null);
                nativeAdView.setAdvertiserView(map != null ? map.get("advertiser") : null);
                // Moves the ad view into the container as a 16dp box near its top end corner
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 8388661;
                // If the container is not a ViewGroup, the ad view is not placed anywhere, but
                // setNativeAd below still runs.
                ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                if (viewGroup != null) {
                    // Detaches the view from any earlier parent first, because a second
                    // registerView would otherwise make addView throw: a view can have only one
                    // parent.
                    ViewParent parent = nativeAdView.getParent();
                    ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (viewGroup2 != null) {
                        viewGroup2.removeView(nativeAdView);
                    }
                    int intValue = HomeActivityUtils.dpToPx(((ViewGroup) view).getContext(), 16);
                    ViewGroup viewGroup3 = (ViewGroup) view;
                    Context context = viewGroup3.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    // addView gives the ad view 16dp-square params; setLayoutParams below replaces
                    // them with the wrap-content, gravity and margin params built above.
                    viewGroup.addView(nativeAdView, intValue, HomeActivityUtils.dpToPx(context, 16));
                    Context context2 = viewGroup3.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                    // The start margin is the container's measured width minus 16dp. If dpToPx
                    // gives 48 and the container measured 1080 px, the margin is 1032. Before the
                    // first measure pass the width is 0, so the margin becomes -48.
                    layoutParams.setMarginStart(view.getMeasuredWidth() - HomeActivityUtils.dpToPx(context2, 16));
                    nativeAdView.setLayoutParams(layoutParams);
                }
                // The ad is attached only after the asset views above are registered.
                nativeAdView.setNativeAd((NativeAd) this.ad);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                MaxNativeAd maxNativeAd = (MaxNativeAd) this.ad;
                if (maxNativeAd != null) {
                    // Every map value becomes a clickable view; with a null map, null is passed to
                    // prepareForInteraction.
                    ArrayList clickableViews = null;
                    if (map != null) {
                        Collection<? extends View> values = map.values();
                        if (values != null) {
                            clickableViews = new java.util.ArrayList(values);
                        }
                    }
                    maxNativeAd.prepareForInteraction(clickableViews, (ViewGroup) view);
                }
                // A null ad skips both calls, leaving no view registered.
                if (maxNativeAd != null) {
                    maxNativeAd.setNativeAdView((MaxNativeAdView) this.adView);
                    return;
                }
                return;
            case 2:
                // Same steps as variant 0, but no advertiser view is registered.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                NativeAdView nativeAdView2 = (NativeAdView) this.adView;
                nativeAdView2.setHeadlineView(map != null ? map.get("headline") : null);
                nativeAdView2.setBodyView(map != null ? map.get("body") : null);
                nativeAdView2.setIconView(map != null ? map.get("icon") : null);
                nativeAdView2.setCallToActionView(map != null ? map.get("cta") : null);
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
                layoutParams2.gravity = 8388661;
                ViewGroup viewGroup5 = view instanceof ViewGroup ? (ViewGroup) view : null;
                if (viewGroup5 != null) {
                    ViewParent parent2 = nativeAdView2.getParent();
                    ViewGroup viewGroup6 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                    if (viewGroup6 != null) {
                        viewGroup6.removeView(nativeAdView2);
                    }
                    int intValue2 = HomeActivityUtils.dpToPx(((ViewGroup) view).getContext(), 16);
                    ViewGroup viewGroup7 = (ViewGroup) view;
                    Context context3 = viewGroup7.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "view.context");
                    viewGroup5.addView(nativeAdView2, intValue2, HomeActivityUtils.dpToPx(context3, 16));
                    Context context4 = viewGroup7.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context4, "view.context");
                    layoutParams2.setMarginStart(view.getMeasuredWidth() - HomeActivityUtils.dpToPx(context4, 16));
                    nativeAdView2.setLayoutParams(layoutParams2);
                }
                nativeAdView2.setNativeAd((NativeAd) this.ad);
                return;
            case 3:
                // Same steps as variant 2: no advertiser view is registered.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                NativeAdView nativeAdView3 = (NativeAdView) this.adView;
                nativeAdView3.setHeadlineView(map != null ? map.get("headline") : null);
                nativeAdView3.setBodyView(map != null ? map.get("body") : null);
                nativeAdView3.setIconView(map != null ? map.get("icon") : null);
                nativeAdView3.setCallToActionView(map != null ? map.get("cta") : null);
                FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2);
                layoutParams3.gravity = 8388661;
                ViewGroup viewGroup8 = view instanceof ViewGroup ? (ViewGroup) view : null;
                if (viewGroup8 != null) {
                    ViewParent parent3 = nativeAdView3.getParent();
                    ViewGroup viewGroup9 = parent3 instanceof ViewGroup ? (ViewGroup) parent3 : null;
                    if (viewGroup9 != null) {
                        viewGroup9.removeView(nativeAdView3);
                    }
                    int intValue3 = HomeActivityUtils.dpToPx(((ViewGroup) view).getContext(), 16);
                    ViewGroup viewGroup10 = (ViewGroup) view;
                    Context context5 = viewGroup10.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context5, "view.context");
                    viewGroup8.addView(nativeAdView3, intValue3, HomeActivityUtils.dpToPx(context5, 16));
                    Context context6 = viewGroup10.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context6, "view.context");
                    layoutParams3.setMarginStart(view.getMeasuredWidth() - HomeActivityUtils.dpToPx(context6, 16));
                    nativeAdView3.setLayoutParams(layoutParams3);
                }
                nativeAdView3.setNativeAd((NativeAd) this.ad);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                com.facebook.ads.NativeAd nativeAd = (com.facebook.ads.NativeAd) this.ad;
                // Unregistering first lets the same ad be registered again against a new view.
                nativeAd.unregisterView();
                Context context7 = view.getContext();
                // Read from the owner rather than from ad; this throws
                // UninitializedPropertyAccessException if the owner's field was never set.
                com.facebook.ads.NativeAd nativeAd2 = ((FacebookNativeAd) this.owner).nativeAd;
                if (nativeAd2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                    throw null;
                }
                AdOptionsView adOptionsView = new AdOptionsView(context7, nativeAd2, null);
                // The options view is handed to DeferredViewAction and posted to run later on the
                // view's thread, not added here.
                view.post(new DeferredViewAction(8, view, adOptionsView));
                ArrayList clickableViews2 = null;
                if (map != null) {
                    Collection<? extends View> values2 = map.values();
                    if (values2 != null) {
                        clickableViews2 = new java.util.ArrayList(values2);
                    }
                }
                // adView is the MediaView stored by the Meta constructor; the clickable views are
                // every map value, or null when there is no map.
                nativeAd.registerViewForInteraction(view, (MediaView) this.adView, clickableViews2);
                return;
        }
    }

    /**
     * Stores the listener in the owner's field for this variant, so the owner's own ad callbacks
     * deliver events to it. For variant 0 this is the payload that AdListenerAdapter forwards
     * clicks and impressions to.
     */
    @Override
    public void setListener(RecordingAdEventListener adListener2) {
        switch (this.variant) {
            case 0:
                ((AdListenerAdapter) this.owner).payload = adListener2;
                return;
            case 1:
                ((AppLovinNativeAd) this.owner).adCallback = adListener2;
                return;
            case 2:
                ((GamAdLoadListener) this.owner).eventListener = adListener2;
                return;
            case 3:
                ((GamUnifiedAdapter) this.owner).eventListener = adListener2;
                return;
            default:
                ((FacebookNativeAd) this.owner).callback = adListener2;
                return;
        }
    }
}
