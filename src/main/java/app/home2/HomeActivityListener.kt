/*
 * Serves a HomeActivity both as a tab configurator and as an activity-result callback. With kind 0
 * it labels each tab; with any other kind it posts a ProgressDotSelector for that tab index to the
 * content view. A successful result opens FolderActivity in folder-navigation mode so a folder can
 * be chosen, passing along the returned document id and folder name.
 */
package app.home2

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.home2.ProgressDotSelector
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import mironor.scanner.docs.pdf.ui.home.HomeActivity

class HomeActivityListener(
    private val activity: HomeActivity,
    private val kind: Int
) : TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<ActivityResult> {

    override fun onConfigureTab(builder: TabLayout.Tab, index: Int) {
        if (kind == 0) {
            // Index 1 gets the add-folder label and icon; every other index, including 0, gets the
            // docs label and icon.
            if (index == 1) {
                builder.setText(activity.getString(R.string.add_folder))
                builder.setIcon(activity.getDrawable(R.drawable.ic_folder))
            } else {
                builder.setText(activity.getString(R.string.docs))
                builder.setIcon(activity.getDrawable(R.drawable.ic_file_text))
            }
        } else {
            activity.binding.contentView.post(ProgressDotSelector(activity, index, 14))
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val ar = result
        if (ar.resultCode != Activity.RESULT_OK) return
        val ctx = activity
        val intent = Intent(ctx, FolderActivity::class.java)
        val d = ar.data
        // With no result data both arrays are empty; otherwise the id array holds one id, which is
        // 0 if the extra is absent.
        val ids = listOfNotNull(d?.getLongExtra("DOCUMENT_ID", 0L)).toLongArray()
        val names = listOfNotNull(d?.getStringExtra("FOLDER_NAME")).toTypedArray()
        val i2 = Intent(ctx, FolderActivity::class.java)
        i2.putExtra("navigation_folder_mode", true)
        i2.putExtra("FOLDER_ID", null as String?)
        i2.putExtra("FOLDER_NAME", ctx.getString(R.string.select_a_folder))
        i2.putExtra("DOCUMENT_ID", ids)
        i2.putExtra("folder_to_be_moved_from", names)
        i2.putExtra("item_count", 1)
        ctx.startActivity(i2)
    }
}
