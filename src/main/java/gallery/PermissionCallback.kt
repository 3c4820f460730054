package gallery

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import listeners.ImportClickListener
import mironor.scanner.docs.scanner.R
import mironor.scanner.docs.scanner.ui.gallery.GalleryActivity
import utils.PermissionHelper

/**
 * What the gallery screen's PermissionHelper reports to. Once the storage permissions are granted
 * the screen is set up: the grid (three columns), the album label (a tap opens the album sheet),
 * the top import button, the scan limits (intent extra "checkLimits": one pick is checked against
 * the scan type at a time) and the first load, all photos. Refused, the screen closes.
 */
class PermissionCallback(private val activity: GalleryActivity) : PermissionHelper.Callback {

    override fun onPermissionsGranted() {
        if (activity.findViewById<RecyclerView>(R.id.rvGallery).layoutManager != null) return
        activity.checkLimits = activity.intent.getBooleanExtra("checkLimits", false)
        activity.findViewById<RecyclerView>(R.id.rvGallery).layoutManager = GridLayoutManager(activity, 3)
        activity.findViewById<android.widget.TextView>(R.id.spinner).setOnClickListener {
            if (activity.albumLabels.isNotEmpty()) activity.showAlbumSheet()
        }
        activity.findViewById<android.widget.Button>(R.id.btnImport).setOnClickListener(ImportClickListener(activity))
        activity.lifecycleScope.launch(block = AlbumLoadCoroutine(activity, 0, null))
    }

    override fun onPermissionsDenied() {
        Toast.makeText(activity, activity.getString(R.string.gallery_permission_needed), Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
