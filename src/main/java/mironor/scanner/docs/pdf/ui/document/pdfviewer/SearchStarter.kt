/*
 * Searches with the search field's current text. Run does this in the caller's coroutine, while
 * invoke launches the search on the IO dispatcher in the activity's lifecycle scope.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchStarter(private val activity: PdfViewActivity) : () -> Unit {
    suspend fun run() {
        val query = activity.binding.etSearch.text.toString()
        activity.startSearching(query)
    }

    override fun invoke() {
        this.activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.startSearching(activity.binding.etSearch.text.toString())
        }
    }
}
