/*
 * Asks the user to confirm spending points on a SaleItem, or tells them they are short. The item
 * and the user's points come from the "saleItem" and "userPoints" arguments. onBindingCreated
 * compares the two and chooses one of two layouts: a proceed state that uses the item's image and
 * calls onProceed, or a not-enough-coins state that uses the coin drawable and calls onEarnMore.
 * Both tap actions dismiss the sheet. The host supplies the callbacks, and onCreate gets an
 * analytics tracker from the referral component.
 */
package mironor.scanner.docs.referral.ui.wallet

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat as ContextColorCompat
import app.config.AnalyticsTracker
import app.referral.binding.BottomSheetRedeemPlanBinding
import java.util.Locale
import mironor.scanner.docs.core.ui.bottomSheet.ViewBindingBottomSheetFragment
import mironor.scanner.docs.referral.R
import mironor.scanner.docs.referral.data.SaleItem
import mironor.scanner.docs.referral.di.components.ReferralComponentProvider

class RedeemPlanBottomSheet :
    ViewBindingBottomSheetFragment<BottomSheetRedeemPlanBinding>(BottomSheetRedeemPlanBinding::inflate) {
    private var viewModel: AnalyticsTracker? = null
    private var saleItem: SaleItem? = null
    /**
     * Nullable so that missing arguments are possible; Bundle.getInt returns 0 when the key is
     * absent.
     */
    private var userPoints: Int? = null

    /**
     * Each click listener reads this property at tap time, so a value assigned after the sheet is
     * shown still takes effect.
     */
    var onProceed: () -> Unit = {}
    var onEarnMore: () -> Unit = {}

    /** The benefits list's names for them: onRedeem is onProceed, onClose is onEarnMore. */
    var onRedeem: () -> Any?
        get() = onProceed
        set(value) { onProceed = { value() } }
    /**
     * Reads and writes onEarnMore directly, so setting onClose replaces onEarnMore and setting
     * onEarnMore replaces onClose.
     */
    var onClose: () -> Unit
        get() = onEarnMore
        set(value) { onEarnMore = value }

    // Only touches the binding so that it gets created
    override fun initViews(binding: BottomSheetRedeemPlanBinding) {
        binding.apply { }
    }

    override fun onBindingCreated(binding: BottomSheetRedeemPlanBinding) {
        saleItem = arguments?.getParcelable("saleItem")
        userPoints = arguments?.getInt("userPoints")
        binding.apply {
            // Zero points always leads to the not-enough state, even when the item costs zero.
            if (userPoints != 0) {
                // The proceed state needs points at least equal to the price: 150 points for a
                // 100-point item proceeds, 50 points does not. A missing price counts as 0.
                if ((userPoints ?: 0) >= (saleItem?.points ?: 0)) {
                    Glide.with(requireContext()).load(saleItem?.image).into(ivIcon)
                    tvTitle.text = buildTitleText(true)
                    tvDescription.text = "Are you sure you want proceed ?"
                    btnAction.text = buildButtonText(true)
                    btnAction.setOnClickListener {
                        onProceed()
                        dismiss()
                    }
                } else {
                    Glide.with(requireContext()).load(R.drawable.ic_mironor_coin_new).into(ivIcon)
                    tvTitle.text = buildTitleText(false)
                    tvDescription.text = "You do not have enough coins to proceed. " + "Earn more coins " + "now!"
                    btnAction.text = buildButtonText(false)
                    btnAction.setOnClickListener {
                        onEarnMore()
                        dismiss()
                    }
                }
            } else {
                Glide.with(requireContext()).load(R.drawable.ic_mironor_coin_new).into(ivIcon)
                tvTitle.text = buildTitleText(false)
                tvDescription.text = "You do not have enough coins to proceed. " + "Earn more coins " + "now!"
                btnAction.text = buildButtonText(false)
                btnAction.setOnClickListener {
                    onEarnMore()
                    dismiss()
                }
            }
            btnClose.setOnClickListener { dismiss() }
        }
    }

    /**
     * The success text is a bold "Proceed", a coin icon and the bold price, so 100 points reads
     * "Proceed", two spaces, the coin, a space, then "100". The failure text is a single bold
     * label.
     */
    fun buildButtonText(isSuccess: Boolean): SpannableStringBuilder {
        val builder = android.text.SpannableStringBuilder()
        if (!isSuccess) {
            builder.append("Earn More Coins", StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            builder.append("Proceed", StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append("   ")

            val drawable = ContextColorCompat.getDrawable(requireContext(), R.drawable.ic_mironor_coin_new)
            // Sets a 40 by 40 pixel size for the icon. ImageSpan needs bounds on the drawable, or
            // the icon has no size.
            drawable?.setBounds(0, 0, 40, 40)
            // The coin icon replaces the last of the spaces added above
            builder.setSpan(
                ImageSpan(drawable!!, ImageSpan.ALIGN_BASELINE),
                builder.length - 1,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The price is appended after the span, so the span, marked exclusive at both ends,
            // covers only the one space it replaced.
            builder.append(" ")

            builder.append(saleItem?.points.toString(), StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * The success title is the item text in upper case at 1.2 times size, followed by the optional
     * description at 0.8 times size. The failure title is a fixed enlarged message.
     */
    fun buildTitleText(isSuccess: Boolean): SpannableStringBuilder {
        val builder = android.text.SpannableStringBuilder()
        if (!isSuccess) {
            builder.append("Not Enough Coins!", RelativeSizeSpan(1.2f), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            builder.append(
                saleItem?.text?.uppercase(Locale.ROOT).toString(), RelativeSizeSpan(1.2f), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A leading space is added only when a description exists, so a title without one has
            // no trailing space.
            saleItem?.desc?.let { builder.append(" $it", RelativeSizeSpan(0.8f), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        return builder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireActivity().application
        val provider = (application as ReferralComponentProvider)
        // The tracker comes from the application's referral component through the same cast that
        // the history fragments use, and it is set before any view callbacks run.
        viewModel = provider.referralComponent().appComponent.createAnalyticsTracker()
    }

    companion object {
        const val defaultFlag: Int = 0x00_00_00_00
    }
}
