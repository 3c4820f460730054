/*
 * Finishes a scan started from the folder screen: the scanned folders and documents become a saved
 * document, optional exports are produced, follow-up tasks start and analytics are recorded. run
 * must be called from a coroutine; loading and export work moves to Dispatchers.IO through
 * withContext, while the rest runs on the caller's context. The document that SingleFolderLoader
 * produces feeds every later step, and each step that needs its id is skipped when that id is
 * null. fetchDocument on the view model also posts isDocumentSaving and folderResult, so each
 * export step updates those LiveData as well.
 */
package app.folder.tasks

import androidx.lifecycle.lifecycleScope
import app.pdftools.PdfToolHelpers
import app.folder.cache.CachedFolder
import app.permissions.ScanMode
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.R
import androidx.preference.PreferenceManager as DefaultPreferences
import utils.showPrintDialog

class FolderScanCompletion(
    private val activity: FolderActivity,
    private val folders: List<*>,
    private val documents: List<*>,
    private val mode: Int,
    private val type: ScanMode,
) {
    suspend fun run() {
        // If the loader below yields null, run returns before anything is saved, exported or
        // tracked.
        val viewModel = activity.viewModel

        // Create the document from the scanned pages
        val folder = withContext(
            Dispatchers.IO,
            SingleFolderLoader(viewModel, folders, documents, null, viewModel.currentDocumentId, true, 1, mode, null)
        ) as CachedFolder? ?: return

        // Mark final document as not temporary
        folder.folder.isTemporary = false

        // Save the final document
        viewModel.updateDocument(folder)

        // Save individual images if preference is enabled
        val saveImagesPref = DefaultPreferences.getDefaultSharedPreferences(activity.sharedPrefs.context).getBoolean("save_images_key", false)
        if (saveImagesPref) {
            val documentId = folder.folder.id
            if (documentId != null) {
                // A null fetch skips the print dialog, and displayName must be non-null or the !!
                // below throws.
                viewModel.fetchDocument(documentId, folder.fileCount)?.let { currentDocument ->
                    val filesDirectory = withContext(
                        Dispatchers.IO,
                        { FetchItemsAction(viewModel, currentDocument.folderItems, currentDocument.folder.displayName!!)() }
                    )
                    val filesList = filesDirectory as ArrayList<String>
                    filesList.size

                    activity.showPrintDialog(filesList.toTypedArray())
                }
            }
        }

        // Save PDF document if preference is enabled
        val id = folder.folder.id
        val savePdf = DefaultPreferences.getDefaultSharedPreferences(activity.sharedPrefs.context).getBoolean("save_pdf_key", false)
        // Both preferences may be on, and then the print dialog is shown twice: first for the
        // image paths, then for the single PDF path.
        if (savePdf && id != null) {
            viewModel.fetchDocument(id, folder.fileCount)?.let { currentDocument ->
                val folderItems = currentDocument.folderItems
                val watermarkKey = activity.getString(R.string.watermark_key)
                val watermark = DefaultPreferences.getDefaultSharedPreferences(activity.sharedPrefs.context).getString(watermarkKey, "")
                val title = currentDocument.folder.displayName!!
                val pageBorderKey = activity.getString(R.string.page_border_key)
                val pageBorder = DefaultPreferences.getDefaultSharedPreferences(activity.sharedPrefs.context).getBoolean(pageBorderKey, false)
                val pageNumberKey = activity.getString(R.string.page_number_key)
                val pageNumber = DefaultPreferences.getDefaultSharedPreferences(activity.sharedPrefs.context).getBoolean(pageNumberKey, false)
                val folderPassword = currentDocument.folder.folderPassword
                // The watermark, border and page-number settings and the folder's password go to
                // DocumentViewModel, whose result is cast to a String and shown as the dialog's
                // only entry.
                val pdfFile = withContext(
                    Dispatchers.IO,
                    DocumentViewModel(viewModel, folderItems, watermark, title, pageBorder, pageNumber, folderPassword, null)
                ) as String

                activity.showPrintDialog(arrayOf(pdfFile))
            }
        }

        // Start the follow-up tasks for the saved document; signed-in users get an extra one
        val folderId = folder.folder.id
        if (folderId != null) {
            activity.lifecycleScope.launch(block = DocumentFollowUpTask(activity, true, folderId, null))
            // Only the presence of the permaTokenAuth key is checked, not its value, so the second
            // task runs whenever the key exists.
            if (DefaultPreferences.getDefaultSharedPreferences(activity.sharedPrefs.context).contains("permaTokenAuth")) {
                activity.lifecycleScope.launch(block = SignedInDocumentTask(activity, folderId, null))
            }
        }

        // Update view model and track scan attempt
        viewModel.selectedFolderLiveData.postValue(folder)
        // For three folders this logs scanType multiple-folder and pageNum 3; for one folder it
        // logs single-folder and 1.
        activity.analyticsUtils.trackEvent(
            "select_content", "scanType", null,
            when {
                (folders.size > 1) -> "multiple-folder"
                else -> "single-folder"
            }
        )
        activity.analyticsUtils.trackEvent("select_content", "pageNum", null, "${folders.size}")
        activity.analyticsUtils.sendCountryEvent(3, "scan-completed-from-folder-activity")

        // Report the scan type to the profile repository
        if (type != ScanMode.NONE) {
            // Skipped for NONE; every other mode reaches the profile repository.
            PdfToolHelpers.consumePremiumFeature(activity.profileRepository, type)
        }

        // Track document type
        val docType =
            when {
                (type == ScanMode.IDSCAN) -> "id_$mode"
                else -> "document"
            }
        // An ID scan with mode 2 logs id_2; every other type logs document.
        activity.analyticsUtils.trackEvent("select_content", "doc_type", null, docType)
    }
}
