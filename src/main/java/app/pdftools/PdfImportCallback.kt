/*
 * Hands a list of imported image URIs to a background job launched on the IO dispatcher in the
 * activity's lifecycle scope. The three-argument constructor sends it to openFolderJob with the
 * caller's request code. The two-argument constructor sends it to OpenDocumentWithFlagJob with
 * request code 2036. Both pass the source file's name.
 */
package app.pdftools

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.config.getFileName
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfImportCallback private constructor(
    private val mode: Int,
    private val uri: Uri,
    private val activity: PDFToolsMenuActivity,
    private val requestCode: Int
) :
    (List<Uri>) -> Unit {

    constructor(uri: Uri, activity: PDFToolsMenuActivity) : this(1, uri, activity, 2036)

    constructor(activity: PDFToolsMenuActivity, uri: Uri, requestCode: Int) : this(0, uri, activity, requestCode)

    override fun invoke(imageUris: List<Uri>) {
        val fileName = getFileName(activity, uri)
        when (mode) {
            0 -> activity.lifecycleScope.launch(Dispatchers.IO) {
                openFolderJob(activity, imageUris, fileName, requestCode)
            }
            else -> activity.lifecycleScope.launch(Dispatchers.IO) {
                OpenDocumentWithFlagJob(activity, imageUris, fileName, requestCode)()
            }
        }
        activity.analyticsUtils.trackEvent("select_content", "openFolder", null, "importPDF")
        // launch returns at once, so the event is logged and the loading flag cleared before the
        // job has finished.
        activity.viewModel.loadingState.value = false
    }
}
