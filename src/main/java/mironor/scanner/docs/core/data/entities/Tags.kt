/*
 * Describes a tag for Gson, with keys pinned by SerializedName. Its parent is a string, unlike the
 * numeric parentId of SortedTags, and toString shows only name and parent.
 */
package mironor.scanner.docs.core.data.entities

import com.google.gson.annotations.SerializedName

import java.util.Date

class Tags {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("parent")
    var parent: String? = null

    @SerializedName("createDate")
    var createDate: Date? = null

    @SerializedName("folder")
    var folder = false

    override fun toString(): String {
        return "name - $name, parent - $parent"
    }
}
