package widgets

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Snackbars of the app's screens. */
object SnackbarUtils {

    /**
     * A long snackbar on [view] that shows [message] and an action [actionText]; the caller shows
     * it. The activity is the screen it belongs to.
     */
    @JvmStatic
    fun makeActionSnackbar(activity: Activity, message: String, actionText: String, action: View.OnClickListener, view: View): Snackbar =
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).setAction(actionText, action)
}
