package mironor.scanner.docs.auth.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Only cat carries a SerializedName tag; subCat is left untagged.
 */
data class ProfileTypeSubCategories( @SerializedName("cat") val cat: String,
                                     val subCat: List<String>)
