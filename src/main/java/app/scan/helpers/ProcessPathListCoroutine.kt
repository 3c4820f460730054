package app.scan.helpers

import android.graphics.Bitmap
import app.scan.ScanController
import app.scan.ScanMode
import document.model.PageBatch
import mironor.scanner.docs.scanner.ui.scan.ScanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * isBusy is posted, so this can run off the main thread. ID_SCAN_DOUBLE needs at least two paths,
 * front then back, or indexing throws.
 */
suspend fun processPathListCoroutine(activity: ScanActivity, paths: Array<String>) {
    activity.viewModel.isBusy.postValue(true)
    when (ScanController.scanMode) {
        ScanMode.ID_SCAN_SINGLE -> {
            // Single ID mode adds every path as a page, not only the first.
            for (path in paths) {
                val bitmap = ScanActivity.decodeBitmap(activity, path)
                activity.viewModel.addPage(bitmap)
            }
            activity.viewModel.saveResult.postValue(true)
        }

        ScanMode.ID_SCAN_DOUBLE -> {
            val pathFront = paths[0]
            val pathBack = paths[1]
            val bitmapFront = ScanActivity.decodeBitmap(activity, pathFront)
            activity.viewModel.addPage(bitmapFront)
            // The back page is created but not added to the view model's pages. It is kept only in
            // ScanController.backBuffer.
            val pageBackBuffer = PageBatch()
            val bitmapBack = ScanActivity.decodeBitmap(activity, pathBack)
            val newPageBack =
                activity.viewModel.createPage(bitmapBack, Bitmap.CompressFormat.JPEG)
            pageBackBuffer.pages.add(newPageBack)
            ScanController.backBuffer = pageBackBuffer
            activity.viewModel.saveResult.postValue(true)
        }

        ScanMode.DOCUMENT -> {
            for (path in paths) {
                val bitmap = ScanActivity.decodeBitmap(activity, path)
                activity.viewModel.addPage(bitmap)
            }
        }

        else -> throw IllegalArgumentException("Unknown scan mode ${ScanController.scanMode}")
    }
    activity.viewModel.isBusy.postValue(false)
    // Controls are re-enabled on the main thread because they touch views.
    withContext(Dispatchers.Main) {
        EnableControlsCoroutine(activity, null).invokeSuspend(Unit)
    }
}
