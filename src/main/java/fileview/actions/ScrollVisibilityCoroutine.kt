/*
 * Decides the scroll-to-top button's visibility from the list's first visible position, read
 * synchronously. Only a real change is posted to the main dispatcher on the fragment's lifecycle
 * scope.
 */
package fileview.actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun scrollVisibilityCoroutine(
    recyclerView: RecyclerView,
    fragment: FileViewFragment
) {
    // The default of 1 stands when the lookup throws NullPointerException, and it counts as near
    // the top.
    var firstVisibleItemPosition = 1
    try {
        firstVisibleItemPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    } catch (_: NullPointerException) {
    }
    // Positions 0 and 1 (and -1, which an empty list gives) hide the button. For example, position
    // 5 gives false and shows it.
    val visible = (firstVisibleItemPosition < 2)
    firstVisibleItemPosition.toString()
    // Hide the scroll-to-top button near the top of the list, show it further down
    val newVisibility: Int
    if (visible) {
        // Returning early when the button already has the wanted state avoids launching a
        // coroutine that would change nothing.
        if (fragment.binding!!.scrollToTopButton.visibility == View.GONE) {
            return
        }
        newVisibility = View.GONE
    } else {
        if (fragment.binding!!.scrollToTopButton.visibility == View.VISIBLE) {
            return
        }
        newVisibility = View.VISIBLE
    }
    fragment.lifecycleScope.launch(Dispatchers.Main) { setVisibilityCoroutine(fragment, newVisibility) }
}
