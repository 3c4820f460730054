package options

import android.view.View
import app.startup.StorageMode
import kotlin.jvm.internal.Ref

/**
 * A row of ShareDialogs' storage choice: a click stores its mode in [selected], which the open
 * button reads. The kinds are app.webview.ActionClickListener's storing kinds (3 device and cloud,
 * 4 device, 5 cloud), here over a box typed for StorageMode.
 */
class StorageOptionClickListener(private val kind: Int, private val selected: Ref.ObjectRef<StorageMode>) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            3 -> selected.element = StorageMode.CLOUD_LOCAL
            4 -> selected.element = StorageMode.LOCAL
            else -> selected.element = StorageMode.ONLY_CLOUD
        }
    }
}
