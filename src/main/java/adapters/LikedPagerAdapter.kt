package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import mironor.scanner.docs.creations.ui.liked.LikedEventFragment
import mironor.scanner.docs.creations.ui.liked.LikedPosterFragment

/**
 * The liked designs screen's two pages (LikedEventAndPostersActivity): position 0 the liked
 * events, position 1 the liked posters, as its tab titles and icons are.
 */
class LikedPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> LikedEventFragment()
        else -> LikedPosterFragment()
    }
}
