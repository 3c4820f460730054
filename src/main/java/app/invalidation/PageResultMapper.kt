/*
 * Loads through the data source behind a legacy paging source and converts the result to a paging
 * page, keeping the item counts before and after.
 */
package app.invalidation

import androidx.paging.DataSource
import androidx.paging.LegacyPagingSource
import androidx.paging.PagingSource

class PageResultMapper<Key : Any, Value : Any>(
    private val source: LegacyPagingSource<Key, Value>,
    private val params: DataSource.Params<Key>,
    private val loadParams: PagingSource.LoadParams<Key>
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun map(): PagingSource.LoadResult.Page<Key, Value> {
        val manager = source.dataSource
        // The load uses the legacy params, while loadParams only decides which key to drop.
        val result = manager.load(params)

        val filesList = result.data
        // An empty page ends paging in the direction that was loaded
        val prevKey = result.prevKey.takeUnless {
            result.data.isEmpty() && loadParams is PagingSource.LoadParams.Prepend
        }
        // For example, an Append that returns no items gives a null nextKey even if the data
        // source sent one, while an empty Refresh keeps both keys.
        val nextKey = result.nextKey.takeUnless {
            result.data.isEmpty() && loadParams is PagingSource.LoadParams.Append
        }
        return PagingSource.LoadResult.Page(
            data = filesList,
            prevKey = prevKey as Key?,
            nextKey = nextKey as Key?,
            itemsBefore = result.itemsBefore,
            itemsAfter = result.itemsAfter
        )
    }

}
