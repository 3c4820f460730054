package layouts

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The stories bar's place in the year-in-review root: [width] across, its own height, at the top.
 */
class StoriesLayoutParams(width: Int) : ConstraintLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT) {
    init {
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    }
}
