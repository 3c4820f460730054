/*
 * Checks four share-as-link limits, one-time and multiple, each for extend and create. It stores
 * each result on the view model, then opens the share-link dialog with those flags, the folder and
 * its action callbacks.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import pdftools.PdfToolType
import app.invalidation.ActionDispatcher
import adapters2.AppComponentProvider.showShareLinkDialog
// ClickCallback(activity, 17): FolderObserver's SharedLink kind (every kind above 16).
import app.folder.tasks.FolderObserver as ClickCallback

suspend fun shareLinkLimits(activity: FolderActivity, folder: CachedFolder) {
    activity.run {
        // Each flag is stored before the dialog call reads it back, so the dialog gets the results
        // of these four checks.
        viewModel.isValidityOneTimeShared = viewModel.checkShareLimit(
            profileRepository,
            PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND
        )
        viewModel.isValidityMultipleShared = viewModel.checkShareLimit(
            profileRepository,
            PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND
        )
        viewModel.isValidityOneTimeCreate = viewModel.checkShareLimit(
            profileRepository,
            PdfToolType.SHARE_AS_LINK_ONE_TIME_CREATE
        )
        viewModel.isValidityMultipleCreate = viewModel.checkShareLimit(
            profileRepository,
            PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_CREATE
        )
        showShareLinkDialog(
            activity,
            viewModel.isValidityOneTimeShared,
            viewModel.isValidityMultipleShared,
            viewModel.isValidityOneTimeCreate,
            viewModel.isValidityMultipleCreate,
            null,
            FolderActionListener(activity, folder, 1),
            folder,
            FolderActionListener(activity, folder, 2),
            ActionDispatcher(activity, 3),
            ClickCallback(activity, 17),
            analyticsUtils
        )
    }
}
