/*
 * Carries an optional publisher id; Gson's default settings leave it out while null.
 */
package com.dorvador.sdk.mediation.liftoff

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Publisher(
    @SerializedName("id") var id: String? = null,
)
