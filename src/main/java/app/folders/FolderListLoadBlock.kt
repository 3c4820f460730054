package app.folders

import app.business.OtherBusinessBottomSheet
import app.folder.cache.CachedFolder
import app.folder.tasks.TaggedValue
import mironor.scanner.docs.pdf.ui.search.SearchActivity

/**
 * The main-thread part of FolderListLoadJob (a search result's more button): the document's options
 * sheet (the decompiled details coroutine's dialog), built as the folder screen and the file view build
 * it (document, context, options holder, lifecycle owner), initialised, then shown. The holder is a
 * TaggedValue of kind 2, which DocumentMenuClickListener reads as the search screen.
 */
class FolderListLoadBlock(private val document: CachedFolder, private val adapter: FolderAdapter) {
    operator fun invoke() {
        val activity = adapter.context as SearchActivity
        val sheet = OtherBusinessBottomSheet(document, activity, TaggedValue(activity, 2), activity)
        sheet.initialize()
        sheet.show()
    }
}
