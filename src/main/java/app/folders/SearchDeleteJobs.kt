package app.folders

import app.folder.cache.CachedFolder

// The delete choices of a search result (SearchLinkHandler kind 0, by StorageMode): LOCAL runs
// AddDocumentsToListJob, ONLY_CLOUD PostInitCoroutine, CLOUD_LOCAL both, as the folder screen's
// delete sheet does (FolderActionListener).

/** Deletes [documents] from the device; a cloud copy stays. */
class AddDocumentsToListJob(private val viewModel: SearchViewModel, private val documents: List<CachedFolder>) {
    suspend operator fun invoke() {
        documents.forEach { viewModel.documentsRepository.deleteFolder(it.folder) }
    }
}

/** Removes [document]'s copy from the cloud (the local document stays). */
class PostInitCoroutine(private val viewModel: SearchViewModel, private val document: CachedFolder) {
    suspend operator fun invoke() {
        viewModel.deleteDocumentFromCloudUseCase.check(document)
    }
}
