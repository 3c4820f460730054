/*
 * Calls duplicate() on the source folder in the caller's context, then switches to
 * Dispatchers.Main to run FolderDetailLoadBlock with that result and the adapter; invoke just
 * calls load.
 */
package app.folders

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.folders.FolderDetailLoadBlock
import app.folder.cache.CachedFolder
import app.folders.FolderAdapter

class FolderDetailLoadJob(private val source: CachedFolder, private val adapter: FolderAdapter, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load(); suspend fun load() { val cached = source.duplicate(); withContext(Dispatchers.Main) { FolderDetailLoadBlock(cached, adapter).invoke() } } }
