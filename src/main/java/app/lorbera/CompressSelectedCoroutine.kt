/*
 * Builds a compressed copy of the first selected document and opens the compression screen on it.
 * compressSelected reads that document through the view model and collects its page paths. It asks
 * processFolderItems for a new folder with a "Compressed_" name, then renders that folder to files
 * on the IO dispatcher using the watermark, border and page-number preferences. If rendering
 * returns at least one path, CompressPDFActivity is opened with the first path and the new folder
 * id. The isSaving flag, which drives the loader, is posted true before this work and false when
 * the function reaches its end, and CompressSelectedCoroutine runs the function as a suspend
 * block.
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

suspend fun compressSelected(
    documentList: java.util.ArrayList<CachedFolder>,
    activity: SelectPDFActivity
) {
    // showLoader
    activity.viewModel.isSaving.postValue(true)
    val imagePaths: ArrayList<String?> = ArrayList()
    // Only the first selected document is used, so an empty list throws IndexOutOfBoundsException
    // here. A null id skips all the work, and only the loader is cleared.
    val documentId = documentList[0].folder.id
    val cachedFolder = if (documentId == null) null else activity.viewModel.fetchDocument(
        documentId.toLong(),
        -1
    )
    activity.viewModel.isSaving.postValue(true)
    if (cachedFolder != null) {
        // Entries with a null path are left out, so a folder with five entries where one has no
        // path passes four paths. The same list is given as both of the first two arguments.
        for (cacheEntityItem in cachedFolder.entries) {
            cacheEntityItem.path?.let { imagePaths.add(it) }
        }
        // The display name "Invoice" gives "Compressed_Invoice". A null display name concatenates
        // as "Compressed_null". The original file count is passed through unchanged.
        val newCachedFolder =
            activity.viewModel.processFolderItems(
                imagePaths,
                imagePaths,
                "Compressed_" + cachedFolder.folder.displayName,
                cachedFolder.fileCount
            )
        activity.viewModel.isSaving.postValue(true)
        if (newCachedFolder != null) {
            val cache: ArrayList<CachedFolder?> = ArrayList()
            cache.add(newCachedFolder)
            val watermarkBodyText = PrefsStore.getStringValue(
                activity.sharedPreferences,
                activity.getString(R.string.watermark_key)
            )
            // mkdirs creates the cache subdirectory if it is missing before its absolute path is
            // handed on.
            val cacheDir = File(activity.cacheDir, "mironor_cache").apply { mkdirs() }.absolutePath
            // Both flags come from the application's default shared preferences and are false when
            // the key was never set.
            val isBorderAllowed = PreferenceManager.getDefaultSharedPreferences(
                activity.sharedPreferences.application
            ).getBoolean(activity.getString(R.string.page_border_key), false)
            val isPageNumberAllowed = PreferenceManager.getDefaultSharedPreferences(
                activity.sharedPreferences.application
            ).getBoolean(activity.getString(R.string.page_number_key), false)
            // The rendering runs on Dispatchers.IO, and the function resumes on the caller's
            // dispatcher with the returned list.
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
            // A null or empty result means there is nothing to show, so no screen is opened.
            if (!fileListPaths.isNullOrEmpty()) {
                val intent = Intent(activity, CompressPDFActivity::class.java)
                val bundle = Bundle()
                intent.putExtra("DOCUMENT_ID", newCachedFolder.folder.id)
                intent.putExtra("uri", fileListPaths[0])
                intent.putExtras(bundle)
                // The result comes back to the activity's onActivityResult under request code
                // 2009.
                activity.startActivityForResult(
                    intent, 2009
                )
            }
        }
    }
    // hideLoader
    activity.viewModel.isSaving.postValue(false)
}

/** The PDF selector's launch block: compresses the first selected document (compressSelected). */
class CompressSelectedCoroutine(
    private val documentList: java.util.ArrayList<CachedFolder>,
    private val activity: SelectPDFActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not used; the block only delegates.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        compressSelected(documentList, activity)
    }
}
