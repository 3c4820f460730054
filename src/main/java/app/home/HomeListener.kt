package app.home

/** Told when a page file is removed, so its entries leave the search index (SortedFileAction). */
interface HomeListener {
    fun onFileSelected(fileId: Long)
}
