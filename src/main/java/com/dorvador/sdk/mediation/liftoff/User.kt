/*
 * Carries an optional user id for the bid request's user object.
 */
package com.dorvador.sdk.mediation.liftoff

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class User(
    @SerializedName("id") var id: String? = null,
)
