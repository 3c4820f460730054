package insets

import android.os.Build
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.RequiresApi

/**
 * Full-screen setup for the scanner's screens on API 30 and up: bars come back only as transient
 * bars on a swipe, and content is laid out under them.
 */
@RequiresApi(Build.VERSION_CODES.R)
object WindowHelper {
    @JvmStatic
    fun configureInsets(controller: WindowInsetsController) {
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    @JvmStatic
    fun configureWindow(window: Window) {
        window.setDecorFitsSystemWindows(false)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}
