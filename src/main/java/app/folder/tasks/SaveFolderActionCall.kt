package app.folder.tasks

import app.config.AnalyticsTracker
import app.folder.cache.CachedFolder

// The PDF selector's merge steps (app.lorbera) import this by name, as they would import a
// class saveFolderAction: SaveFolderAction's step (the coroutine block) as a suspend function.
/**
 * Saves the document's folder record (its new name) with the saving flag raised; a name given by
 * the user (display name other than the stored name) is tracked.
 */
suspend fun saveFolderAction(viewModel: FolderViewModel, newCachedFolder: CachedFolder) {
    viewModel.isSaving.postValue(true)
    val folder = newCachedFolder.folder
    viewModel.documentsRepository.updateFolder(folder)
    if (folder.name != folder.displayName) {
        AnalyticsTracker.trackEventWithDefaults(viewModel.analyticsUtils, "select_content", "givenDocumentName", folder.displayName, 8)
    }
    viewModel.isSaving.postValue(false)
}
