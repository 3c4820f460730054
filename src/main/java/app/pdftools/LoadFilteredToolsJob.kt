/*
 * Runs PdfToolSearch for the query on the IO dispatcher and casts the result to a list of
 * sections. On return it toggles the hint view by section count and installs a new
 * ToolSectionAdapter on the recycler view.
 */
package app.pdftools

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.Section
import android.view.View

internal class LoadFilteredToolsJob(
    private val activity: PDFToolsMenuActivity,
    private val query: String,
) {
    suspend operator fun invoke() {
        val vm = activity.viewModel
        val its: List<Section> = withContext(Dispatchers.IO, PdfToolSearch(vm, query, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as List<Section>
        // Zero or one section shows the hint; two or more hide it.
        if (its.size < 2) {
            activity.binding.hintView.visibility = View.VISIBLE
        } else {
            activity.binding.hintView.visibility = View.GONE
        }
        val adapter = ToolSectionAdapter(activity.countryCodeProvider, its, activity.itemListener)
        activity.binding.recyclerView.setItemViewCacheSize(10)
        activity.binding.recyclerView.adapter = adapter
    }
}
