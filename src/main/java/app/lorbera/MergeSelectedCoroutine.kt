/*
 * Merges the selected documents into one folder on the IO dispatcher and gives the merged folder a
 * "Merge_" display name if it lacks one. It then hands the folder's id back to the caller under
 * "id" with RESULT_OK and closes the selector.
 */
package app.lorbera

import android.app.Activity
import android.content.Intent
import app.folder.cache.CachedFolder
import app.folder.tasks.saveFolderAction
import app.folder.tasks.sortedFilesMover
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mergeSelected(
    documentList: java.util.ArrayList<CachedFolder>,
    activity: SelectPDFActivity
) {
    // showLoader
    activity.viewModel.isLoading.value = true
    val newCachedFolder = withContext(Dispatchers.IO) {
        sortedFilesMover(activity.viewModel, documentList)
    }
    // If no merged folder comes back, the function returns without setting a result, and the
    // selector stays open.
    if (newCachedFolder == null) return
    // The "== false" check skips null names and names that already start with "Merge_". "Scan"
    // becomes "Merge_Scan" and is saved; "Merge_Scan" is left as it is.
    if (newCachedFolder.folder.displayName?.startsWith("Merge_") == false) {
        newCachedFolder.folder.displayName = "Merge_${newCachedFolder.folder.displayName}"
        withContext(Dispatchers.IO) { saveFolderAction(activity.viewModel, newCachedFolder) }
    }
    val intent = Intent()
    intent.putExtra("id", newCachedFolder.folder.id)
    activity.setResult(Activity.RESULT_OK, intent)
    activity.finish()
}
