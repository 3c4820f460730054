/*
 * Describes one stored page file for Gson, with each JSON key fixed by SerializedName so that
 * renaming a property does not change the JSON. The ocrBackup property maps to the "ocr" key.
 */
package mironor.scanner.docs.core.data.entities

import com.google.gson.annotations.SerializedName

import java.util.Date

class File() {

    @SerializedName("key")
    var key: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("sequence")
    var sequence: Int = 0

    @SerializedName("size")
    var size: Long? = null

    @SerializedName("createDate")
    var createDate: Date? = null

    @SerializedName("ocr")
    var ocrBackup: Boolean = false

    @SerializedName("link")
    var link: String? = null

    /**
     * Builds the entry from a SortedFiles row, with its backupName becoming key and the size
     * supplied by the caller. ocrBackup and link keep their defaults of false and null, and a null
     * sequence makes the !! throw NullPointerException.
     */
    constructor(sortedFiles: mironor.scanner.docs.core.data.entities.SortedFiles, size: Long) : this() {
        this.createDate = sortedFiles.createDate
        this.key = sortedFiles.backupName
        this.name = sortedFiles.name
        this.sequence = sortedFiles.sequence!!
        this.size = size
    }
}
