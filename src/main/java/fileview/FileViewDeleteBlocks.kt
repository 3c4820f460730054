package fileview

import app.folder.cache.CachedFolder
import fileview.actions.AddAndRefreshCoroutine
import fileview.actions.AddDocumentCoroutine
import fileview.actions.RemoveFromCloudCoroutine
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlin.coroutines.Continuation

/*
 * The home file list's delete choices for the selected documents (lambdas.SharedCallbacks): each
 * document goes through the list's single-document step of the same choice (SharedLinkHandler's).
 */

/** LOCAL: each selected document deleted from the device. */
class FileViewDeleteLocalBlock(
    private val selected: ArrayList<*>,
    private val fragment: FileViewFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (document in selected) AddDocumentCoroutine(document as CachedFolder, fragment)()
    }
}

/** CLOUD_LOCAL: each selected document deleted from the device and refreshed. */
class FileViewDeleteLocalAndCloudBlock(
    private val selected: ArrayList<*>,
    private val fragment: FileViewFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (document in selected) AddAndRefreshCoroutine(document as CachedFolder, fragment)()
    }
}

/** ONLY_CLOUD: each selected document's cloud copy removed. */
class FileViewDeleteCloudBlock(
    private val selected: ArrayList<*>,
    private val fragment: FileViewFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (document in selected) RemoveFromCloudCoroutine(document as CachedFolder, fragment)
    }
}
