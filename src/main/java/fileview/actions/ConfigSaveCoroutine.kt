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
