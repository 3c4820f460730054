package landing

import app.config.formatFileSize
import app.folder.cache.CachedFolder

/** Texts shown for a document in lists. */
object FolderText {
    /** A document's size line (the shared-links rows' size, ActionHandler kind 28), e.g. "1.2 MB". */
    @JvmStatic
    fun summary(folder: CachedFolder): String = formatFileSize(folder.totalSize())
}
