package utils

import android.content.Context
import android.view.View
import android.widget.Toast
import app.utils.ToastUtils

/**
 * Shows a toast with [message] over this context (for [duration], a Toast length; [view], when
 * given, in place of the text) and returns it: ToastUtils.show as the screens call it.
 */
fun Context.showToast(message: String, view: View? = null, duration: Int = Toast.LENGTH_SHORT): Toast =
    ToastUtils.show(this, message, view, duration)
