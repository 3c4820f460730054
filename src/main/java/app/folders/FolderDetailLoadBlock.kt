package app.folders

import android.content.Intent
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.document.DocumentActivity

/**
 * The main-thread part of FolderDetailLoadJob (a search result's row tapped): opens the document in
 * DocumentActivity, its id sent as a long under DOCUMENT_ID, from the adapter's context (the search
 * screen), as the decompiled open-document coroutine beside this file does. A document
 * without an id opens nothing.
 */
class FolderDetailLoadBlock(private val document: CachedFolder, private val adapter: FolderAdapter) {
    operator fun invoke() {
        val id = document.folder.id ?: return
        val context = adapter.context
        val intent = Intent(context, DocumentActivity::class.java)
        intent.putExtra("DOCUMENT_ID", id.toLong())
        context.startActivity(intent)
    }
}
