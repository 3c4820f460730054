package model

/**
 * One album of the gallery screen's album sheet: a MediaStore bucket (id null for all photos),
 * its label and how many images it holds.
 */
data class Album(val bucketId: String?, val name: String, val count: Int)
