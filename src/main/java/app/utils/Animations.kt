package app.utils

import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

/** Small view animations of the app's forms. */
object Animations {
    /** The shake of an input whose value is refused (half a second, seven swings). */
    @JvmStatic
    fun inputError(): Animation =
        TranslateAnimation(0f, 10f, 0f, 0f).apply {
            duration = 500
            interpolator = CycleInterpolator(7f)
        }
}
