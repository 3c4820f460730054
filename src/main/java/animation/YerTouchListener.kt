package animation

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import mironor.scanner.docs.year_end_review.ui.YerActivity

/**
 * The year-in-review's reverse and skip halves: holding a finger down pauses the stories bar, and
 * lifting it resumes. A press longer than [holdLimit] tenths of a second is a hold and is consumed;
 * a shorter one goes on as a click (reverse or skip).
 */
class YerTouchListener(private val activity: YerActivity, private val holdLimit: Int) : View.OnTouchListener {

    private var pressedAt = 0L

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedAt = System.currentTimeMillis()
                activity.storiesProgressView.pause()
                return false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activity.storiesProgressView.resume()
                return System.currentTimeMillis() - pressedAt > holdLimit * 100L
            }
        }
        return false
    }
}
