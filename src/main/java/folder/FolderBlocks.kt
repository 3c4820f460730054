package folder

import android.net.Uri
import app.folder.cache.CachedFolder
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlin.coroutines.Continuation

/*
 * The folder screen's coroutine bodies that the shared callbacks (lambdas.SharedCallbacks) launch:
 * the delete choices for the selected documents (as FolderActionListener's for one document) and
 * the import of a password-protected PDF.
 */

/** LOCAL: the selected documents deleted from the device. */
class FolderDeleteLocalBlock(
    private val selected: ArrayList<*>,
    private val activity: FolderActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.saveFolders(selected.map { it as CachedFolder })
    }
}

/** CLOUD_LOCAL: deleted from the device, then each cloud copy removed. */
class FolderDeleteLocalAndCloudBlock(
    private val selected: ArrayList<*>,
    private val activity: FolderActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val documents = selected.map { it as CachedFolder }
        activity.viewModel.saveFolders(documents)
        for (document in documents) activity.viewModel.deleteFromCloud(document)
    }
}

/** ONLY_CLOUD: each selected document's cloud copy removed. */
class FolderDeleteCloudBlock(
    private val selected: ArrayList<*>,
    private val activity: FolderActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (document in selected) activity.viewModel.deleteFromCloud(document as CachedFolder)
    }
}

/** A password-protected PDF imported into the folder with the password the user typed. */
class FolderOpenProtectedPdfBlock(
    private val activity: FolderActivity,
    private val uri: Uri,
    private val password: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.importPdf(uri, true, password)
    }
}
