package com.dorvador.sdk.mediation.liftoff

import json.JsonKeyName
import androidx.annotation.Keep

/**
 * Publisher defaults to a new Publisher(), so it is never null.
 */
@Keep
data class App(@JsonKeyName("id") var id: String? = null,
               @JsonKeyName("bundle") var bundle: String? = null,
               @JsonKeyName("publisher") var publisher: Publisher = Publisher())
