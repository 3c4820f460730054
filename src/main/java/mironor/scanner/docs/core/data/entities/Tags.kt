package mironor.scanner.docs.core.data.entities

import com.google.gson.annotations.SerializedName as b_2

import java.util.Date

class Tags {
    @b_2("name")
    var name: String? = null

    @b_2("parent")
    var parent: String? = null

    @b_2("createDate")
    var createDate: Date? = null

    @b_2("folder")
    var folder = false

    /**
     * Prints only name and parent. createDate and folder are left out.
     */
    override fun toString(): String {
        return "name - $name, parent - $parent"
    }
}
