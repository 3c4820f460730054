package app.document.actions

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.document.actions.PageAdapter
import app.document.actions.SaveSplitPagesCoroutine
import kotlinx.coroutines.launch
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.document.page.PageActivity

/**
 * A menu choice handler,
 * [kind] picking how [first] and [second] are read. Kind 17: the document screen's file-size menu
 * (ShowFileSizeMenuCoroutine; the activity and its page adapter), whose choice 0 extracts the
 * chosen pages as a new document (as the split's save) and choice 1 their text: the first chosen
 * page opens in the page screen's OCR mode, as the OCR tool opens a page.
 */
class FileSizeMenuChoiceHandler(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Unit {
    override fun invoke(choice: Any?) {
        val activity = first as DocumentActivity
        val pages = (second as PageAdapter).selectedPages
        if (choice == 0) {
            activity.lifecycleScope.launch(block = SaveSplitPagesCoroutine(activity, pages, null))
        } else {
            val page = pages.firstOrNull() ?: return
            val intent = Intent(activity, PageActivity::class.java)
            intent.putExtra("DOCUMENT_ID", activity.viewModel.currentDocument.value?.folder?.id)
            intent.putExtra("IMAGE_INDEX", page.file.sequence ?: 0)
            intent.putExtra("IS_OCR_MODE", true)
            activity.startActivity(intent)
        }
    }
}
