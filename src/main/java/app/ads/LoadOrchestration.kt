package app.ads

/*
 * Names of the mediation manager's load orchestration (the pieces beside AdManager: PlacementCoroutine,
 * PlacementLoadCoroutine, LoadConfigJob, PlacementRequestFilter) for the classes the build holds
 * under other names.
 */

/** The manager's listener of one load (the MediationAdListener that AdListenerBinder hands to the manager). */
typealias AdLoadListener = MediationAdListener

/** The ads initialisation's result of one partner (what the init listener's onAdsLoaded receives). */
typealias AdUnit = AdapterStatus

/** Placement filtering (PlacementRequestFilter): the config's lists as setters. */
fun com.dorvador.sdk.mediation.RequestConfiguration.setSdkAdapters(adapters: List<com.dorvador.sdk.mediation.SdkAdapter>) {
    sdkAdapters = adapters
}

fun com.dorvador.sdk.mediation.Placement.setRequestConfigurations(configurations: List<com.dorvador.sdk.mediation.RequestConfiguration>) {
    requestConfigurations = configurations
}

/** The mediation manager under the name the initialisation's last step (LoadConfigJob) uses. */
typealias AdLoader = AdManager
