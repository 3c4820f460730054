/*
 * Adds a folder tag from the folder view. The tag is added on the IO dispatcher, and the function
 * waits for that step. A data refresh is then launched in the view model's scope without waiting
 * for it, and the event is tracked.
 */
package app.folderview

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FolderViewFragment.addFolderTag(tagName: String) {

    withContext(Dispatchers.IO) {
        viewModel.addTag(tagName)
    }
    // This is not awaited, so trackEvent can run before the refresh ends, and the refresh runs in
    // viewModelScope rather than the caller's coroutine.
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        viewModel.refreshData(reason = "root-folder-created")
    }
    appDependency.trackEvent(
        "select_item", "add_folder_tag", null,
        tagName,
    )
}

/** addFolderTag as the folder-name dialog's save action (FolderViewClickListener, the "Add" dialog). */
class AddFolderTagContinuation(
    private val fragment: FolderViewFragment,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (String) -> Unit {
    override suspend fun invoke(tagName: String) = fragment.addFolderTag(tagName)
}
