package app.mironor.ksearch.ocr

/**
 * The ocrdata table: a page's recognized text is saved (replacing an earlier one) and read back
 * by page id. OcrDao_Impl implements it.
 */
interface OcrDao {
    suspend fun insert(ocrData: OcrData)

    suspend fun getData(pageId: Long): OcrData?
}
