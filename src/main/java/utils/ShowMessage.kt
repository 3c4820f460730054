package utils

import android.content.Context
import android.view.View
import android.widget.Toast
import app.utils.ToastUtils

/**
 * Shows [message] over this context as a toast for [duration] (a Toast length; [view], when given,
 * in place of the text) and returns it: ToastUtils.show in the form the page selector's save
 * (SaveSelectedPages) calls it.
 */
fun showMessage(context: Context, message: String, view: View?, duration: Int): Toast =
    ToastUtils.show(context, message, view, duration)
