package focus

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import mironor.scanner.docs.creations.ui.home.PosterSearchFragment

/**
 * The poster search box's focus: the keyboard shows while the box has focus and hides when it
 * loses it.
 */
class FocusChangeListener(private val fragment: PosterSearchFragment, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (hasFocus) imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT) else imm.hideSoftInputFromWindow(v.windowToken, 0)
    }
}
