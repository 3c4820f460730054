package utils

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Messages shown over a screen. */
object MessageUtils {

    /**
     * A snackbar on [view] with [message] that stays until dismissed, and an [actionText] button
     * running [action]. The caller shows it.
     */
    @JvmStatic
    fun make(activity: Activity, message: String, actionText: String, action: () -> Unit, view: View): Snackbar {
        return Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(actionText) { action() }
    }
}
