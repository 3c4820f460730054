/*
 * A function object that turns a given LayoutInflater into a redeem-plan bottom sheet binding.
 */
package app.wallet.flow

import android.view.LayoutInflater
import app.referral.binding.BottomSheetRedeemPlanBinding

object RedeemPlanInflater : Function1<LayoutInflater, BottomSheetRedeemPlanBinding> {
    override fun invoke(inflater: LayoutInflater): BottomSheetRedeemPlanBinding =
        BottomSheetRedeemPlanBinding.inflate(inflater)
}
