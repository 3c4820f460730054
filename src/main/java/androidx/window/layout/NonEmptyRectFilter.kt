/*
 * Keeps a sidecar feature unless its rect has zero width and zero height together.
 */
package androidx.window.layout

import androidx.window.sidecar.SidecarDisplayFeature

internal object NonEmptyRectFilter : (SidecarDisplayFeature) -> Boolean {
    fun hasNonEmptyRect(otherSidecar: SidecarDisplayFeature): Boolean {
        // One zero side still passes: a 0 by 40 rect returns true.
        return !(otherSidecar.rect.width() == 0 && otherSidecar.rect.height() == 0)
    }

    override fun invoke(otherSidecar: SidecarDisplayFeature): Boolean = hasNonEmptyRect(otherSidecar)
}
