/*
 * Suspends for the fragment's crossButtonDelay, then hands the fragment to scheduleCrossButton;
 * cancelling during the wait skips the scheduling.
 */
package ads.blocker

import mironor.scanner.docs.core.ui.ad.BlockerAdBlankFragment
import kotlinx.coroutines.delay

suspend fun blockerAdTimeout(fragment: BlockerAdBlankFragment) {
    delay(fragment.crossButtonDelay)
    BlockerAdBlankFragment.scheduleCrossButton(fragment)
}
