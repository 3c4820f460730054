package app.utils

import android.content.Context
import android.view.View
import android.widget.Toast

/** Shows short messages as toasts. */
object ToastUtils {

    /**
     * Shows [message] for [duration] (Toast.LENGTH_SHORT or Toast.LENGTH_LONG) and returns the
     * toast, so that the caller can cancel it; [view], when given, is shown in place of the text.
     */
    @JvmStatic
    fun show(context: Context, message: String, view: View?, duration: Int): Toast {
        val toast = Toast.makeText(context, message, duration)
        if (view != null) {
            toast.view = view
        }
        toast.show()
        return toast
    }

    /** The same as [show]. */
    @JvmStatic
    fun showToast(context: Context, message: String, view: View? = null, duration: Int = Toast.LENGTH_SHORT): Toast =
        show(context, message, view, duration)
}
