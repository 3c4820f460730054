package utils

import android.app.Activity
import android.view.View
import android.widget.Toast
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

    /** A short toast with [message] over [activity]. */
    @JvmStatic
    fun showToast(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /** A long snackbar with [message] over [activity]'s content; the caller shows it. */
    @JvmStatic
    fun makeSnackbar(activity: Activity, message: String): Snackbar {
        val content: View = activity.findViewById(android.R.id.content)!!
        return Snackbar.make(content, message, Snackbar.LENGTH_LONG)
    }

    /** Shows [message] over [activity]'s content in a long snackbar. */
    @JvmStatic
    fun showMessage(activity: Activity, message: String) {
        makeSnackbar(activity, message).show()
    }
}
