package app.ads

/**
 * A partner's SDK set-up as the initialisation names it (addDocumentsToListJob): its SDK key, the
 * integration version, and whether the cache is bypassed, which the adapters read as
 * fromCustomAdapter (no SDK start of their own). Built as the MediationConfiguration that
 * AdCallbacks.initialize2 takes.
 */
fun AdUnit(adUnit: String, integrationVersion: String?, shouldBypassCache: Boolean): MediationConfiguration =
    MediationConfiguration(adUnit, integrationVersion, shouldBypassCache)
