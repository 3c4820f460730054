/*
 * Opens the share-as-link dialog for one cached folder. It first asks the view model, in sequence,
 * whether each of four share-as-link tools is available and stores each answer in a view-model
 * field. It then reads those fields back to configure the dialog, which also receives handlers
 * bound to the activity and the folder. All four availability calls must finish before the dialog
 * is built, because the dialog gets only the stored values.
 */
package app.folders

import app.folder.cache.CachedFolder
import app.invalidation.ActionDispatcher
import adapters2.AppComponentProvider
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import pdftools.PdfToolType

suspend fun shareLinkTask(cachedFolder: CachedFolder, activity: SearchActivity) {
    // Load which share-as-link options are available before showing the dialog
    with(activity.viewModel) {
        shareAsLinkOneTimeExtend = isFeatureAvailable(PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND)
    }
    with(activity.viewModel) {
        shareAsLinkMultipleTimeExtend = isFeatureAvailable(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND)
    }
    with(activity.viewModel) {
        shareAsLinkOneTimeCreate = isFeatureAvailable(PdfToolType.SHARE_AS_LINK_ONE_TIME_CREATE)
    }
    with(activity.viewModel) {
        shareAsLinkMultipleTimeCreate = isFeatureAvailable(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_CREATE)
    }
    val baseActivity = activity as BaseActivity
    val viewModel = activity.viewModel
    AppComponentProvider.showShareLinkDialog(
        baseActivity,
        viewModel.shareAsLinkOneTimeExtend,
        viewModel.shareAsLinkMultipleTimeExtend,
        viewModel.shareAsLinkOneTimeCreate,
        viewModel.shareAsLinkMultipleTimeCreate,
        null,
        SearchLinkHandler(activity, cachedFolder, 1),
        cachedFolder,
        SearchLinkHandler(activity, cachedFolder, 2),
        ActionDispatcher(activity, 10),
        SearchStateObserver(activity, 3),
        activity.analyticsUtils
    )
}
