package settings

import app.docs.callbacks.PdfManager
import app.permissions.ScanMode

/**
 * Settings that the gallery screen reads: whether it runs in immersive full screen, and the
 * scan quality (HDSCAN while HD scan is on), which is the app's scan mode held by PdfManager.
 */
object AppSettings {
    @JvmStatic
    var fullScreen: Boolean = false

    @JvmStatic
    val scanQuality: ScanMode
        get() = PdfManager.scanMode
}
