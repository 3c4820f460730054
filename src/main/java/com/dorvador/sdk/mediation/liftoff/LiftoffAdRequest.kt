package com.dorvador.sdk.mediation.liftoff

import androidx.annotation.Keep
import json.JsonKeyName

/**
 * test defaults to 1, and imp defaults to one default Imp.
 */
@Keep
data class LiftoffAdRequest(
    @JsonKeyName("id") var id: String? = "",
    @JsonKeyName("imp") val imp: List<Imp>? = listOf(Imp()),
    @JsonKeyName("device") val device: Device = Device(),
    @JsonKeyName("user") val user: User = User(),
    @JsonKeyName("app") val app: App = App(),
    @JsonKeyName("test") var test: Int = 1,
)
