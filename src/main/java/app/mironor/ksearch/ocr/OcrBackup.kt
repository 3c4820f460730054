package app.mironor.ksearch.ocr

import androidx.annotation.Keep

/**
 * One page's recognized text as it is backed up to and restored from the cloud: its plain text,
 * its OcrText JSON, and the folder and file it belongs to (matched by name on restore).
 */
@Keep
data class OcrBackup(
    val text: String?,
    val serializedText: String?,
    val folderName: String?,
    val fileName: String?,
    val fileId: Long?,
)
