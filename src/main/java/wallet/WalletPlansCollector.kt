package wallet

import android.view.View
import mironor.scanner.docs.referral.ui.wallet.WalletFragment

/**
 * The wallet screen's error layout: shown when a fetch of the wallet or its actions failed
 * (the view model's retryVisibleFlow is true), with the retry button; hidden on the next fetch.
 */
suspend fun WalletPlansCollector(fragment: WalletFragment) {
    fragment.referralViewModel.retryVisibleFlow.collect { failed ->
        fragment.binding?.llError?.visibility = if (failed) View.VISIBLE else View.GONE
    }
}
