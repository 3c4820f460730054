/*
 * Exports the pages under a file name through the view model's use case. The loading flag is
 * raised for the duration of the export, and the resulting string list is returned.
 */
package pageselector

import android.net.Uri
import java.util.ArrayList

internal class LoadPagesContinuation(
    private val viewModel: SelectPageViewModel,
    private val pages: ArrayList<Uri>,
    private val fileName: String,
) {
    suspend operator fun invoke(): ArrayList<String> {
        viewModel.loading.value = true
        val result = viewModel.saveImagesToGalleryUseCase.exportImages(pages, fileName) as ArrayList<String>
        viewModel.loading.value = false
        return result
    }
}
