/*
 * Converts a SortedFolders row into a CachedFolder, passing the repository's app, the repository
 * itself, the coroutine scope, a final 1 and the name of the folder's tag. That name is looked up
 * by id and is null when the folder has no tag.
 */
package app.module

import kotlinx.coroutines.CoroutineScope
import app.folder.cache.CachedFolder
import mironor.scanner.docs.core.data.entities.SortedFolders

class FolderSortFactory(
    val `$this`: DocumentRepository, val context: CoroutineScope,
    val `$redo`: Int
) : (SortedFolders) -> CachedFolder {
    private fun activityFactory(item: SortedFolders): CachedFolder {
        return CachedFolder(item, `$this`.app, `$this`, `$this`.getTagForFolder(item.id)?.name, context, 1)
    }

    private fun open(scanner: SortedFolders): CachedFolder {
        return CachedFolder(scanner, `$this`.app, `$this`, `$this`.getTagForFolder(scanner.id)?.name, context, 1)
    }

    private fun request(increment: SortedFolders): CachedFolder {
        return CachedFolder(increment, `$this`.app, `$this`, `$this`.getTagForFolder(increment.id)?.name,context, 1)
    }

    private fun startUpload(reuse: SortedFolders): CachedFolder {
        val tagName = `$this`.getTagForFolder(reuse.id)?.name
        reuse.id
        return CachedFolder(reuse, `$this`.app, `$this`, tagName, context, 1)
    }

    override fun invoke(p1: SortedFolders): CachedFolder {
        // A `$redo` of 2, 1 or 0 picks its own branch, and other values go to request, but every
        // branch builds the CachedFolder the same way.
        return when (`$redo`) {
            2 -> open(p1)

            1 -> startUpload(p1)

            0 -> activityFactory(p1)

            else -> request(p1)
        }
    }
}
