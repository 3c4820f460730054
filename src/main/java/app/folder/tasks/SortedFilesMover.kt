package app.folder.tasks

import app.events.LoadingEvent
import app.folder.cache.CachedFolder
import app.util2.AppHelpers
import mironor.scanner.docs.core.data.entities.SortedFolders
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Moves the pages of all given folders into the first one and deletes the others. */
class SortedFilesMover(
    private val repo: FolderViewModel,
    private val items: List<CachedFolder>,
) {

    suspend fun run(): CachedFolder {
        repo.isSaving.postValue(true)
        val target = repo.fetchDocumentUseCase(
            folderId = AppHelpers.folderId(items[0].folder),
            fileCount = items[0].fileCount
        )
        val cacheDir = target.cacheDir
        val pathRef  = target.localDir
        // Moved pages are numbered after the target's own pages, so a target with 3 entries gives
        // them sequences 3, 4, 5 and so on.
        val baseSeq  = Ref.IntRef().also { it.element = target.entries.size }

        // Starts at 1 because items[0] is the destination folder and is never deleted.
        for (i in 1 until items.size) {
            val src = repo.fetchDocumentUseCase(
                folderId  = AppHelpers.folderId(items[i].folder),
                fileCount = items[i].fileCount
            )
            var allMoved = true
            for (entry in src.entries) {
                val file = entry.file
                // Both the cached copy and the local copy keep their file name and move into the
                // target's directories.
                // A page kept without its original has only the other file to move.
                val hasOriginal = File(entry.filePath).exists()
                if (hasOriginal && !File(entry.filePath).renameTo(File(cacheDir, file.name))) {
                    allMoved = false
                    continue
                }
                if (!File(entry.path).renameTo(File(pathRef, file.name))) {
                    if (hasOriginal) File(cacheDir, file.name).renameTo(File(entry.filePath))
                    allMoved = false
                    continue
                }
                file.folderId = target.folder.id
                file.sequence = baseSeq.element++
                file.isIndexed  = false

                repo.documentsRepository.updateFile(sortedFiles = file)
                target.entries.add(entry)
            }

            // The cloud check runs on the IO dispatcher before the source folder record is
            // deleted.
            if (items[i].isUploaded()) {
                withContext(Dispatchers.IO) { CloudExistenceCheck(repo, items[i]) }
            }
            if (allMoved) {
                repo.documentsRepository.deleteFolder(sortedFolders = items[i].folder)
            }
        }
        target.folder.modiDate = Date()
        // This runs once all pages are moved, so the merged folder is queued for upload with its
        // full page set.
        target.updateUploadState(SortedFolders.UploadState.ENQUEUED)
        repo.documentsRepository.updateFolder(sortedFolders = target.folder)
        val folderId = target.folder.id
        repo.ocrHelper.runOcr(folderId)
        repo.isSaving.postValue(false)
        repo.selectedFolderLiveData.postValue(LoadingEvent(true))
        return target
    }
}

// The PDF selector's merge (app.lorbera.mergeSelected) imports this by name, as it would import a
// class sortedFilesMover: the selected documents' pages moved into the first one.
suspend fun sortedFilesMover(viewModel: FolderViewModel, documentList: List<CachedFolder>): CachedFolder =
    SortedFilesMover(viewModel, documentList).run()
