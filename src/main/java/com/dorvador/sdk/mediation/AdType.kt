/*
 * Ad format names; Gson maps each JSON string to a constant through its SerializedName.
 */
package com.dorvador.sdk.mediation

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
enum class AdType(val value: String) {
    /**
     * Each value repeats the serialized name so code can get the wire string without Gson.
     */
    @SerializedName("native") NATIVE("native"),
    @SerializedName("banner") BANNER("banner"),
    @SerializedName("interstitial") INTERSTITIAL("interstitial"),
    @SerializedName("rewarded") REWARDED("rewarded"),
    @SerializedName("appopen") APP_OPEN("appopen"),
    @SerializedName("unifiedAoi") UNIFIED_AOI("unifiedAoi"),
    @SerializedName("unified") UNIFIED("unified"),
    @SerializedName("nativeCustom") NATIVE_CUSTOM("nativeCustom"),
    @SerializedName("video") VIDEO("video");
}
