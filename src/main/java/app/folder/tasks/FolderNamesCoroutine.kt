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
            )
        )
    }
    // Lowered only after every export; an empty pdfs still raises and lowers the flag.
    viewModel.isSaving.postValue(false)
    return folderNames
}
