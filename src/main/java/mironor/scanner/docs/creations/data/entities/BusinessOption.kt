/*
 * Describes one business choice, mapped from JSON by the Gson keys below, plus a local isSelected
 * flag that has no key. The class is Serializable.
 */
package mironor.scanner.docs.creations.data.entities

import com.google.gson.annotations.SerializedName as JsonKeyName
import java.io.Serializable

data class BusinessOption(
    @JsonKeyName("businessName")
    val businessName: String,
    @JsonKeyName("displayName")
    val displayName: String,
    @JsonKeyName("popular")
    var isPopular: Boolean,
    @JsonKeyName("rank")
    val rank: Int,
    @JsonKeyName("imageUrl")
    val imageUrl: String,
    @JsonKeyName("cat")
    val cat: String,
    @JsonKeyName("dict")
    val dict: List<String>,
    var isSelected: Boolean
) : Serializable {
    /** isSelected under the name the business sub-category screen uses. */
    var selected: Boolean
        /**
         * The JvmName accessors are needed because isSelected already compiles to a setSelected
         * setter, which the setter of selected would clash with.
         */
        @JvmName("selectedValue") get() = isSelected
        @JvmName("selectedAssign")
        set(value) {
            isSelected = value
        }
}
