/*
 * Maps the JSON array under the key business to a list of BusinessOption.
 */
package mironor.scanner.docs.creations.data.entities

import com.google.gson.annotations.SerializedName as JsonKeyName

data class BusinessOptionResponse(
    @JsonKeyName("business")
    val listOfBusiness: List<BusinessOption>
)
