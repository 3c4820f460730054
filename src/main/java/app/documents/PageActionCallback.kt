package app.documents

import mironor.scanner.docs.pdf.ui.document.page.PageActivity

/**
 * The page screen's actions as the click listener's dialogs and sheets take them (PageClickListener:
 * 1 the delete confirmation's yes, 2 and 3 the OCR-text choices): the page screen's click actions
 * of the same kinds (PageClickHandler: 1 deletes the page, 2 reads the page's text, 3 starts the
 * text selection).
 */
class PageActionCallback(private val activity: PageActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        PageClickHandler(kind, activity).invoke()
    }
}
