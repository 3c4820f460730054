package mediation

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration

/*
 * DorvaDorMediationCustomEvent builds its ad wrappers with named arguments under the wrappers'
 * field names (loadCallback); the Java constructors can't take names. These forward to them.
 */

fun BannerAdWrapper(
    configuration: MediationBannerAdConfiguration,
    loadCallback: MediationAdLoadCallback<*, *>,
    serverParameters: ServerParameters?,
    named: Unit = Unit,
): BannerAdWrapper = BannerAdWrapper(configuration, loadCallback, serverParameters)

fun InterstitialAdWrapper(
    configuration: MediationInterstitialAdConfiguration,
    loadCallback: MediationAdLoadCallback<*, *>,
    serverParameters: ServerParameters?,
    named: Unit = Unit,
): InterstitialAdWrapper = InterstitialAdWrapper(configuration, loadCallback, serverParameters)
