/*
 * Gson model of an app with id, bundle and publisher. Publisher defaults to an empty Publisher
 * rather than null.
 */
package com.dorvador.sdk.mediation.liftoff

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class App(@SerializedName("id") var id: String? = null,
               @SerializedName("bundle") var bundle: String? = null,
               @SerializedName("publisher") var publisher: Publisher = Publisher())
