/*
 * Decides whether a PDF tool may still be used under its stored limit record. A maxLimit of -1
 * means unlimited; a reached limit gets one chance to reset through LimitUtils.isResetLimit and is
 * saved before the second check.
 */
package app.document.actions

import plan.LimitUtils
import pdftools.PdfToolType

class ToolUsageCheckCoroutine(
    private val viewModel: DocumentViewModel,
    private val toolCode: PdfToolType
) {
    suspend fun run(): Boolean {
        var limitRecord = viewModel.profileRepository.getToolLimit(toolCode.pdfToolCode)
        // -1 returns true before any reset or save.
        if (limitRecord.maxLimit == -1) return true

        // Usage 5 with maxLimit 5 triggers the reset attempt; usage 4 skips it.
        if (limitRecord.usage >= limitRecord.maxLimit && limitRecord.maxLimit > -1) {
            LimitUtils.isResetLimit(limitRecord)
            viewModel.profileRepository.saveToolLimit(limitRecord, 0)
        }

        // Rechecked after LimitUtils.isResetLimit and the save, so false means usage still reaches maxLimit.
        if (limitRecord.usage >= limitRecord.maxLimit && limitRecord.maxLimit > -1) {
            return false
        }

        return true
    }
}
