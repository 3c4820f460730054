package common

import android.view.View
import app.config.AnalyticsTracker
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.passportphoto.R
import passportphoto.sheets.SheetClickListener
import passportphoto.sheets.TwoActionSheet

/**
 * The start of the passport-photo flow from the creations screen (ActionHandler kind 20): the
 * two-action sheet that takes the photo with the camera or picks it from the gallery (its rows
 * run SheetClickListener 0 and 1: onCamera, onGallery).
 */
object PhotoFlow {
    @JvmStatic
    fun start(activity: BaseActivity, analytics: AnalyticsTracker, onCamera: () -> Unit, onGallery: () -> Unit) {
        val sheet = TwoActionSheet(activity, analytics, onCamera, onGallery)
        val view = activity.layoutInflater.inflate(R.layout.passport_sheet_photo_source, null, false)
        view.findViewById<View>(R.id.btn_camera)!!.setOnClickListener(SheetClickListener(sheet, 0))
        view.findViewById<View>(R.id.btn_gallery)!!.setOnClickListener(SheetClickListener(sheet, 1))
        sheet.setContentView(view)
        sheet.show()
    }
}
