package app.folder.tasks

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The folder menus' name dialogs (FolderMenuItemClickListener: rename a folder of the folder screen or the folder view). */
object NameDialogs {

    /**
     * A dialog titled [title] whose field opens with [name]; a confirmed, non-blank name is handed
     * to [action], run in [scope]. [mask] is the callers' default-argument mask (32: the dialog's
     * last option left at its default) and changes nothing here.
     */
    @JvmStatic
    fun showNameDialog(title: String, activity: FragmentActivity, action: suspend (String) -> Unit, scope: CoroutineScope, name: String?, mask: Int) {
        val nameField = EditText(activity)
        nameField.setText(name)
        nameField.setSelection(nameField.text.length)
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setView(nameField)
            .setPositiveButton(title) { _, _ ->
                val newName = nameField.text.toString().trim()
                if (newName.isNotEmpty()) {
                    scope.launch { action(newName) }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
