package listener

import android.widget.SeekBar
import app.scan2.ScanViewModel
import mironor.scanner.docs.scanner.ui.filter.FilterActivity

/**
 * The brightness and contrast bars of the filter screen's manual adjustment panel (kind 4): a move
 * made by the user previews both bars' values on the page as a colour filter and marks the
 * adjustment as loaded, so Cancel knows to reset it. While the bars are positioned in code
 * (`enabled` false) nothing happens.
 */
class SeekListener(
    private val activity: FilterActivity,
    private val kind: Int,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!activity.enabled) return
        activity.loaded = true
        val panel = activity.binding.layoutManualFilter
        activity.binding.ivScannedImage.colorFilter =
            ScanViewModel.buildContrastFilter(panel.sbContrast.progress, panel.sbBrightness.progress, true)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
