package scan

import app.permissions.ScanBitmapKt
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.scanner.ui.scan.ScanActivity
import java.io.File
import kotlin.coroutines.Continuation

/**
 * A password-protected PDF imported into the scan with the password the user typed: as
 * PdfImportJob, its pages are rendered (security removed) and added to the scan on the UI thread,
 * then Proceed is enabled again.
 */
class ScanImportProtectedPdfBlock(
    private val activity: ScanActivity,
    private val file: File,
    private val password: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pagePaths = ScanBitmapKt.renderPdfPages(activity, file, true, password, null)
        activity.runOnUiThread {
            for (path in pagePaths) {
                activity.viewModel.addPage(ScanBitmapKt.loadBitmap(path as String))
            }
            activity.binding.btnProceed.isEnabled = true
        }
    }
}
