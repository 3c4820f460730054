package app.coupon

import android.view.View
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * The plans screen's listener on its sliding plan-details panel (PlansActivity adds it while the
 * screen is shown and removes it after). It is built with nothing to act on, and the panel's state
 * is all the screen reads back (PlansClickListener), so a slide or state change asks nothing of it.
 */
class PanelSlideListener : SlidingUpPanelLayout.PanelSlideListener {
    override fun onPanelSlide(panel: View?, slideOffset: Float) {}

    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState?,
        newState: SlidingUpPanelLayout.PanelState?
    ) {}
}
