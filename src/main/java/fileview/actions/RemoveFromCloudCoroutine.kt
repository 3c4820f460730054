/*
 * Asks the view model's deleteDocumentFromCloudUseCase to check the given folder; nothing is
 * returned or shown afterwards.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

suspend fun RemoveFromCloudCoroutine(
    document: CachedFolder,
    fragment: FileViewFragment
) {
    val viewModel = fragment.viewModel
    viewModel.deleteDocumentFromCloudUseCase.check(document)
}
