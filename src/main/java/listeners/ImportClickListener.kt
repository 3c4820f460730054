package listeners

import android.view.View
import android.widget.Toast
import mironor.scanner.docs.scanner.R
import mironor.scanner.docs.scanner.ui.gallery.GalleryActivity

/**
 * The gallery screen's import buttons: with no image selected it asks for one; otherwise it
 * writes the selected images and returns them (sendResult), unless that is already running.
 */
class ImportClickListener(private val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.selectedImageUris.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.select_images_for_pdf), Toast.LENGTH_SHORT).show()
        } else if (!activity.loading) {
            activity.sendResult()
        }
    }
}
