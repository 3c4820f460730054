package com.dorvador.sdk.mediation.liftoff

import json.JsonKeyName
import androidx.annotation.Keep

/**
 * Defaults to 300 by 250, but either dimension may still be null.
 */
@Keep
data class Format(@JsonKeyName("w") var width: Int? = 300,
                  @JsonKeyName("h") var height: Int? = 250)
