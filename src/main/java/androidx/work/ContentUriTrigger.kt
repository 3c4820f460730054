/*
 * Value holder for a content Uri trigger whose equality and hash use both the Uri and the
 * descendants flag.
 */
package androidx.work

import android.net.Uri

/**
 * Describes a trigger based on a content [Uri].
 */
class ContentUriTrigger(
    val uri: Uri, val isTriggerForDescendants: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return isTriggerForDescendants == other.isTriggerForDescendants
    }

    /**
     * Combines the same two fields that equals compares, so equal triggers always share a hash
     * code.
     */
    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + isTriggerForDescendants.hashCode()
        return result
    }
}
