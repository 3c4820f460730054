package db

import android.app.Application
import android.widget.Toast

/**
 * The app's short toast (the settings screen's messages): one line of text, shown on the
 * application's context.
 */
class MironorToast(private val application: Application) {

    fun show(message: String) {
        Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
    }
}
