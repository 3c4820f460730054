package mironor.scanner.docs.pdf.ui.document.pdfviewer

import java.util.Date
import kotlinx.coroutines.delay

internal class ScrollIdleRefresh(private val activity: PdfActivity) {
    suspend fun run() {
        // With a scroll at 1000 and now at 1450, the gap is 450, which is above 400, so it acts.
        delay(400)
        val now = Date().time
        // only act when no scroll happened during the wait
        if (now - activity.lastScroll.getTime() > 400) {
            if (!activity.binding.addButton.D) {
                activity.binding.addButton.g(3)
            }
        }
    }
}
