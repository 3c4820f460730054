package ads.adapter

import ads.amazon.AmazonDirectBannerHandler
import ads.amazon.AmazonDirectInterstitialHandler
import ads.amazon.AmazonDirectRewardedHandler
import ads.applovin.AppLovinBannerAd
import ads.applovin.AppLovinInterstitialAd as AppLovinInterstitialLoader
import ads.applovin.AppLovinNativeAd as AppLovinNativeLoader
import ads.applovin.AppLovinRewardedAd
import ads.applovin.SdkInitCallback
import ads.dtb.AmazonInterstitialSizesCallback
import ads.meta.adapter.FacebookBannerAd
import ads.meta.adapter.FacebookInterstitialAd
import ads.meta.adapter.FacebookRewardedAdListener as FacebookListenerAdapter
import ads.meta.adapter.FacebookNativeAd
import ads.meta.adapter.FacebookRewardedAd
import adapters.GamAdLoadListener
import adapters.GamAppOpenAdapter
import adapters.GamBannerAdapter
import adapters.GamInterstitialAdapter
import adapters.GamInterstitialAoiAdapter
import adapters.GamNativeAdListener
import adapters.GamRewardedAdapter
import adapters.GamUnifiedAdapter
import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import app.ads.AdCallbacks
import app.ads.MediationAdError
import app.ads.MediationAdConfiguration
import app.ads.AdResponseCallback
import app.ads.AdResponseHandler
import app.ads.MediationAdSize as AdSize2
import app.ads.MediationConfiguration
import listeners.InitializationCallback
import app.ads.loader.DorvadorBannerHandler
import app.ads.loader.DorvadorInterstitialHandler
import app.ads.loader.DorvadorNativeHandler
import app.ads.loader.UnifiedAdProxy
import app.ads2.BannerAdWrapper
import app.ads2.InterstitialAdWrapper
import app.ads2.RewardedAdWrapper as RewardedVideoAdWrapper
import app.ads2.UnifiedAdWrapper
import ads.adapter.AmazonDirectBannerBidCallback as ResourceHolder
import app.bridge.WorkDao
import app.camera.NativeAdCallback
import app.home.HomeActivityUtils
import app.panel.DorvadorAdapter
import app.panel.SizeCallback
import app.ads.AdLoadCallback
import com.dorvador.sdk.mediation.AdType
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.applovin.sdk.AppLovinSdkUtils
import com.facebook.ads.AdSettings
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.BuildConfig
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.RewardedInterstitialAd
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import ads.adapter.AdapterDispatcher as MultiTypeDispatcher
import ads.adapter.RewardedAdLoadCallback as RewardedLoadListener
import reflect.adapter.AdManagerRequestFactory

/**
 * Each instance serves one network chosen by format: 0 AdMob, 1 Dorvador, 2 Amazon, 3 Amazon Direct,
 * 4 AppLovin, 5 GAM. Any other value, including negatives, falls through to Meta. An ad type a
 * network cannot serve is reported as MediationAdError code 5.
 */
internal class MediationAdapter(val format: Int) : AdCallbacks {

    /**
     * Requests a native ad. Amazon and Amazon Direct cannot serve one and report code 5 right
     * away.
     */
    override fun onLoadStarted(
        params: MediationAdConfiguration,
        callback: AdResponseCallback,
    ) {
        val adUnitId = params.adUnitId
        val context = params.context
        when (format) {

            // AdMob
            0 -> {
                // The owner is set before the loader is built. This way the same listener object,
                // used both for the native ad and for ad events, reports to this request's
                // callback.
                val adListener = AdListenerAdapter().apply { target = callback }
                // Custom mute-this-ad is requested, and AdChoices is placed at the top right. The
                // GAM branch below uses the same options.
                val nativeAdLoader = AdLoader.Builder(context, adUnitId)
                    .forNativeAd(NativeAdCallback(22, adListener, params))
                    .withAdListener(adListener)
                    .withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setRequestCustomMuteThisAd(true)
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build()
                    )
                    .build()
                // AdMob sends a plain request with no targeting, while GAM builds its request from
                // the params' targeting.
                nativeAdLoader.loadAd(AdRequest.Builder().build())
            }

            // Dorvador
            1 -> {
                val nativeAdLoader = DorvadorNativeHandler().apply { this.callback = callback }
                nativeAdLoader.loader.loadAd(
                    params, context, AdType.NATIVE,
                    DorvadorNativeHandler(nativeAdLoader, callback, params)
                )
            }

            // Amazon
            2 -> callback.onError(MediationAdError(5, "Amazon sdk doesn't supports native ad"))

            // Amazon Direct
            3 -> callback.onError(MediationAdError(5, "Amazon Direct sdk doesn't supports native ad"))

            // AppLovin
            4 -> AppLovinNativeLoader().run {
                loadCallback = callback
                config = params
                // The context must be an Activity. Any other Context type makes this cast throw
                // ClassCastException before a load starts.
                nativeAdLoader = MaxNativeAdLoader(adUnitId, context as Activity)
                nativeAdLoader.setNativeAdListener(this)
                nativeAdLoader.loadAd()
            }

            // Gam
            5 -> {
                // The request callback is stored as the primary callback on the listener. That
                // listener then receives both the native ad and the load failure.
                val nativeCallback = GamAdLoadListener().apply {
                    primaryCallback = callback
                }
                val nativeAdLoader = AdLoader.Builder(context, adUnitId)
                    .forNativeAd(
                        GamNativeAdListener(params, nativeCallback)
                    )
                    .withAdListener(nativeCallback)
                    .withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setRequestCustomMuteThisAd(true)
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build()
                    )
                    .build()
                // Targeting comes from params.adTargeting through the shared request factory, like
                // the other GAM branches.
                nativeAdLoader.loadAd(AdManagerRequestFactory.buildRequest(params, params.adTargeting))
            }

            // Meta
            else -> FacebookNativeAd().run {
                loader = callback
                startTime = params.ttl
                mediaView = MediaView(context)
                val ad = NativeAd(context, adUnitId)
                nativeAd = ad
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(this).build())
            }
        }
    }

    /**
     * Requests a banner for the selected network. Each branch wraps the handler in a
     * network-specific adapter that receives the load result.
     */
    override fun onShowRequested(params: MediationAdConfiguration, handler: AdResponseHandler) {
        val adUnitId = params.adUnitId
        val context = params.context
        val adSizes = params.adSizes
        when (format) {

            // AdMob
            0 -> {
                // The adapter is the banner's listener and holds it. bannerView is assigned before
                // the safe-call load, so the load always runs on this new view.
                val maxAdSizes = BannerAdapter(params, handler)
                val config = maxAdSizes.config
                val adManagerLoader = AdLoader.Builder(config.context, config.adUnitId)
                // Ad sizes are resolved from the adaptive width and height in the adapter's
                // config, not from params.adSizes.
                val adSizes = HomeActivityUtils.resolveAdSizes(config.adaptiveAdWidth, config.adaptiveAdHeight, config)
                val adManagerAdView = AdManagerAdView(config.context)
                adManagerAdView.adUnitId = config.adUnitId
                adManagerAdView.setAdSizes(*adSizes)
                adManagerAdView.adListener = maxAdSizes
                maxAdSizes.bannerView = adManagerAdView
                adManagerLoader.withAdListener(maxAdSizes)

                maxAdSizes.bannerView?.loadAd(AdManagerAdRequest.Builder().build())
            }

            // Dorvador
            1 -> {
                val unifiedAdLoader = DorvadorBannerHandler(params, handler)
                unifiedAdLoader.loader.loadAd(
                    params, context, AdType.BANNER,
                    DorvadorAdapter(unifiedAdLoader, 18)
                )
            }

            // Amazon
            2 -> {
                val adLoader = BannerAdWrapper(params, handler)
                // Use the first requested size.
                val sizes = adSizes?.firstOrNull()
                // The Amazon slot needs a size. Without one, no DTB request is made, and the
                // handler is passed on with code 304 and a message.
                if (sizes != null) {
                    val adRequest = DTBAdRequest()
                    // This creates the ad size for the requested slot.
                    val adSize = DTBAdSize(sizes.width, sizes.height, sizes.sizeId)
                    // This sets the sizes of the ad.
                    adRequest.setSizes(adSize)
                    // This loads the ad request.
                    adRequest.loadAd(SizeCallback(adLoader, 22))
                } else {
                    app.ads.AdFailures.report(304, "Ad sizes absent", handler)
                }
            }

            // Amazon Direct
            3 -> {
                val adLoader = AmazonDirectBannerHandler(params, handler)
                // Use the first requested size.
                val sizes = adSizes?.firstOrNull()
                    // Create a size if not specified.
                    ?: AdSize2(320, 50, adUnitId)
                // When no size is requested, this defaults to 320x50. The slot always comes from
                // adUnitId, not from the size's sizeId, unlike the Amazon branch.
                val adRequest = DTBAdRequest()
                // This call creates a strongly typed ad request with slot id and dimensions.
                adRequest.setSizes(DTBAdSize(sizes.width, sizes.height, adUnitId))
                // This loads the ad request.
                adRequest.loadAd(ResourceHolder(10, adLoader, sizes))
            }

            // AppLovin
            4 -> AppLovinBannerAd(params, handler).run {
                // Height of the first requested size; 50 if none.
                val height = adSizes?.firstOrNull()?.height ?: 50
                // Select the ad format based on height; by default it is always banner.
                val adFormat = when (height) {
                    // Only exact heights switch format. A height of 250 maps to MREC and 90 to
                    // LEADER, while any other height such as 60 or 100 maps to BANNER.
                    250 -> MaxAdFormat.MREC
                    90 -> MaxAdFormat.LEADER
                    else -> MaxAdFormat.BANNER
                }
                // Create the instance of the ad view.
                val adView = MaxAdView(adUnitId, adFormat, context)
                bannerView = adView
                // Set listerner callback.
                adView.setListener(this)
                // The largest requested size is looked up but not used.
                adSizes?.maxByOrNull { it.height }
                // The view's pixel height comes from the same dp height that picked the format.
                // For example, 250 dp becomes MREC at dpToPx(250), so the slot matches the
                // creative.
                bannerView?.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, AppLovinSdkUtils.dpToPx(context, height))
                // The ad view is placed in its own FrameLayout before loading, so the container is
                // ready to attach when the load callback fires.
                container = FrameLayout(context).apply {
                    addView(bannerView)
                }
                // This loads the ad request.
                bannerView?.loadAd()
            }

            // Gam
            5 -> GamBannerAdapter(params, handler).loadAd()

            // Meta
            else -> {
                val adLoader = FacebookBannerAd(params, handler)
                // Both size and view creation are guarded. A failure is reported as code 1 with
                // the exception message, and the method returns before any container is built or a
                // load starts.
                try {
                    // Create banner sizes from the tallest requested size.
                    val sizes = adSizes?.maxByOrNull { it.height }
                    // The tallest requested size wins, for example 300x250 over 320x50. With no
                    // sizes, both dimensions fall back to 320x50.
                    val width = sizes?.width ?: 320
                    val height = sizes?.height ?: 50
                    val adSize = com.facebook.ads.AdSize(width, height)
                    // Create the instance of the ad view.
                    adLoader.adView = AdView(context, adUnitId, adSize)
                } catch (e: Exception) {
                    adLoader.loader.onError(MediationAdError(1, "Failed to create banner ad: ${e.message}"))
                    return
                }
                // Get the layout param size.
                val layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                // Create the instance of the container.
                adLoader.container = FrameLayout(context)
                // The view must be attached to the container before loading, the same as in the
                // AppLovin branch.
                adLoader.adView?.layoutParams = layoutParams
                adLoader.container?.addView(adLoader.adView)
                adLoader.adView?.let {
                    it.loadAd(it.buildLoadAdConfig().withAdListener(adLoader).build())
                }
            }
        }
    }

    /**
     * Requests an interstitial for the selected network. The AppLovin branch casts the context to
     * Activity, so it throws for a non-Activity context.
     */
    override fun onLoadFailed(
        params: MediationAdConfiguration,
        callback: AdResponseCallback,
    ) {
        val adUnitId = params.adUnitId
        val context = params.context
        val adSizes = params.adSizes
        when (format) {

            // AdMob
            0 -> {
                val unifiedAdLoader = InterstitialAdapter(params, callback)
                // Create a builder for building the ad request.
                val adLoaderBuilder = AdRequest.Builder()
                // Build the ad request.
                val request = adLoaderBuilder.build()
                val config = unifiedAdLoader.config
                InterstitialAd.load(config.context, config.adUnitId, request, unifiedAdLoader)
            }

            // Dorvador
            1 -> {
                val unifiedAdLoader = DorvadorInterstitialHandler(params, callback)
                unifiedAdLoader.loader.loadAd(
                    params, context, AdType.INTERSTITIAL,
                    WorkDao(unifiedAdLoader, 20)
                )
            }

            // Amazon
            2 -> {
                val adLoader = InterstitialAdWrapper(params, callback)
                // This call creates a strongly typed ad size for each requested slot id.
                // Here, DTBAdSize.DTBInterstitialAdSize is called because this is an interstitial ad.
                val sizes = adSizes?.map { DTBAdSize.DTBInterstitialAdSize(it.sizeId) }?.toTypedArray()
                if (sizes != null) {
                    val adRequest = DTBAdRequest()
                    adRequest.setSizes(*sizes)
                    // This loads the ad request.
                    adRequest.loadAd(AmazonInterstitialSizesCallback(adLoader, 21))
                } else {
                    app.ads.AdFailures.report(304, "Slot id absent", adLoader.callbacks)
                }
            }

            // Amazon Direct
            3 -> {
                val adLoader = AmazonDirectInterstitialHandler(params, callback)
                // This call creates a strongly typed ad request for the given slot id.
                // Here, DTBAdSize.DTBInterstitialAdSize is called because this is an interstitial ad.
                val adSize = DTBAdSize.DTBInterstitialAdSize(adUnitId)
                val adRequest = DTBAdRequest()
                // This sets the sizes of the ad in the new request.
                adRequest.setSizes(adSize)
                // This loads the ad request.
                adRequest.loadAd(MultiTypeDispatcher(adLoader, 26))
            }

            // AppLovin
            4 -> AppLovinInterstitialLoader(params, callback).run {
                // Create the instance of the interstitial ad.
                interstitialAd = MaxInterstitialAd(adUnitId, context as Activity)
                // Set listerner callback.
                interstitialAd.setListener(this)
                // This loads the ad request.
                interstitialAd.loadAd()
            }

            // Gam
            5 -> {
                val unifiedAdLoader = GamInterstitialAdapter(params, callback)
                val configuration = unifiedAdLoader.configuration
                val adManagerBuilder = AdManagerRequestFactory.buildRequest(configuration,
                    configuration.adTargeting
                )
                // This loads the ad request.
                AdManagerInterstitialAd.load(configuration.context, configuration.adUnitId, adManagerBuilder, unifiedAdLoader)
            }

            // Meta
            else -> FacebookInterstitialAd(params, callback).apply {
                // Create the instance of the interstitial ad.
                val ad = com.facebook.ads.InterstitialAd(context, adUnitId)
                interstitialAd = ad
                // This loads the ad request.
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(this).build())
            }
        }
    }

    /**
     * Requests a native custom format ad, which only GAM can serve.
     */
    override fun onLoadSucceeded(
        params: MediationAdConfiguration,
        callback: AdResponseCallback,
    ) {
        val adUnitId = params.adUnitId
        val nativeCustomFormatIds = params.nativeCustomFormatIds
        val context = params.context
        when (format) {

            // AdMob
            0 -> callback.onError(MediationAdError(5, "AdMob sdk doesn't supports native custom ad"))

            // Dorvador
            1 -> callback.onError(MediationAdError(5, "Dorvador sdk doesn't supports native custom ad"))

            // Amazon, Amazon Direct
            2, 3 -> callback.onError(MediationAdError(5, "Amazon sdk doesn't supports native custom ad"))

            // AppLovin
            4 -> callback.onError(MediationAdError(5, "AppLovin sdk doesn't supports native custom ad"))

            // Gam
            5 -> {
                // The request callback is set as the secondary callback. The native path at format
                // 5 sets the primary callback instead, so the listener can tell the two request
                // kinds apart.
                val unifiedAdLoader = GamAdLoadListener().apply {
                    secondaryCallback = callback
                }
                val adLoaderBuilder = AdLoader.Builder(context, adUnitId)
                // Each custom format ID is registered on the same builder, and all of them share
                // one listener. A null ID list builds a loader with no custom formats registered.
                nativeCustomFormatIds?.forEach {
                    adLoaderBuilder.forCustomFormatAd(it as String, GamNativeAdListener(params, unifiedAdLoader), null)
                }
                val adLoader = adLoaderBuilder.withAdListener(unifiedAdLoader).build()
                adLoader.loadAd(AdManagerRequestFactory.buildRequest(params, params.adTargeting))
            }

            // Meta
            else -> callback.onError(MediationAdError(5, "Meta sdk doesn't supports native custom ad"))
        }
    }

    /**
     * Initializes the SDK for the selected network. Every branch ends by calling onInitialized,
     * either directly or from the SDK's completion listener.
     */
    override fun initialize2(context: Context, configuration: MediationConfiguration, callback: InitializationCallback) {
        when (format) {

            // AdMob
            0 -> when (configuration.fromCustomAdapter) {
                // With fromCustomAdapter set, the Google Mobile Ads SDK is not initialized here,
                // and readiness is reported at once.
                true -> callback.onInitialized()
                else -> {
                    // Initialize the Google Mobile Ads SDK.
                    MobileAds.initialize(context) {
                        callback.onInitialized()
                    }
                }
            }

            // Dorvador
            1 -> callback.onInitialized()

            // Amazon
            2 -> {
                // Registration uses the application context, so no Activity is kept by the SDK.
                // Readiness is reported right after these calls return.
                val application = context.applicationContext
                AdRegistration.getInstance(configuration.configId, application)
                AdRegistration.enableTesting(false)
                AdRegistration.enableLogging(false)
                AdRegistration.useGeoLocation(false)
                callback.onInitialized()
            }

            // Amazon Direct
            3 -> {
                val application = context.applicationContext
                val appKey = configuration.configId
                AdRegistration.getInstance(appKey, application)
                AdRegistration.enableTesting(false)
                AdRegistration.enableLogging(false)
                AdRegistration.useGeoLocation(false)
                callback.onInitialized()
            }

            // AppLovin
            4 -> {
                val appKey = configuration.configId
                val initConfiguration = AppLovinSdkInitializationConfiguration
                    .builder(appKey, context.applicationContext)
                    .setMediationProvider("max")
                    .build()
                // Initialization uses the application context, and "max" is set as the mediation
                // provider. Readiness comes through SdkInitCallback when the SDK finishes.
                val appLovinSdk = AppLovinSdk.getInstance(context.applicationContext)
                appLovinSdk.initialize(initConfiguration, SdkInitCallback(callback))
            }

            // Gam
            5 -> when (configuration.fromCustomAdapter) {
                true -> callback.onInitialized()
                else -> {
                    // Initialize the Google Mobile Ads SDK.
                    MobileAds.initialize(context) { callback.onInitialized() }
                }
            }

            // Meta
            else -> {
                // Configure testing options.
                if (BuildConfig.DEBUG) {
                    // Debug builds register this device's ANDROID_ID as a test device and turn
                    // test mode on.
                    AdSettings.addTestDevice(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
                    AdSettings.isTestMode(context)
                    AdSettings.setTestMode(true)
                }
                // Initialize the AudienceNetworkAds SDK.
                if (!AudienceNetworkAds.isInitialized(context)) {
                    // Initialization starts only once per process. If the SDK is already
                    // initialized, readiness is reported directly instead.
                    val sdkInitListener = SdkInitCallback(callback)
                    val settings = AudienceNetworkAds.buildInitSettings(context).withInitListener(sdkInitListener)
                    settings.initialize()
                }
                // AudienceNetworkAds is already initialized.
                else callback.onInitialized()
            }
        }
    }

    override fun onAdClosed(params: MediationAdConfiguration, callback: AdResponseCallback) {
        when (format) {

            // Gam
            5 -> GamInterstitialAoiAdapter(params, callback).apply {

                // This loads the ad request.
                AdManagerInterstitialAd.load(
                    configuration.context,
                    configuration.adUnitId,
                    AdManagerRequestFactory.buildRequest(configuration, configuration.adTargeting),
                    this
                )
            }

            else -> return
        }
    }

    override fun onAdOpened(params: MediationAdConfiguration, callback: AdResponseCallback) {
        when (format) {

            // Gam
            5 -> GamAppOpenAdapter(params, callback).apply {

                val adRequest = AdManagerRequestFactory.buildRequest(configuration, configuration.adTargeting)
                AppOpenAd.load(configuration.context, configuration.adUnitId, adRequest, this)
            }

            else -> return
        }
    }

    /**
     * Requests a rewarded ad. AdMob and GAM load a rewarded interstitial, AppLovin takes the
     * shared MaxRewardedAd instance for the unit, and Dorvador reports it as unsupported. The
     * AppLovin branch also needs an Activity context.
     */
    override fun onAdClicked(params: MediationAdConfiguration, callback: AdResponseCallback) {
        val adUnitId = params.adUnitId
        val context = params.context
        val adSizes = params.adSizes
        when (format) {

            // AdMob
            0 -> {
                val unifiedAdLoader = RewardedAdWrapper(params, callback)
                // Create a builder for building the ad request.
                val adLoaderBuilder = AdRequest.Builder()
                // Build the ad request.
                val request = adLoaderBuilder.build()
                val config = unifiedAdLoader.config
                com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd.load(
                    config.context, config.adUnitId, request, RewardedLoadListener(unifiedAdLoader, 0)
                )
            }

            // Dorvador
            1 -> callback.onError(MediationAdError(5, "Dorvador sdk doesn't supports rewarded ad"))

            // Amazon
            2 -> {
                val adLoader = RewardedVideoAdWrapper(params, callback)
                // This call creates a video ad size for each requested size and slot id.
                val ids = adSizes?.map { DTBAdSize.DTBVideo(it.width, it.height, it.sizeId) }?.toTypedArray()
                if (ids != null) {
                    val adRequest = DTBAdRequest()
                    adRequest.setSizes(*ids)
                    // This loads the ad request.
                    adRequest.loadAd(DorvadorAdapter(adLoader, 19))
                } else {
                    app.ads.AdFailures.report(304, "Slot id absent", adLoader.callbacks)
                }
            }

            // Amazon Direct
            3 -> {
                val adLoader = AmazonDirectRewardedHandler(params, callback)
                // This call creates a video ad size for each requested size with the ad unit id.
                val ids = adSizes?.map {
                    DTBAdSize.DTBVideo(it.width, it.height, adUnitId)
                }?.toTypedArray()
                if (ids != null) {
                    val adRequest = DTBAdRequest()
                    adRequest.setSizes(*ids)
                    // This loads the ad request.
                    adRequest.loadAd(SizeCallback(adLoader, 23))
                } else {
                    app.ads.AdFailures.report(304, "Slot id absent", adLoader.callback)
                }
            }

            // AppLovin
            4 -> AppLovinRewardedAd(params, callback).run {
                // Get the instance of the rewarded ad.
                rewardedAd = MaxRewardedAd.getInstance(adUnitId, context as Activity)
                // Set listener callback.
                rewardedAd.setListener(this)
                // This loads the ad request.
                rewardedAd.loadAd()
            }

            // Gam
            5 -> {
                val gamAdapter = GamRewardedAdapter(params, callback)
                val configuration = gamAdapter.configuration
                val request = AdManagerRequestFactory.buildRequest(configuration,
                    configuration.adTargeting
                )
                // This loads the ad request.
                com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd.load(
                    configuration.context, configuration.adUnitId, request, RewardedLoadListener(gamAdapter, 1)
                )
            }

            // Meta
            else -> FacebookRewardedAd(params, callback).apply {
                // Create the instance of the rewarded ad.
                val rewardedAd = RewardedInterstitialAd(context, adUnitId)
                // The rewarded adapter is wrapped in a listener adapter rather than passed as the
                // listener itself.
                val listener = FacebookListenerAdapter(this)
                // This loads the ad request.
                rewardedAd.loadAd(
                    rewardedAd.buildLoadAdConfig()?.withAdListener(listener)
                        ?.build()
                )
            }
        }
    }

    /**
     * Requests a unified ad. Only Dorvador, Amazon and GAM load one, and the other formats report
     * code 5.
     */
    override fun onAdExpired(params: MediationAdConfiguration, callback: AdResponseCallback) {
        val adSizes = params.adSizes
        when (format) {

            // AdMob
            0 -> callback.onError(MediationAdError(5, "AdMob sdk doesn't supports unified ad"))

            // Dorvador
            1 -> {
                val unifiedAdLoader = UnifiedAdProxy(params, callback)
                unifiedAdLoader.loader.loadAd(
                    params, params.context, AdType.UNIFIED,
                    MultiTypeDispatcher(unifiedAdLoader, 25)
                )
            }

            // Amazon
            2 -> {
                val adLoader = UnifiedAdWrapper(params, callback)
                // Use the first requested size.
                val sizes = adSizes?.firstOrNull()
                // A size is required here as well. Only the first requested size is sent, so any
                // later sizes are ignored.
                if (sizes != null) {
                    val adRequest = DTBAdRequest()
                    // This creates the ad size for the requested slot.
                    val adSize = DTBAdSize(sizes.width, sizes.height, sizes.sizeId)
                    // This sets the sizes of the ad.
                    adRequest.setSizes(adSize)
                    // This loads the ad request.
                    adRequest.loadAd(WorkDao(adLoader, 21))
                } else {
                    app.ads.AdFailures.report(304, "Ad sizes absent", callback)
                }
            }

            // Amazon Direct
            3 -> callback.onError(MediationAdError(5, "Amazon Direct sdk doesn't supports unified ad"))

            // AppLovin
            4 -> callback.onError(MediationAdError(5, "AppLovin sdk doesn't supports unified ad"))

            // Gam
            5 -> GamUnifiedAdapter(params, callback).loadAd()

            // Meta
            else -> callback.onError(MediationAdError(5, "Meta sdk doesn't supports unified ad"))
        }
    }
}
