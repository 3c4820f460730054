package app.mironor.ksearch.ocr

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One page's recognized text, stored as OcrText JSON in the ocrdata table (see OcrDao_Impl for
 * its columns).
 */
@Keep
@Entity(tableName = "ocrdata", primaryKeys = ["doc_id", "page_id"])
data class OcrData(
    @ColumnInfo(name = "doc_id") val docId: Long,
    @ColumnInfo(name = "page_id") val pageId: Long,
    @ColumnInfo(name = "json_string") val jsonString: String?,
)
