package app.sheets2

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * A touch listener of the app's own (a merged lambda class).
 * Kind 5, the home video sheet's pager (MultiModeBottomSheet): the pager takes no swipes, its cards
 * turn by their own arrows (HomeCarouselPagerAdapter's next/previous buttons), so every touch on
 * it is consumed.
 */
class SwipeBlockingTouchListener(@JvmField val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean = true
}
