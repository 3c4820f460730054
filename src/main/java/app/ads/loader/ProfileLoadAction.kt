package app.ads.loader

import app.ads.MediationAds

/**
 * Where the Dorvador ad server is (DorvaDorApi's base URL): the mediation config's
 * dorvaDorEndPointUrl once the mediation has a config, else [DEFAULT_URL] (a placeholder: the
 * server's own address is not in the source).
 */
internal object ProfileLoadAction {
    const val DEFAULT_URL = "https://ads.dorvador.example/"

    val baseUrl: String
        get() = MediationAds.controller?.getAdConfiguration()?.config?.dorvaDorEndPointUrl ?: DEFAULT_URL
}
