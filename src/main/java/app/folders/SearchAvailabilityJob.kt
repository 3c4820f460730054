/*
 * Sets hasPendingChanges on the view model from the overall super-search limit, giving LimitUtils
 * a reset chance at the cap before it compares.
 */
package app.folders

import plan.LimitUtils
import app.folders.SearchViewModel
import pdftools.PdfToolType

class SearchAvailabilityJob(private val viewModel: SearchViewModel) {
    suspend fun update() {
        with(viewModel) {
            val pdfLimit = profileRepository.getPdfLimit(PdfToolType.SUPER_SEARCH_OVERALL.pdfToolCode)
            // At or over a non-negative cap, LimitUtils.isResetLimit is called and updateUsage gets 0.
            if (pdfLimit.usage >= pdfLimit.maxLimit && pdfLimit.maxLimit > -1) {
                // limit reached
                LimitUtils.isResetLimit(pdfLimit)
                profileRepository.updateUsage(pdfLimit, 0)
            }
            // Usage 4 with maxLimit 5 gives true. Usage 5 with maxLimit 5 gives false if pdfLimit
            // is unchanged after the reset call. A maxLimit of -1 always gives true.
            hasPendingChanges = if (pdfLimit.maxLimit > pdfLimit.usage || pdfLimit.maxLimit == -1) true else false
        }
    }
}
