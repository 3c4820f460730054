package pager

import androidx.viewpager2.widget.ViewPager2
import mironor.scanner.docs.pdf.ui.home.HomeActivity

/**
 * HomeActivity's page-change callback for its files/folders pager (kind 4): the tab shown decides
 * which list the sort menu applies to (viewModel.sortType: 0 the files, 1 the folders).
 */
class ActivityResultListener(private val activity: HomeActivity, private val kind: Int) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        activity.viewModel.sortType = position
    }
}
