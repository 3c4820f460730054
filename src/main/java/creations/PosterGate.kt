package creations

import android.app.Activity

/**
 * The way from the creations screen to the poster maker (ActionHandler kind 20): [open] goes on
 * through the launcher it is given, which opens the poster maker app, or its store page when the
 * app is not installed.
 */
class PosterGate {
    fun open(activity: Activity, launcher: () -> Unit) {
        launcher()
    }

    companion object {
        @JvmStatic
        val instance = PosterGate()
    }
}
