/*
 * Runs one refresh load on a paging source and returns the result as a page.
 */
package app.invalidation

import androidx.paging.PagingSource

class PageLoader<Key : Any, Value : Any>(
    private val source: PagingSource<Key, Value>,
    private val params: PagingSource.LoadParams.Refresh<Key>
) {

    /**
     * Any result that is not a Page throws NoWhenBranchMatchedException.
     */
    suspend fun load(): PagingSource.LoadResult.Page<Key, Value> {
        return when (val result = source.load(params)) {
            is PagingSource.LoadResult.Page -> result
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
