/*
 * Moves the activity's document ids into the view model's current folder on IO, records the move
 * in usage tracking, then finishes the activity with RESULT_OK.
 */
package app.folder.tasks

import android.app.Activity
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
// trackMoveToFolder is in MoveToFolderTracker.kt.

suspend fun moveFilesAndFinish(activity: FolderActivity) {
    val viewModel = activity.viewModel
    // This throws if documentIds is null, before any loading state changes.
    val documentIds = activity.documentIds!!
    val listOfIds = mutableListOf<Long>()
    documentIds.forEach { value ->
        listOfIds.add(value)
    }
    val folderId = viewModel.currentFolderId
    // The two IO blocks run in sequence, so tracking happens only after loading completes and the
    // result is set after both.
    withContext(Dispatchers.IO) {
        LoadFoldersCoroutine(viewModel, ArrayList(listOfIds), folderId, null).invokeSuspend(Unit)
    }
    withContext(Dispatchers.IO) {
        trackMoveToFolder(activity)
    }
    activity.setResult(Activity.RESULT_OK)
    activity.finish()
}
