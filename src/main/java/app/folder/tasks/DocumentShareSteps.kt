package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity

/** The folder screen's PDF share (PrepareExportCoroutine) under the name a document's share menu (app.sheets.DocumentMenuAction) calls. */
@Suppress("UNCHECKED_CAST")
suspend fun prepareExportCoroutine(
    activity: FolderActivity,
    documents: ArrayList<CachedFolder>,
    folderName: String,
    analyticsItem: String
) = activity.PrepareExportCoroutine(documents as ArrayList<Any>, folderName, analyticsItem)
