package com.dorvador.sdk.mediation.liftoff

import androidx.annotation.Keep
import json.JsonKeyName

/**
 * id defaults to null, unlike Imp and LiftoffAdRequest ids, which default to empty.
 */
@Keep
data class Publisher(
    @JsonKeyName("id") var id: String? = null,
)
