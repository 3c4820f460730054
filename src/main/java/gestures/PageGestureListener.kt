package gestures

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import mironor.scanner.docs.pdf.ui.document.page.PageFragment

/**
 * Gestures on a page image (PageFragment). The text-selection frame hides itself once a selection
 * has been read (DraggableRectangleFrameLayout), which leaves the image free to zoom; a long press
 * on the image brings the frame back for the next selection. The kind is the decompiled lambda's
 * case and picks nothing here.
 */
class PageGestureListener(private val fragment: PageFragment, private val kind: Int) : GestureDetector.SimpleOnGestureListener() {
    override fun onLongPress(e: MotionEvent) {
        fragment.binding?.rectangleFrame?.visibility = View.VISIBLE
    }
}
