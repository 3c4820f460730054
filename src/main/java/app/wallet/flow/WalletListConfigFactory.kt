package app.wallet.flow

import binding.BindingListAdapter
import mironor.scanner.docs.referral.ui.wallet.WalletFragment

/**
 * Builds the list adapter for either the benefit plans (kind 0) or the referral actions.
 */
internal class WalletListConfigFactory(private val f: WalletFragment, private val kind: Int) : () -> BindingListAdapter {
    /**
     * Any kind other than 0 builds the action list. Plans use binder kind 1 and actions binder
     * kind 0.
     */
    override fun invoke(): BindingListAdapter = when (kind) {
        // The layout mapper and diff callbacks cast every item, so this list may hold only
        // BenefitsItem values.
        0 -> BindingListAdapter(
            WalletItemLayoutMapper.planItemLayout,
            WalletDiffCallbackFactory.benefitDiffCallback1,
            WalletDiffCallbackFactory.benefitDiffCallback2,
            WalletItemBinder(f, 1)
        )
        else -> BindingListAdapter(
            WalletItemLayoutMapper.actionItemLayout,
            WalletDiffCallbackFactory.actionDiffCallback1,
            WalletDiffCallbackFactory.actionDiffCallback2,
            WalletItemBinder(f, 0)
        )
    }

    /** The adapter, as WalletFragment's lazies build it. */
    fun buildConfig(): BindingListAdapter = invoke()
}
