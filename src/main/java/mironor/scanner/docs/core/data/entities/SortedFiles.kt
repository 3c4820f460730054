/*
 * Mutable row for one file of a folder, tracking its backup name, position by sequence, and OCR,
 * backup and index flags. Writing name through its setter clears isBackedUp, and this includes the
 * assignment each constructor makes. A freshly built row is therefore never marked backed up.
 * toString prints every field in declaration order.
 */
package mironor.scanner.docs.core.data.entities

import java.util.Date

class SortedFiles() {
    var id: Long? = null
    var folderId: Long? = null
    var name: String? = null
        set(value) {
            field = value
            isBackedUp = false
        }
    var backupName: String? = null
    var createDate: Date? = null
    var sequence: Int? = null
    var ocrBackup: Boolean = false
    var isBackedUp: Boolean = false
    var isIndexed: Boolean = false

    /**
     * Variant with a backup name and OCR flag; createDate stays null.
     */
    constructor(
        folderId: Long?,
        name: String?,
        sequence: Int?,
        backupName: String?,
        ocrBackup: Boolean
    ) : this() {
        this.folderId = folderId
        this.name = name
        this.sequence = sequence
        this.backupName = backupName
        this.ocrBackup = ocrBackup
    }

    /**
     * Variant with a creation date; backupName stays null and ocrBackup false.
     */
    constructor(
        folderId: Long?,
        name: String?,
        date: Date?,
        sequence: Int?
    ) : this() {
        this.folderId = folderId
        this.name = name
        this.sequence = sequence
        this.createDate = date
    }

    override fun toString(): String {

        val folderID = id
        val backendFolderID = folderId
        val filename = name
        val backupName=backupName
        val enableOCR=ocrBackup
        val sequence=sequence
        val createDate=createDate
        val isBackup=isBackedUp
        val isIndex=isIndexed

        return buildString {
            append("id: ")
            append(folderID)
            append(", folderId: ")
            append(backendFolderID)
            append(", name: ")
            append(filename)
            append(", backupName: ")
            append(backupName)
            append(", ocrBackup: ")
            append(enableOCR)
            append(", sequence: ")
            append(sequence)
            append(", createDate: ")
            append(createDate)
            append(", isBackedUp: ")
            append(isBackup)
            append(", isIndexed: ")
            append(isIndex)
        }
    }
}
