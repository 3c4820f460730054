/*
 * Applies the page selection on the IO dispatcher and then finishes the activity. Because
 * withContext suspends until its block completes, finish runs only after
 * ApplySelectionContinuation has run with the view model and pages.
 */
package pageselector

import android.net.Uri
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

internal class FinishSelectionContinuation(
    private val activity: SelectPageActivity,
    private val pages: ArrayList<Uri>,
) {
    suspend operator fun invoke() {
        val viewModel: SelectPageViewModel = activity.viewModel
        withContext(Dispatchers.IO) {
            ApplySelectionContinuation(viewModel, pages)()
        }
        activity.finish()
    }
}
