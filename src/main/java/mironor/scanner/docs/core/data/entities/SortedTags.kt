/*
 * Tag row that can sit under a parent tag through parentId, with a folder flag and a last-modified
 * time.
 */
package mironor.scanner.docs.core.data.entities

class SortedTags() {
    var id: Long? = null
    var name: String? = null
    var folder: Boolean? = true
    var parentId: Long? = null
    /**
     * Defaults to the creation time in epoch milliseconds. The constructor overwrites it, even
     * with null.
     */
    var folderLastModiDate: Long? = System.currentTimeMillis()

    constructor(folder: Boolean, name: String?, parentId: Long?, lastModiTime: Long?) : this() {
        this.folder = folder
        this.name = name
        this.parentId = parentId
        folderLastModiDate = lastModiTime
    }

    override fun toString(): String {
        val tagName = name
        val id = id
        val parentID = parentId
        return "name - $tagName, id - $id, parent - $parentID"
    }
}
