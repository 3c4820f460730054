package wallet

import app.wallet.flow.WalletLoadingFlowCollector
import mironor.scanner.docs.referral.ui.wallet.WalletFragment

/** The wallet screen's loading events: the progress shown while a fetch runs. */
suspend fun WalletEventsCollector(fragment: WalletFragment) {
    WalletLoadingFlowCollector(fragment)()
}
