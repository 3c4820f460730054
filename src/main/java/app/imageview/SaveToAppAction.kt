package app.imageview

import mironor.scanner.docs.pdf.ui.pdftools.common.imageview.ImageViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks the current folder as no longer temporary, runs RunOcrCoroutine on the
 * IO dispatcher, then finishes the activity and logs the event.
 */
class SaveToAppAction(
    private val activity: ImageViewActivity
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val vm = activity.viewModel
        val currentFolder = vm.getDocuments().value
        // Cleared before saving so the folder is kept as permanent; a null folder is skipped here,
        // but the non-null assertion below then throws.
        currentFolder?.folder?.isTemporary = false
        val currentFolder2 = vm.getDocuments().value!!
        withContext(Dispatchers.IO) {
            RunOcrCoroutine(vm, currentFolder2, null).invokeSuspend(Unit)
        }
        // Runs only after the OCR coroutine has returned, because withContext suspends until it
        // completes.
        activity.finish()
        activity.analyticsUtils.trackEvent("select_content", "saveToApp", null, "cropImage")
    }
}
