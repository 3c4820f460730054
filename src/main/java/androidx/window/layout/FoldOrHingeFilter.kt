/*
 * Accepts a sidecar display feature only when its type is fold or hinge; any other type yields
 * false.
 */
package androidx.window.layout

import androidx.window.sidecar.SidecarDisplayFeature

internal object FoldOrHingeFilter : (SidecarDisplayFeature) -> Boolean {
    fun isFoldOrHinge(otherSidecar: SidecarDisplayFeature): Boolean {
        return otherSidecar.type == SidecarDisplayFeature.TYPE_FOLD ||
            otherSidecar.type == SidecarDisplayFeature.TYPE_HINGE
    }

    /**
     * Delegating lets the object be passed wherever a feature predicate function is expected.
     */
    override fun invoke(otherSidecar: SidecarDisplayFeature): Boolean = isFoldOrHinge(otherSidecar)
}
