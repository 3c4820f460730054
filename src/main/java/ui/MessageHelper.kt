package ui

import android.content.Context
import android.widget.Toast

/** A short message to the user as a toast (the assistant's "copied to clipboard"). */
object MessageHelper {
    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
