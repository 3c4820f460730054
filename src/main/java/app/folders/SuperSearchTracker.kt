/*
 * Counts one super search by raising the overall limit's usage and total, recorded with 0L.
 */
package app.folders

import pdftools.PdfToolType

internal suspend fun superSearchTracker(viewModel: SearchViewModel) {
    val tool = viewModel.profileRepository.getPdfLimit(PdfToolType.SUPER_SEARCH_OVERALL.pdfToolCode)
    tool.usage++
    tool.total++
    viewModel.profileRepository.recordUsage(tool, 0L)
}
