package callbacks

import android.widget.SeekBar
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity

/**
 * The compression level seek bar of the compress screen (kind 2): while it moves, its text shows
 * the level; when the user lets go, the document is compressed at that level.
 */
class FolderDiffCallback(
    private val activity: CompressPDFActivity,
    private val kind: Int,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.binding.levelText.text = (progress + 1).toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.compressAtLevel(seekBar.progress)
    }
}
