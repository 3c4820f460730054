/*
 * Same as runFolderTask: tag and continuation go to holder.callback, and the call suspends on
 * COROUTINE_SUSPENDED.
 */
package app.folder.tasks

suspend fun runFolderTaskAlt(holder: FolderNameDialog, tag: String) {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { holder.callback.invoke(tag, it) }
}
