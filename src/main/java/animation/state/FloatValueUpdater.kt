package animation.state

import app.model2.ViewConfig

/** Writes [value] as the zoom and sets the [visible] flag. */
class FloatValueUpdater(
    private val value: Float,
    private val visible: Boolean,
) : (ViewConfig) -> Unit {
    override fun invoke(c: ViewConfig) {
        c.zoom = value
        // Unlike SnapshotUpdater, visibility comes from the caller.
        c.visible = visible
    }
}
