/*
 * Shared three-argument callback in which kind selects the job and decides how target and the
 * untyped arguments are cast. Kind 0 applies a chosen photo size to PassportPhotoActivity, and
 * kind 1 binds a BenefitsItem into a benefits row. Any other kind binds a WalletHistory into a
 * transaction row, where 2, 3 and the rest pick the hosting wallet fragment. Each argument is cast
 * without checking, so every kind must get matching argument types or the cast throws.
 */
package passportphoto.sheets

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import app.referral.binding.ItemRvBenefitsBinding
import app.referral.binding.ItemRvTransactionHistoryBinding
import mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity
import mironor.scanner.docs.referral.R
import mironor.scanner.docs.referral.data.BenefitsItem
import mironor.scanner.docs.referral.data.WalletHistory
import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment
import mironor.scanner.docs.referral.ui.wallet.AllTransactionHistoryFragment
import mironor.scanner.docs.referral.ui.wallet.PremiumTransactionHistoryFragment
import mironor.scanner.docs.referral.ui.wallet.ReferralTransactionHistoryFragment

class BindingAdapterAction(
    private val target: Any,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(binding: Any?, data: Any?, position: Any?) {
        when (kind) {
            // For kind 0 the arguments are width in mm, height in mm and a ratio id, all stored on
            // the activity before the size label is refreshed.
            0 -> {
                val widthMm = binding as Int
                val heightMm = data as Int
                val ratioId = position as Int
                val activity = target as PassportPhotoActivity
                activity.photoWidthMm = widthMm
                activity.photoHeightMm = heightMm
                activity.pendingAction = ratioId
                activity.binding.tvSizeInfo.text = "$widthMm x $heightMm mm"
                // The current photo is reloaded only if one exists, so it is redrawn at the new
                // size; with no photo, only the fields and the label change.
                val uri = activity.photoUri
                if (uri != null) activity.loadPhoto(uri)
            }
            1 -> {
                val item = binding as BenefitsItem
                val b = data as ViewDataBinding
                val pos = position as Int
                // Rows of any other binding class are left untouched.
                if (b is ItemRvBenefitsBinding) {
                    val fragment = target as BenefitsListFragment
                    b.tvTitle.text = item.title.uppercase()
                    b.tvDuration.text = item.desc
                    b.tvCoins.text = item.coins.toString()
                    // A non-empty remote URL wins; an empty URL falls back to the bundled resource
                    // id.
                    if (item.icon.url.isNotEmpty()) {
                        Glide.with(fragment.requireContext())
                            .load(item.icon.url)
                            .into(b.ivIcon)
                    } else {
                        Glide.with(fragment.requireContext())
                            .load(item.icon.resId)
                            .into(b.ivIcon)
                    }
                    // A click passes this row's item to the fragment's onClicker.
                    b.llSubscribeBtn.setOnClickListener { view ->
                        fragment.onClicker(view, item)
                    }
                }
            }
            else -> {
                val item = binding as WalletHistory
                val b = data as ViewDataBinding
                val pos = position as Int
                if (b is ItemRvTransactionHistoryBinding) {
                    // The kind tells which wallet fragment hosts the list.
                    val fragRef = when (kind) {
                        2 -> target as AllTransactionHistoryFragment
                        3 -> target as PremiumTransactionHistoryFragment
                        else -> target as ReferralTransactionHistoryFragment
                    }
                    b.trnTag.text = item.cat
                    b.tvRewardId.text = item.id
                    b.tvRewardName.text = item.text
                    // Selecting the name view lets a TextView set up for marquee scroll its long
                    // text.
                    b.tvRewardName.isSelected = true
                    b.tvRewardType.text = item.rewardType
                    b.tvRewardCreditTime.text = item.rewardCreditTime
                    b.tvRewardValue.text = item.points.toString()
                    // Negative point values show in red, while zero and above show in green.
                    if (item.points < 0) {
                        b.tvRewardValue.setTextColor(ContextCompat.getColor(fragRef.requireContext(), R.color.red))
                    } else {
                        b.tvRewardValue.setTextColor(ContextCompat.getColor(fragRef.requireContext(), R.color.green_009A50))
                    }
                }
            }
        }
    }
}
