package app.home2

import androidx.camera.extensions.internal.sessionprocessor.e_2
import pdftools.PdfToolType

internal class PdfToolSessionTask(private val viewModel: HomeViewModel, private val toolType: PdfToolType) {
    suspend operator fun invoke(): Boolean {
        val usage = this.viewModel.profileRepository.getToolUsage(this.toolType.pdfToolCode)
        // A limit of -1 means the tool is not limited.
        if (usage.limit == -1) return true
        if (usage.usedCount >= usage.limit && usage.limit > -1) {
            e_2.o(usage)
            this.viewModel.profileRepository.updateToolUsage(usage, 0L)
        }
        // This reads the same usage object after the update. For example, limit 5 with usedCount 5
        // returns false unless usedCount changed.
        return if (usage.usedCount >= usage.limit && usage.limit > -1) {
            false
        } else {
            true
        }
    }
}
