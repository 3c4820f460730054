/*
 * On each scroll event, slides the host activity's content out when moving down and back in when
 * moving up, then shows or hides the tags dropdown depending on which list positions are visible.
 * isContentVisible gates each slide so it fires only on a state change.
 */
package app.home3

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mironor.scanner.docs.creations.ui.home.NewPosterTrendingFragment
import mironor.scanner.docs.creations.ui.home.PostersBaseActivity

internal class TrendingScrollListener(
    private val fragment: NewPosterTrendingFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val visibleScreens = linkedSetOf<Int>()
        when {
            // Only deltas beyond 20 px act: dy of 25 with content visible slides it out, while dy
            // of exactly 20 does nothing.
            dy > 20 && (fragment.host!! as PostersBaseActivity).isContentVisible -> (fragment.host as PostersBaseActivity?)?.slideOutContent()
            dy < -20 && !(fragment.host!! as PostersBaseActivity).isContentVisible -> (fragment.host as PostersBaseActivity?)?.slideInContent()
        }
        val layoutManager = view.layoutManager as LinearLayoutManager
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()

        for (position in firstPosition..lastPosition) {
            visibleScreens.add(position)

            // Control tags visibility
            when {
                // Re-evaluated on every position, so the final state reflects the whole visible
                // range: hidden when the position equal to the TAGS ordinal is on screen, visible
                // otherwise.
                visibleScreens.contains(SearchResultType.TAGS.ordinal).not() -> if (fragment.binding!!.rvTagsDropdown.visibility!=View.VISIBLE)fragment.binding!!.rvTagsDropdown.visibility=View.VISIBLE
                else -> if (fragment.binding!!.rvTagsDropdown.visibility==View.VISIBLE)fragment.binding!!.rvTagsDropdown.visibility=View.GONE
            }
            if (position == lastPosition) break
        }
    }
}
