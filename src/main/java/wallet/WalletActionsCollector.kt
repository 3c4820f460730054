package wallet

import app.wallet.flow.BenefitsListCollector
import mironor.scanner.docs.referral.ui.wallet.WalletFragment

/** The wallet screen's ways to earn coins: each action items list into the action list. */
suspend fun WalletActionsCollector(fragment: WalletFragment) {
    val step = BenefitsListCollector(fragment, null)
    fragment.referralViewModel.actionItems.collect { items ->
        @Suppress("UNCHECKED_CAST")
        (step as suspend (Any?) -> Any?)(items)
    }
}
