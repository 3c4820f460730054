package app.observers

import androidx.lifecycle.Observer
import mironor.scanner.docs.scanner.ui.scan.ScanActivity

/**
 * The scan screen's observer of its busy flag (kind 2): while the screen is busy the capture button
 * takes no press.
 */
class ActivityObserver(val activity: ScanActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.binding.btnCamera.isEnabled = value != true
    }
}
