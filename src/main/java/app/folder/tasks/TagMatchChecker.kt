/*
 * Sets found to true when any of the activity's document ids has a first tag whose id equals the
 * view model's current folder id. It never sets found back to false.
 */
package app.folder.tasks

import mironor.scanner.docs.core.data.entities.FolderTag
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlin.jvm.internal.Ref

suspend fun checkTagMatch(activity: FolderActivity, found: Ref.BooleanRef) {
    val folderActivity = activity
    // A null documentIds list leaves found untouched.
    folderActivity.documentIds?.forEach { id ->
        val selectdownFolderTags: List<FolderTag?> =
            folderActivity.viewModel.documentsRepository.folderTagDao.getTagsForFolder(id)
        val byteid = selectdownFolderTags.getOrNull(0)?.tagid
        val vmid = folderActivity.viewModel.currentFolderId
        val folderTagsResult: List<FolderTag?> =
            folderActivity.viewModel.documentsRepository.folderTagDao.getTagsForFolder(id)
        val GLtagid = folderTagsResult.getOrNull(0)?.tagid
        // For example, current folder id 5 and a first tag with id 5 sets true. An empty tag list
        // gives null, which matches only a null current id.
        if (vmid == GLtagid) found.element = true
    }
}
