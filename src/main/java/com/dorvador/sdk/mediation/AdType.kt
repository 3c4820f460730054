package com.dorvador.sdk.mediation

import H6.b_2
import androidx.annotation.Keep

@Keep
enum class AdType(val value: String) {
    /**
     * Each annotation argument equals its constant's value string; keep both identical when adding
     * entries.
     */
    @b_2("native") NATIVE("native"),
    @b_2("banner") BANNER("banner"),
    @b_2("interstitial") INTERSTITIAL("interstitial"),
    @b_2("rewarded") REWARDED("rewarded"),
    @b_2("appopen") APP_OPEN("appopen"),
    @b_2("unifiedAoi") UNIFIED_AOI("unifiedAoi"),
    @b_2("unified") UNIFIED("unified"),
    @b_2("nativeCustom") NATIVE_CUSTOM("nativeCustom"),
    @b_2("video") VIDEO("video");
}
