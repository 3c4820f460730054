/*
 * Checks a shared URI on IO, then either asks the user for a hint or imports the URI directly on
 * IO, with isLoading raised beforehand.
 */
package app.folder.tasks

import android.net.Uri
import lambdas.SharedCallbacks
import ads.ShareDialogs
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleUriImport(uri: Uri, folderActivity: FolderActivity) {
    val activity = folderActivity
    val viewModel = activity.viewModel
    // isLoading is set true here and is not cleared anywhere in this function.
    viewModel.isLoading.postValue(true)
    val pendingUri = uri
    val ok = withContext(Dispatchers.IO) { UriHandlerContinuation(pendingUri, activity, null).invokeSuspend(Unit) as Boolean }
    // A true check shows the hint dialog with callback code 19. A false check imports straight
    // away.
    if (ok) {
        ShareDialogs.showHintInputDialog(activity, SharedCallbacks(19, activity, pendingUri) as (String) -> Unit, EmptyAction.zeroArg)
    } else {
        withContext(Dispatchers.IO) { importUriCoroutine(activity, pendingUri) }
    }
}
