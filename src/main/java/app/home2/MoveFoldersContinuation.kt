package app.home2

import app.events.LoadingEvent
import app.folder.cache.FileEntry
import app.folder.cache.CachedFolder
import app.util2.AppHelpers
import mironor.scanner.docs.core.data.entities.SortedFolders
import java.io.File
import java.util.Date

// Moves the pages of every further folder into the first one, then deletes those folders.
internal suspend fun HomeViewModel.moveFolders(list: List<CachedFolder>): CachedFolder {
        loadingState.value = true

        // The first folder is the target. Its page count seeds the sequence, so moved pages follow
        // it: with 3 pages, they get 3, 4, 5 and so on.
        val from1 = (fetchDocumentUseCase.fetchFolder(AppHelpers.folderId(list[0].folder), list[0].fileCount) as CachedFolder?)!!
        val cacheDir = from1.cacheDir
        val localDir = from1.localDir
        var sequence = from1.entries.size
        // With a single folder this loop never runs, and the folder is only re-dated, enqueued and
        // sent to OCR.
        for (i in 1..list.size-1) {
            var from2 = (fetchDocumentUseCase.fetchFolder(AppHelpers.folderId(list[i].folder), list[i].fileCount) as CachedFolder?)!!
            var j = 0
            var kept = false
            while (j < from2.entries.size) {
                val doc = from2.entries[j] as FileEntry
                val f = doc.file
                // Pages keep their file names in the target's cache and local directories.
                val cacheMoved = File(doc.path).renameTo(File(cacheDir, f.name))
                // A page kept without its original has only the page file to move.
                if (!cacheMoved || (File(doc.filePath).exists() && !File(doc.filePath).renameTo(File(localDir, f.name)))) {
                    // A page that cannot be moved stays in its own folder, which is then kept.
                    if (cacheMoved) File(cacheDir, f.name).renameTo(File(doc.path))
                    kept = true
                    j++
                    continue
                }
                f.folderId = from1.folder.id
                f.sequence = sequence
                sequence++
                f.isIndexed = false
                documentsRepository.updateFile(f)
                from1.entries.add(doc)
                j++
            }
            // Uploaded source folders are refreshed before they are deleted.
            if (list[i].isUploaded) refreshDocument(list[i])
            if (!kept) documentsRepository.deleteFolder(list[i].folder)
        }

        from1.folder.modiDate = Date()
        from1.updateUploadState(SortedFolders.UploadState.ENQUEUED)
        documentsRepository.updateFolder(from1.folder)
        ocrHelper.runOcr(from1.folder.id)

        loadingState.value = false
        loadingEventState.value = LoadingEvent(true)
        return from1
    }
