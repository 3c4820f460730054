/*
 * Reports whether a sidecar feature's rect has a left or a top coordinate of zero.
 */
package androidx.window.layout

import androidx.window.sidecar.SidecarDisplayFeature

internal object RectAtOriginFilter : (SidecarDisplayFeature) -> Boolean {
    fun isAtOrigin(otherSidecar: SidecarDisplayFeature): Boolean {
        // Either coordinate suffices: left 0 with top 50 returns true.
        return otherSidecar.rect.left == 0 || otherSidecar.rect.top == 0
    }

    override fun invoke(otherSidecar: SidecarDisplayFeature): Boolean = isAtOrigin(otherSidecar)
}
