/*
 * Finishes a scan by saving the scanned pages as a document through RatingPromptCheck on the IO
 * dispatcher and clearing its temporary flag. Depending on stored preferences, it then registers
 * exported images and a generated PDF with SavedFiles. It opens the document, starts a cloud
 * backup when a sign-in token is stored, and posts the document for the share dialog. Last, it
 * records analytics and consumes a premium feature for the scan mode. The steps run in this order;
 * an early return when nothing is saved or the fragment is detached skips all later steps.
 */
package fileview.actions

import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import app.permissions.ScanMode
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import files.SavedFiles
import app.pdftools.PdfToolHelpers
import app.home2.RatingPromptCheck
import app.home2.LoadFolderItems
import app.home2.GenerateFileName

class ScanCompleteTask(
    private val fragment: FileViewFragment,
    private val idScanFlag: Int,
    private val pages: List<String>,
    private val documentTitles: List<String>,
    private val pageCount: ScanMode
) {
    suspend fun run() {
        val vm = fragment.viewModel
        fragment.analyticsUtils.trackEvent("select_content", "openFolder", null, "scanComplete")

        // A nonzero idScanFlag looks up the "Id Cards" tag. Otherwise, or when that lookup yields
        // no id, the value -666L is used.
        val tagId = if (idScanFlag != 0) {
            (vm.documentsRepository.getTagByName("Id Cards", true)?.id?.toLong()) ?: -666L
        } else -666L

        val document = withContext(Dispatchers.IO) {
            RatingPromptCheck(vm, pages, documentTitles, null, tagId, true, 1, idScanFlag).run()
        } ?: return
        // The flag is cleared before updateDocument, so the stored copy is no longer marked
        // temporary.
        document.folder.isTemporary = false
        vm.updateDocument(document)
        // Later steps call requireActivity and getString, which need an attached fragment. A
        // detached fragment therefore stops here, after the document is already saved.
        if (!fragment.isAdded) return

        val allowImages = PreferenceManager.getDefaultSharedPreferences(fragment.sharedPrefs.application)
            .getBoolean("save_images_key", false)
        if (allowImages) {
            document.folder.id?.toLong()?.let { id ->
                val details = vm.fetchShareDocument(id, document.fileCount)
                if (details != null) {
                    val entries = details.entries
                    // The folder's displayName must be non-null here; the !! throws otherwise.
                    val folderName = details.folder.displayName!!
                    val storedPaths = withContext(Dispatchers.IO) {
                        LoadFolderItems(vm, entries, folderName).run()
                    }
                    storedPaths.size
                    val uris = storedPaths.toTypedArray()
                    val context = fragment.requireActivity()
                    SavedFiles.register(context, uris)
                }
            }
        }
        val savePdf = PreferenceManager.getDefaultSharedPreferences(fragment.sharedPrefs.application)
            .getBoolean("save_pdf_key", false)
        // target is null when PDF saving is off or the document has no id, and either case skips
        // the export.
        val target = if (savePdf) document.folder.id?.toLong() else null
        if (target != null) {
            val details = vm.fetchShareDocument(target, document.fileCount)
            if (details != null) {
                val entries = details.entries

                val watermarkText = PreferenceManager.getDefaultSharedPreferences(fragment.sharedPrefs.application)
                    .getString(fragment.getString(R.string.watermark_key), "")
                val folderName = details.folder.displayName!!
                val drawBorder = PreferenceManager.getDefaultSharedPreferences(fragment.sharedPrefs.application)
                    .getBoolean(fragment.getString(R.string.page_border_key), false)
                val includePageNumbers = PreferenceManager.getDefaultSharedPreferences(fragment.sharedPrefs.application)
                    .getBoolean(fragment.getString(R.string.page_number_key), false)
                val password = details.folder.folderPassword
                // The PDF is built on IO with the watermark, border, page-number and password
                // settings, and only its URI is registered.
                val pdfUri = withContext(Dispatchers.IO) {
                    GenerateFileName(vm, entries, watermarkText, folderName, drawBorder, includePageNumbers, password).run()
                }
                val uris = arrayOf(pdfUri)
                SavedFiles.register(fragment.requireActivity(), uris)
            }
        }
        val docId = document.folder.id?.toLong()
        if (docId != null) {
            fragment.openDocument(docId, true)
            val prefs = PreferenceManager.getDefaultSharedPreferences(fragment.sharedPrefs.application)
            // The backup is launched in the fragment's lifecycle scope, so it is not awaited here
            // and is tied to the fragment's lifecycle.
            if (prefs.contains("permaTokenAuth")) {
                fragment.lifecycleScope.launch {
                    BackupDocumentTask(
                        fileFragment = fragment,
                        documentId = docId
                    ).run()
                }
            }
        }
        vm.shareDialogDocument.postValue(document)
        // For example, three pages log "multiple" and one page logs "single".
        val scanType = if (pages.size > 1) "multiple" else "single"
        fragment.analyticsUtils.trackEvent("select_content", "scanType", null, scanType)
        fragment.analyticsUtils.sendCountryEvent(5, "scan-completed-from-home-activity")
        fragment.analyticsUtils.trackEvent("select_content", "pageNum", null, "${pages.size}")
        // No premium feature is consumed when the scan mode is NONE.
        if (pageCount != ScanMode.NONE) {
            PdfToolHelpers.consumePremiumFeature(fragment.profileRepository, pageCount)
        }
        // ID scans put the flag into the logged type; for example, flag 2 gives "id_2".
        val docType = if (pageCount == ScanMode.IDSCAN) "id_$idScanFlag" else "document"
        fragment.analyticsUtils.trackEvent("select_content", "doc_type", null, docType)
        fragment.profileRepository.syncUsageRecord("scan")
    }
}
