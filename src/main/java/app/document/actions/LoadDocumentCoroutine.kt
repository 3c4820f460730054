/*
 * Imports a document from a URI for the document screen after isLoading is posted true. The import
 * job runs on the IO dispatcher. Success shows the hint input dialog, whose result goes to
 * SharedCallbacks with code 16 for the same URI. Failure opens the URI through
 * OpenDocumentCoroutine, also on IO.
 */
package app.document.actions

import android.net.Uri
import lambdas.SharedCallbacks
import ads.ShareDialogs
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Objects

class LoadDocumentCoroutine(
    private val documentUri: Uri,
    private val activity: DocumentActivity
) {
    suspend fun run() {

        val sourceUri = documentUri
        Objects.toString(sourceUri)
        val viewModel = activity.viewModel
        viewModel.isLoading.postValue(true)
        val importSuccessful =
            withContext(Dispatchers.IO, ImportUriJob(sourceUri, activity, null) as suspend CoroutineScope.() -> Boolean)
        if (importSuccessful) {
            ShareDialogs.showHintInputDialog(
                activity,
                { SharedCallbacks(16, activity, sourceUri).invoke(it) },
                UnitFunction.ALTERNATE
            )
        } else {
            withContext(Dispatchers.IO) { OpenDocumentCoroutine(sourceUri, activity).run() }
        }
    }
}
