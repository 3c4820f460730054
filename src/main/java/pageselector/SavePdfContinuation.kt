/*
 * Saves the selected pages through the view model into the downloads path, passing along the name,
 * subject, flags and tag. The loading flag is raised during the save, and the result is returned
 * cast to a String.
 */
package pageselector

import android.net.Uri
import app.config.getDownloadsPath
import java.util.ArrayList

internal class SavePdfContinuation(
    private val viewModel: SelectPageViewModel,
    private val pages: ArrayList<Uri>,
    private val fileName: String,
    private val subject: String,
    private val isEnabled: Boolean,
    private val isShared: Boolean,
    private val tag: String,
) {
    suspend operator fun invoke(): String {
        viewModel.loading.value = true
        val result = run {
            val path = getDownloadsPath()
            viewModel.saveSelectedPages(pages, fileName, path, subject, isEnabled, isShared, tag)
        }
        viewModel.loading.value = false
        return result as String
    }
}
