/*
 * Fetches the unfiltered tool sections through PdfToolSearch on the IO dispatcher and wraps them
 * in a ToolSectionAdapter. It then marks each tool whose code matches a record in the view model's
 * pendingItems as recently clicked, and attaches the adapter.
 */
package app.pdftools

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.Section

internal class LoadToolListJob(
    private val activity: PDFToolsMenuActivity,
) {
    suspend operator fun invoke() {
        val vm = activity.viewModel
        val its = withContext(Dispatchers.IO, PdfToolSearch(vm, null, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as List<Section>
        val adapter = ToolSectionAdapter(activity.countryCodeProvider, its, activity.itemListener)
        val recents = activity.viewModel.pendingItems as List<app.plan2.PdfLimitRecord>
        // Flag every tool that appears among the recently clicked ones
        for (section in adapter.sections) {
            recents.toString()
            for (pdfTool in section.pdfTools as List<pdftools.PdfTool>) {
                // A tool is flagged if any record shares its code; this loop only ever sets the
                // flag to true and never clears it.
                for (recent in recents) if (recent.code == pdfTool.code) pdfTool.recentlyClicked = true
            }
        }
        adapter.notifyDataSetChanged()
        activity.binding.recyclerView.setItemViewCacheSize(10)
        activity.binding.recyclerView.adapter = adapter
    }
}
