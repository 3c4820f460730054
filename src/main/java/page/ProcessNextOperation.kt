package page

import app.documents.PageClickHandler
import mironor.scanner.docs.pdf.ui.document.page.PageActivity

/**
 * The two choices of the page screen's OCR-mode sheet (the page was opened from the OCR tool's
 * page selector with IS_OCR_MODE): the page screen's click actions of the same kinds
 * (PageClickHandler: 4 reads the text of the page shown, 5 starts the text selection; both send a
 * signed-out user to sign in first).
 */
class ProcessNextOperation(private val activity: PageActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        PageClickHandler(kind, activity).invoke()
    }
}
