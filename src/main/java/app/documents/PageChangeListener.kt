package app.documents

import androidx.viewpager.widget.ViewPager
import mironor.scanner.docs.pdf.ui.document.page.PageActivity

/**
 * The page screen's pager listener: the page brought into view becomes the screen's image index,
 * and the title shows it one-based ("Page 1" for index 0), as onCreate sets it first.
 */
class PageChangeListener(private val activity: PageActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        activity.imageIndex = position
        activity.setActionbarTitle("Page ${position + 1}")
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
