package app.actions

import app.folder.cache.CachedFolder
import app.folder.tasks.FolderActionListener
import app.folders.SearchLinkHandler
import app.startup.StorageMode
import fileview.actions.SharedLinkHandler
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import mironor.scanner.docs.pdf.ui.search.SearchActivity

/**
 * The "Yes, delete" of the document menu's delete confirmation (DocumentMenuClickListener, for a
 * document that is not in the cloud): the document is deleted from the device, as the storage
 * dialog's LOCAL choice does on the same screen. The code names the screen: 10 the folder screen,
 * 14 the file view, 17 the search screen.
 */
class ActionListener(private val code: Int, private val target: Any, private val document: CachedFolder) : () -> Unit {
    override fun invoke() {
        when (code) {
            10 -> FolderActionListener(target as FolderActivity, document, 0).invoke(StorageMode.LOCAL)
            14 -> SharedLinkHandler(target as FileViewFragment, document, 0).invoke(StorageMode.LOCAL)
            else -> SearchLinkHandler(target as SearchActivity, document, 0).invoke(StorageMode.LOCAL)
        }
    }
}
