/*
 * Applies pending modifications to the selected document as override paths, saves it through a
 * signed-folder task on the IO dispatcher, then clears the overrides and returns the resulting id.
 */
package pageselector

import android.app.Activity
import android.content.Intent
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SelectPageActivity.PageSelectionSaver() {
    val document = viewModel.selectedDocument.value
    // Each modification points at an entry by its position in the document
    modifications.forEach {
        // Throws if no document is selected or a status falls outside the entry range.
        document!!.entries[it.status].overridePath = it.path
    }
    val list = ArrayList<CachedFolder>()
    list.add(document!!)

    val id: Long? = withContext(Dispatchers.IO) {
        (SaveSignedFolderTask(viewModel, list, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this) as Long?
    }

    // Overrides are reset only after the save, so the save sees them while the selected document
    // is left without them afterwards.
    viewModel.selectedDocument.value?.entries?.forEach {
        it.overridePath = null
    }

    val intent = Intent()
    intent.putExtra("id", id)
    setResult(Activity.RESULT_OK, intent)
    finish()
    viewModel.loading.postValue(false)
}
