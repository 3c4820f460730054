package app.home2

import pdftools.PdfToolType

/**
 * The uses counted on the tool's limit record (BackPressDialogAction asks for the overall PDF
 * tools record: the back-press sheet goes only to users who have used no tool). A blocking
 * database read: callers run it on IO.
 */
fun getToolUsageCount(viewModel: HomeViewModel, tool: PdfToolType): Long =
    viewModel.profileRepository.getPdfLimit(tool.pdfToolCode).usage.toLong()
