package com.dorvador.sdk.mediation.liftoff

import androidx.annotation.Keep
import json.JsonKeyName

@Keep
data class Imp(
    @JsonKeyName("id") var id: String? = "",
    @JsonKeyName("tagid") var tagid: String? = null,
    @JsonKeyName("banner") var banner: Banner = Banner(),
    @JsonKeyName("ext") var ext: Vungle = Vungle(),
)
