/*
 * Finishes the compress-PDF screen on save. If the super-compress limit is reached, it shows an
 * info dialog and stops. Otherwise it keeps the result folder, runs the document runner over it,
 * and returns its id as an OK result before closing.
 */
package app.compress

import android.app.Activity
import android.content.Intent
import plan.LimitUtils
import mironor.scanner.docs.cloud.service.temporary
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType

class SaveCompressResult(private val activity: CompressPDFActivity) {
    suspend fun save() {
        var shouldAutoCompress = activity.hasMatchingToolCode()
        val viewModel = activity.viewModel
        // true while the super-compress limit is not reached (-1 means unlimited)
        val isSubscribed = withContext(Dispatchers.IO) {
            var limits = PdfToolType.SUPER_COMPRESS.pdfToolCode
            // A missing limit record for this code throws here because of the !!.
            val limitRecord = viewModel.profileRepository.getLimitByCode(limits)!!
            if (limitRecord.maxLimit == -1) return@withContext true
            // With maxLimit 3 and usage 3 this block runs first, and the final test then gives
            // false if usage is still 3.
            if (limitRecord.usage >= limitRecord.maxLimit && limitRecord.maxLimit > -1) {
                LimitUtils.isResetLimit(limitRecord)
                viewModel.profileRepository.recordUsage(limitRecord, 0L)
            }
            !(limitRecord.usage >= limitRecord.maxLimit && limitRecord.maxLimit > -1)
        }
        // A null compressing value counts as on here, since only false skips the dialog.
        if (shouldAutoCompress && activity.viewModel.compressing.value != false && !isSubscribed) {
            withContext(Dispatchers.Main) {
                (CompressInfoDialog(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
            }
            return
        }
        val folder = activity.viewModel.folderResult.value?.folder
        // The folder is marked as no longer temporary before it is processed and returned.
        folder?.temporary = false
        val ocrViewModel = activity.viewModel
        // folderResult must be set by now, or this throws.
        val cachedFolder = ocrViewModel.folderResult.value!!
        withContext(Dispatchers.IO) {
            (DocumentOcrRunner(
                ocrViewModel,
                cachedFolder, null
            ) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
        }
        val intent = Intent().apply {
            putExtra("id", activity.viewModel.folderResult.value?.folder?.id)
        }
        // Usage is tracked only when the tool code matches and compressing is exactly true.
        if (activity.hasMatchingToolCode()) {
            if (activity.viewModel.compressing.value == true) {
                activity.pdfCompressor.trackCode(PdfToolType.SUPER_COMPRESS)
            }
        }
        // The result is set before finish so the caller receives the folder id under "id".
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
        activity.analyticsUtils.trackEvent(
            "select_content",
            "saveToAcme",
            null,
            "compressPDF"
        )
    }
}
