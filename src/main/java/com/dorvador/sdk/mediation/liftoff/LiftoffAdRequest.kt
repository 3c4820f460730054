/*
 * Top-level bid request body that Gson writes as JSON; by default it carries one empty Imp plus
 * empty device, user and app objects.
 */
package com.dorvador.sdk.mediation.liftoff

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiftoffAdRequest(
    @SerializedName("id") var id: String? = "",
    @SerializedName("imp") val imp: List<Imp>? = listOf(Imp()),
    @SerializedName("device") val device: Device = Device(),
    @SerializedName("user") val user: User = User(),
    @SerializedName("app") val app: App = App(),
    @SerializedName("test") var test: Int = 1,
)
