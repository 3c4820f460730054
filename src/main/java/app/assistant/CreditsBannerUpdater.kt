/*
 * Updates the AI options sheet from observed values. Type 0 reacts to a finished loading state for
 * the options sheet: with no message it continues through onPrimaryClick, otherwise it shows the
 * message and dismisses the sheet. Other types take a credit count, refresh the counter, choose
 * between the normal panel and a low-credits layout, and then swap the progress bar for the icon
 * and count.
 */
package app.assistant

import android.view.View
import androidx.core.content.ContextCompat as ContextColorCompat
import mironor.scanner.docs.mironor_ai.R
import kotlin.jvm.internal.Lambda
import utils.MessageUtils
import utils.hide
import utils.show

class CreditsBannerUpdater(@JvmField val owner: AiChatBottomSheet,
                           @JvmField val type: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val t = p1 as LoadingState
                if (t.sheet == SheetType.CHAT_OPTIONS && !t.isLoading) {
                    val token = t.message
                    if (token == null) {
                        owner.onPrimaryClick()
                    } else {
                        MessageUtils.showMessage(owner.activity, token)
                        owner.dismiss()
                    }
                }
                return

            }

            else -> {
                val credits = p1 as Int

                // A count of zero or less leaves the previous counter text and the panel's enabled
                // state unchanged.
                if (credits > 0) {
                    owner.binding.tvRemainingCredits.text = credits.toString()
                    owner.binding.topPanel.isEnabled = true
                }
                val value = owner.creditsLiveData.value
                val activity = owner.activity
                // The layout follows creditsLiveData.value rather than the passed count. Only a
                // stored value of exactly 0 selects the low-credits layout, and null counts as not
                // low; for example, a stored 5 shows the top panel and hides the container and
                // title.
                if (value == null || value != 0) {
                    owner.binding.topPanel.visibility = View.VISIBLE
                    owner.binding.container.visibility = View.GONE
                    owner.binding.titleText.visibility = View.GONE
                    owner.binding.contentArea.background = null
                    owner.binding.tvRemainingCredits.setTextColor(
                        ContextColorCompat.getColor(
                            activity.baseContext,
                            R.color.text_color_option_ai
                        )
                    )

                } else {
                    owner.binding.contentArea.background = ContextColorCompat.getDrawable(
                        activity.baseContext,
                        R.drawable.bg_low_credits_red
                    )
                    owner.binding.tvRemainingCredits.setTextColor(
                        ContextColorCompat.getColor(
                            activity.baseContext,
                            R.color.color_1C1C1C
                        )
                    )
                    // With the tooltip flag set, the title text becomes the tap target with click
                    // listener type 6; otherwise the container is shown with type 7.
                    if (owner.showTooltip) {
                        owner.binding.topPanel.visibility = View.GONE
                        owner.binding.titleText.visibility = View.VISIBLE
                        owner.binding.titleText.setOnClickListener(
                            CreditsSheetClickListener(
                                owner,
                                6
                            )
                        )
                    } else {
                        owner.binding.topPanel.visibility = View.GONE
                        owner.binding.container.visibility = View.VISIBLE
                        owner.binding.container.setOnClickListener(
                            CreditsSheetClickListener(
                                owner,
                                7
                            )
                        )
                    }
                }

                // Runs on both branches, so the spinner is replaced by the icon and counter
                // whenever any count arrives.
                owner.binding.pbCredits.hide()
                owner.binding.icMironorAiCredits.show()
                owner.binding.tvRemainingCredits.show()
                return
            }
        }
    }
}
