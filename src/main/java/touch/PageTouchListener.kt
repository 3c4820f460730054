package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import mironor.scanner.docs.pdf.ui.document.page.PageFragment

/**
 * The page image's touch listener (PageFragment): each event goes to the fragment's gesture
 * detector, and is left unconsumed so the zoomable image still handles it. The kind is the
 * decompiled lambda's case and picks nothing here.
 */
class PageTouchListener(private val fragment: PageFragment, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        fragment.gestureDetector?.onTouchEvent(event)
        return false
    }
}
