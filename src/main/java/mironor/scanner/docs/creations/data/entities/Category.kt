/*
 * Category entry with a display name and key; only selected is a var, so it can change after
 * construction.
 */
package mironor.scanner.docs.creations.data.entities

import androidx.annotation.Keep

@Keep
data class Category(
    val displayName: String,
    val key: String,
    var selected:Boolean
)
