package app.pdftools

import android.net.Uri
import app.permissions.ScanMode
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlin.coroutines.Continuation
// scanCompletionJob, loadProfileCoroutine: ScanCompletionJob.kt, LoadProfileCoroutine.kt.

// The coroutine bodies that ActivityResultHandler, ToolItemClickListener and PdfToolPermissions
// (Java) launch in the PDF tools menu's lifecycle scope; each runs the tool's suspend job. The
// last constructor argument is the completion of the decompiled form, always null.

/** The pages of a scan started from the tools menu: files them and opens the result. */
class ScanResultCoroutine(
    private val activity: PDFToolsMenuActivity,
    private val toolCode: Int,
    private val imagePaths: List<*>,
    private val originalPaths: List<*>,
    private val scanMode: ScanMode,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        scanCompletionJob(activity, toolCode, imagePaths as List<String>, originalPaths as List<String>, scanMode)
}

/** The images picked for JPG to PDF. */
class JpgToPdfCoroutine(
    private val uris: List<Uri>,
    private val activity: PDFToolsMenuActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ConvertJpgToPdfJob(uris, activity).invoke()
}

/** The images picked for compress images. */
class CompressImagesCoroutine(
    private val uris: List<Uri>,
    private val activity: PDFToolsMenuActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CompressImagesJob(uris, activity).invoke()
}

/** The images picked for enhance images. */
class EnhanceImagesCoroutine(
    private val uris: List<Uri>,
    private val activity: PDFToolsMenuActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = EnhanceImagesJob(uris, activity).invoke()
}

/** The header of a grid section: loads the user's plan (and the blocker ad when it shows ads). */
class PdfToolsMenuTask(
    private val activity: PDFToolsMenuActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadProfileCoroutine(activity)
}

/** The prompt (limit check, then the tool) for the tool the user picked. */
class PdfToolsPromptCoroutine(
    private val activity: PDFToolsMenuActivity,
    private val toolType: pdftools.PdfToolType,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pdfToolsPrompt(activity, toolType)
}
