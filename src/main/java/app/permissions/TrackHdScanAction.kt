/*
 * Defines an action picked by a numeric code. Codes 0 and 1 do nothing, and any other code asks
 * PdfManager's secondary handler to open plans for HD scan.
 */
package app.permissions

import app.docs.callbacks.PdfManager

class TrackHdScanAction(private val action: Int) : Function0<Unit> {
    companion object {
        val NO_OP = TrackHdScanAction(0)
        val TRACK_ONE_HD_LEFT = TrackHdScanAction(1)
        val TRACK_HD_SCAN = TrackHdScanAction(2)
        val TRACK_HD_SCAN_DEFAULT = TrackHdScanAction(3)
    }

    override fun invoke() {
        when (action) {
            0, 1 -> { }
            else -> {
                val handler = PdfManager.secondaryHandler
                // Nothing happens when no secondary handler is set.
                if (handler != null) {
                    handler.openPlansForFeature(ScanMode.HDSCAN)
                }
            }
        }
    }
}
