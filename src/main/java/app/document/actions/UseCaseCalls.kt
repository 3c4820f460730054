package app.document.actions

import app.folder.cache.CachedFolder

// DocumentsAccess keeps its one job, the tag row of a folder's tag with its folder count, in
// FetchTagCountCoroutine; this runs it in the caller's context.
suspend fun folders.DocumentsAccess.fetchFolder(tagId: Long): app.folder.cache.FolderRow? =
    kotlinx.coroutines.withContext(
        kotlin.coroutines.EmptyCoroutineContext,
        folders.FetchTagCountCoroutine(this, tagId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> app.folder.cache.FolderRow?
    )

// RenameFolderCoroutine (Java) renames the folder, stores it and posts it as the current
// document; this runs it in the caller's context.
suspend fun renameFolderCoroutine(viewModel: DocumentViewModel, folder: CachedFolder, fileName: String) {
    kotlinx.coroutines.withContext(
        kotlin.coroutines.EmptyCoroutineContext,
        RenameFolderCoroutine(viewModel, folder, fileName, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
    )
}

// The save actions' export of page entries as images named after the document.
suspend fun loadImagesCoroutine(viewModel: DocumentViewModel, files: ArrayList<*>, fileName: String): ArrayList<String> =
    viewModel.saveImagesToGalleryUseCase.exportImages(files, fileName) as ArrayList<String>

// The save actions' PDF of page entries in Downloads, with the user's watermark, border and page
// numbers and the document's password.
suspend fun generatePasswordPdfCoroutine(
    viewModel: DocumentViewModel,
    files: ArrayList<*>,
    watermarkText: String?,
    fileName: String,
    addBorder: Boolean,
    addPage: Boolean,
    password: String?
): String = viewModel.saveDocumentDetails(files, watermarkText, app.config.getDownloadsPath(), fileName, addBorder, addPage, password)

// The share action's export of documents as PDFs in the given folder (FolderExporter).
suspend fun exportFolder(
    viewModel: DocumentViewModel,
    folders: ArrayList<CachedFolder>,
    watermark: String,
    outputPath: String,
    showBorder: Boolean,
    showPageNumbers: Boolean
): ArrayList<String> = FolderExporter(viewModel, folders, watermark, outputPath, showBorder, showPageNumbers).run()
