/*
 * Runs one of three share paths for a document picked in a bottom sheet. The constructor's kind
 * picks the path, and the TaggedValue held in the sheet's businessCategoryName picks the calling
 * screen. The sheet's communicator supplies the CachedFolder, which the export and image paths
 * wrap in a one-element list and the link path passes alone. Each branch starts its work in a
 * scope owned by the screen, not by the sheet, and every path dismisses the sheet at its end. Both
 * sheet fields must already hold objects of the cast types, or invoke throws ClassCastException.
 */
package app.sheets

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.business.OtherBusinessBottomSheet
import app.folder.cache.CachedFolder
import app.folder.tasks.TaggedValue
import app.folder.tasks.prepareExportCoroutine
import app.folder.tasks.shareLinkLimits
import app.folders.cacheExportTask
import app.folders.shareLinkTask
import androidx.preference.PreferenceManager
import ads.ShareDialogs
import fileview.actions.shareLinkSetupCoroutine
import fileview.actions.watermarkExportCoroutine
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Share actions of a document's menu: 0 shares the document, 1 shares its images,
 * anything else shares a link (after sign-in).
 */
class DocumentMenuAction(
    private val dialog: OtherBusinessBottomSheet,
    private val kind: Int
) : Function0<Unit> {
    /**
     * Called as a Function0, so it takes no arguments and reads everything from the sheet. The
     * local named kind shadows the property, which is why the when below tests this.kind.
     */
    override fun invoke() {
        val kind = (dialog.businessCategoryName as DocumentActionHolder)
        val with = (dialog.communicator as CachedFolder)
        when (this.kind) {
            0 -> {
                val kind2 = kind as TaggedValue
                // The tag's kind names the screen: 0 is FolderActivity, 1 is FileViewFragment, and
                // any other value is cast to SearchActivity, so an unexpected tag fails at that
                // cast.
                if (kind2.kind == 0) {
                    val folderActivity = kind2.value as FolderActivity
                    val f0 = arrayListOf(with)
                    // The !! makes a null display name throw before any coroutine starts. The
                    // export name comes from the folder, not from the sheet.
                    val name = with.folder.displayName!!
                    // Launched on the activity's lifecycleScope with Dispatchers.Main, so the work
                    // is cancelled when the activity is destroyed. Dismissing the sheet does not
                    // cancel it.
                    folderActivity.lifecycleScope.launch(Dispatchers.Main) {
                        prepareExportCoroutine(
                            folderActivity,
                            f0,
                            name,
                            "shareDoc"
                        )
                    }
                } else if (kind2.kind == 1) {
                    val fileViewFragment = kind2.value as FileViewFragment
                    val f1 = arrayListOf(with)
                    val name2 = with.folder.displayName!!
                    // The fragment's own lifecycleScope is used, which ties this work to the
                    // fragment's lifecycle rather than to its host activity's.
                    fileViewFragment.lifecycleScope.launch(Dispatchers.Main) {
                        watermarkExportCoroutine(
                            fileViewFragment,
                            f1,
                            name2,
                            "shareDoc"
                        )
                    }
                } else {
                    val searchActivity = kind2.value as SearchActivity
                    val f2 = arrayListOf(with)
                    val name3 = with.folder.displayName!!
                    searchActivity.lifecycleScope.launch(Dispatchers.Main) {
                        // The search path passes no "shareDoc" tag, unlike the other two export
                        // calls, so only three arguments reach cacheExportTask.
                        cacheExportTask(
                            searchActivity,
                            f2,
                            name3
                        )
                    }
                }
                // Runs as soon as launch returns, before the export has finished, because the
                // coroutine only starts running here.
                dialog.dismiss()
            }
            1 -> {
                val kind3 = kind as TaggedValue
                if (kind3.kind == 0) {
                    val f3 = arrayListOf(with)
                    val folderActivity2 = kind3.value as FolderActivity
                    // Only the folder and file-view branches log the "shareImg" select_item event;
                    // the search branch shares without logging anything.
                    folderActivity2.analyticsUtils.logEvent("select_item", "shareImg", null, null)
                    ShareDialogs.shareDocuments(
                        f3,
                        folderActivity2
                    )
                } else if (kind3.kind == 1) {
                    val f4 = arrayListOf(with)
                    val fileFragment2 = kind3.value as FileViewFragment
                    fileFragment2.analyticsUtils.logEvent("select_item", "shareImg", null, null)
                    // The fragment passes requireContext(), which throws IllegalStateException if
                    // the fragment is not attached to a context when the entry is clicked.
                    ShareDialogs.shareDocuments(
                        f4,
                        (fileFragment2.requireContext())
                    )
                } else {
                    ShareDialogs.shareDocuments(
                        arrayListOf(with),
                        (kind3.value as SearchActivity)
                    )
                }
                dialog.dismiss()
            }
            else -> {
                val kind4 = kind as TaggedValue
                if (kind4.kind == 0) {
                    val folderActivity3 = kind4.value as FolderActivity
                    // The path depends on whether the default preferences contain the
                    // "permaTokenAuth" key. If the key is present, the link task is launched; if
                    // it is absent, SignInActivity is opened instead. The same check is repeated
                    // for each screen.
                    if (PreferenceManager.getDefaultSharedPreferences(folderActivity3.sharedPrefs.context).contains(
                            "permaTokenAuth"
                        )
                    ) {
                        // The link tasks run in the screen's viewModelScope, so they end when that
                        // view model is cleared rather than when the sheet goes away.
                        folderActivity3.viewModel.viewModelScope.launch {
                            shareLinkLimits(
                                folder = with,
                                activity = folderActivity3
                            )
                        }
                    } else {
                        val intent = Intent(
                            folderActivity3,
                            (SignInActivity::class.java)
                        )
                        folderActivity3.startActivity(intent)
                    }
                } else if (kind4.kind == 1) {
                    val fileFragment3 = kind4.value as FileViewFragment
                    if (PreferenceManager.getDefaultSharedPreferences(fileFragment3.sharedPrefs.context).contains(
                            "permaTokenAuth"
                        )
                    ) {
                        fileFragment3.viewModel.viewModelScope.launch {
                            shareLinkSetupCoroutine(
                                cachedFile = with,
                                fragment = fileFragment3
                            )
                        }
                    } else {
                        // The intent is built from requireActivity() but started through the
                        // fragment's startActivity, so both need the fragment to be attached.
                        val intent2 = Intent(
                            (fileFragment3.requireActivity()),
                            SignInActivity::class.java
                        )
                        fileFragment3.startActivity(intent2)
                    }
                } else {
                    val searchActivity2 = kind4.value as SearchActivity
                    if (PreferenceManager.getDefaultSharedPreferences(searchActivity2.sharedPrefs.context).contains(
                            "permaTokenAuth"
                        )
                    ) {
                        searchActivity2.viewModel.viewModelScope.launch {
                            shareLinkTask(
                                cachedFolder = with,
                                activity = searchActivity2
                            )
                        }
                    } else {
                        val intent3 = Intent(
                            searchActivity2,
                            (SignInActivity::class.java)
                        )
                        searchActivity2.startActivity(intent3)
                    }
                }
                // Dismissed whether the link task was launched or the sign-in screen was opened.
                dialog.dismiss()
            }
        }
    }
}
