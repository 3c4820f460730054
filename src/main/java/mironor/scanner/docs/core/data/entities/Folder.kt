package mironor.scanner.docs.core.data.entities

import com.google.gson.annotations.SerializedName as b_2

import java.util.Date
import java.util.LinkedList

class Folder() {
    @b_2("files")
    var files: LinkedList<File> = LinkedList()

    @b_2("name")
    var name: String? = null

    @b_2("tag")
    var tag: LinkedList<mironor.scanner.docs.core.data.entities.Tags> = LinkedList()

    @b_2("createDate")
    var createDate: Date? = null

    @b_2("modiDate")
    var modiDate: Date? = null

    @b_2("lastAccess")
    var lastAccess: Date? = null

    @b_2("givenName")
    var givenName: String? = null

    /**
     * files and tag start empty: no files or tags are copied from the source folder.
     */
    constructor(sortedFolders: SortedFolders) : this() {
        this.files = LinkedList<File>()
        this.tag = LinkedList<mironor.scanner.docs.core.data.entities.Tags>()

        this.name = sortedFolders.name
        this.createDate = sortedFolders.createDate
        // givenName maps from displayName, while name maps from name.
        this.givenName = sortedFolders.displayName
        this.lastAccess = sortedFolders.lastAccess
        this.modiDate = sortedFolders.modiDate
    }
}
