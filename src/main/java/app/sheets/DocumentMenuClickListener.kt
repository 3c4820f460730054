/*
 * Reacts to a click on one entry of a document's bottom sheet. The constructor's kind picks the
 * entry, and the TaggedValue in the sheet's businessCategoryName picks the screen that receives
 * the work. Entry 0 opens a name-editing dialog, entry 1 sends the document to a folder picker,
 * and entry 3 asks for deletion. Entries 2, 4, 5 and any higher kind hand the CachedFolder from
 * the sheet's communicator to per-screen helpers, with 4 and above launched as coroutines in the
 * screen's lifecycleScope. Every entry dismisses the sheet, even when it showed nothing.
 */
package app.sheets

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.actions.ActionListener
import app.business.OtherBusinessBottomSheet
import app.config.DialogClickListener as DispatchLambda
import app.folder.cache.CachedFolder
import app.folder.tasks.FolderActionLambda
import app.folder.tasks.FolderActionListener
import app.folder.tasks.TaggedValue
import app.folder.tasks.compressFolderCoroutine
import app.folder.tasks.downloadPdfCoroutine
import app.folder.tasks.renameFolderCoroutine
import app.folder.tasks.saveDocumentsCoroutine
import app.folders.SearchLinkHandler
import app.folders.SearchSupport
import app.folders.compressSearchResultJob
import app.folders.searchQueryTask
import app.folders.shareDocumentsJob
import app.folders.shareFilesJob
import androidx.preference.PreferenceManager
import ads.ShareDialogs
import fileview.actions.FileViewDeferredAction
import fileview.actions.SharedLinkHandler
import fileview.actions.compressPdfCoroutine
import fileview.actions.downloadFilePdfCoroutine
import fileview.actions.renameFileViewCoroutine
import fileview.actions.saveFilesCoroutine
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mironor.scanner.docs.pdf.R

/**
 * Click handler for a document's menu entries. The target's kind selects the screen:
 * 0 is the folder screen, 1 the file view, anything else the search screen.
 */
class DocumentMenuClickListener(private val dialog: OtherBusinessBottomSheet, private val kind: Int) :
    View.OnClickListener {
    /**
     * The clicked view is ignored and all inputs come from the sheet. Both casts throw
     * ClassCastException if the sheet holds other types.
     */
    override fun onClick(v: View?) {
        val action = (dialog.businessCategoryName as DocumentActionHolder)
        val document = (dialog.communicator as CachedFolder)
        when (kind) {
            0 -> {
                // Tag kind 0 is FolderActivity and 1 is FileViewFragment. In this entry and every
                // later one, any other value is cast to SearchActivity.
                if ((action as TaggedValue).kind == 0) {
                    val folderTarget = action.value as FolderActivity
                    val currentName = document.folder.displayName
                    // When the display name is null, no dialog is shown, yet the sheet is still
                    // dismissed below, so the click does nothing visible.
                    if (currentName != null) {
                        // renameFolderCoroutine is called here only to build the onPositive value.
                        // That value is handed to the dialog together with the activity's
                        // lifecycleScope.
                        val onPositive = renameFolderCoroutine(
                            document = document,
                            activity = folderTarget
                        )
                        // Each screen passes its own helper object with its own integer as
                        // onSameName: 5 for the folder screen, 1 for the file view and 3 for
                        // search.
                        ShareDialogs.showEditTextDialog(
                            oldName = currentName,
                            fragmentContext = folderTarget,
                            onPositive = onPositive,
                            scope = folderTarget.lifecycleScope,
                            hint = folderTarget.getString(R.string.edit_file_name),
                            onSameName = FolderActionLambda(folderTarget, 5)
                        )
                    }
                } else if ((action.kind) == 1) {
                    val documentTarget = action.value as FileViewFragment
                    val name = document.folder.displayName
                    if (name != null) {
                        // The fragment path uses its host activity as the dialog context, while
                        // the hint string is still read through the fragment.
                        val context = documentTarget.requireActivity()
                        val onPositive = renameFileViewCoroutine(
                            cachedFile = document,
                            fragment = documentTarget
                        )
                        ShareDialogs.showEditTextDialog(
                            oldName = name,
                            fragmentContext = context,
                            onPositive = onPositive,
                            scope = documentTarget.lifecycleScope,
                            hint = documentTarget.getString(R.string.edit_file_name),
                            onSameName = FileViewDeferredAction(documentTarget, 1)
                        )
                    }
                } else {
                    val searchTarget = action.value as SearchActivity
                    val name = document.folder.displayName
                    if (name != null) {
                        val onPositive = searchQueryTask(
                            document = document,
                            activity = searchTarget
                        )
                        ShareDialogs.showEditTextDialog(
                            oldName = name,
                            fragmentContext = searchTarget,
                            onPositive = onPositive,
                            scope = searchTarget.lifecycleScope,
                            hint = searchTarget.getString(R.string.edit_file_name),
                            onSameName = (SearchSupport(searchTarget, 3))
                        )
                    }
                }
                dialog.dismiss()
            }
            1 -> {
                if ((action as TaggedValue).kind == 0) {
                    val target = action.value as FolderActivity
                    // The selection list is cleared and refilled with only this document, so it
                    // agrees with the item_count of 1 sent to the picker.
                    target.items.clear()
                    target.items.add(document)
                    // The folder id must be non-null, or !! throws. The label must be a String,
                    // since the cast in the map fails on anything else, including null.
                    val f = listOf(document.folder.id!!)
                    val doc = listOf(document.label)
                    val intent = Intent(target, FolderActivity::class.java)
                    // The extras reopen FolderActivity in navigation mode with no current folder
                    // and carry the id array and source-label array of the item being moved.
                    intent.putExtra("navigation_folder_mode", true)
                    intent.putExtra("FOLDER_ID", null as String?)
                    // This branch uses a literal title, while the search branch reads
                    // R.string.select_a_folder for the same extra.
                    intent.putExtra("FOLDER_NAME", "Select a folder")
                    intent.putExtra("DOCUMENT_ID", f.toLongArray())
                    val array: List<String> = doc.map { it as String }
                    intent.putExtra("folder_to_be_moved_from", array.toTypedArray())
                    intent.putExtra("item_count", 1)
                    // The chosen folder comes back to this activity's onActivityResult under
                    // request code 2002.
                    target.startActivityForResult(intent, 2002)
                } else if ((action.kind) == 1) {
                    val target = action.value as FileViewFragment
                    target.fileList.clear()
                    target.fileList.add(document)
                    val f = listOf(document.folder.id!!)
                    val doc = listOf(document.label)
                    val f1 = f.toLongArray()
                    val array: List<String> = doc.map { it as String }
                    // The fragment receives the same id array and label array but builds or
                    // launches the picker itself through openFolderPicker.
                    target.openFolderPicker(f1, array.toTypedArray())
                } else {
                    val target = action.value as SearchActivity
                    target.selectedItems.clear()
                    target.selectedItems.add(document)
                    val f2 = listOf(document.folder.id!!)
                    val doc = listOf(document.label)
                    val f = f2.toLongArray()
                    val array2: List<String> = doc.map { it as String }
                    val movedFrom = array2.toTypedArray()
                    val intent1 = Intent(target, FolderActivity::class.java)
                    intent1.putExtra("navigation_folder_mode", true)
                    intent1.putExtra("FOLDER_ID", null as String?)
                    intent1.putExtra(
                        "FOLDER_NAME",
                        target.getString(R.string.select_a_folder)
                    )
                    intent1.putExtra("DOCUMENT_ID", f)
                    intent1.putExtra("folder_to_be_moved_from", movedFrom)
                    intent1.putExtra("item_count", 1)
                    // The search screen starts the picker through its selectFolderLauncher rather
                    // than startActivityForResult, so no request code is used here.
                    target.selectFolderLauncher.launch(intent1)
                }
                dialog.dismiss()

            }
            2 -> {
                val target = action as TaggedValue
                if (target.kind == 0) {
                    // Entry 2 calls each screen's class-level helper directly on the calling
                    // thread, with no coroutine.
                    FolderActivity.handleUploadAction(target.value as FolderActivity, document)
                } else if ((target.kind) == 1) {
                    FileViewFragment.handleUploadAction(
                        fileViewFragment = target.value as FileViewFragment,
                        document = document
                    )
                } else {
                    SearchActivity.handleItemClick(
                        context = target.value as SearchActivity,
                        item = document
                    )
                }
                dialog.dismiss()
            }
            3 -> {
                if ((action as TaggedValue).kind == 0) {
                    val folderTarget = action.value as FolderActivity
                    // The survey dialog is shown only when the preferences hold the
                    // "permaTokenAuth" key and the document is uploaded. If either condition is
                    // false, a plain delete confirmation is built instead.
                    if (PreferenceManager.getDefaultSharedPreferences(folderTarget.sharedPrefs.context).contains(
                            "permaTokenAuth"
                        ) && document.isUploaded
                    ) ShareDialogs.showSurveyDialog(folderTarget, FolderActionListener(folderTarget, document, 0))
                    else {
                        val v0 = folderTarget
                        // The ActionListener carries a per-screen integer (10 here, 14 and 17 in
                        // the other branches) along with the screen and document. It is wrapped in
                        // DispatchLambda with 1 to serve as the positive button's listener.
                        val onConfirm = ActionListener(10, v0, document)
                        val builder = AlertDialog.Builder(v0)
                        builder.setTitle(R.string.delete_file)
                        builder.setMessage(v0.getString(R.string.confirm_delete))
                        builder.setPositiveButton(v0.getString(R.string.yes_delete), DispatchLambda(onConfirm, 1))
                        // This negative-button listener is a different library class from
                        // DispatchLambda, which is only the import alias for
                        // app.config.DialogClickListener.
                        builder.setNegativeButton(v0.getString(R.string.no), com.ixlatro.androidSDK.utility.DialogClickListener(3))
                        builder.show()
                    }
                } else if ((action.kind) == 1) {
                    val documentTarget = action.value as FileViewFragment
                    if (PreferenceManager.getDefaultSharedPreferences(documentTarget.sharedPrefs.context).contains("permaTokenAuth") && document.isUploaded) {
                        // Both dialogs in the fragment branch are given the host activity, so
                        // requireActivity() throws if the fragment is detached when the entry is
                        // clicked.
                        val context = documentTarget.requireActivity()
                        ShareDialogs.showSurveyDialog(context, SharedLinkHandler(documentTarget, document, 0))
                    } else {
                        val context = documentTarget.requireActivity()
                        val v1 = ActionListener(14, documentTarget, document)
                        val builder = AlertDialog.Builder(context)
                        builder.setTitle(R.string.delete_file)
                        builder.setMessage(context.getString(R.string.confirm_delete))
                        builder.setPositiveButton(context.getString(R.string.yes_delete), DispatchLambda(v1, 1))
                        builder.setNegativeButton(context.getString(R.string.no), com.ixlatro.androidSDK.utility.DialogClickListener(3))
                        builder.show()
                    }
                } else {
                    val searchTarget = action.value as SearchActivity
                    if (PreferenceManager.getDefaultSharedPreferences(searchTarget.sharedPrefs.context).contains("permaTokenAuth") && document.isUploaded) {
                        ShareDialogs.showSurveyDialog(
                            searchTarget, SearchLinkHandler(
                                searchTarget,
                                document,
                                0
                            )
                        )
                    } else {
                        val v2 = searchTarget
                        val onConfirm = ActionListener(17, v2, document)
                        val builder = AlertDialog.Builder(v2)
                        builder.setTitle(R.string.delete_file)
                        builder.setMessage(v2.getString(R.string.confirm_delete))
                        builder.setPositiveButton(v2.getString(R.string.yes_delete), DispatchLambda(onConfirm, 1))
                        builder.setNegativeButton(v2.getString(R.string.no), com.ixlatro.androidSDK.utility.DialogClickListener(3))
                        builder.show()
                    }
                }
                // The AlertDialog is its own window, so dismissing the sheet right after show()
                // leaves the confirmation on screen.
                dialog.dismiss()
            }
            4 -> {
                val action1 = action as TaggedValue
                if (action1.kind == 0) {
                    val v5 = action1.value as FolderActivity
                    // Entries 4 and 5 start on Dispatchers.Main in the screen's lifecycleScope, so
                    // their work is cancelled if that screen is destroyed, not when the sheet
                    // closes.
                    v5.lifecycleScope.launch(Dispatchers.Main) {
                        downloadPdfCoroutine(
                            document = document,
                            activity = v5
                        )
                    }
                } else {
                    if (action1.kind == 1) {
                        val documentFragment = action1.value as FileViewFragment
                        documentFragment.lifecycleScope.launch(Dispatchers.Main) {
                            downloadFilePdfCoroutine(
                                cachedFile = document,
                                fragment = documentFragment
                            )
                        }
                    } else {
                        val searchActivityElement = action1.value as SearchActivity
                        searchActivityElement.lifecycleScope.launch(Dispatchers.Main) {
                            // For the search screen, entry 4 goes to shareDocumentsJob and entry 5
                            // to shareFilesJob, while the other screens use their own helpers.
                            shareDocumentsJob(
                                document = document,
                                activity = searchActivityElement
                            )
                        }
                    }
                }
                dialog.dismiss()
            }
            5 -> {
                val action2 = action as TaggedValue
                if (action2.kind == 0) {
                    val activity1 = action2.value as FolderActivity
                    activity1.lifecycleScope.launch(Dispatchers.Main) {
                        saveDocumentsCoroutine(
                            document = document,
                            activity = activity1
                        )
                    }
                } else if (action2.kind == 1) {
                    val fileFragment = action2.value as FileViewFragment
                    fileFragment.lifecycleScope.launch(Dispatchers.Main) {
                        saveFilesCoroutine(
                            cachedFile = document,
                            fragment = fileFragment
                        )
                    }
                } else {
                    val activity2 = action2.value as SearchActivity
                    activity2.lifecycleScope.launch(Dispatchers.Main) {
                        shareFilesJob(
                            document = document,
                            activity = activity2
                        )
                    }
                }
                dialog.dismiss()
            }
            else -> {
                val action3 = action as TaggedValue
                if (action3.kind == 0) {
                    val activity3 = action3.value as FolderActivity
                    // Any kind not matched above, not only 6, lands in this branch, which launches
                    // on Dispatchers.IO rather than Main.
                    activity3.lifecycleScope.launch(Dispatchers.IO) {
                        compressFolderCoroutine(
                            document = document,
                            activity = activity3
                        )
                    }
                } else if (action3.kind == 1) {
                    val fileFragment = action3.value as FileViewFragment
                    // Only the fragment is checked for being added and not detached. If the check
                    // fails, nothing is launched, but the sheet is still dismissed below.
                    if (fileFragment.isAdded && !fileFragment.isDetached) fileFragment.lifecycleScope.launch(
                        Dispatchers.IO) {
                        compressPdfCoroutine(
                            cachedFile = document,
                            fragment = fileFragment
                        )
                    }
                } else {
                    val searchActivityElement = action3.value as SearchActivity
                    searchActivityElement.lifecycleScope.launch(Dispatchers.IO) {
                        compressSearchResultJob(
                            document = document,
                            activity = searchActivityElement
                        )
                    }
                }
                // Reached right after the launch call on every screen, so the compression may
                // still be running when the sheet closes.
                dialog.dismiss()
            }
        }
    }
}
