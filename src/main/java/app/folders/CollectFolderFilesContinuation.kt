/*
 * Exports every folder's entries as gallery images and gathers the returned strings into one list
 * made through MapUtils, then clears isProcessing.
 */
package app.folders

import app.folder.cache.CachedFolder
import app.util.MapUtils
import androidx.lifecycle.MutableLiveData

internal suspend fun SearchViewModel.collectFolderFiles(folders: ArrayList<CachedFolder>): ArrayList<String> {
     val newList = MapUtils.createLoadingList<String>(isProcessing as MutableLiveData<Boolean>, true)
     // A null displayName on any folder throws here, so later folders are never exported.
     folders.forEach {
         newList.addAll(
             saveImagesToGalleryUseCase.exportImages(
                 it.entries,
                 it.folder.displayName!!,
             ) as Collection<String>,
         )
     }
     isProcessing.value = false
     return newList
 }
