package fileview.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

// The file view's actions under the names that the document menu
// (app.sheets.DocumentMenuClickListener) calls them by.

/** Rename: the name entered in the dialog goes to searchByName (renames the document on IO). */
fun renameFileViewCoroutine(cachedFile: CachedFolder, fragment: FileViewFragment): suspend (String) -> Unit =
    { name -> searchByName(name, fragment, cachedFile) }

suspend fun downloadFilePdfCoroutine(cachedFile: CachedFolder, fragment: FileViewFragment) =
    DownloadPdfCoroutine(cachedFile, fragment)

suspend fun saveFilesCoroutine(cachedFile: CachedFolder, fragment: FileViewFragment) =
    SaveFilesCoroutine(cachedFile, fragment)

suspend fun compressPdfCoroutine(cachedFile: CachedFolder, fragment: FileViewFragment) =
    CompressPdfCoroutine(cachedFile, fragment).invoke()
