/*
 * Mutable folder row holding names, dates, share count, compression, password and upload progress.
 * Setting a non-null displayName moves uploadState to ENQUEUED. Each constructor assigns
 * NOT_UPLOADED before displayName, so any of them ends ENQUEUED when given a non-null display
 * name. copy() returns an independent instance with lastAccess set to now.
 */
package mironor.scanner.docs.core.data.entities

import com.google.gson.Gson

import java.util.Date

class SortedFolders() {
    var id: Long? = null
    var displayName: String? = null
        set(value) {
            // A null value leaves uploadState as it was. A non-null one enqueues even if the text
            // did not change.
            if (value != null)
                uploadState = UploadState.ENQUEUED
            field = value
        }
    var name: String? = null

    var isTemporary: Boolean? = false
    var createDate: Date? = null
    var modiDate: Date? = null
    var lastAccess: Date? =null
    var shareCount: Int? = null
    var uploadState: UploadState = UploadState.NOT_UPLOADED
    var filesUploaded: Int = 0
    var compression: Int? = null
    var folderPassword: String? = null

    enum class UploadState{
        NOT_UPLOADED, ENQUEUED,UPLOADING,UPLOADED,SKIPPED
    }

    /**
     * Uses name as the display name too and stamps all three dates with the current time;
     * shareCount starts at 0 and compression at 100.
     */
    constructor(name: String?) : this() {
        this.isTemporary = false
        // The !! cannot throw here because false was assigned just above.
        this.isTemporary =
            this.isTemporary!!
        this.uploadState = UploadState.NOT_UPLOADED
        this.name = name
        displayName = name
        createDate = Date()
        modiDate = Date()
        lastAccess=Date()
        shareCount = 0
        compression = 100
        folderPassword=null

    }

    constructor(name: String?, displayName: String?) : this() {
        this.isTemporary = false
        this.isTemporary =
            this.isTemporary!!
        this.uploadState = UploadState.NOT_UPLOADED
        this.name = name
        this.displayName = displayName
        createDate = Date()
        modiDate = Date()
        lastAccess=Date()
        shareCount = 0
        compression = 100
        folderPassword=null

    }

    /**
     * Takes all dates from the caller. Unlike the other constructors, it leaves shareCount null.
     */
    constructor(name: String?, displayName: String?, createDate: Date?, modiDate: Date?,lastAccess: Date?) : this() {
        this.isTemporary = false
        this.isTemporary =
            this.isTemporary!!
        this.uploadState = UploadState.NOT_UPLOADED
        this.name = name
        this.displayName = displayName
        this.createDate = createDate
        this.modiDate = modiDate
        this.lastAccess=lastAccess
        compression = 100
        folderPassword=null

    }

    // Deep copy through a JSON round trip, marked as accessed now
    fun copy(): SortedFolders {
        // Gson writes fields directly rather than through the displayName setter, so the copy
        // keeps the source's uploadState.
        val sortedFoldersCopy = Gson().fromJson(Gson().toJson(this), SortedFolders::class.java)
        sortedFoldersCopy.lastAccess = Date()
        return sortedFoldersCopy
    }
}
