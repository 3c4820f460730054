/*
 * Holds one impression of the bid request as Gson-mapped fields, with banner and ext defaulting to
 * freshly built empty objects.
 */
package com.dorvador.sdk.mediation.liftoff

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Imp(
    @SerializedName("id") var id: String? = "",
    @SerializedName("tagid") var tagid: String? = null,
    @SerializedName("banner") var banner: Banner = Banner(),
    @SerializedName("ext") var ext: Vungle = Vungle(),
)
