/*
 * Starts PDF compression for a folder. It gathers the folder's entry paths and asks the view model
 * for a new folder named after the original. It then builds that folder's pages on the IO
 * dispatcher with the user's watermark, border and page-number settings, and opens
 * CompressPDFActivity for the first resulting URI.
 */
package app.folder.tasks

import android.content.Intent
import android.os.Bundle
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.preference.PreferenceManager as PreferenceProvider

class CompressFolderCoroutine(
    val folderToCompress: CachedFolder,
    val activity: FolderActivity,
    completion: Continuation<Unit>? // passed by callers; not needed here
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.analyticsUtils.track("select_item", "compressPDF", null, "homeScreen")
        // Null entries and entries without a path are skipped, so pdfList can be shorter than
        // entries, and its size is the count passed below.
        val pdfList = ArrayList<String>()
        for (entry in folderToCompress.entries) {
            if (entry != null && entry.path != null) {
                pdfList.add(entry.path!!)
            }
        }
        // The same path list fills both of the first two arguments, and the name gets a prefix: a
        // folder shown as Scans becomes Compressed_Scans.
        val cachedFolder =
            activity.viewModel.createCompressedFolder(
                pdfList,
                pdfList,
                "Compressed_" + folderToCompress.folder.displayName,
                -666L,
                true,
                pdfList.size
            )
        // The type check also filters out a null result, in which case no pages are built and no
        // screen opens.
        if (cachedFolder is CachedFolder) {
            val cachedFolderList = ArrayList<CachedFolder>()
            cachedFolderList.add(cachedFolder)
            val watermarkText = PreferenceProvider.getDefaultSharedPreferences(activity.sharedPrefs.application).getString(
                activity.getString(R.string.watermark_key), ""
            )
            val cacheDir: String = activity.cacheDir.absolutePath
            val showBorder = PreferenceProvider.getDefaultSharedPreferences(activity.sharedPrefs.application).getBoolean(
                activity.getString(R.string.page_border_key), false
            )
            val addPageNumber = PreferenceProvider.getDefaultSharedPreferences(activity.sharedPrefs.application).getBoolean(
                activity.getString(R.string.page_number_key), false
            )
            // BuildPagesCoroutine runs as the block on IO, and a null or empty URI list ends the
            // task without navigation.
            withContext(
                Dispatchers.IO,
                BuildPagesCoroutine(
                    activity.viewModel,
                    cachedFolderList,
                    watermarkText,
                    cacheDir,
                    showBorder,
                    addPageNumber,
                    null
                )
            )?.let { uriList ->
                if (uriList.isNotEmpty()) {
                    val intent = Intent(activity, CompressPDFActivity::class.java)
                    val bundle = Bundle()
                    intent.putExtra("DOCUMENT_ID", cachedFolder.folder.id)
                    intent.putExtra("uri", uriList[0])
                    intent.putExtras(bundle)
                    // The result comes back with request code 2009, so the activity's result
                    // handling must match that code.
                    activity.startActivityForResult(intent, 2009)
                }
            }
        }
    }

}
