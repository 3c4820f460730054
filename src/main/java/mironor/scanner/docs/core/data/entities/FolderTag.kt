/*
 * Links a folder id to a tag id; both constructors leave id null.
 */
package mironor.scanner.docs.core.data.entities

class FolderTag() {
    var id: Long? = null
    var folderId: Long? = null
    var tagid: Long? = null

    constructor(folderId: Long?, tagId: Long?) : this() {
        this.folderId = folderId
        this.tagid = tagId
    }
}
