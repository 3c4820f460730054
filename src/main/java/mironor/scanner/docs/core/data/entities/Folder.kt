/*
 * Describes a folder for Gson, carrying its files and tags as LinkedLists, with keys fixed by
 * SerializedName. The secondary constructor copies names and dates from a SortedFolders row but
 * leaves both lists empty. No File or Tags entries are converted here.
 */
package mironor.scanner.docs.core.data.entities

import com.google.gson.annotations.SerializedName

import java.util.Date
import java.util.LinkedList

class Folder() {
    @SerializedName("files")
    var files: LinkedList<File> = LinkedList()

    @SerializedName("name")
    var name: String? = null

    @SerializedName("tag")
    var tag: LinkedList<mironor.scanner.docs.core.data.entities.Tags> = LinkedList()

    @SerializedName("createDate")
    var createDate: Date? = null

    @SerializedName("modiDate")
    var modiDate: Date? = null

    @SerializedName("lastAccess")
    var lastAccess: Date? = null

    @SerializedName("givenName")
    var givenName: String? = null

    constructor(sortedFolders: SortedFolders) : this() {
        // Both lists are reassigned to new empty lists, so a Folder built from a row never starts
        // with shared or leftover entries.
        this.files = LinkedList<File>()
        this.tag = LinkedList<mironor.scanner.docs.core.data.entities.Tags>()

        this.name = sortedFolders.name
        this.createDate = sortedFolders.createDate
        // SortedFolders.displayName is stored under givenName, so the JSON key differs from the
        // source property's name.
        this.givenName = sortedFolders.displayName
        this.lastAccess = sortedFolders.lastAccess
        this.modiDate = sortedFolders.modiDate
    }
}
