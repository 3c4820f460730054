/*
 * Saves the given pages as an unnamed folder on the IO dispatcher and returns the resulting id,
 * which may be null, as the activity result before finishing.
 */
package pageselector

import android.app.Activity
import android.content.Intent
import app.folder.cache.FileEntry as Page
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SelectPageActivity.PagesSaver(pages: ArrayList<Page>?) {
    // The cast throws when pages is null.
    val pageList = pages as List<Page>
    val id: Long? = withContext(Dispatchers.IO) {
        (SaveUnnamedFolderTask(viewModel, pageList, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this) as Long?
    }

    val intent = Intent()
    intent.putExtra("id", id)
    setResult(Activity.RESULT_OK, intent)
    finish()
    viewModel.loading.postValue(false)
}
