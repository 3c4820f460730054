/*
 * Builds a cached folder from the given image paths and saves it as a document in the app's cache
 * directory, using the page-border and page-number settings. The folder and the saved paths then
 * go to the 2012 launch step on the main thread.
 */
package app.pdftools

import androidx.preference.PreferenceManager
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewPagesCoroutine(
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
        // If scanDocuments returns null, this throws before anything is saved.
        folders.add(cachedFolder!!)
        // Both flags are read from the default preferences under string-resource keys, and each is
        // false when unset.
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

        // Only this last step switches to the main thread; scanning and saving run on the
        // dispatcher that invoked this job. The returned paths are copied into a new ArrayList.
        withContext(Dispatchers.Main, ToolLaunchCoroutine2012(activity, cachedFolder, ArrayList(processedPaths), null) as suspend CoroutineScope.() -> Any?)
    }
}
