package common

import app.config.AnalyticsTracker
import mironor.scanner.docs.core.ui.BaseActivity
import passportphoto.sheets.TwoActionSheet

/**
 * The start of the passport-photo flow from the creations screen (ActionHandler kind 20): the
 * two-action sheet that takes the photo with the camera or picks it from the gallery.
 */
object PhotoFlow {
    @JvmStatic
    fun start(activity: BaseActivity, analytics: AnalyticsTracker, onCamera: () -> Unit, onGallery: () -> Unit) {
        TwoActionSheet(activity, analytics, onCamera, onGallery).show()
    }
}
