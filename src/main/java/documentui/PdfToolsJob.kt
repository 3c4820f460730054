package documentui

import app.document.actions.DocumentListener
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.document.pdfviewer.BottomSheetPdfOptions
import kotlin.coroutines.Continuation

/**
 * The document screen's PDF tools menu item: the PDF options sheet, whose chosen tool goes to the
 * screen's tool handler (DocumentListener selector 0).
 */
class PdfToolsJob(private val activity: DocumentActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BottomSheetPdfOptions.show(activity, { tool -> DocumentListener(activity, 0).invoke(tool) }, activity.profileRepository)
    }
}
