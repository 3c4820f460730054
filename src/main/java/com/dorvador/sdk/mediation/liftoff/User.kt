package com.dorvador.sdk.mediation.liftoff

import androidx.annotation.Keep
import json.JsonKeyName

/**
 * id defaults to null; LiftoffAdRequest always includes a User by default.
 */
@Keep
data class User(
    @JsonKeyName("id") var id: String? = null,
)
