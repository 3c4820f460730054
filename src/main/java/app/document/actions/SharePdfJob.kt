/*
 * Builds the open document's PDF in the app cache, using the stored watermark, page border, page
 * number and password settings, then passes that one file to the share dialog under the document's
 * name.
 */
package app.document.actions

import ads.ShareDialogs
import androidx.preference.PreferenceManager
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import java.io.File

class SharePdfJob(
    private val activity: DocumentActivity,
    private val documents: ArrayList<String>
) {
    suspend fun share(){
        // The export writes into a mironor_cache subfolder of the cache directory, so it is made
        // here when missing.
        val cacheDir = File(activity.cacheDir, "mironor_cache")
        if(!cacheDir.exists()) cacheDir.mkdir()
        val viewModel = activity.viewModel
        // Both the PDF name and the share title need a loaded current document; with none set, the
        // !! throws.
        val pdfPath = viewModel
            .saveDocumentDetails(
                documents,
                activity.sharedPreferences.getString(activity.getString(R.string.watermark_key)),
                cacheDir.absolutePath,
                viewModel.currentDocument.value?.folder?.displayName!!,
                PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.application).getBoolean(activity.getString(R.string.page_border_key),false),
                PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.application).getBoolean(activity.getString(R.string.page_number_key),false),
                viewModel.currentDocument.value?.folder?.folderPassword
            )
        val files = ArrayList<String>()
        files.add(pdfPath)
        ShareDialogs.sharePdfFiles(files, viewModel.currentDocument.value?.folder!!.displayName!!, activity)
    }
}
