package com.dorvador.sdk.mediation.liftoff

import androidx.annotation.Keep
import json.JsonKeyName

/**
 * Used as Imp.ext, so the bid token is written under ext.vungle in the JSON.
 */
@Keep
data class Vungle(
    @JsonKeyName("vungle") var vungle: BidToken = BidToken(),
)
