package callbacks

import androidx.activity.OnBackPressedCallback
import mironor.scanner.docs.creations.ui.home.PosterSearchFragment

/**
 * The poster search's back handler: back clears the search box first, and closes the search when
 * the box is empty ([PosterSearchFragment.closeSearch]).
 */
class ClickCallback(private val fragment: PosterSearchFragment, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.closeSearch()
    }
}
