/*
 * Handles clicks on the referral screen, with each instance bound to one action code at
 * construction. Codes 0 to 5 refetch referral data, go back, share the link, share it and log the
 * share, send it through WhatsApp, and copy it to the clipboard. Any other code opens the terms
 * page in an in-app web view. Each branch reads the link, reward months and context from the
 * fragment at click time, so the fragment must still be attached when the click arrives.
 */
package app.referral2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import extensions.navController
import extensions.showToast
import mironor.scanner.docs.core.ui.common.InAppWebViewActivity
import mironor.scanner.docs.referral.R
import mironor.scanner.docs.referral.ui.referral.ReferralFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import share.shareReferralLink

class ReferralClickListener(private val fragment: ReferralFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val viewModel = fragment.referralViewModel
                // The fetch runs on the IO dispatcher in the view model's scope, so it outlives
                // this click and is not tied to the fragment's view.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.fetchReferral() }
            }

            // btn back
            1 -> {
                // When the screen was opened as the root, the whole activity closes; otherwise
                // navigation goes up by one entry.
                if (fragment.args.root()) {
                    fragment.activity?.finish()
                } else {
                    fragment.navController().navigateUp()
                }
            }

            // share referral link
            2 -> {
                // Actions 2 and 3 share the same link and month count, and only action 3 also logs
                // an analytics event.
                shareReferralLink(fragment.shareLink(), fragment.rewardMonths, fragment.requireActivity())
            }

            // share more options
            3 -> {
                shareReferralLink(fragment.shareLink(), fragment.rewardMonths, fragment.requireActivity())
                fragment.analyticsUtils.logEvent("select_item", "share_more_options_clicked", null, null)
            }

            // share on whatsapp
            4 -> {
                val link = fragment.shareLink()
                val months = fragment.rewardMonths
                val activity = fragment.requireActivity()
                // The month clause is added only for more than one month. For example, months 3
                // gives "partOne link partTwo for 3 months.", while 1 or 0 gives "partOne link
                // partTwo.".
                val message = if (months > 1) {
                    val partOne = activity.getString(R.string.share_referral_msg_text_part_one)
                    val partTwo = activity.getString(R.string.share_referral_msg_text_part_two)
                    val forText = activity.getString(R.string.for_)
                    val monthsText = activity.getString(R.string.months)
                    "$partOne $link $partTwo $forText $months $monthsText."
                } else {
                    activity.getString(R.string.share_referral_msg_text_part_one) + " " + link + " " +
                        activity.getString(R.string.share_referral_msg_text_part_two) + "."
                }
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // Setting the package sends the intent straight to WhatsApp instead of showing a
                // chooser.
                intent.setPackage("com.whatsapp")
                intent.putExtra(Intent.EXTRA_TEXT, message)
                // If no activity can handle the intent, startActivity throws and a toast is shown
                // instead; the analytics event below is logged in both cases.
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    activity.showToast(activity.getString(R.string.no_whatsapp))
                }
                fragment.analyticsUtils.logEvent("select_item", "share_whatsapp_clicked", null, null)
            }

            // copy referral link
            5 -> {
                val link = fragment.shareLink()
                val context = fragment.requireContext()
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The link is stored as plain text under a fixed label and replaces whatever the
                // clipboard held.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("label", link))
                fragment.analyticsUtils.logEvent("select_item", "copy_link_clicked", null, null)
                Toast.makeText(fragment.context, R.string.copy, Toast.LENGTH_LONG).show()
            }

            // open the referral terms and conditions
            else -> {
                // The page title and address reach the web view activity as string extras under
                // these two keys.
                val intent = Intent(fragment.activity, InAppWebViewActivity::class.java)
                intent.putExtra("KEY_TITLE", fragment.getString(R.string.terms_conditions))
                intent.putExtra("KEY_WEBVIEW_URL", "https://app.example/referral-tnc")
                fragment.startActivity(intent)
            }
        }
    }
}
