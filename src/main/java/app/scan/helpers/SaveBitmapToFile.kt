/*
 * Writes a bitmap to a temp file under the view model's cache path and stores the written path on
 * the CropData. It posts that path to the CropData's LiveData, then, when a save job exists,
 * queues the CropData and has the job process its queue.
 */
package app.scan.helpers

import android.graphics.Bitmap
import android.os.Looper
import app.permissions.createTempFilePath
import app.permissions.saveScaledBitmap
import document.model.CropData

fun SaveBitmapToFile(
    bitmap: Bitmap,
    id: String,

    viewModel: ScanViewModel,
    compressFormat: Bitmap.CompressFormat,
    cropData: CropData
) {

    val savePath =
        createTempFilePath(
            id,
            viewModel.cachePath
        )

    val filePath =
        saveScaledBitmap(
            bitmap = bitmap,
            filePath = savePath,
            compress = compressFormat
        )

    cropData.path = filePath

    // postValue may be called from any thread, unlike setValue.
    cropData.cropLiveData.postValue(
        filePath)

    val job = viewModel.saveJob

    if (job != null) {

        // The main-thread check applies only when a save job exists; without one the function
        // returns normally on any thread.
        if (Looper.myLooper() ==
            Looper.getMainLooper()
        ) {
            throw Exception(
                "ERROR detect cannot be called from Main thread"
            )
        }

        job.queue.add(cropData)

        job.processQueue()
    }
}
