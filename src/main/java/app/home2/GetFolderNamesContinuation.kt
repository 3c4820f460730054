/*
 * Exports each cached folder's pages through the PDF use case, using the shared options plus that
 * folder's display name and password. Returns one string per folder in input order.
 */
package app.home2

import app.folder.cache.CachedFolder
import app.util.MapUtils

internal suspend fun HomeViewModel.getFolderNames(list: ArrayList<CachedFolder>, name: String, keepId: String, isEncrypted: Boolean, isPdf: Boolean): ArrayList<String> {
        val entries = MapUtils.toggleLoading<String>(loadingState, true)
        for (i in 0..list.size-1) {
            val doc = list[i].entries
            val folder = list[i].folder
            // A folder with a null display name throws here.
            entries.add(preparePdfFromPagesUseCase.exportPdf(doc, name, keepId, folder.displayName!!, isEncrypted, isPdf, folder.folderPassword) as String)
        }

        loadingState.value = false
        return entries
    }
