/*
 * Shows an in-screen toast for a redeemed sale item. It reveals the toast row, loads the item
 * image with Glide, fills in the points text and wires the close button, then hides the row after
 * pollIntervalMs.
 */
package app.referral.benefit

import android.view.View
import com.bumptech.glide.Glide
import mironor.scanner.docs.referral.data.SaleItem
import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment
import kotlinx.coroutines.delay
import app.sheets.ClickHandler

suspend fun BenefitsListFragment.ShowRedeemToastCollector(item: SaleItem?) {
    binding!!.llToast.visibility = View.VISIBLE
    
    Glide.with(requireContext()).load(item?.image).into(binding!!.ivToast)
    
    binding!!.tvToast.text = "${item?.points} Acme coins have been redeemed for ${item?.text}"

    binding!!.ivCancelToast.setOnClickListener(ClickHandler(binding!!, 15))

    // Keep the toast on screen for the configured time, then hide it
    delay(pollIntervalMs)

    binding!!.llToast.visibility = View.GONE
}
