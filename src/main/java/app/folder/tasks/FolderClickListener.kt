/*
 * Turns a click into one folder-screen behaviour, picked by the integer action fixed at
 * construction, so one listener class serves many buttons. Most branches hand the work to the
 * FolderActivity it holds: they read its selection through fileFolderListAdapter, start other
 * activities, or launch coroutines on its lifecycleScope so the work stops with the activity.
 * Branches 3 and 5 call checkSelectionLimit first and return with no effect when it is false. Any
 * action value without its own branch falls to the add-folder branch.
 */
package app.folder.tasks

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import ads.PopupMenuClickListener
import mironor.scanner.docs.core.ui.common.InAppWebViewActivity
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mironor.scanner.docs.pdf.R
// moveFilesAndFinish is in MoveFilesAndFinish.kt.

class FolderClickListener(private val activity: FolderActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // With no documentIds there is nothing to move, so the click is ignored.
                if (activity.documentIds != null)
                    activity.lifecycleScope.launch { moveFilesAndFinish(activity) }
            }

            1 -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }

            2, 8 -> activity.showOptionsDialog()

            3 -> {
                val adapter = activity.fileFolderListAdapter
                val selectedFolders = adapter.getSelectedFolders()
                if (!activity.checkSelectionLimit(2)) return
                // Both callbacks wrap the same selection and differ only in their last argument, 0
                // or 1; the popup listener decides which one runs.
                val moveFunction: Function0<Unit> = FolderActionRunnable(activity, selectedFolders, 0)
                val copyFunction: Function0<Unit> = FolderActionRunnable(activity, selectedFolders, 1)
                val popupMenu = PopupMenu(activity, view)
                popupMenu.menuInflater.inflate(R.menu.file_copy_move, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(PopupMenuClickListener(moveFunction, copyFunction, 0))
                popupMenu.show()
            }

            4 -> activity.lifecycleScope.launch(Dispatchers.Main) { PrepareFolderItemsAction(activity, view)() }

            5 -> {
                if (!activity.checkSelectionLimit(1)) return
                val selectedItems = activity.fileFolderListAdapter.getSelectedFolders()
                activity.items = selectedItems
                val idList = LongArray(activity.items.size)
                val nameList = mutableListOf<String?>()
                // The arrays are filled by index: an item whose folder id is null leaves 0 in its
                // slot, but a null label is skipped, so nameList can be shorter than idList; for
                // two items where only the second has a label, idList holds two ids and nameList
                // one name.
                activity.items.forEachIndexed { index, item ->
                    item.folder.id?.toLong()?.let {
                        idList[index] = it
                    }
                    item.label?.let {
                        nameList.add(it)
                    }
                }


                val intent = Intent(activity, FolderActivity::class.java)
                intent.putExtra("navigation_folder_mode", true)

                intent.putExtra(
                    "FOLDER_ID",
                    null as  String?
                )
                intent.putExtra(
                    "FOLDER_NAME",
                    activity.getString(R.string.toolbar_move_to)
                )
                intent.putExtra("DOCUMENT_ID", idList)
                intent.putExtra(
                    "folder_to_be_moved_from",
                    nameList.map { it as String }.toTypedArray()
                )
                intent.putExtra("item_count", 1)
                // The nested FolderActivity's result comes back to this activity's
                // onActivityResult with request code 2002.
                activity.startActivityForResult(intent, 2002)
            }

            6 -> activity.lifecycleScope.launch(Dispatchers.Main) { ShowSelectionMenuCoroutine(activity, view) }

            7 -> {
                val intent = Intent(activity, InAppWebViewActivity::class.java)
                intent.putExtra("KEY_TITLE", activity.getString(R.string.upgrade_premium))
                intent.putExtra("KEY_WEBVIEW_URL", "https://docscan.example/upgrade")
                activity.startActivity(intent)
            }

            else -> {
                // The analytics event is sent right after the coroutine is launched, without
                // waiting for addFolderCheck to finish.
                activity.lifecycleScope.launch(Dispatchers.Main) { addFolderCheck(activity) }
                activity.analyticsUtils.trackEvent("select_item", "add_folder_nudge", null, null)
            }
        }
    }
}
