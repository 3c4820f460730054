/*
 * Acts as a Google Mobile Ads mediation adapter that reports fixed SDK and adapter versions,
 * initializes MediationAds, and loads banner, interstitial and native ads. Each load method parses
 * the server parameters and wraps them with the configuration and the load callback. It then pairs
 * an AdLoadListener with a fresh AdCacheEntry and hands both to an AdListenerBinder, together with
 * an object built for the placement. The entry carries an AdEventReporter for banner and native
 * loads and a DorvadorAdapter for interstitials. No state is kept between calls, because every
 * load builds its own objects.
 */
package com.dorvador.sdk.mediation.customevent

import android.content.Context
import com.google.android.gms.ads.VersionInfo
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import app.ads.AdCacheEntry
import app.ads.AdListenerBinder
import app.ads.MediationAds
import app.panel.DorvadorAdapter
import mediation.AdLoadCallback
import mediation.AdEventReporter
import mediation.AdLoadListener
import mediation.BannerAdWrapper
import mediation.AdMobInitializationListener
import mediation.InterstitialAdWrapper
import mediation.ServerParameters
import app.ads.AdsWrapperFactory

class DorvaDorMediationCustomEvent : Adapter() {

    /**
     * Splits the fixed string on dots and needs at least three parts, so "1.0.0" yields
     * VersionInfo(1, 0, 0), while a string with fewer parts gives 0, 0, 0.
     */
    override fun getSDKVersionInfo(): VersionInfo {
        val versionString = "1.0.0"
        val splits = versionString.split(".")
            .toTypedArray()
        val major = if (splits.size >= 3) splits[0].toInt() else 0
        val minor = if (splits.size >= 3) splits[1].toInt() else 0
        val micro = if (splits.size >= 3) splits[2].toInt() else 0
        return VersionInfo(major, minor, micro)
    }

    override fun getVersionInfo(): VersionInfo {
        val versionString = "1.0.0.0"
        val splits = versionString.split(".")
            .toTypedArray()
        val major = if (splits.size >= 4) splits[0].toInt() else 0
        val minor = if (splits.size >= 4) splits[1].toInt() else 0
        val micro = if (splits.size >= 4) splits[2].toInt() * 100 + splits[3].toInt() else 0
        return VersionInfo(major, minor, micro)
    }

    /**
     * The mediation configurations are not read, and the completion callback is handed to
     * MediationAds wrapped in an AdMobInitializationListener.
     */
    override fun initialize(
        context: Context,
        initializationCompleteCallback: InitializationCompleteCallback,
        mediationConfigurations: List<MediationConfiguration?>,
    ) {
        MediationAds.testMode = true
        MediationAds.initialize(context, AdMobInitializationListener(initializationCompleteCallback))
    }

    override fun loadBannerAd(
        configuration: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
    ) {
        val serverParameters =
            ServerParameters.parse(configuration.serverParameters)

        val bannerAdWrapper = BannerAdWrapper(
            configuration = configuration,
            loadCallback = callback,
            serverParameters = serverParameters
        )

        // The lazy value is read right below, so the entry is created at once. Both reads return
        // the same instance, which means the reporter stored here sits in the entry the binder
        // receives.
        val eventReporterHolder =
            lazy { AdCacheEntry() }

        // The second argument is 0 here, 1 in the native load and 2 in the interstitial load, and
        // the listener and the reporter always get the same value.
        val adLoadListener = AdLoadListener(bannerAdWrapper, 0)
        val adEventReporter = AdEventReporter(bannerAdWrapper, 0)
        eventReporterHolder.value.ad = adEventReporter

        // Binds the listener and the cache entry to a builder made from the wrapper's context and
        // placement id. The id falls back to an empty string when the parse result or its
        // placementId is null. The yield group bid price range is assigned to h before a() is
        // called.
        AdListenerBinder(
            eventListener = adLoadListener,
            adCache = eventReporterHolder.value
        ).addListener(
            AdsWrapperFactory.newBuilder(
                context = bannerAdWrapper.configuration.context,
                placementId = bannerAdWrapper.serverParameters?.placementId ?: ""
            )
                .apply { h = bannerAdWrapper.serverParameters?.yieldGroupBidPriceRange }
                .a()
        )
    }

    override fun loadInterstitialAd(
        configuration: MediationInterstitialAdConfiguration,
        callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>,
    ) {
        val serverParameters =
            ServerParameters.parse(configuration.serverParameters)

        val interstitialAdWrapper = InterstitialAdWrapper(
            configuration = configuration,
            loadCallback = callback,
            serverParameters = serverParameters
        )

        val eventReporterHolder =
            lazy { AdCacheEntry() }

        // Interstitials get no AdEventReporter. Their cache entry gets an DorvadorAdapter in
        // nativeAd instead.
        val adLoadListener = AdLoadListener(interstitialAdWrapper, 2)
        val dorvadorAdapter = DorvadorAdapter(
            interstitialAdWrapper
        )
        eventReporterHolder.value.nativeAd = dorvadorAdapter

        AdListenerBinder(
            eventListener = adLoadListener,
            adCache = eventReporterHolder.value
        ).addListener(
            AdsWrapperFactory.newBuilder(
                context = interstitialAdWrapper.configuration.context,
                placementId = interstitialAdWrapper.serverParameters?.placementId ?: ""
            )
                .apply { h = interstitialAdWrapper.serverParameters?.yieldGroupBidPriceRange }
                .a()
        )
    }

    override fun loadNativeAd(
        configuration: MediationNativeAdConfiguration,
        callback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>,
    ) {
        val serverParameters =
            ServerParameters.parse(configuration.serverParameters)

        // Native loads fill a mutable AdLoadCallback instead of using a wrapper constructor. Its
        // configuration and serverParameters must be set here, before the binding below reads
        // configuration.context and the placement id from it.
        val adLoadCallback = AdLoadCallback<UnifiedNativeAdMapper>()
        adLoadCallback.configuration = configuration
        adLoadCallback.loadCallback = callback
        adLoadCallback.serverParameters = serverParameters

        val eventReporterHolder =
            lazy { AdCacheEntry() }

        val adLoadListener = AdLoadListener(adLoadCallback, 1)
        val adEventReporter = AdEventReporter(adLoadCallback, 1)
        eventReporterHolder.value.ad = adEventReporter

        AdListenerBinder(
            eventListener = adLoadListener,
            adCache = eventReporterHolder.value
        ).addListener(
            AdsWrapperFactory.newBuilder(
                context = adLoadCallback.configuration.context,
                placementId = adLoadCallback.serverParameters?.placementId ?: ""
            )
                .apply { h = adLoadCallback.serverParameters?.yieldGroupBidPriceRange }
                .a()
        )
    }

    companion object {
        const val KEY_PLACEMENT_ID = "placement_id"
        const val KEY_YIELD_GROUP_BID_PRICE = "yield_group_bid_price_range"
        const val KEY_PARAMETER = "parameter"
    }
}
