package mironor.scanner.docs.core.data.entities

import com.google.gson.annotations.SerializedName as b_2

import java.util.Date

class File() {

    @b_2("key")
    var key: String? = null

    @b_2("name")
    var name: String? = null

    @b_2("sequence")
    var sequence: Int = 0

    @b_2("size")
    var size: Long? = null

    @b_2("createDate")
    var createDate: Date? = null

    @b_2("ocr")
    var ocrBackup: Boolean = false

    @b_2("link")
    var link: String? = null

    constructor(sortedFiles: mironor.scanner.docs.core.data.entities.SortedFiles, size: Long) : this() {
        this.createDate = sortedFiles.createDate
        // key comes from backupName, not from name.
        this.key = sortedFiles.backupName
        this.name = sortedFiles.name
        // Throws NullPointerException when sequence is null. ocrBackup and link keep their
        // defaults.
        this.sequence = sortedFiles.sequence!!
        this.size = size
    }
}
