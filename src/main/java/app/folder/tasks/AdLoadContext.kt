package app.folder.tasks

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.R

/**
 * The folder screen's gate for a folder inside a folder (AddFolderCheck): the name dialog when the
 * plan allows one more, the premium wall when it does not.
 */
object AdLoadContext {
    /** The folder-name dialog ([mode] is its title and button); a confirmed name goes to [action] in [scope]. */
    fun createFolderTracked(mode: String, activity: AppCompatActivity, action: suspend (String) -> Unit, scope: CoroutineScope) =
        helpers.showFolderNameDialog(mode, activity, action, scope)

    /** Says the feature needs premium; its upgrade button runs [onUpgrade] (the plans screen). */
    fun showPremiumWall(activity: Activity, onUpgrade: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.upgrade_premium)
            .setMessage("Folders inside folders are a premium feature.")
            .setPositiveButton(R.string.upgrade_premium) { _, _ -> onUpgrade() }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }
}
