package app.lorbera

import androidx.lifecycle.lifecycleScope
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// kind 0 merges the selected documents, any other kind runs the second tool action
// mergeSelected: MergeSelectedCoroutine.kt beside this class.
class SelectPdfLaunchAction(private val kind: Int, private val activity: SelectPDFActivity, private val documentList: ArrayList<CachedFolder>) : () -> Unit {
    /** The PDF selector's argument order: activity, documents, kind. */
    constructor(activity: SelectPDFActivity, documentList: ArrayList<CachedFolder>, kind: Int) : this(kind, activity, documentList)

    override fun invoke() {
        launchAction()
    }

    private  fun launchAction() {
        when (kind) {
            // Both actions start on the main dispatcher in the activity's lifecycle scope, so they
            // are cancelled when the activity is destroyed.
            0 -> activity.lifecycleScope.launch(Dispatchers.Main) { mergeSelected(documentList, activity) }
            else -> activity.lifecycleScope.launch(Dispatchers.Main) { MergeSelectedPdfs(documentList, activity)() }
        }
    }
}
