/*
 * Merges the chosen cached folders into one document and hands it back to the calling screen.
 * PageListCollector builds a page map from the files on the IO dispatcher, and a null map ends the
 * call with nothing shown or returned. Otherwise fetchDocument's result becomes folderResult. The
 * folder is renamed and saved on IO only when its name lacks the prefix. The map then goes back as
 * the "id" extra before the activity finishes.
 */
package app.lorbera

import android.app.Activity
import android.content.Intent
import app.folder.tasks.PageListCollector
import app.folder.tasks.SaveFolderAction
import app.folder.tasks.saveFolderAction
import app.folder.cache.CachedFolder
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MergeSelectedPdfs(
    private val files: ArrayList<CachedFolder>,
    private val activity: SelectPDFActivity
) {
    suspend operator fun invoke() {
        val viewModel = activity.viewModel
        val imageMap = withContext(Dispatchers.IO) {
            PageListCollector(viewModel, files)()
        }

        if (imageMap == null) return

        viewModel.folderResult.value = viewModel.fetchDocument(imageMap, 10)

        val cachedFolder = viewModel.folderResult.value
        val displayName = cachedFolder?.folder?.displayName
        // The check is case-sensitive, so "A" becomes "Merge_A" and is saved, while "Merge_A" is
        // left unchanged and not saved again.
        if (displayName != null && !displayName.startsWith("Merge_", false)) {
            val folder = viewModel.folderResult.value?.folder
            if (folder != null) {
                val displayName2 = viewModel.folderResult.value?.folder?.displayName
                folder.displayName = "Merge_" + displayName2
            }

            val cached = viewModel.folderResult.value!!
            withContext(Dispatchers.IO) {
                saveFolderAction(
                    viewModel = viewModel,
                    newCachedFolder = cached
                )
            }
        }

        // This runs on both paths, renamed or not, before the result is set.
        viewModel.isLoading.postValue(false)

        val intent = Intent()
        intent.putExtra("id", imageMap)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

}
