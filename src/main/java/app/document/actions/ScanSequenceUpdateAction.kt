/*
 * Saves every page file of the adapter's document on the IO dispatcher, then refreshes the
 * adapter; the scope overload lets it run as a coroutine block.
 */
package app.document.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanSequenceUpdateAction(private val adapter: PageAdapter, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val listener = adapter.itemListener
        val document = adapter.document
        val entries = document.entries
        // Throws ClassCastException if the adapter's listener is not an ActivityItemListener.
        val activity = (listener as ActivityItemListener).activity
        activity.analyticsUtils.logEvent("select_item", "scansequence", null, null)
        withContext(Dispatchers.IO) { entries.forEach { activity.viewModel.documentsRepository.updateFile(it.file) } }
        // Runs after all writes finish, back in the caller's context.
        adapter.notifyDataSetChanged()
    }
}
