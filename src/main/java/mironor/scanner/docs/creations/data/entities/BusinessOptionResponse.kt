package mironor.scanner.docs.creations.data.entities

import json.JsonKeyName

/**
 * The property name differs from the serialized key "business".
 */
data class BusinessOptionResponse(
    @JsonKeyName("business")
    val listOfBusiness: List<BusinessOption>
)
