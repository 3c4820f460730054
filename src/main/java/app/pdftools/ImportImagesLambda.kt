/*
 * A callback for a list of picked URIs whose action is chosen by the url code given at
 * construction. Code 0 starts openFolderJob and 1 starts openDocumentJob, both on the IO
 * dispatcher. Any other value runs folderClickListener2 on the main thread. Every job runs in the
 * activity's lifecycleScope, so it is cancelled when the activity is destroyed.
 */
package app.pdftools

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ImportImagesLambda(
    private val importImages: PDFToolsMenuActivity,
    private val openFolder: Uri,
    private val url: Int
) : Function1<List<Uri>, Unit> {
    override fun invoke(it: List<Uri>) {
        when (url) {
            0 -> {
                val fileName = getFileName(importImages, openFolder)
                importImages.lifecycleScope.launch(Dispatchers.IO) {
                    openFolderJob(importImages, it, fileName)
                }
                // launch returns at once, so the event is tracked and loadingState is cleared
                // before the job ends. Branch 1 logs the same event names.
                importImages.analyticsUtils.trackEvent("select_content", "openFolder", null, "importPDF")
                importImages.viewModel.loadingState.value = false
            }

            1 -> {
                val fileName = getFileName(importImages, openFolder)
                importImages.lifecycleScope.launch(Dispatchers.IO) {
                    openDocumentJob(importImages, it, fileName)
                }
                importImages.analyticsUtils.trackEvent("select_content", "openFolder", null, "importPDF")
                importImages.viewModel.loadingState.value = false
            }

            else -> importImages.lifecycleScope.launch(Dispatchers.Main) {
                folderClickListener2(
                    openFolder,
                    it, importImages
                )
            }
        }
    }
}
