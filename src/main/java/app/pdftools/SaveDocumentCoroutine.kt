/*
 * Scans the image paths into a cached folder, saves that folder as a document under the cache
 * directory with the border and page-number preferences, and then runs the 2015 launch step on the
 * main thread with the folder and a copy of the saved paths.
 */
package app.pdftools

import androidx.preference.PreferenceManager
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveDocumentCoroutine(
    private val activity: PDFToolsMenuActivity,
    private val images: ArrayList<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cachedFolder = activity.viewModel.scanDocuments(
            images,
            images,
            null,
            -666,
            true
        )

        val folders = ArrayList<CachedFolder>()
        // A null result from scanDocuments throws here, so saveDocument is never reached.
        folders.add(cachedFolder!!)
        // Both boolean options come from the default preferences, using string-resource keys, and
        // are false when unset.
        val processedPaths = activity.viewModel.saveDocument(
            folders, "", activity.cacheDir.absolutePath,
            PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.application).getBoolean(
                activity.getString(
                    mironor.scanner.docs.pdf.R.string.page_border_key
                ), false
            ),
            PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.application).getBoolean(
                activity.getString(
                    mironor.scanner.docs.pdf.R.string.page_number_key
                ), false
            )
        )

        // The work before this line stays on the caller's dispatcher; only the launch step is
        // moved to the main thread.
        withContext(Dispatchers.Main, ToolLaunchCoroutine2015(activity, cachedFolder, ArrayList(processedPaths), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }
}
