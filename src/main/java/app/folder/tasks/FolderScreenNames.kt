package app.folder.tasks

import app.folder.cache.CachedFolder
import app.folder.cache.FolderRow
import android.view.View
import app.module.DocumentRepository
import app.plan2.PdfLimitRecord
import kotlinx.coroutines.coroutineScope
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
// usageLimitCheckCoroutine, createFolderCoroutine: UsageLimitCheckCoroutine.kt, CreateFolderCoroutine.kt.

// Names that FolderObserver gives to classes of the folder screen: the screen's click listener and
// a sub-folder row of its list.
typealias FolderClickListener2 = FolderClickListener
typealias ListItem2 = FolderRow
// AddFolderCheck's name for the folder screen's actions (kind 3: the plans screen).
typealias FolderActivityAction = FolderActionLambda
// FolderGridAdapter's item callback: the CachedFolder kind (0) of MultiDiffCallback.
typealias StaticDiff = MultiDiffCallback

// FolderActionListener's delete choices run these coroutine bodies in place: keep the document
// (AddFolderToListCoroutine) or keep it and remove the cloud copy (MoveFoldersCoroutine).
suspend fun addFolderToListCoroutine(document: CachedFolder, activity: FolderActivity) =
    coroutineScope { AddFolderToListCoroutine(document, activity, null).invoke(this) }

suspend fun moveFoldersCoroutine(document: CachedFolder, activity: FolderActivity) =
    coroutineScope { MoveFoldersCoroutine(document, activity, null).invoke(this) }

// The view model's refresh requests to the repository. The folder lists are Room queries, which
// Room re-runs when their tables change; a refresh asks Room's invalidation tracker to look for
// changes now, so the open folder ([refreshFolder]) or every list ([syncFolders]) is reloaded.
fun DocumentRepository.refreshFolder(folderId: Long) {
    tagsDao.database.invalidationTracker.refreshVersionsAsync()
}

fun DocumentRepository.syncFolders(force: Boolean) {
    tagsDao.database.invalidationTracker.refreshVersionsAsync()
}

// FetchSelectedDocuments's last step: the action-mode menu for the selected documents and folders.
suspend fun processFolderItems(view: View, documents: ArrayList<CachedFolder>, folders: ArrayList<CachedFolder>, activity: FolderActivity) {
    ShowPopupMenuContinuation(view, documents, folders, activity, null).invokeSuspend(Unit)
}

// ChangeValidityCoroutine's name for a tool limit's usage count.
var PdfLimitRecord.usageCount: Long
    get() = usage
    set(value) {
        usage = value
    }

// The share-link allowance of a tool, as the folder's coroutines ask it (SharedLinkViewModel.checkShareLimit).
suspend fun checkShareLimit(profileRepository: app.di.PlanRepository, tool: pdftools.PdfToolType): Boolean =
    usageLimitCheckCoroutine(profileRepository, tool)

// SubFolderCreatedHandler's form of the sub-folder creation (the createFolderCoroutine body), run in withContext.
class CreateFolderCoroutine(
    val folderId: Long?,
    val viewModel: SharedLinkViewModel,
    val folderName: String,
    completion: kotlin.coroutines.Continuation<Unit>? // passed by callers; not needed here
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        createFolderCoroutine(folderId, viewModel, folderName)
    }
}

// AnalyticsTracker.trackEvent under the parameter names the folder tasks call it with (Java methods take no named arguments).
fun app.config.AnalyticsTracker.trackEvent(eventName: String, parameter: String, value: android.os.Bundle?, label: String?) =
    trackEvent(eventName, parameter, value, label)

// MoveFilesToFolders' names: a document's contents loaded afresh (FolderService.fetchFolder) and its id.
suspend fun folders.FolderService.fetchFolderContents(folderId: Long, limit: Int): CachedFolder? =
    fetchFolder(folderId, limit) as CachedFolder?

fun slowFolderId(folder: mironor.scanner.docs.core.data.entities.SortedFolders): Long = app.util2.AppHelpers.folderId(folder)

// The single-document forms of the download and save-as-images steps (downloadPdfCoroutine,
// saveDocumentsCoroutine), and their last step: the written files handed to the media scanner, as
// DownloadSelectedDocsAction and SaveSelectedAsImagesAction do.
suspend fun prepareDownloadListAction(
    viewModel: SharedLinkViewModel, documents: MutableList<CachedFolder?>, watermark: String?, pageBorder: Boolean, pageNumber: Boolean
): ArrayList<String> =
    ArrayList(PrepareDownloadListAction(viewModel, ArrayList(documents.filterNotNull()), watermark, pageBorder, pageNumber)().filterNotNull())

suspend fun loadFolderImagesAction(viewModel: SharedLinkViewModel, documents: MutableList<CachedFolder?>): ArrayList<String> =
    ArrayList(LoadFolderImagesAction(viewModel, ArrayList(documents.filterNotNull()))().filterNotNull())

fun shareFiles(context: android.content.Context, paths: Array<String>) =
    app.util.MediaFilesHelper.scanFiles(context, arrayOf<String?>(*paths))
