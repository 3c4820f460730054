/*
 * Exposes the app's data to the system document picker through a DocumentsProvider with three
 * kinds of document id: "root", "tag:<number>" for tags, and a plain number for folders. The root
 * lists tags as directories. A tag lists tags returned by getTagsSorted for its number, followed
 * by the non-temporary folders linked to it in foldertags. Each folder is shown as a PDF, and
 * opening it renders that PDF on demand through the exporter. onCreate must run first because it
 * fills the lateinit repository and exporter that every other method reads.
 */
package mironor.scanner.docs.pdf.utils.providers

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.component.AppComponent
import app.dependency.SortField
import app.dependency.SortOrder
import app.module.DocumentRepository
import app.folders.dao.FolderDaoImpl
import app.cloud.signin.DateConverter
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsProvider
import folders.PdfExporter
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import java.io.File

class PDFContentProvider : DocumentsProvider() {

    /**
     * Assigned in onCreate and used by queryDocument and queryChildDocuments, so reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var documentsRepository: DocumentRepository

    /**
     * Read only by openDocument, which uses it to turn a folder id into a PDF file.
     */
    lateinit var pdfExporter: PdfExporter

    lateinit var application: MironorApp

    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate(): Boolean {

        // The application context must be a MironorApp or this cast throws. A fresh component is
        // built here, so the provider gets its own repository and exporter instances.
        val appComponent = AppComponent.Builder().application(context!!.applicationContext as MironorApp).build()
        appComponent.getFolderDao().get()
        documentsRepository = appComponent.getDocumentRepository().get()
        // The exporter receives the same MironorApp instance that the component was built with.
        pdfExporter = PdfExporter(appComponent.getApplication())
        application = appComponent.getApplication()
        // Returning true reports that the provider loaded successfully, and every dependency above
        // is set by this point.
        return true
    }

    /**
     * Returns exactly one root. Its document id "root" is the value that queryDocument and
     * queryChildDocuments treat as the top of the tree.
     */
    override fun queryRoots(projection: Array<String>?): Cursor {
        // With a null projection the default columns are used. If the caller passes its own
        // projection, MatrixCursor silently drops each add for a column not named in it.
        val resultCursor = MatrixCursor(projection ?: arrayOf(
            DocumentsContract.Root.COLUMN_ROOT_ID,
            DocumentsContract.Root.COLUMN_TITLE,
            DocumentsContract.Root.COLUMN_DOCUMENT_ID,
            DocumentsContract.Root.COLUMN_MIME_TYPES,
            DocumentsContract.Root.COLUMN_FLAGS,
            DocumentsContract.Root.COLUMN_ICON
        ))

        resultCursor.newRow().apply {
            add(DocumentsContract.Root.COLUMN_ROOT_ID, "root")
            add(DocumentsContract.Root.COLUMN_TITLE, "Paperfold")
            add(DocumentsContract.Root.COLUMN_DOCUMENT_ID, "root")
            // Advertising only application/pdf lets pickers that filter by type offer this root
            // when they request PDFs.
            add(DocumentsContract.Root.COLUMN_MIME_TYPES, "application/pdf")
            // No create or search capability is advertised for the root.
            add(DocumentsContract.Root.COLUMN_FLAGS, 0)
            add(DocumentsContract.Root.COLUMN_ICON, R.mipmap.ic_launcher_foreground)
        }

        return resultCursor
    }

    /**
     * Returns one row describing the given id, or an empty cursor when the id is neither "root"
     * nor a known folder or tag.
     */
    override fun queryDocument(documentId: String, projection: Array<String>?): Cursor {
        val resultCursor = MatrixCursor(projection ?: arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_SIZE,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_FLAGS
        ))

        // "root" and a tag's "tag:" id are the only non-numeric ids handled (tags and folders are
        // numbered apart, so a tag's number can be a folder's too). Any other id goes through toLong
        // and throws NumberFormatException if it is not a number.
        if (documentId == "root") {
            // Provide metadata for the root itself
            resultCursor.newRow().apply {
                add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, "root")
                add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, "Paperfold")
                add(DocumentsContract.Document.COLUMN_SIZE, null)
                add(DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.MIME_TYPE_DIR)
                add(DocumentsContract.Document.COLUMN_FLAGS, DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE)
            }
        } else {
            // Try to resolve as a folder first, then as a tag
            val folder = if (documentId.startsWith("tag:")) null else documentsRepository.getFolderById(documentId.toLong())
            if (folder != null) {
                // Case: Single Folder
                resultCursor.newRow().apply {
                    add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, folder.id)
                    // Plain string concatenation is used, so a folder whose displayName is null is
                    // shown as "null.pdf".
                    add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, folder.displayName + ".pdf")
                    add(DocumentsContract.Document.COLUMN_SIZE, null)
                    // No FLAGS value is added, so a folder's flags column stays null and the
                    // document is offered with no write or delete capability.
                    add(DocumentsContract.Document.COLUMN_MIME_TYPE, "application/pdf")
                }
            } else {
                // Maybe it's a Tag ID?
                val tag = documentsRepository.tagsDao.findTagById(documentId.removePrefix("tag:").toLong())
                if (tag != null) {
                    resultCursor.newRow().apply {
                        add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, "tag:" + tag.id)
                        add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, tag.name)
                        add(DocumentsContract.Document.COLUMN_SIZE, null)
                        add(DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.MIME_TYPE_DIR)
                        add(DocumentsContract.Document.COLUMN_FLAGS, DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE)
                    }
                }
            }
        }

        return resultCursor
    }

    /**
     * The mode argument is ignored, and every document is handed out read-only.
     */
    override fun openDocument(documentId: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor? {
        val context = context ?: return null
        // Ids arrive URI-encoded, so the id is decoded before it is parsed as a folder number.
        val validDocumentId = Uri.decode(documentId)?: return null

        val cacheDir = File(context.cacheDir, "mironor_cache")
        // mkdir creates only this one level inside the app cache directory.
        if (!cacheDir.exists()) cacheDir.mkdir()

        // Renders the folder as a PDF inside the cache directory and hands it out read-only
        return runBlocking {
            // Only folder ids are openable: "root" or "tag:5" fail here with
            // NumberFormatException.
            val pdfFile = pdfExporter.exportFolder(validDocumentId.toLong(), cacheDir)
            ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
        }
    }

    /**
     * The sortOrder argument is ignored. Tags come back in getTagsSorted's date-ascending order,
     * and folders come back in case-insensitive display-name order from the SQL below.
     */
    override fun queryChildDocuments(
        parentDocumentId: String,
        projection: Array<String>?,
        sortOrder: String?
    ): Cursor {
        val resultCursor = MatrixCursor(projection ?: arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_SIZE,
            DocumentsContract.Document.COLUMN_MIME_TYPE
        ))

        if (parentDocumentId == "root") {
            // In root, we show Tags as folders
            val tags = documentsRepository.getTagsSorted(SortField.DATE, SortOrder.ASC, CoroutineScope(SupervisorJob() + Dispatchers.IO), -1L)
            tags.forEach { tag ->
                resultCursor.newRow().apply {
                    add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, "tag:" + tag.id)
                    add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, tag.name)
                    add(DocumentsContract.Document.COLUMN_SIZE, null)
                    add(DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.MIME_TYPE_DIR)
                }
            }
        } else {
            // parentDocumentId could be a Tag ID
            val tags = documentsRepository.getTagsSorted(SortField.DATE, SortOrder.ASC, CoroutineScope(SupervisorJob() + Dispatchers.IO), parentDocumentId.removePrefix("tag:").toLong())
            tags.forEach { tag ->
                resultCursor.newRow().apply {
                    add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, "tag:" + tag.id)
                    add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, tag.name)
                    add(DocumentsContract.Document.COLUMN_SIZE, null)
                    add(DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.MIME_TYPE_DIR)
                }
            }
            // Show files (folders) within this tag
            val tagId = parentDocumentId.removePrefix("tag:").toLong()
            // The cast ties this method to FolderDaoImpl, and any other implementation of
            // foldersDao makes it throw ClassCastException.
            val folderDao = documentsRepository.foldersDao as FolderDaoImpl
            val dateConverter = folderDao.dateConverter
            // The second argument, 1, is the number of ? placeholders in the SQL, and it must
            // match the bind below. Temporary folders are excluded.
            val statement = RoomSQLiteQuery.acquire(
                "select * from sortedfolders where folderistemporary = 0 AND folderid in(select folderid from foldertags where tagid=?) order by folderdisplayname COLLATE NOCASE asc",
                1
            )
            // Bind indexes start at 1, so the tag number fills the single placeholder.
            statement.bindLong(1, tagId)
            val database = folderDao.database
            // Room throws here if this thread is inside a suspending transaction, because the
            // query below runs synchronously.
            database.assertNotSuspendingTransaction()
            // Passing false means the cursor is read directly rather than being copied into memory
            // first.
            val folderCursor = DBUtil.query(database, statement, false)
            // The finally block closes the cursor and releases the statement back to Room's pool
            // even when a column lookup throws IllegalArgumentException because a column is
            // missing.
            val filesInTag = try {
                val idIndex = CursorUtil.getColumnIndexOrThrow(folderCursor, "folderid")
                val nameIndex = CursorUtil.getColumnIndexOrThrow(folderCursor, "foldername")
                val displayNameIndex = CursorUtil.getColumnIndexOrThrow(folderCursor, "folderdisplayname")
                val createDateIndex = CursorUtil.getColumnIndexOrThrow(folderCursor, "foldercreatedate")
                val modiDateIndex = CursorUtil.getColumnIndexOrThrow(folderCursor, "foldermodidate")
                val lastAccessIndex = CursorUtil.getColumnIndexOrThrow(folderCursor, "folderlastaccess")
                val shareCountIndex = CursorUtil.getColumnIndexOrThrow(folderCursor, "foldersharecount")
                val temporaryIndex = CursorUtil.getColumnIndexOrThrow(folderCursor, "folderistemporary")
                val compressionIndex = CursorUtil.getColumnIndexOrThrow(folderCursor, "foldercompression")
                val filesUploadedIndex = CursorUtil.getColumnIndexOrThrow(folderCursor, "filesuploaded")
                val passwordIndex = CursorUtil.getColumnIndexOrThrow(folderCursor, "folderPassword")
                val uploadStateIndex = CursorUtil.getColumnIndexOrThrow(folderCursor, "uploadstate")
                // The row count is used only as the list's initial capacity.
                val folders = ArrayList<SortedFolders>(folderCursor.count)
                while (folderCursor.moveToNext()) {
                    val folder = SortedFolders()
                    // Every nullable column is checked with isNull first, so an SQL NULL becomes a
                    // Kotlin null rather than a 0 or an empty value.
                    folder.id = if (folderCursor.isNull(idIndex)) null else folderCursor.getLong(idIndex)
                    folder.name = if (folderCursor.isNull(nameIndex)) null else folderCursor.getString(nameIndex)
                    folder.displayName = if (folderCursor.isNull(displayNameIndex)) null else folderCursor.getString(displayNameIndex)
                    // Dates are stored as epoch longs and converted with DateConverter. A NULL
                    // column passes null into fromTimestamp.
                    folder.createDate = DateConverter.fromTimestamp(if (folderCursor.isNull(createDateIndex)) null else folderCursor.getLong(createDateIndex))
                    folder.modiDate = DateConverter.fromTimestamp(if (folderCursor.isNull(modiDateIndex)) null else folderCursor.getLong(modiDateIndex))
                    folder.lastAccess = DateConverter.fromTimestamp(if (folderCursor.isNull(lastAccessIndex)) null else folderCursor.getLong(lastAccessIndex))
                    folder.shareCount = if (folderCursor.isNull(shareCountIndex)) null else folderCursor.getInt(shareCountIndex)
                    val temporary = if (folderCursor.isNull(temporaryIndex)) null else folderCursor.getInt(temporaryIndex)
                    // An integer flag becomes a Boolean: 0 gives false, any other value gives
                    // true, and NULL stays null.
                    folder.isTemporary = if (temporary == null) null else temporary != 0
                    folder.compression = if (folderCursor.isNull(compressionIndex)) null else folderCursor.getInt(compressionIndex)
                    // filesuploaded and uploadstate are read without an isNull check, so their raw
                    // cursor values are used as they are.
                    folder.filesUploaded = folderCursor.getInt(filesUploadedIndex)
                    folder.folderPassword = if (folderCursor.isNull(passwordIndex)) null else folderCursor.getString(passwordIndex)
                    folder.uploadState = FolderDaoImpl.stringToUploadState(folderCursor.getString(uploadStateIndex))
                    folders.add(folder)
                }
                folders
            } finally {
                folderCursor.close()
                statement.release()
            }
            // The forEach below would add nothing for an empty list anyway, so this check only
            // skips an empty loop.
            if (!filesInTag.isEmpty()) {
                filesInTag.forEach { folder->
                    resultCursor.newRow().apply {
                        // A folder's id is written as its plain number, the same form that
                        // queryDocument and openDocument parse back with toLong.
                        add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, folder.id)
                        add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, folder.displayName + ".pdf")
                        add(DocumentsContract.Document.COLUMN_SIZE, null)
                        add(DocumentsContract.Document.COLUMN_MIME_TYPE, "application/pdf")
                    }
                }
            }
        }
        return resultCursor
    }
}
