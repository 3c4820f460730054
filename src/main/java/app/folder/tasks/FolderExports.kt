package app.folder.tasks

import app.config.getDownloadsPath
import app.docs.callbacks.PdfManager
import app.folder.cache.CachedFolder
import app.folder.cache.FileEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
// loadSingleFolder is in SingleFolderLoader.kt.

// The folder screen's exports of documents as PDF files: PdfManager.createPdfFromImages over a
// document's pages, with the watermark as footer text, the page-border and page-number options
// and the document's password.

private fun exportDocumentPdf(
    viewModel: SharedLinkViewModel, pages: List<*>, watermark: String?, outputPath: String, title: String?,
    pageBorder: Boolean, pageNumber: Boolean, password: String?
): String? = PdfManager.getInstance().createPdfFromImages(
    ArrayList(pages.mapNotNull { (it as FileEntry).path }), watermark, outputPath, title,
    viewModel.documentsRepository.app, pageBorder, pageNumber, password
)

/** FolderScanCompletion's save-PDF step: the scanned document as a PDF in the downloads folder; its path. */
class DocumentViewModel(
    val viewModel: SharedLinkViewModel,
    val pages: List<*>,
    val watermark: String?,
    val title: String,
    val pageBorder: Boolean,
    val pageNumber: Boolean,
    val password: String?,
    completion: Continuation<Any?>? // passed by callers; not needed here
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        exportDocumentPdf(viewModel, pages, watermark, getDownloadsPath(), title, pageBorder, pageNumber, password)
}

/** Each of [documents] (CachedFolders) as a PDF under [outputPath], in order; their paths. */
class WatermarkPdfCoroutine(
    val viewModel: SharedLinkViewModel,
    val documents: List<*>,
    val watermark: String?,
    val outputPath: String,
    val pageBorder: Boolean,
    val pageNumber: Boolean
) {
    suspend operator fun invoke(): ArrayList<String?> {
        val paths = ArrayList<String?>()
        documents.forEach {
            val document = it as CachedFolder
            paths.add(
                exportDocumentPdf(
                    viewModel, document.entries, watermark, outputPath, document.folder.displayName,
                    pageBorder, pageNumber, document.folder.folderPassword
                )
            )
        }
        return paths
    }
}

/** The same export, as PrepareExportCoroutine calls it on the view model. */
suspend fun SharedLinkViewModel.WatermarkPdfCoroutine(
    documents: List<*>, watermark: String?, outputPath: String, pageBorder: Boolean, pageNumber: Boolean
): ArrayList<String> = ArrayList(WatermarkPdfCoroutine(this, documents, watermark, outputPath, pageBorder, pageNumber)().filterNotNull())

/** FolderScanCompletion's first step: the scanned pages saved as a new document (loadSingleFolder). */
class SingleFolderLoader(
    val viewModel: SharedLinkViewModel,
    val folders: List<*>,
    val documents: List<*>,
    val password: String?,
    val tagId: Long,
    val createIfMissing: Boolean,
    val ocrMode: Int,
    val pageType: Int,
    completion: Continuation<Any?>? // passed by callers; not needed here
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        loadSingleFolder(viewModel, folders, documents, password, tagId, createIfMissing, ocrMode, pageType)
}

/** After a scan is saved: the document opens, with the scan-complete message when ads show. */
class DocumentFollowUpTask(
    val activity: FolderActivity,
    val showScanComplete: Boolean,
    val documentId: Long,
    completion: Continuation<Unit>? // passed by callers; not needed here
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.OpenDocumentCoroutine(showScanComplete, documentId)
    }
}

/** After a scan is saved by a signed-in user: the document is backed up (FolderBackupCoroutine). */
class SignedInDocumentTask(
    val activity: FolderActivity,
    val documentId: Long,
    completion: Continuation<Unit>? // passed by callers; not needed here
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        folderBackup(activity, documentId)
    }
}

/** OpenFolderCoroutine's first step: the user's stored plan (whether ads show), read on IO. */
class LoadPlanCoroutine(
    val viewModel: SharedLinkViewModel,
    completion: Continuation<Any?>? // passed by callers; not needed here
) : suspend (CoroutineScope) -> app.plan2.UserPlanRecord? {
    override suspend fun invoke(scope: CoroutineScope): app.plan2.UserPlanRecord? = viewModel.profileRepository.getPlan()
}

/**
 * OpenFolderCoroutine's last step, on the main thread: the scanner starts for a new document of
 * this folder (its result comes back through filePickerLauncher), with the camera_click
 * preference and the loaded tool limits, as the document screen's scan start passes them.
 */
class ObserveProfileCoroutine(
    val activity: FolderActivity,
    val limits: Any?,
    completion: Continuation<Unit>? // passed by callers; not needed here
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cameraClick = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity)
            .getBoolean(activity.getString(mironor.scanner.docs.pdf.R.string.camera_click), false)
        helpers.launchScanner(PdfManager.getInstance(), activity, cameraClick, activity.filePickerLauncher, false, null, limits)
    }
}
