/*
 * Decides whether the given search tool may run, using its limit from profileRepository. At or
 * past a non-negative cap, it calls LimitUtils.isResetLimit and passes 0 to updateUsage before
 * comparing the same pdfLimit again.
 */
package app.folders

import plan.LimitUtils
import app.folders.SearchViewModel
import pdftools.PdfToolType

class SearchAvailabilityCheckJob(private val viewModel: SearchViewModel, private val searchTool: PdfToolType) {
    suspend fun checkAvailable(): Boolean = with(viewModel) {
        val pdfLimit = profileRepository.getPdfLimit(searchTool.pdfToolCode)
        // A maxLimit of -1 returns true before LimitUtils.isResetLimit or updateUsage can run.
        if (pdfLimit.maxLimit == -1) return true
        if (pdfLimit.usage >= pdfLimit.maxLimit && pdfLimit.maxLimit > -1) {
            // limit reached
            LimitUtils.isResetLimit(pdfLimit)
            profileRepository.updateUsage(pdfLimit, 0)
        }
        // The maxLimit <= -1 test can only pass here for values below -1, because -1 has already
        // returned.
        return pdfLimit.usage < pdfLimit.maxLimit || pdfLimit.maxLimit <= -1
    }
}
