package app.panel;

import app.ads.AdEventListener;
import app.ads.AdError2;
import app.ads.MediationAdConfiguration;

import app.ads.AdListener2;
import app.ads.loader.DorvadorBannerHandler;
import app.ads.loader.DorvadorBannerView;
import app.ads.BannerAd;

import app.ads2.InterstitialLoadCallback;
import app.ads2.RewardedAdWrapper;

import app.camera.Camera2Session;
import app.bridge.WorkSpecRecord;
import app.dispatch3.DispatchTarget;
import app.profile.ResultListener;
import app.ui.view.NativeAdContainer;
import app.ui.view.RefreshItemCoroutine;
import app.ui.view.ViewCompatKeyHelper;
import app.ui.view.WindowInsetsListener;
import kotlin.jvm.internal.Intrinsics;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.core.impl.B0_2;
import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvador.sdk.mediation.dorvador.Ad_2;
import com.dorvador.sdk.mediation.dorvador.Size;
import com.dorvador.sdk.mediation.dorvador.Tracking;
import com.amazon.aps.shared.APSAnalytics;
import com.amazon.aps.shared.analytics.APSEventSeverity;
import com.amazon.aps.shared.analytics.APSEventType;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DtbCommonUtils;
import com.amazon.device.ads.DtbPricePoint;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.material.navigation.NavigationView;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import animation.AnimationCallback;
import animation.AnimationUpdateListener;

import model.FolderViewHolder;
import model.HelperFactory;
import model.HelperImpl;
import app.cards.listeners.PageChangeListener;
import model.ViewHelper;

import adapters.GamRewardedAdapter;
import pool.AdLoadedListener;

import registry.ServiceEntry;
import events.Subscriber;
import future.ResultFuture;
import logging.DebugLog;
import audio.AudioAttributesApi29;
import audio.AudioAttributesApi32;
import audio.AudioConfig;
import service.ServiceInstance;
import config.ConfigHolder;
import quirks.ServiceLocator;
import digest.DigestWrapper;
import pager.PagerHolder;
import transport.flow.VersionInfo;
import mediation.InterstitialAdWrapper;
import menu.MenuBuilder;
import menu.MenuCallback;
import mapping.Mapper;
import accessibility.PagerTouchListener;
import coordinator.CoordinatorParams;
import ads.adapter.RewardedAdLoadCallback;
import reflect.adapter.AdManagerRequestFactory;

/**
 * One untyped delegate serves every interface here. Each method casts it to the type its
 * constructor stored, so calling a method that does not match throws ClassCastException.
 */
public class DorvadorAdapter implements AnimationCallback, AnimationUpdateListener, CallbackToFutureAdapter$Resolver, WindowInsetsListener, ResultListener, PagerTouchListener, Mapper, AdListener2, DTBAdCallback, AdLoadedListener, HelperFactory, PageChangeListener, MenuCallback {
    public Object delegate;

    // The kind selects which container, if any, backs the shared delegate field.
    public DorvadorAdapter(int kind) {
        if (kind != 3) {
            if (kind != 24) {
                if (kind != 25) {
                    if (kind != 27) {
                        if (kind != 28) {
                            delegate = new ArrayDeque<>();
                            return;
                        }
                        // Kinds 25 and 28 leave the delegate null.
                        return;
                    }
                    delegate = new CopyOnWriteArrayList<>();
                    return;
                }
                return;
            }
            delegate = new ArrayList<>();
            return;
        }
        delegate = (ExtraSupportedSurfaceCombinationsQuirk) ServiceLocator.instance.c(ExtraSupportedSurfaceCombinationsQuirk.class);
    }

    /**
     * Accepts only "data:image...;base64,<payload>". For "data:image/png;base64,AAAA" the comma is
     * at index 21, and the 4-character payload decodes to 3 bytes. A null argument throws
     * NullPointerException.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String data) {
        if (!data.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of ','. Only the first comma splits the header from the
        // payload.
        int indexOf = data.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!data.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Skips the comma so the payload starts after it.
        indexOf++;
        // A malformed payload makes Base64.decode throw IllegalArgumentException.
        byte[] bytes = android.util.Base64.decode(data.substring(indexOf), 0);
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuBuilder menu, android.view.MenuItem item) {
        ((NavigationView) delegate).getClass();
        // Always reports the item as not handled. The getClass call above only throws when the
        // delegate is null.
        return false;
    }

    @Override
    public final void onAdLoaded(Ad_2 ad) {
        Size size;
        Size size2;
        // A fresh banner view replaces any earlier one on every loaded ad.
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
        // Without HTML no banner content is set, but success is still reported.
        if (ad.getHtml() != null) {
            DorvadorBannerView dorvadorBannerView2 = ((DorvadorBannerHandler) delegate).bannerView;
            if (dorvadorBannerView2 != null) {
                // A missing size falls back to 320 by 50.
                dorvadorBannerView2.setBannerAd$DorvadorSDK_release(new BannerAd(ad.getHtml(), (size = ad.getSize()) != null ? size.getWidth() : 320, (size2 = ad.getSize()) != null ? size2.getHeight() : 50));
            }
        }
        DorvadorBannerHandler dorvadorBannerHandler2 = (DorvadorBannerHandler) delegate;
        // Success is reported last, after tracking, eCPM and content are in place. Its return
        // value is kept as the event listener.
        dorvadorBannerHandler2.result = (AdEventListener) dorvadorBannerHandler2.callback.onSuccess(dorvadorBannerHandler2);
    }

    @Override
    public final ViewHelper createHelper(FolderViewHolder folderViewHolder) {
        return new HelperImpl(this);
    }

    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // Returns the id of the first record, or null for a null or empty list.
        return list != null && list.size() > 0 ? ((WorkSpecRecord) list.get(0)).getId() : null;
    }

    @Override
    public void onProgress(int i, float f) {
    }

    @Override
    public void onIndexChanged(int i) {
    }

    @Override
    public final void onResult(int i, Object obj) {
        // For codes 6, 7 and 8 the payload must be a Throwable, or the cast throws. The result
        // code is set for every code.
        if (i == 6 || i == 7 || i == 8) {
            Throwable th = (Throwable) obj;
        }
        ((ProfileInstallReceiver) delegate).setResultCode(i);
    }

    /**
     * Returns the first entry whose type is the requested type or a supertype of it, so list order
     * decides between several matches. Returns null when none match.
     */
    public final synchronized ServiceInstance findComponent(Class type) {
        int size = ((List) delegate).size();
        for (int index = 0; index < size; index++) {
            ServiceEntry entry = (ServiceEntry) ((List) delegate).get(index);
            if (entry.type.isAssignableFrom(type)) {
                return entry.instance;
            }
        }
        return null;
    }

    public final void removeListener(DispatchTarget target) {
        // The copy-on-write iterator walks a snapshot, so removing during the loop never throws
        // ConcurrentModificationException. Every subscriber for the target, matched by identity,
        // is removed.
        Iterator<Subscriber> it = ((CopyOnWriteArrayList<Subscriber>) this.delegate).iterator();
        while (it.hasNext()) {
            Subscriber subscriber = it.next();
            if (subscriber.listener == target) {
                // The flag is set before removal, so the subscriber is marked even in copies of
                // the list taken earlier.
                subscriber.cancelled = true;
                ((CopyOnWriteArrayList) this.delegate).remove(subscriber);
            }
        }
    }

    public final boolean isTorchRequired() {
        TorchFlashRequiredFor3aUpdateQuirk torchFlashRequiredFor3aUpdateQuirk = (TorchFlashRequiredFor3aUpdateQuirk) delegate;
        boolean z4 = false;
        if (torchFlashRequiredFor3aUpdateQuirk != null) {
            boolean z6 = false;
            // Below API 28 the capability query is skipped and treated as unavailable.
            if (android.os.Build.VERSION.SDK_INT < 28) {
                torchFlashRequiredFor3aUpdateQuirk.getClass();
                z6 = false;
            } else if (Camera2Session.queryCapability(torchFlashRequiredFor3aUpdateQuirk.a, 5) == 5) {
                z6 = true;
            }
            // With the quirk present, the result is true below API 28, and on later versions true
            // unless the query returns 5. A null quirk gives false.
            if (z6 ^ true) {
                z4 = true;
            }
        }
        // The warning is logged on every call, whatever the result.
        DebugLog.warn("UseFlashModeTorchFor3aUpdate");
        return z4;
    }

    @Override
    public final RefreshItemCoroutine onApplyWindowInsets(android.view.View view, RefreshItemCoroutine refreshItemCoroutine) {
        boolean z = true;
        int i = 0;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        // Work happens only when the insets differ from the stored ones. A null stored value
        // counts as different.
        if (!Objects.equals(coordinatorLayout.n, refreshItemCoroutine)) {
            coordinatorLayout.n = refreshItemCoroutine;
            // Drawing stays enabled when the top inset is positive or a background exists.
            boolean z4 = refreshItemCoroutine.getTop() > 0;
            coordinatorLayout.o = z4;
            if (!z4 && coordinatorLayout.getBackground() == null) {
                z = false;
            }
            coordinatorLayout.setWillNotDraw(!z);
            NativeAdContainer systemInsets = refreshItemCoroutine.systemInsets;
            if (!systemInsets.hasInsets()) {
                int childCount = coordinatorLayout.getChildCount();
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    android.view.View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewCompatKeyHelper.tags;
                    if (childAt.getFitsSystemWindows() && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null && systemInsets.hasInsets()) {
                        break;
                    }
                    i++;
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The insets are returned as received.
        return refreshItemCoroutine;
    }

    @Override
    public final Object createDigest() {
        try {
            // Every Java platform must provide SHA-256, so the checked exception is only rethrown
            // unchecked.
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onMenuClosed(MenuBuilder menuBuilder) {
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createImageFetcher(android.net.Uri uri) {
        return new com.bumptech.glide.load.data.a_2(1, (android.content.ContentResolver) this.delegate, uri);
    }

    /**
     * When the bid fails, the rewarded interstitial is still loaded, with a request built from the
     * configuration alone.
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

    @Override
    public final void onSuccess(DTBAdResponse dTBAdResponse) {
        Intrinsics.checkNotNullParameter(dTBAdResponse, "p0");
        // Only the "GAM" partner is served. Any other partner is reported through the callbacks
        // with code 305.
        if (Intrinsics.areEqual(((RewardedAdWrapper) this.delegate).config.mmPartner, "GAM")) {
            RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper) this.delegate;
            rewardedAdWrapper.getClass();
            AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
            HashMap hashMap = new HashMap();
            try {
                // Bid keys are added only when dTBAdResponse.b is true. Otherwise the request
                // carries only the configured targeting.
                if (dTBAdResponse.b) {
                    hashMap.put("amzn_vid", dTBAdResponse.a);
                    hashMap.put("amzn_h", dTBAdResponse.c);
                    // Only the first size is used. An empty size list throws, and that exception
                    // is caught below.
                    DTBAdSize dTBAdSize = (DTBAdSize) dTBAdResponse.a().get(0);
                    Iterator it = ((List) dTBAdResponse.e.get(dTBAdSize)).iterator();
                    while (it.hasNext()) {
                        // put replaces earlier values, so only the last price point stays under
                        // "amznslots".
                        hashMap.put("amznslots", ((DtbPricePoint) it.next()).a);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) dTBAdResponse.d.entrySet()) {
                        // Multi-valued entries are joined into one string with ", ".
                        hashMap.put((String) entry.getKey(), android.text.TextUtils.join(", ", (Iterable) entry.getValue()));
                    }
                    hashMap.put("isv", String.valueOf(dTBAdResponse.b));
                    hashMap.put("skipafter", String.valueOf(Integer.valueOf(dTBAdResponse.f)));
                    hashMap.put("vtype", dTBAdResponse.g);
                    if (!DtbCommonUtils.h(AdRegistration.c)) {
                        hashMap.put("appkey", AdRegistration.c);
                    }
                }
            } catch (RuntimeException e) {
                // Keys added before the exception stay in the map and are still sent.
                APSEventSeverity aPSEventSeverity = APSEventSeverity.ERROR;
                APSAnalytics.b(aPSEventSeverity, APSEventType.EXCEPTION, "Fail to execute getDefaultVideoAdsRequestCustomParams method", e);
            }
            // Bid keys are added first, and the configured custom targeting is added after them.
            Iterator it2 = hashMap.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it2.next();
                builder.addCustomTargeting((String) entry2.getKey(), (String) entry2.getValue());
            }
            Map map = rewardedAdWrapper.config.customTargetingValues;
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
        com.bumptech.glide.d_2.c(305, "Bidder partner undefined or unsupported", ((RewardedAdWrapper) this.delegate).callbacks);
    }

    @Override
    public final Object q(androidx.concurrent.futures.k_2 f) {
        // A completer is expected to be attached to this future at most once.
        com.bumptech.glide.d_2.o(((ResultFuture) this.delegate).completer == null, "The result can only set once!");
        ((ResultFuture) this.delegate).completer = f;
        return "ListFuture[" + this + "]";
    }

    @Override
    public final boolean scrollToPrevious(android.view.View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerHolder pagerHolder = (PagerHolder) this.delegate;
        // From page 0 the target is -1.
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 viewPager22 = pagerHolder.pager;
        // The page changes only when pager.r is set, yet true is returned either way.
        if (viewPager22.r) {
            viewPager22.c(currentItem, true);
        }
        return true;
    }

    @Override
    public final void onAdFailed(AdError2 adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        ((DorvadorBannerHandler) this.delegate).callback.onAdFailed(adError);
    }

    public DorvadorAdapter(ConfigHolder configHolder) {
        // The 26 is not read. The holder itself becomes the delegate.
        this(configHolder, 26);
    }

    /**
     * The int is not read.
     */
    public DorvadorAdapter(Object obj, int i) {
        this.delegate = obj;
    }

    public DorvadorAdapter(InterstitialAdWrapper interstitialAdWrapper) {
        this.delegate = interstitialAdWrapper;
    }

    public DorvadorAdapter(B0_2 quirks) {
        this.delegate = (TorchFlashRequiredFor3aUpdateQuirk) quirks.c(TorchFlashRequiredFor3aUpdateQuirk.class);
    }

    /**
     * The int is not read.
     */
    public DorvadorAdapter(AudioConfig audioConfig, int i) {
        this(audioConfig);
    }

    public DorvadorAdapter(AudioConfig audioConfig) {
        android.media.AudioAttributes.Builder usage = new android.media.AudioAttributes.Builder().setContentType(audioConfig.contentType).setFlags(audioConfig.flags).setUsage(audioConfig.usage);
        // Capture policy and spatialization exist on the builder only from API 29 and 32, so older
        // versions skip them.
        int i = VersionInfo.sdkInt;
        if (i >= 29) {
            AudioAttributesApi29.applyCapturePolicy(usage, audioConfig.capturePolicy);
        }
        if (i >= 32) {
            AudioAttributesApi32.applySpatializationBehavior(usage, audioConfig.spatializationBehavior);
        }
        this.delegate = usage.build();
    }
}
