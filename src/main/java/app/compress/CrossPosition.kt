package app.compress

import pdftools.PdfToolType

/**
 * Whether the user can use [tool] now, read from its limit record (blocking: run it off the main
 * thread): true while the record's usage is below its limit (-1: no limit); a tool without a record is not
 * available. The compress screen shows the super-compress icon by it.
 */
class CrossPosition(
    private val viewModel: CompressViewModel,
    private val tool: PdfToolType,
) {
    fun run(): Boolean {
        val limit = viewModel.profileRepository.getLimitByCode(tool.pdfToolCode) ?: return false
        return limit.maxLimit == -1 || limit.usage < limit.maxLimit
    }
}
