package gallery

import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.scanner.R
import mironor.scanner.docs.scanner.ui.gallery.GalleryActivity

/**
 * Shows the album at this position of the gallery screen's album list (position 0, all photos,
 * before the albums are known): the grid is emptied, the album's images are loaded off the main
 * thread, and the grid gets a new adapter (updateGalleryAdapter, which also clears loading).
 */
fun AlbumLoadCoroutine(
    activity: GalleryActivity,
    position: Int,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    if (!activity.loading) {
        activity.loading = true
        activity.currentPosition = position
        activity.currentAlbum = activity.albumItems.getOrNull(position)?.bucketId
        activity.galleryImages.clear()
        activity.findViewById<RecyclerView>(R.id.rvGallery).adapter = null
        activity.loadGalleryImages()
        activity.updateGalleryAdapter()
        activity.findViewById<android.widget.TextView>(R.id.spinner).text =
            activity.albumLabels.getOrNull(position) ?: ""
    }
}
