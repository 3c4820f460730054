package app.folders

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.search.SearchActivity

// The search screen's actions under the names that the document menu
// (app.sheets.DocumentMenuClickListener) calls them by.

/** Rename: the name entered in the dialog goes to searchQueryTask (renames on IO; SearchQueryTask.kt). */
fun searchQueryTask(document: CachedFolder, activity: SearchActivity): suspend (String) -> Unit =
    { name -> searchQueryTask(name, document, activity) }

suspend fun compressSearchResultJob(document: CachedFolder, activity: SearchActivity) =
    CompressSearchResultJob(document, activity).run()

suspend fun shareDocumentsJob(document: CachedFolder, activity: SearchActivity) =
    ShareDocumentsJob(document, activity).run()

suspend fun shareFilesJob(document: CachedFolder, activity: SearchActivity) =
    ShareFilesJob(document, activity).run()
