package app.navigation

import androidx.activity.OnBackPressedCallback
import mironor.scanner.docs.purchase.ui.fragments.PaymentOptionsBSFragments

/**
 * Back press while the plans screen's payment sheet is shown (kind 10, PaymentOptionsBSFragments
 * adds it with itself as owner): the sheet is closed instead of the screen.
 */
class BackPressHandler(private val owner: Any, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        (owner as PaymentOptionsBSFragments).dismissSheet()
    }
}
