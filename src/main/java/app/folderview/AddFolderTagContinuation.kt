package app.folderview

import androidx.lifecycle.i0_2
import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderViewFragment
import kotlinx.coroutines.Dispatchers

suspend fun FolderViewFragment.addFolderTag(tagName: String) {

    // The tag is saved before the refresh is started, so the reload can include the new folder.
    Y6.T(Dispatchers.IO) {
        viewModel.saveLink(tagName)
    }
    Y6.F(i0_2.f(viewModel), Dispatchers.IO) {
        viewModel.refreshData(reason = "root-folder-created")
    }
    analyticsUtils.trackEvent(
        "select_item", "add_folder_tag", null,
        tagName,
    )
}
