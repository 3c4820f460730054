/*
 * Builds an enhanced copy of the first selected document and opens the shared compression screen
 * in enhance mode. The data path is the same as for compression: the document is fetched by id,
 * its non-null page paths are copied into a new folder with an "Enhanced_" name, and that folder
 * is rendered on the IO dispatcher with the watermark, border and page-number preferences. If a
 * new folder is created and rendering returns paths, CompressPDFActivity starts with the first
 * path, the new folder id and two extras that mark the enhance tool. EnhanceSelectedCoroutine runs
 * enhanceSelected as a suspend block and does not use its scope.
 */
package app.lorbera

import android.content.Intent
import android.os.Bundle
import androidx.preference.PreferenceManager
import app.config.PrefsStore
import app.folder.cache.CachedFolder
import app.folder.tasks.folderNamesCoroutine
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import pdftools.PdfToolType

suspend fun enhanceSelected(
    documentList: java.util.ArrayList<CachedFolder>,
    activity: SelectPDFActivity
) {
    val imagePaths: ArrayList<String?> = ArrayList()
    // Only the first selected document is used, and an empty list throws here. A null id leaves
    // the function without doing anything.
    val documentId = documentList[0].folder.id
    val cachedFolder = if (documentId == null) null else activity.viewModel.fetchDocument(
        documentId.toLong(),
        -1
    )
    if (cachedFolder != null) {
        for (cacheEntityItem in cachedFolder.entries) {
            // Paths that are null are skipped, so the new folder gets only the entries that have a
            // file.
            cacheEntityItem.path?.let { imagePaths.add(it) }
        }
        // If no new folder comes back, the Elvis return ends the function before any rendering or
        // navigation.
        val newCachedFolder =
            activity.viewModel.processFolderItems(
                imagePaths,
                imagePaths,
                "Enhanced_" + cachedFolder.folder.displayName,
                cachedFolder.fileCount
            ) ?: return
        val cache: ArrayList<CachedFolder?> = ArrayList()
        cache.add(newCachedFolder)
        val watermarkBodyText = PrefsStore.getStringValue(
            activity.sharedPreferences,
            activity.getString(R.string.watermark_key)
        )
        val cacheDir = File(activity.cacheDir, "mironor_cache").absolutePath
        val isBorderAllowed = PreferenceManager.getDefaultSharedPreferences(
            activity.sharedPreferences.application
        ).getBoolean(activity.getString(R.string.page_border_key), false)
        val isPageNumberAllowed = PreferenceManager.getDefaultSharedPreferences(
            activity.sharedPreferences.application
        ).getBoolean(activity.getString(R.string.page_number_key), false)
        // The rendering runs on Dispatchers.IO, and the launch below runs back on the caller's
        // dispatcher.
        val fileListPaths = withContext(Dispatchers.IO) {
            folderNamesCoroutine(
                viewModel = activity.viewModel,
                pdfCache = cache,
                watermarkBodyText = watermarkBodyText,
                cacheDir = cacheDir,
                isBorderAllowed = isBorderAllowed,
                isPageNumberAllowed = isPageNumberAllowed,
            )
        }
        if (!fileListPaths.isNullOrEmpty()) {
            val intent = Intent(activity, CompressPDFActivity::class.java)
            val bundle = Bundle()
            intent.putExtra("DOCUMENT_ID", newCachedFolder.folder.id)
            intent.putExtra("uri", fileListPaths[0])
            // The activity class is the same one used for compression, so the tool code and
            // isFromTool extras are what set this launch apart.
            intent.putExtra("toolCode", PdfToolType.ENHANCE_PDF.pdfToolCode)
            intent.putExtra("isFromTool", true)
            intent.putExtras(bundle)
            // Request code 2009 routes the result to the activity's onActivityResult.
            activity.startActivityForResult(
                intent, 2009
            )
        }
    }
}

/** The PDF selector's launch block: enhances the first selected document (enhanceSelected). */
class EnhanceSelectedCoroutine(
    private val documentList: java.util.ArrayList<CachedFolder>,
    private val activity: SelectPDFActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        enhanceSelected(documentList, activity)
    }
}
