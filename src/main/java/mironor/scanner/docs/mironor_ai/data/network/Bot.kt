/*
 * Carries ten nullable strings of identifiers and file details, any of which may be null. @Keep
 * stops shrinking from renaming them.
 */
package mironor.scanner.docs.mironor_ai.data.network

import androidx.annotation.Keep

@Keep
data class Bot(
    val assistId: String?,
    val fileId: String?,
    val fileName: String?,
    val fileType: String?,
    val origFileName: String?,
    val pdfPath: String?,
    val runId: String?,
    val sessId: String?,
    val threadId: String?,
    val vectorStore: String?,
)
