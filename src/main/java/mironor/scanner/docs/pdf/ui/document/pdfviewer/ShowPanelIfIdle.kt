/*
 * Waits 400 ms, then sets the tools panel to state 3 unless it was recently scrolled or is being
 * dragged.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import java.util.Date
import kotlinx.coroutines.delay

suspend fun PdfViewActivity.showPanelIfIdle(){
    delay(400)
    // This is checked after the wait. A scroll 100 ms into the wait leaves a gap of about 300 ms,
    // so the panel stays as it is.
    if (Date().time - lastScroll.time > 400){
        if (!binding.toolsPanel.isDragging) {
            binding.toolsPanel.setPanelState(3)
        }
    }
}
