/*
 * Posts loadingState true, exports the folders' images under folderName, posts false, and returns
 * the result cast to a folder list.
 */
package app.documents

import app.folder.cache.CachedFolder

suspend fun DocumentsViewModel.loadFilesCoroutine(fileList: ArrayList<CachedFolder>, folderName: String?): ArrayList<CachedFolder> {
    loadingState.postValue(true)
    val result = saveImagesToGallery.exportImages(fileList, folderName)
    loadingState.postValue(false)
    return result as ArrayList<CachedFolder>
}
