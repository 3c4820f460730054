package com.dorvador.sdk.mediation.liftoff

import json.JsonKeyName
import androidx.annotation.Keep

/**
 * Defaults to one Format, which itself defaults to 300 by 250.
 */
@Keep
data class Banner(@JsonKeyName("format") var format: List<Format> = listOf(Format()))
