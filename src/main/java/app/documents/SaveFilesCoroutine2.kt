/*
 * Prepares the selected items as cache files on the IO dispatcher, runs the platform-specific
 * operation on them, and then shows a string resource through the page screen's dialog helper.
 */
package app.documents

import app.files.doPlatformSpecificOperation
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaveFilesCoroutine2(activity: PageActivity, selectedItems: ArrayList<Any>) {
    // Throws if the result or its folder is not loaded.
    val folderName = activity.viewModel.result.value?.folder?.displayName!!

    val cacheFiles = withContext(Dispatchers.IO) {
        app.documents.LoadFilesCoroutine(selectedItems, folderName)
    }
    doPlatformSpecificOperation(activity, cacheFiles.toTypedArray())
    val message = activity.getString(R.string.toast_file_save_mironor)
    PageActivity.showErrorDialog(activity, message)
}
