package app.folder.tasks

import util.MapUtils
import app.folder.cache.CachedFolder
import app.util2.AppHelpers

class PageListCollector(
    private val repo:  FolderViewModel,
    private val pages: List<CachedFolder>,
) {
    suspend operator fun invoke(): Long? = run()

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
        repo.isSaving.postValue(false)
        return last
    }
}

/** The fetch use case as the collector calls it: the folder with its first fileCount files. */
internal suspend operator fun folders.FolderService.invoke(folderId: Long, fileCount: Int): CachedFolder =
    fetchFolder(folderId, fileCount) as CachedFolder

/** The merge use case as the collector calls it: the fetched folders saved as one new document. */
private operator fun folders.FolderImporter.invoke(fetched: List<Any?>): Long? =
    saveFolder(fetched.map { it as CachedFolder })
