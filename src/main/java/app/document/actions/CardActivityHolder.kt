package app.document.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.document.DocumentActivity

/**
 * The document screen's observer of the document's entry count (the pages built so far). Until
 * the count reaches the document's file count the screen stays locked: its menu items then show
 * the loading-pages message (showLockedMessage), which [callback] (DocumentListener 4) also shows.
 * Once every page is built the screen unlocks (as the older file screen's load-progress listener
 * does, whose buttons go to the callback while loading).
 */
class CardActivityHolder(
    private val document: CachedFolder,
    private val activity: DocumentActivity,
    private val callback: (Any?) -> Unit,
    private val documents: ArrayList<CachedFolder>
) : (Any?) -> Unit {
    override fun invoke(count: Any?) {
        // Any count other than fileCount, including null, is still loading.
        activity.isLocked = document.fileCount != count as Int?
    }
}
