/*
 * Loads the given page list into the view model on the IO dispatcher, starts a page update in the
 * background, then hides progress on the main thread.
 */
package pageselector

import androidx.lifecycle.viewModelScope
import mironor.scanner.docs.core.ui.entities.Page
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LoadSelectorPages(
    private val activity: SelectPageActivity,
    private val pagesRef: ArrayList<Page>,
) {
    suspend operator fun invoke() {
        with(activity) {
            withContext(Dispatchers.IO) {
                viewModel.loadPages(pagesRef)
            }

            // Launched in the view model's scope and not awaited, so the update may still be
            // running when progress hides and can outlive this call.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.updatePages()
            }

            withContext(Dispatchers.Main) {
                hideProgress()
            }
        }
    }
}
