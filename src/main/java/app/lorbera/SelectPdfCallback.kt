/*
 * Serves as an observer callback for two of the selector's streams. A Boolean toggles the progress
 * bar, and a paged list of folders goes to the adapter's differ before reloadDocuments is
 * launched.
 */
package app.lorbera

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity
import kotlinx.coroutines.launch

// kind 0 observes the loading flag, any other kind observes the document list
class SelectPdfCallback(private val kind: Int, private val activity: SelectPDFActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean value throws ClassCastException here.
                val isLoading = p1 as Boolean
                if (isLoading) {
                    activity.binding.progressBar.visibility = View.VISIBLE
                } else {
                    activity.binding.progressBar.visibility = View.GONE
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val arg = p1 as PagedList<CachedFolder>
                // The differ compares the new list with the current one.
                activity.selectPDFAdapter.differ!!.submitList(arg)
                // Launching in lifecycleScope cancels the reload when the activity is destroyed.
                activity.lifecycleScope.launch {
                    reloadDocuments(activity)
                }
            }
        }
    }
}
