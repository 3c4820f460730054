/*
 * Packs several fragment observer callbacks into one class, with caseIndex choosing the behaviour.
 * Case 0 fills the document header from a CachedFolder. Case 1 toggles the shared-link progress
 * view from a Boolean. Any other index launches the chosen PdfToolType. Each branch casts its
 * argument with as, so an instance must only receive values of its case's type.
 */
package app.completion

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.folder.cache.CachedFolder
import ads.ShareDialogs
import com.bumptech.glide.Glide
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.actionComplete.ScanCompleteFragment
import pdftools.PdfToolType

// Callback shared by the fragment's observers; caseIndex selects which one runs.
internal class ScanCompleteLambda(
    private val fragment: ScanCompleteFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (caseIndex) {
            0 -> {
                val cdoc = p as CachedFolder
                fragment.binding!!.documentName.text = cdoc.folder.displayName
                // The size text removes parentheses and adds a space before the unit, so "(2.5MB)"
                // becomes "  2.5 MB".
                fragment.binding!!.pageCount.text = "${cdoc.entries.size} Pages  |"
                fragment.binding!!.documentSize.text =
                    "  " + ShareDialogs.formatDocumentSize(cdoc)
                        .replace("(", "").replace(")", "")
                        .replace("MB", " MB").replace("KB", " KB")

                // The thumbnail loads the view model's current previewName rather than the one on
                // cdoc.
                Glide.with(fragment.requireActivity())
                    .load(fragment.getViewModel().currentDocument.value?.previewName)
                    .centerCrop()
                    .into(fragment.binding!!.thumbnail)
            }

            1 -> {
                val isShareList = p as Boolean
                if (isShareList) {
                    // The title is set only when showing; hiding leaves its text unchanged.
                    fragment.binding!!.root.findViewById<TextView>(R.id.textTitle)!!.text = "Creating Shared Link"
                    fragment.binding!!.root.findViewById<View>(R.id.progressbar)!!.visibility = View.VISIBLE
                } else {
                    fragment.binding!!.root.findViewById<View>(R.id.progressbar)!!.visibility = View.GONE
                }
            }

            else -> {
                val action = p as PdfToolType
                val lifecycleOwner = fragment
                val coroutineScope = lifecycleOwner.lifecycleScope
                // launchWhenStarted holds the action until the fragment is at least STARTED, so
                // requireActivity and startActivityForResult run on a started fragment.
                coroutineScope.launchWhenStarted {
                    ActionCompleteCoroutine(fragment, action).perform()
                }
            }
        }
    }
}
