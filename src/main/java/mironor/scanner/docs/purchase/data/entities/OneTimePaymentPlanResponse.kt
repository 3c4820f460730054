/*
 * Describes a one-time payment plan read with Gson. Every field names its JSON key to match the
 * property name, so renaming a property keeps the key. `loadingText`, `compareImage`,
 * `selectedColor` and `currency` may be null and default to null.
 */
package mironor.scanner.docs.purchase.data.entities

import com.google.gson.annotations.SerializedName

data class OneTimePaymentPlanResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("heading")
    val heading: String,
    @SerializedName("loadingText")
    val loadingText: String? = null,
    @SerializedName("compareImage")
    val compareImage: String? = null,
    @SerializedName("selectedColor")
    val selectedColor: String? = null,
    @SerializedName("currency")
    val currency: String? = null
)
