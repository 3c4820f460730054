/*
 * Passes tag and the continuation to holder.callback, and suspends if it returns
 * COROUTINE_SUSPENDED.
 */
package app.folder.tasks

suspend fun runFolderTask(holder: FolderNameDialog, tag: String) {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { holder.callback.invoke(tag, it) }
}
