package common

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * The year-in-review's share and snackbar helpers.
 */
object Utils {
    /** Shares the saved files, as the other screens do once files are saved. */
    @JvmStatic
    fun shareFiles(context: Context, paths: Array<out String?>) = utils.onFilesSaved(context, paths)

    /**
     * A snackbar over [activity]'s content with [message] and an [actionText] button that runs
     * [listener]; it stays until the button dismisses it. The caller shows it. [mask] is the call's
     * default-argument mask (8: the duration left at its default).
     */
    @JvmStatic
    fun makeSnackbar(activity: Activity, message: String, actionText: String, listener: View.OnClickListener, mask: Int): Snackbar {
        val content: View = activity.findViewById(android.R.id.content)!!
        return Snackbar.make(content, message, Snackbar.LENGTH_INDEFINITE).setAction(actionText, listener)
    }
}
