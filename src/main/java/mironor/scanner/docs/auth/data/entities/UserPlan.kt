/*
 * Immutable plan record whose equality and copying come from being a data class; only totalPoints,
 * showBottomSheet and subCategorySelected have defaults.
 */
package mironor.scanner.docs.auth.data.entities

data class UserPlan (
    val expiry: Long,
    val items: List<Item>,
    val name: String,
    val overallLimit: Int,
    val topPlan: Boolean,
    val totalPoints: Int = 0,
    val userDurationOnMironor: Long,
    val showBottomSheet: Boolean = false,
    val currentCategorySelected: String,
    val subCategorySelected: Boolean = false,
    val recentlyActivated: Boolean?,
    val trial: Boolean?
)
