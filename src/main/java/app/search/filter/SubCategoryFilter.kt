/*
 * Filters sub-categories by lowercasing and trimming the constraint, with null read as empty; both
 * performFiltering and publishResults end by throwing NullPointerException on every path, so no
 * filtered results are ever returned.
 */
package app.search.filter

import android.widget.Filter
import mironor.scanner.docs.auth.data.entities.ProfileSubCategory

class SubCategoryFilter(adapter: FilterableListAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val query = constraint?.toString()?.lowercase()?.trim() ?: ""
        if (query.isEmpty()) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        results?.values as List<ProfileSubCategory>
        throw NullPointerException()
    }
}
