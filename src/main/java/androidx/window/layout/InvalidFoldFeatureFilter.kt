/*
 * Flags a sidecar feature as invalid unless it is a fold whose rect has both nonzero width and
 * nonzero height.
 */
package androidx.window.layout

import androidx.window.sidecar.SidecarDisplayFeature

internal object InvalidFoldFeatureFilter : (SidecarDisplayFeature) -> Boolean {
    fun isInvalidFold(otherSidecar: SidecarDisplayFeature): Boolean {
        // Any non-fold type, hinges included, counts as invalid; a fold sized 0 by 100 is also
        // invalid.
        return (otherSidecar.type != SidecarDisplayFeature.TYPE_FOLD ||
            otherSidecar.rect.width() == 0 ||
            otherSidecar.rect.height() == 0)
    }

    override fun invoke(otherSidecar: SidecarDisplayFeature): Boolean = isInvalidFold(otherSidecar)
}
