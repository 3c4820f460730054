package app.documents

/**
 * Refreshing only delegates to saveToGallery and reloads nothing else here.
 */
suspend fun DocumentsViewModel.refreshFilesCoroutine() { saveToGallery() }
