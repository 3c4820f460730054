/*
 * Keeps a PageActivity's title and controls in step with a ViewPager2, reacting only to page
 * selection.
 */
package app.cards.listeners

import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.ui.document.page.PageActivity

class PageChangeListener(val activity: BaseActivity) : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        (activity as PageActivity).apply {
            // Position is zero-based, so position 0 shows "Page 1". The activity must be a
            // PageActivity, or the cast throws.
            setActionbarTitle("Page ${position + 1}")
            showDefaultControls()
        }
    }
}
