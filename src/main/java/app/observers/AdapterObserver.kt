package app.observers

import androidx.recyclerview.widget.RecyclerView
import mironor.scanner.docs.scanner.ui.scan.ScanActivity

/**
 * Watches the scan screen's strip of captured pages: when pages are added, the strip scrolls to the
 * newest one. The kind is the caller's tag (2 for the scan screen).
 */
class AdapterObserver(val activity: ScanActivity, val kind: Int) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        activity.binding.rvImages.scrollToPosition(positionStart + itemCount - 1)
    }
}
