/*
 * Binds one wallet list row to its data and is called with the item, the row binding and the
 * adapter position. Action rows get styling that depends on their position, plus text, an icon and
 * a button whose state follows the item's status. Benefit cards get an icon, an upper-cased title,
 * coins, a description and a click listener. The last action row is found by comparing the
 * position with fragment.actionItemCount, so that count decides which row gets the end background,
 * the bottom margin and a hidden divider.
 */
package app.wallet.flow

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import utils.DisplayUtils.dpToPx
import utils.hide
import utils.show
import com.bumptech.glide.Glide
import mironor.scanner.docs.referral.R
import mironor.scanner.docs.referral.data.ActionItem
import mironor.scanner.docs.referral.data.ActionStatus
import mironor.scanner.docs.referral.data.BenefitsItem
import app.referral.binding.ReferralActionBinding
import app.referral.binding.ReferralPlanBinding
import mironor.scanner.docs.referral.ui.wallet.WalletFragment
import java.util.Locale

// kind 0 binds action item rows, any other kind binds benefit cards
class WalletItemBinder(private val fragment: WalletFragment, private val kind: Int) :
    (Any, ViewDataBinding, Int) -> Unit {
    override fun invoke(obj: Any, binding: ViewDataBinding, position: Int): Unit {
        when (kind) {
            0 -> {
                // For kind 0, obj must be an ActionItem, or the cast throws before the binding
                // type is checked.
                val actionItem = obj as ActionItem
                if (binding is ReferralActionBinding) {
                    val context = fragment.requireContext()
                    // First and last rows get rounded backgrounds
                    binding.flContainer.background = when (position) {
                        // With a single row, position 0 also equals actionItemCount - 1, but the
                        // first branch wins, so that row gets the top drawable.
                        0 -> ContextCompat.getDrawable(context, R.drawable.bg_action_item_top)
                        fragment.actionItemCount - 1 -> ContextCompat.getDrawable(context, R.drawable.bg_action_item_end)
                        else -> ContextCompat.getDrawable(context, R.drawable.bg_action_item_middle)
                    }
                    val lp =
                        binding.flContainer.layoutParams as RecyclerView.LayoutParams
                    // Every branch sets both margins, so a recycled view never keeps the margins
                    // from its previous position. The single-row case again takes the top-row
                    // values.
                    when (position) {
                        0 -> {
                            lp.topMargin = dpToPx(fragment.requireContext(), 4f).toInt()
                            lp.bottomMargin = 0
                        }

                        fragment.actionItemCount - 1 -> {
                            lp.topMargin = 0
                            lp.bottomMargin = dpToPx(fragment.requireContext(), 4f).toInt()
                        }

                        else -> {
                            lp.topMargin = 0
                            lp.bottomMargin = 0
                        }
                    }
                    // Assigning the params back makes the view lay itself out again with the new
                    // margins.
                    binding.flContainer.layoutParams = lp
                    binding.tvFeatureTitle.text = actionItem.title
                    // This description is replaced below for CLAIM, CLAIMED and EXPIRED items.
                    binding.tvFeatureDesc.text = actionItem.description
                    binding.tvReward.text = actionItem.coins.toString()
                    // An empty icon URL falls back to loading the item's local resource id.
                    if (actionItem.icon.url.isNotEmpty()) {
                        Glide.with(
                            fragment.requireContext(),
                        ).load(actionItem.icon.url)
                            .into(binding.ivFeatureIcon)
                    } else {
                        Glide.with(fragment.requireContext())
                            .load(actionItem.icon.resId)
                            .into(binding.ivFeatureIcon)
                    }
                    // Both listeners are built on every bind. Type 0 is attached for TRY_NOW and
                    // type 1 for CLAIM.
                    val tryNowClick =
                        ActionItemClickListener(fragment, actionItem, 0)
                    val claimClick =
                        ActionItemClickListener(fragment, actionItem, 1)
                    // Each status shows exactly one of the four labels and hides the other three.
                    // CLAIMED and EXPIRED clear the click listener, so a recycled row cannot keep
                    // one from an earlier item.
                    when (actionItem.status) {
                        ActionStatus.TRY_NOW -> {
                            binding.tvTryNow.text = actionItem.buttonText
                            binding.flActionBtn.setOnClickListener(tryNowClick)
                            binding.tvTryNow.show()
                            binding.tvClaim.hide()
                            binding.tvClaimed.hide()
                            binding.tvExpired.hide()
                        }

                        ActionStatus.CLAIM -> {
                            binding.tvClaim.text = actionItem.buttonText
                            binding.flActionBtn.setOnClickListener(claimClick)
                            binding.tvTryNow.hide()
                            binding.tvClaim.show()
                            binding.tvClaimed.hide()
                            binding.tvExpired.hide()
                        }

                        ActionStatus.CLAIMED -> {
                            binding.tvClaimed.text = actionItem.buttonText
                            binding.flActionBtn.setOnClickListener(null)
                            binding.tvTryNow.hide()
                            binding.tvClaim.hide()
                            binding.tvClaimed.show()
                            binding.tvExpired.hide()
                        }

                        ActionStatus.EXPIRED -> {
                            binding.tvExpired.text = actionItem.buttonText
                            binding.flActionBtn.setOnClickListener(null)
                            binding.tvTryNow.hide()
                            binding.tvClaim.hide()
                            binding.tvClaimed.hide()
                            binding.tvExpired.show()
                        }
                    }
                    // CLAIM rows show the calendar icon and the expiry text in place of the
                    // description.
                    if (actionItem.status == ActionStatus.CLAIM) {
                        binding.ivCalendarIcon.show()
                        binding.tvFeatureDesc.text = actionItem.expiryText
                    } else {
                        binding.ivCalendarIcon.hide()
                        binding.tvFeatureDesc.text = actionItem.description
                    }
                    // CLAIMED and EXPIRED rows call setAlphaRecursive with true and show the
                    // revisit-in-7-days text. All other rows pass false, so a recycled row does
                    // not keep the earlier state.
                    if (actionItem.status == ActionStatus.EXPIRED || actionItem.status == ActionStatus.CLAIMED) {
                        WalletFragment.setAlphaRecursive(binding.flContainer, true)
                        binding.tvFeatureDesc.text =
                            fragment.getString(R.string.visit_in_7_days_to_get_coins_again)
                    } else {
                        WalletFragment.setAlphaRecursive(binding.flContainer, false)
                    }
                    // Only the last row hides its divider. With one row, that is position 0.
                    if (position == fragment.actionItemCount - 1) {
                        binding.vDivider.hide()
                    } else {
                        binding.vDivider.show()
                    }
                }
                // Returning here keeps kind 0 out of the benefit branch, even when the binding is
                // not a ReferralActionBinding.
                return
            }
        }
        // Every kind other than 0 reaches this line, and obj must then be a BenefitsItem, or the
        // cast throws.
        val benefitsItem = obj as BenefitsItem
        if (binding is ReferralPlanBinding) {
            Glide.with(fragment.requireContext())
                .load(benefitsItem.icon.url)
                .into(binding.ivIcon)
            // Locale.ROOT keeps the upper-casing independent of the device language.
            binding.tvTitle.text = benefitsItem.title.uppercase(Locale.ROOT)
            binding.tvCoins.text = " " + benefitsItem.coins
            binding.tvDuration.text = benefitsItem.desc
            // Every card gets a listener of type 3 that does not depend on which benefit was
            // bound.
            binding.cvItemBenefits.setOnClickListener(WalletClickListener(fragment, 3))
        }
    }
}
