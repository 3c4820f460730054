package app.home2

import app.config.getDownloadsPath

/**
 * Prepares the pages through the PDF use case, using the downloads path,
 * while the loading indicator is shown.
 *
 * @return The string produced by the use case.
 */
class GenerateFileName(
    private val viewModel: HomeViewModel,
    private val pages: java.util.ArrayList<*>,
    private val prefix: String?,
    private val dateFormat: String,
    private val originalSize: Boolean,
    private val type: Boolean,
    private val userId: String?,
) {
    suspend operator fun invoke() :String{
        viewModel.isLoading.value = true
        val path = getDownloadsPath()
        // The downloads path is passed between prefix and dateFormat. The use case's string is
        // returned unchanged.
        val headers = viewModel.generatePreparePdfFromPagesUseCase.execute(pages, prefix, path, dateFormat, originalSize, type, userId)
        viewModel.isLoading.value = false
        return headers
    }

    /** The same step under the name ScanCompleteTask calls it by. */
    suspend fun run(): String = invoke()

}
