package app.home3

import androidx.recyclerview.widget.RecyclerView
import mironor.scanner.docs.creations.ui.home.ForYouAdapter
import mironor.scanner.docs.creations.ui.home.ForYouFragment

suspend fun forYouAdapterCoroutine(fragment: ForYouFragment, tagName: String) {
    // Throws if the binding is cleared or statusView is not a RecyclerView holding a
    // ForYouAdapter.
    val binding = fragment.binding!!
    val adapter = (binding.statusView as RecyclerView).adapter as ForYouAdapter
    java.util.Objects.requireNonNull(adapter)
}

/**
 * The next-page step in the form the "for you" list's scroll listener launches it
 * (ForYouScrollListener: `new ForYouAdapterCoroutine(fragment, token, null)`): runs
 * [forYouAdapterCoroutine] for the fragment and the next page's token.
 */
class ForYouAdapterCoroutine(
    private val fragment: ForYouFragment,
    private val tagName: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = forYouAdapterCoroutine(fragment, tagName)
}
