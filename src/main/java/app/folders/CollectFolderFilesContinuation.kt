package app.folders

import app.folder.cache.CachedFolder
import app.util.MapUtils

internal suspend fun SearchViewModel.collectFolderFiles(folders: ArrayList<CachedFolder>): ArrayList<String> {
     val newList = MapUtils.createLoadingList(isProcessing, true)
     folders.forEach {
         // One folder can contribute several image paths, so addAll is used.
         newList.addAll(
             saveImagesToGalleryUseCase.exportImages(
                 it.entries,
                 it.folder.displayName!!,
             ),
         )
     }
     isProcessing.value = false
     return newList
 }
