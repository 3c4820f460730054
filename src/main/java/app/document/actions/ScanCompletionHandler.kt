/*
 * Finishes a scan that was started from a document screen. It builds a new document from the
 * selected folders and files and can save its pages as images and as a PDF. It then merges the new
 * document into the one being viewed. Afterwards it records analytics and consumes a premium use
 * for special scan modes. Last, it restarts the activity with its own intent and result code -1.
 */
package app.document.actions

import app.permissions.ScanMode
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import files.SavedFiles

class ScanCompletionHandler(
    private val activity: DocumentActivity,
    private val selectedFolders: List<*>,
    private val selectedFiles: List<*>,
    private val documentNumber: Int,
    private val scanType: ScanMode
) {
    suspend fun run() {
        val viewModel = activity.viewModel
        // When no document is loaded yet, the id comes from the DOCUMENT_ID extra (default -1) and
        // is passed to fetchSharedLinks. Its result becomes the merge target.
        val currentDocument = if (viewModel.currentDocument.value == null) {
            val documentId = activity.intent.getLongExtra("DOCUMENT_ID", -1L)
            viewModel.fetchSharedLinks(documentId, -1)
        } else {
            viewModel.currentDocument.value
        }
        activity.analyticsUtils.trackEvent("select_content", "openFolder", null, "scanComplete")
        // A null result skips saving and merging, but the analytics and the restart below still
        // run.
        val newDocument = viewModel.createDocument(selectedFolders, selectedFiles, documentNumber = documentNumber)
        newDocument?.let {
            val folderId = it.folder.id
            // Each export block needs the new folder's id and reloads that folder by id on the IO
            // dispatcher. If the reload yields null, that export is skipped.
            if (androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.context)
                    .getBoolean(activity.getString(R.string.save_images_key), false) &&
                folderId != null) {
                // Only the merge below clears this flag, because FolderMerger posts false when it
                // ends.
                viewModel.isLoading.postValue(true)
                withContext(Dispatchers.IO) { DocumentViewModel.loadFolderFromId(viewModel, folderId) }?.let { loadedFolder ->
                    val entries = loadedFolder.entries
                    val displayName = loadedFolder.folder.displayName!!
                    SavedFiles.register(
                        activity,
                        withContext(Dispatchers.IO) {
                            DocumentViewModel.generateImagesFromPages(
                                viewModel,
                                entries,
                                displayName
                            )
                        }.toTypedArray(),
                    )
                }
            }
            if (androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.context)
                    .getBoolean(activity.getString(R.string.save_pdf_key), false) &&
                folderId != null) {
                viewModel.isLoading.postValue(true)
                withContext(Dispatchers.IO) { DocumentViewModel.loadFolderFromId(viewModel, folderId) }?.let { loadedFolder ->
                    val entries = loadedFolder.entries
                    // The watermark is read through the activity's preferences wrapper, while the
                    // border and page-number toggles come from the default shared preferences.
                    val watermark = activity.sharedPreferences.getString(activity.getString(R.string.watermark_key))
                    // The PDF is named after the document the scan is merged into
                    val displayName = currentDocument?.folder?.displayName!!
                    val showBorder = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.context)
                        .getBoolean(activity.getString(R.string.page_border_key), false)
                    val showPageNumbers = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.context)
                        .getBoolean(activity.getString(R.string.page_number_key), false)
                    // The PDF is protected with the reloaded folder's own password.
                    val folderPassword = loadedFolder.folder.folderPassword
                    SavedFiles.register(
                        activity,
                        arrayOf(
                            withContext(Dispatchers.IO) {
                                DocumentViewModel.generatePasswordProtectedPdf(viewModel,
                                    entries,
                                    watermark,
                                    displayName,
                                    showBorder,
                                    showPageNumbers,
                                    folderPassword)
                            }
                        ),
                    )
                }
            }
            // The current document comes first, so FolderMerger keeps it and appends the scanned
            // pages after its own. The freshly created folder is then deleted.
            val mergeFolders = listOf(currentDocument!!, it)
            val mergedFolder = withContext(Dispatchers.IO) { FolderMerger(viewModel, mergeFolders).run() }
            // Any page selection is cleared before the merged folder is published to observers.
            activity.pageAdapter?.clearSelection()
            viewModel.currentDocument.postValue(mergedFolder)
        }
        activity.analyticsUtils.trackEvent("select_content",
            "scanType", null, if (selectedFolders.size > 1) "multiple-folder" else "single-folder")
        activity.analyticsUtils.trackEvent("select_content", "pageNum", null, selectedFolders.size.toString())
        if (scanType != ScanMode.NONE) {
            app.pdftools.PdfToolHelpers.consumePremiumFeature(activity.profileRepository, scanType)
        }
        // ID scans report "id_" plus the document number, for example id_2. All other scan modes
        // report "document".
        val docType = if (scanType == ScanMode.IDSCAN) "id_$documentNumber" else "document"
        activity.analyticsUtils.trackEvent("select_content", "doc_type", null, docType)
        activity.analyticsUtils.sendCountryEvent(5, "scan-completed-from-document-activity")
        // The activity relaunches itself with the same intent and then finishes this instance with
        // no transition animation.
        activity.startActivity(activity.intent)
        activity.setResult(-1)
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}
