/*
 * Predicate that accepts ranked items whose rank is zero or below.
 */
package app.filter

object ItemRankFilter : (RankedItem) -> Boolean {
    override fun invoke(item: RankedItem): Boolean {
        return item.rank <= 0
    }
}
