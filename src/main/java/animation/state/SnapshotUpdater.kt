package animation.state

import app.model2.ViewConfig

/** Writes a zoom level into [ViewConfig] and clears the visible flag.
 * Mode 0 takes the stored zoom and also clears the selection; any other mode
 * reads the animator's current zoom. */
class SnapshotUpdater(private val state: AnimationOwner, private val mode: Int) : (ViewConfig) -> Unit {
    override fun invoke(c: ViewConfig) {
        when (mode) {
            0 -> {
                // Mode 0 restores the stored zoom rather than the animator's live value, and only
                // this path clears the selection.
                c.zoom = state.initialValues.zoom
                c.visible = false
                c.selected = false
            }
            else -> {
                // Every nonzero mode, including negatives, lands here.
                c.zoom = state.animator.currentZoom()
                c.visible = false
            }
        }
    }
}
