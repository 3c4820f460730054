/*
 * Copies the first cropped and original scan files into the document's directories under one
 * generated name. It renames the current pager entry to that name and saves it on the IO
 * dispatcher. A premium use is charged unless the mode is NONE, and the document type is logged.
 * Finally the state is collected again and RESULT_OK is set.
 */
package app.documents

import android.app.Activity
import app.pdftools.PdfToolHelpers
import app.permissions.ScanMode as Premium
import app.config.appendIdSuffix as buildFileName
import app.config.copyFile
import java.io.File
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageActivity.FinishScanCoroutine(
    croppedFilesPath: List<String>,
    originalFilesPath: List<String>,
    documentType: Int,
    premiumFeature: Premium
) {
    // Only the first path of each list is used, so both lists must be non-empty.
    val croppedFilesObject = File(croppedFilesPath[0])
    val originalFilesObject = File(originalFilesPath[0])

    // The same name is used for both copies, which keeps the cropped and original files of an
    // entry paired.
    val newFileNameWithExtension =
        buildFileName(documentType, croppedFilesPath[0])

    val croppedFile = File(viewModel.result.value?.croppedDir(), newFileNameWithExtension)
    val originalFile = File(viewModel.result.value?.originalDir(), newFileNameWithExtension)

    // Only the original directory is created here; the cropped directory must already exist.
    if (!viewModel.result.value?.originalDir()!!.exists()) {
        viewModel.result.value?.originalDir()!!.mkdir()
    }
    copyFile(croppedFilesObject, croppedFile)
    copyFile(originalFilesObject, originalFile)

    val currentFileEntry = viewModel.result.value?.entries?.get(binding.x.currentItem)

    // The entry is renamed in place before being saved, so saveEntries persists the new name.
    currentFileEntry?.file?.name = newFileNameWithExtension
    val entriesList = ArrayList<Any>()
    if (currentFileEntry != null) {
        entriesList.add(currentFileEntry)

        withContext(Dispatchers.IO) {
            viewModel.saveEntries(entriesList)
        }
    }
    if (premiumFeature != Premium.NONE) {
        PdfToolHelpers.consumePremiumFeature(profileRepository, premiumFeature)
    }
    // Example: IDSCAN with documentType 3 logs "id_3", while any other mode logs "document".
    val documentIdSORF =
        if (premiumFeature == Premium.IDSCAN) "id_$documentType" else "document"
    analyticsUtils.logEvent("select_content", "doc_type", null, documentIdSORF)
    collectViewModelState()
    analyticsUtils.logEventInfo(2, "scan-completed-from-Page-activity")
    setResult(Activity.RESULT_OK)
}
