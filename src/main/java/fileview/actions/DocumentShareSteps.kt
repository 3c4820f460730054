package fileview.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

/** The file view's watermarked PDF share under the name a document's share menu (app.sheets.DocumentMenuAction) calls. */
suspend fun watermarkExportCoroutine(
    fragment: FileViewFragment,
    documents: ArrayList<CachedFolder>,
    title: String?,
    analyticsLabel: String
) = exportWatermark(fragment, documents, title, analyticsLabel)

/** The file view's share-as-link sheet under the name a document's share menu calls. */
suspend fun shareLinkSetupCoroutine(cachedFile: CachedFolder, fragment: FileViewFragment) =
    setupShareLink(cachedFile, fragment)
