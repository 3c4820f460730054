package model

/**
 * One image of the gallery grid: its content URI (the string handed to the screen's listener and
 * returned in "selected_image_uri"), its album and whether it is selected.
 */
data class GalleryImage(val uri: String, val bucketId: String?, var isSelected: Boolean = false)
