package utils

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Messages shown over a screen. */
object ActivityUtils {

    /**
     * A snackbar on [view] with [message] that stays until dismissed, and an [actionText] button
     * running [action]. The caller shows it.
     */
    @JvmStatic
    fun showSnackbar(activity: Activity, message: String, actionText: String, action: () -> Unit, view: View): Snackbar {
        return Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(actionText) { action() }
    }
}
