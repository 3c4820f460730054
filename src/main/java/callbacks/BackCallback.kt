package callbacks

import androidx.activity.OnBackPressedCallback
import mironor.scanner.docs.pdf.ui.search.SearchActivity

/**
 * The search screen's back handling (kind 2, the one it builds): the back press leaves the screen
 * after the keyboard is put away.
 */
class BackCallback(private val activity: SearchActivity, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.hideKeyboard()
        activity.finish()
    }
}
