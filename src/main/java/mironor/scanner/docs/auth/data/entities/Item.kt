/*
 * Value type for one coded, categorized item that carries mutable usage counters.
 */
package mironor.scanner.docs.auth.data.entities

/**
 * Both ranks default to -1; cycle, usage, count, total and time stay mutable.
 */
data class Item(
    val code: String,
    var cycle: Int,
    var usage: Int,
    val displayName: String,
    val description: String? = null,
    val popular: Boolean = false,
    val subCategoryName: String? = null,
    val subCategoryRank: Int = -1,
    val rank: Int = -1,
    val category: String,
    val premium: Boolean,
    var count: Long,
    var total: Int,
    var time: Long
)
