/*
 * Runs the folder-open step off a folder: saveConfig calls folder.duplicate(), then switches to
 * the main dispatcher, builds an OpenFolderAction from that result and the adapter, and invokes it
 * as a suspend block on the current scope. ConfigSaveCoroutine exposes saveConfig as a suspend
 * function of a scope.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveConfig(folder: CachedFolder, callback: DocumentListAdapter) {
    val duplicateFolder = folder.duplicate()
    withContext(Dispatchers.Main) {
        (OpenFolderAction(duplicateFolder, callback, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
    }
}

/** saveConfig as the launch block that the file list's open action (ClickActionListener) builds. */
class ConfigSaveCoroutine(
    private val folder: CachedFolder,
    private val callback: DocumentListAdapter,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope passed in is ignored; the work runs inside saveConfig's own withContext.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveConfig(folder, callback)
}
