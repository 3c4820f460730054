/*
 * Decides whether a PDF tool may start from its stored usage limit. It returns true when the tool
 * is unlimited or its usage is below the limit.
 */
package app.home2

import plan.LimitUtils
import pdftools.PdfToolType

internal class PdfToolSessionTask(private val viewModel: HomeViewModel, private val toolType: PdfToolType) {
    suspend operator fun invoke(): Boolean {
        val usage = this.viewModel.profileRepository.getToolLimit(this.toolType.pdfToolCode)
        // A limit of -1 means the tool is not limited.
        if (usage.maxLimit == -1) return true
        // Once usage reaches the limit, isResetLimit is called and the limit saved, and usage is
        // then compared again. For example, usage 5 with maxLimit 5 gives false unless those calls
        // lowered the usage.
        if (usage.usage >= usage.maxLimit && usage.maxLimit > -1) {
            LimitUtils.isResetLimit(usage)
            this.viewModel.profileRepository.saveToolLimit(usage, 0L)
        }
        return if (usage.usage >= usage.maxLimit && usage.maxLimit > -1) {
            false
        } else {
            true
        }
    }
}
