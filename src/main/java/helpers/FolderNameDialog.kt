package helpers

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.home2.AddFolderTagAction
import home.AddFolderFromNotificationAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The folder-name dialog of the home screen: [mode] ("Add") is its title and its confirm button;
 * a confirmed, non-blank name is handed to [action], run in [scope]. (FolderAddPremiumCheck's
 * app.dialogs.showFolderNameDialog takes the same arguments.)
 */
fun showFolderNameDialog(
    mode: String,
    activity: AppCompatActivity,
    action: suspend (String) -> Unit,
    scope: CoroutineScope
) {
    val nameField = EditText(activity)
    AlertDialog.Builder(activity)
        .setTitle(mode)
        .setView(nameField)
        .setPositiveButton(mode) { _, _ ->
            val name = nameField.text.toString().trim()
            if (name.isNotEmpty()) {
                scope.launch { action(name) }
            }
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

/** The "+ folder" menu item's form (HomeActivity): the folder is added as a tag. */
fun showFolderNameDialog(mode: String, activity: AppCompatActivity, action: AddFolderTagAction, scope: CoroutineScope) =
    showFolderNameDialog(mode, activity, { action(it) }, scope)

/** The "folderScreen" notification link's form (HomeActivity). */
fun showFolderNameDialog(mode: String, activity: AppCompatActivity, action: AddFolderFromNotificationAction, scope: CoroutineScope) =
    showFolderNameDialog(mode, activity, { action(it) }, scope)
