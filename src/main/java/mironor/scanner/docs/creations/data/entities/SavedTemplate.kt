package mironor.scanner.docs.creations.data.entities

import android.content.Context
import java.io.File
import java.util.Date

/**
 * All fields are mutable and nullable. The no-argument constructor leaves every field null.
 */
class SavedTemplate {
    var id: Long? = null
    var displayName: String? = null
    var dataText: String? = null
    var name: String? = null
    var modiDate: Date? = null

    constructor() {}
    /**
     * Stamps modiDate with the current time. The other constructor takes the date from the caller
     * instead.
     */
    constructor(name: String?, displayName: String?) {
        this.name = name
        this.displayName = displayName
        modiDate = Date()
    }

    constructor(name: String?, modiDate: Date?) {
        this.name = name
        this.modiDate = modiDate
    }

    /**
     * Builds "<external files dir>/MironorScanner/CREATIONS/<name>.png" and creates the folder if
     * it is missing. A null name gives "null.png". The !! throws when external storage is
     * unavailable.
     */
    fun getImagePath(context: Context): String {
        val fileName = name + ".png"
        val dirPath = context.getExternalFilesDir(null)!!.absolutePath + "/MironorScanner/CREATIONS"
        val dir = File(dirPath)
        if (!dir.exists()) dir.mkdirs()

        return dirPath + "/" + fileName
    }
}
