/*
 * Routes callbacks from two ad sources to one untyped delegate. Dorvador banner load results go to
 * a DorvadorBannerHandler, while Amazon DTB bid callbacks go to a RewardedAdWrapper that then
 * loads a Google Ad Manager ad. Each callback casts delegate to the type its own path expects, so
 * the object stored at construction decides which callbacks can run. A bid success builds an Ad
 * Manager interstitial request from the bid and config targeting. A bid failure loads a rewarded
 * interstitial instead, and an unsupported partner is reported as error 305.
 */
package app.panel;

import app.ads.AdEventListener;
import app.ads.MediationAdError;
import app.ads.MediationAdConfiguration;
import app.ads.loader.DorvadorBannerHandler;
import app.ads.loader.DorvadorBannerView;
import com.dorvador.sdk.mediation.dorvador.BannerAd;
import app.ads2.InterstitialLoadCallback;
import app.ads2.RewardedAdWrapper;
import kotlin.jvm.internal.Intrinsics;
import com.dorvador.sdk.mediation.dorvador.Ad;
import com.dorvador.sdk.mediation.Size;
import com.dorvador.sdk.mediation.dorvador.Tracking;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import adapters.GamRewardedAdapter;
import pool.AdLoadedListener;
import mediation.InterstitialAdWrapper;
import ads.adapter.RewardedAdLoadCallback;
import reflect.adapter.AdManagerRequestFactory;
import app.ads.RecordingAdEventListener;
import app.profile.ResultListener;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.navigation.NavigationView;
import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DorvadorAdapter implements DTBAdCallback, AdLoadedListener {
    /**
     * Holds a DorvadorBannerHandler for the banner callbacks or a RewardedAdWrapper for the DTB
     * callbacks. A callback reached with the other type fails its cast with ClassCastException.
     */
    public Object delegate;

    /**
     * Builds a fresh banner view on the handler's context and wires the handler as its listener.
     * It then copies click and impression tracking, which is null when the ad has none, and the
     * eCPM. Success is reported last, after every field is set, and the callback's return value is
     * kept as the handler's result.
     */
    @Override
    public final void onAdLoaded(Ad ad) {
        Size size;
        Size size2;
        Intrinsics.checkNotNullParameter(ad, "ad");
        ((DorvadorBannerHandler) delegate).bannerView = new DorvadorBannerView(((DorvadorBannerHandler) delegate).params.context);
        DorvadorBannerHandler dorvadorBannerHandler = (DorvadorBannerHandler) delegate;
        DorvadorBannerView dorvadorBannerView = dorvadorBannerHandler.bannerView;
        if (dorvadorBannerView != null) {
            dorvadorBannerView.setListener$DorvadorSDK_release(dorvadorBannerHandler);
        }
        Tracking tracking = ad.getTracking();
        ((DorvadorBannerHandler) delegate).clickTracking = tracking != null ? tracking.getClick() : null;
        Tracking tracking2 = ad.getTracking();
        ((DorvadorBannerHandler) delegate).impressionTracking = tracking2 != null ? tracking2.getImpression() : null;
        ((DorvadorBannerHandler) delegate).ecpm = ad.getEcpm();
        // Without HTML no banner content is set, but success is still reported below. A missing
        // size falls back to 320 wide by 50 high.
        if (ad.getHtml() != null) {
            DorvadorBannerView dorvadorBannerView2 = ((DorvadorBannerHandler) delegate).bannerView;
            if (dorvadorBannerView2 != null) {
                dorvadorBannerView2.setBannerAd$DorvadorSDK_release(new BannerAd(ad.getHtml(), (size = ad.getSize()) != null ? size.getWidth() : 320, (size2 = ad.getSize()) != null ? size2.getHeight() : 50));
            }
        }
        DorvadorBannerHandler dorvadorBannerHandler2 = (DorvadorBannerHandler) delegate;
        dorvadorBannerHandler2.result = (AdEventListener) dorvadorBannerHandler2.callback.onSuccess(dorvadorBannerHandler2);
    }

    /**
     * A failed bid does not end the load. The error is not read; a new GamRewardedAdapter built
     * from the wrapper's config and callbacks loads a rewarded interstitial. Its request comes
     * from AdManagerRequestFactory using the configuration and its adTargeting.
     */
    @Override
    public final void onFailure(AdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper) this.delegate;
        GamRewardedAdapter gamRewardedAdapter = new GamRewardedAdapter(rewardedAdWrapper.config, rewardedAdWrapper.callbacks);
        MediationAdConfiguration mediationAdConfiguration = gamRewardedAdapter.configuration;
        AdManagerAdRequest request = AdManagerRequestFactory.createRequest(mediationAdConfiguration, mediationAdConfiguration.adTargeting);
        RewardedAdLoadCallback callback2 = new RewardedAdLoadCallback(gamRewardedAdapter, 1);
        RewardedInterstitialAd.load(mediationAdConfiguration.context, mediationAdConfiguration.adUnitId, request, callback2);
    }

    /**
     * Only the partner GAM is handled. The bid's custom params are added as targeting first, then
     * the configuration's customTargetingValues, and an Ad Manager interstitial is loaded with the
     * wrapper's load callback.
     */
    @Override
    public final void onSuccess(DTBAdResponse dTBAdResponse) {
        Intrinsics.checkNotNullParameter(dTBAdResponse, "p0");
        if (Intrinsics.areEqual(((RewardedAdWrapper) this.delegate).config.mmPartner, "GAM")) {
            RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper) this.delegate;
            rewardedAdWrapper.getClass();
            AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
            HashMap hashMap = new HashMap();
            // The bid's targeting keys: APS's DTBAdResponse.getDefaultVideoAdsRequestCustomParams,
            // which R8 had inlined here (amzn_vid, amzn_h, amznslots, the response's own keys, ...).
            hashMap.putAll(dTBAdResponse.getDefaultVideoAdsRequestCustomParams());
            Iterator it2 = hashMap.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it2.next();
                builder.addCustomTargeting((String) entry2.getKey(), (String) entry2.getValue());
            }
            Map map = rewardedAdWrapper.config.customTargetingValues;
            // A null customTargetingValues map is skipped, leaving only the bid targeting on the
            // request.
            if (map != null) {
                for (Map.Entry entry3 : (Set<Map.Entry>) map.entrySet()) {
                    builder.addCustomTargeting((String) entry3.getKey(), (String) entry3.getValue());
                }
            }
            MediationAdConfiguration mediationAdConfiguration = rewardedAdWrapper.config;
            InterstitialLoadCallback callback2 = new InterstitialLoadCallback(rewardedAdWrapper, 1);
            AdManagerAdRequest request = builder.build();
            AdManagerInterstitialAd.load(mediationAdConfiguration.context, mediationAdConfiguration.adUnitId, request, callback2);
            return;
        }
        // Any other partner, including a null one, is reported as error 305 through the wrapper's
        // callbacks, and no ad is loaded.
        app.ads.AdFailures.report(305, "Bidder partner undefined or unsupported", ((RewardedAdWrapper) this.delegate).callbacks);
    }

    /**
     * Passes the Dorvador error straight to the handler's callback. No banner view, tracking or
     * eCPM is set on this path.
     */
    @Override
    public final void onAdFailed(MediationAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        ((DorvadorBannerHandler) this.delegate).callback.onError(adError);
    }

    public DorvadorAdapter(Object obj, int i) {
        this.delegate = obj;
    }

    public DorvadorAdapter(InterstitialAdWrapper interstitialAdWrapper) {
        this.delegate = interstitialAdWrapper;
    }

}
