package animation.state

import app.model2.ViewConfig

/** Sets [preset] on the config and clears its layout; the two flags depend on [mode]. */
class AnimationStateUpdater(private val preset: PaymentMethod, private val mode: Int) : (ViewConfig) -> Unit {
    override fun invoke(c: ViewConfig) {
        c.preset = preset
        c.layout = null
        // Only modes 0 and 2 hide the chooser; any other value shows it and applies the preset.
        when (mode) {
            0 -> {
                c.showChooser = false
                c.applyPreset = false
            }
            2 -> {
                c.showChooser = false
                c.applyPreset = true
            }
            else -> {
                c.showChooser = true
                c.applyPreset = true
            }
        }
    }
}
