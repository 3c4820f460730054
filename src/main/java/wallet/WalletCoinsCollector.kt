package wallet

import app.wallet.flow.WalletCoinsLifecycleLauncher
import mironor.scanner.docs.referral.ui.wallet.WalletFragment

/** The wallet screen's coins and plan list: each wallet loaded, while the screen is resumed. */
suspend fun WalletCoinsCollector(fragment: WalletFragment) {
    WalletCoinsLifecycleLauncher(fragment)()
}
