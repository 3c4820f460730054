/*
 * Fetches the four share-as-link permissions (one-time and multiple-time, extend and create) into
 * the view model, then opens the share-link dialog with them. The dialog also gets handlers built
 * from the fragment and folder: SharedLinkHandlers of kinds 1 and 2, an ActionDispatcher of kind 4
 * and a FileViewCallback of kind 18, plus the analytics utils.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import app.invalidation.ActionDispatcher
import adapters2.AppComponentProvider.showShareLinkDialog
import pdftools.PdfToolType
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

suspend fun setupShareLink(folder: CachedFolder, fragment: FileViewFragment) {
    val viewModel = fragment.viewModel
    viewModel.oneTimeExtendAllowed = viewModel.fetchShareStatus(PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND)
    viewModel.multipleTimeExtendAllowed = viewModel.fetchShareStatus(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND)
    viewModel.oneTimeCreateAllowed = viewModel.fetchShareStatus(PdfToolType.SHARE_AS_LINK_ONE_TIME_CREATE)
    viewModel.multipleTimeCreateAllowed = viewModel.fetchShareStatus(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_CREATE)

    // The flags passed here are read back from the view model, so every fetch above finishes
    // first; the fragment must be attached to a BaseActivity, or the cast throws.
    showShareLinkDialog(
        fragment.activity as BaseActivity,
        viewModel.oneTimeExtendAllowed,
        viewModel.multipleTimeExtendAllowed,
        viewModel.oneTimeCreateAllowed,
        viewModel.multipleTimeCreateAllowed,
        null,
        SharedLinkHandler(fragment, folder, 1),
        folder,
        SharedLinkHandler(fragment, folder, 2),
        ActionDispatcher(fragment, 4),
        FileViewCallback(fragment, 18),
        fragment.analyticsUtils
    )
}
