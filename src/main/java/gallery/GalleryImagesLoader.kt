package gallery

import android.content.ContentUris
import android.provider.MediaStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.scanner.R
import mironor.scanner.docs.scanner.ui.gallery.GalleryActivity
import model.Album
import model.GalleryImage

/**
 * The gallery screen's load (run on the IO dispatcher by loadGalleryImages): reads the device's
 * images from MediaStore, newest first. On the first load it builds the albums (all photos first,
 * then one per bucket, with their labels); then it fills the screen's image list with the images
 * of the current album (currentAlbum, a bucket id; null for all), keeping picked images marked.
 */
fun GalleryImagesLoader(
    activity: GalleryActivity,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    )
    val images = ArrayList<GalleryImage>()
    val buckets = LinkedHashMap<String, Pair<String, Int>>()
    activity.contentResolver.query(
        collection, projection, null, null,
        MediaStore.Images.Media.DATE_ADDED + " DESC"
    )?.use { cursor ->
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        val bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
        val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        while (cursor.moveToNext()) {
            val uri = ContentUris.withAppendedId(collection, cursor.getLong(idColumn)).toString()
            val bucketId = cursor.getString(bucketColumn)
            if (bucketId != null) {
                val old = buckets[bucketId]
                buckets[bucketId] = Pair(old?.first ?: (cursor.getString(nameColumn) ?: bucketId), (old?.second ?: 0) + 1)
            }
            if (activity.currentAlbum == null || activity.currentAlbum == bucketId) {
                images.add(GalleryImage(uri, bucketId, uri in activity.selectedImageUris))
            }
        }
    }
    if (activity.albumItems.isEmpty()) {
        val all = activity.getString(R.string.all_photos)
        activity.albumItems.add(Album(null, all, buckets.values.sumOf { it.second }))
        activity.albumLabels.add(all)
        for ((id, value) in buckets) {
            activity.albumItems.add(Album(id, value.first, value.second))
            activity.albumLabels.add(value.first)
        }
    }
    activity.galleryImages.addAll(images)
}
