/*
 * Observer callback for the page selection screen that dispatches on the index given at
 * construction. Index 0 shows or hides the progress overlay. Index 1 reports one appended page to
 * the adapter. Any other index builds a page adapter from a loaded folder. That folder branch
 * configures the adapter by the activity flag, installs drag reordering only for flag 2003,
 * attaches the adapter to the recycler view and then registers an index-1 observer on the folder's
 * isLoading data.
 */
package pageselector

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import app.document.actions.DocumentDragTouchCallback
import app.document.actions.LambdaObserver
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity

class PageSelectorObserver(private val activity: SelectPageActivity, private val i: Int) :
    (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (i) {
            0 -> setLoading(p as Boolean)
            1 -> setAdded(p as Boolean)
            else -> bindFolder(p as CachedFolder?)
        }
    }

    private fun setLoading(b: Boolean) {
        if (b) activity.binding.rlProgress.visibility = View.VISIBLE
        else activity.binding.rlProgress.visibility = View.GONE
    }

    private fun setAdded(b: Boolean) {
        if (b) activity.pageAdapter?.run {
            // Treats the new page as the last entry: with 5 entries, position 4 is reported as
            // inserted. A false value or a missing adapter does nothing.
            notifyItemRangeInserted(document.entries.size - 1, 1)
        }
    }

    private fun bindFolder(folder: CachedFolder?) {
        // A null folder leaves the screen untouched.
        if (folder != null) {
            PageAdapter().run {
                document = folder
                itemListener = activity.itemListener
                itemClearListener = activity
                when (activity.flag) {
                    2001 -> selectionMode = true
                    2003 -> selectable = true
                }
                activity.pageAdapter = this
            }
            // Pages can only be reordered by dragging in mode 2003
            if (activity.flag == 2003) {
                // This runs after the adapter is stored on the activity, because the drag callback
                // reads activity.pageAdapter and would fail on null.
                activity.touchHelper = ItemTouchHelper(DocumentDragTouchCallback(activity.pageAdapter!!))
                activity.touchHelper.attachToRecyclerView(activity.binding.recyclerView)
            }
            activity.binding.recyclerView.run {
                adapter = activity.pageAdapter
            }
            folder.run {
                isLoading.observe(activity, LambdaObserver(14, PageSelectorObserver(activity, 1)))
            }
        }
    }
}
