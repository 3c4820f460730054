package app.folder.tasks

import app.folder.cache.CachedFolder
import common.markSaving

suspend fun folderNames(
    viewModel: FolderViewModel,
    pdfs: ArrayList<CachedFolder>,
    pdfSize: String,
    quality: String,
    isEncrypted: Boolean,
    shouldModifyPdf: Boolean
): ArrayList<String> {
    // The returned list gets one exported name per folder, in the order of pdfs.
    val folderNames = viewModel.isSaving.markSaving(true)
    pdfs.forEach { cachedFolder ->
        folderNames.add(
            viewModel.preparePdfFromPagesUseCase.exportPdf(
                cachedFolder.entries,
                pdfSize,
                quality,
                cachedFolder.folder.displayName!!,
                isEncrypted,
                shouldModifyPdf,
                cachedFolder.folder.folderPassword
            ) as String
        )
    }
    // Lowered only after every export; an empty pdfs still raises and lowers the flag.
    viewModel.isSaving.postValue(false)
    return folderNames
}

// The PDF selector's compress and enhance steps (app.lorbera) call the export by this name, as they
// would import a class folderNamesCoroutine: the selected documents (none null) with the watermark
// text, the cache folder, and the page border and page number settings.
suspend fun folderNamesCoroutine(
    viewModel: FolderViewModel,
    pdfCache: ArrayList<CachedFolder?>,
    watermarkBodyText: String?,
    cacheDir: String,
    isBorderAllowed: Boolean,
    isPageNumberAllowed: Boolean
): ArrayList<String> =
    folderNames(viewModel, ArrayList(pdfCache.filterNotNull()), watermarkBodyText ?: "", cacheDir, isBorderAllowed, isPageNumberAllowed)
