@file:JvmName("Keyboard")

package helpers

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Hides the soft keyboard that a closing dialog fragment's input may have left open. */
fun hideKeyboard(fragment: Fragment) {
    val view = fragment.view ?: fragment.activity?.currentFocus ?: return
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
}
