package dialogs

import android.app.Activity
import android.view.View
import widgets.SnackbarUtils

/** The screens' message "dialogs". */
object DialogUtils {

    /**
     * Shows [message] at once with an action button [actionText] running [action], as the app's
     * other message dialogs do (a long snackbar, widgets.SnackbarUtils), on the activity's content
     * view.
     */
    @JvmStatic
    fun showMessageDialog(activity: Activity, message: String, actionText: String, action: View.OnClickListener) {
        SnackbarUtils.makeActionSnackbar(activity, message, actionText, action, activity.findViewById<View>(android.R.id.content)!!).show()
    }
}
