/*
 * Saves the given pages into a folder through saveDocumentUseCase while isProcessing is true, then
 * posts LoadingEvent(true) to ocrLanguage before clearing isProcessing.
 */
package app.folders

import app.folder.cache.CachedFolder
import app.events.LoadingEvent

internal suspend fun SearchViewModel.createFolder(
    paths: List<String>,
    type: List<String>,
    name: String,
    id: Long,
    fromCamera: Boolean,
    currentFolderId: Int,
    maxFolderId: Int,
): CachedFolder {
    isProcessing.value = true
    val folder = saveDocumentUseCase.updateFolder(paths, type, name, id, fromCamera, currentFolderId, maxFolderId) as CachedFolder
    ocrLanguage.value = LoadingEvent(true)
    isProcessing.value = false
    return folder
}
