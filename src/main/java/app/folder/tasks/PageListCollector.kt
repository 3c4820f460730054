package app.folder.tasks

import A.MapUtils
import app.folder.cache.CachedFolder
import app.util2.AppHelpers

class PageListCollector(
    private val repo:  FolderViewModel,
    private val pages: List<CachedFolder>,
) {
    suspend fun run(): Long? {
        // result holds the fetched documents in the same order as pages.
        val result = MapUtils.setAndCreateList(repo.isSaving, true)

        for (page in pages) {
            val doc = repo.fetchDocumentUseCase(
                folderId  = AppHelpers.folderId(page.folder),
                fileCount = page.fileCount
            )
            result.add(doc)
        }

        // The merge use case gets every document at once, and its return value is passed back
        // unchanged.
        val last = repo.mergeDocumentAndKeepUseCase(result)
        repo.isSaving.j(false)
        return last
    }
}
