package app.mironor.ksearch.ocr

import mironor.scanner.docs.core.data.entities.BooleanResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's OCR backup calls: upload one page's backup, and fetch the backups of the pages
 * named in the request's fileList.
 */
interface OcrBackupApi {
    @POST("v0/ocr/backup")
    fun backUp(@Body ocrBackup: OcrBackup?): Call<BooleanResponse?>

    @POST("v0/ocr/restore")
    fun restore(@Body ocrResponse: OcrResponse?): Call<OcrResponse?>
}
