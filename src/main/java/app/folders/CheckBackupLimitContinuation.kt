/*
 * Sets isSearchingOcr true once indexing progress reaches 50; 49 gives false.
 */
package app.folders

internal suspend fun SearchViewModel.checkBackupLimit() {
    isSearchingOcr = documentsRepository.getIndexingProgress() >= 50
}
