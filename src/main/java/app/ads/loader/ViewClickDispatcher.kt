/*
 * Serves as one View.OnClickListener for many unrelated screens, dialogs and delegates: the owner
 * passes itself as target together with a numeric code, and onClick casts target to the type tied
 * to that code and runs that type's action. A code paired with the wrong target type throws a
 * ClassCastException at click time, not at construction. Codes with no branch, such as 2 to 5, 9
 * to 11, 22 and 23, fall through to dismissing target as an AlertDialog. Several branches close
 * their screen or dialog and then run follow-up work, so the order of those steps matters.
 */
package app.ads.loader

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import helpers.openReferral
import androidx.appcompat.app.AlertDialog as SimpleAlertDialog
import app.crop.LogoBoxController as DismissibleBannerController
import app.crop.ExtraTextOverlay as DismissibleCardController
import app.calendar.EventCalenderAdapterCommunicator
import app.dialogs.InfoDialog
import app.events.EventActionClickListener
import app.home3.BusinessOptionAdapter as EventCardHolder
import app.events.EventItemClickListener
import app.startup.LandingNavigator as AppNavigator
import androidx.preference.PreferenceManager as DefaultPreferences
import app.prompts.ConfirmActionDialog
import passportphoto.sheets.PassportPhotoSheet as ValuePickerDialog
import app.textfield.ClearTextIconDelegate
import app.textfield.EndIconClickDelegate
import app.textfield.PasswordToggleIconDelegate
import app.config.RemoteConfigHelper as FeatureFlags
import app.config.isFreshInstall
import mediation.NativeAdMapper as ViewClickHandler
import com.dorvador.sdk.mediation.dorvador.DorvaDorInterstitialActivity
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.datepicker.MaterialDatePicker
import mironor.scanner.docs.cloud.ui.settings.signin.SignInSuccessActivity
import mironor.scanner.docs.core.R
import mironor.scanner.docs.core.common.IBottomNavigator
import mironor.scanner.docs.core.ui.video.CustomVideoPlayer
import mironor.scanner.docs.creations.ui.common.PostersLimitUpgradeNotifier
import mironor.scanner.docs.creations.ui.mydesigns.MyDesignsFragment
import mironor.scanner.docs.pdf.ui.common.BaseLandingActivity
import mironor.scanner.docs.pdf.ui.common.NewLandingActivity
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import mironor.scanner.docs.purchase.ui.PlansActivity

// Shared click listener; clickType selects which action runs on target.
class ViewClickDispatcher(val target: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> (target as DorvaDorInterstitialActivity).finish()
            1 -> (target as ViewClickHandler).handleClick(view)
            6 -> {
                // Code 6 empties the field and then calls refreshState so the delegate reacts to
                // the cleared text. Nothing happens if no EditText is attached.
                val delegate = target as ClearTextIconDelegate
                val editText = delegate.editText
                if (editText != null) {
                    editText.text?.clear()
                    delegate.refreshState()
                }
            }
            7 -> (target as EndIconClickDelegate).handleIconClick()
            8 -> {
                val delegate = target as PasswordToggleIconDelegate
                val editText = delegate.editText
                if (editText != null) {
                    // The cursor position is saved before the transformation method is swapped and
                    // restored afterwards, so the caret stays where it was.
                    val selectionEnd = editText.selectionEnd
                    val current = delegate.editText
                    // Masked text is revealed by clearing the method. Any other state, including
                    // no method at all, becomes masked.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.editText.transformationMethod = null
                    } else {
                        delegate.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // TextView reports -1 when there is no selection, so the restore step is
                    // skipped in that case.
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd)
                    }
                    delegate.refreshState()
                }
            }
            12 -> {
                val activity = target as SignInSuccessActivity
                val stringExtra = activity.intent.getStringExtra("param_source")
                // The landing page is considered only when the screen was opened with source
                // "source_splash" and the "show_new_landing_page" flag is on. For example, that
                // source with the flag off goes straight to finish.
                if (stringExtra != null && stringExtra == "source_splash" && FeatureFlags.getFlag("show_new_landing_page")) {
                    // It is also limited to fresh installs whose default preferences do not have
                    // newLandingPageSeen set to true. Branch 28 writes a key with that same name.
                    if (activity.isFreshInstall()
                        && !DefaultPreferences.getDefaultSharedPreferences(activity.sharedPreferences.context).getBoolean("newLandingPageSeen", false)) {
                        // fails if navigation has not been initialized yet
                        activity.navigation
                        activity.startActivity(Intent(activity, NewLandingActivity::class.java))
                    }
                }
                // finish runs on every path, so this screen closes whether or not the landing page
                // was started.
                activity.finish()
            }
            13 -> (target as InfoDialog).hide()
            14 -> {
                val player = target as CustomVideoPlayer
                val exoPlayer = player.exoPlayer
                // This works as a mute toggle. Any volume above 0 drops to 0 and shows the
                // no-volume icon, while 0 goes back to full volume 1.0 and shows the volume icon.
                if (exoPlayer.volume > 0.0f) {
                    player.ivVolume.setImageResource(R.drawable.ic_no_volume)
                    player.exoPlayer.setVolume(0.0f)
                } else {
                    player.ivVolume.setImageResource(R.drawable.ic_volume)
                    player.exoPlayer.setVolume(1.0f)
                }
            }
            // Codes 15 and 16 pass the tapped view to the controller, hide the view with GONE, and
            // then show the controller's cross highlight or controls.
            15 -> { val i = target as DismissibleCardController; val ad = i.kView; i.selectParentTemplate(view); view.visibility = View.GONE; i.showCrossHighlight() }
            16 -> { val s = target as DismissibleBannerController; val ad = s.kView; s.notifyTemplateMove(view); view.visibility = View.GONE; s.showControls() }
            17 -> (target as EventCalenderAdapterCommunicator).onEventClicked()
            18 -> {
                val notifier = target as PostersLimitUpgradeNotifier
                // Opens the plans screen from the notifier's context, with SOURCE set to
                // "posters_top_banner" so that screen receives the entry point.
                val intent = Intent(notifier.context, PlansActivity::class.java)
                intent.putExtra("SOURCE", "posters_top_banner")
                notifier.context.startActivity(intent)
            }
            19 -> (target as EventCardHolder).clickListener.showRequestNewPoster()
            20 -> (target as EventItemClickListener).onItemClicked()
            21 -> (target as EventActionClickListener).onActionClicked()
            24 -> (target as MyDesignsFragment).requireActivity().finish()
            // The dialog is dismissed before onConfirm runs, so the callback runs after the
            // dismiss has been requested.
            25 -> { val dialog = target as ConfirmActionDialog; dialog.dismiss(); dialog.onConfirm.invoke() }
            26 -> {
                val dialog = target as ValuePickerDialog
                dialog.dismiss()
                // The sheet's widthMm, heightMm and sheetIndex are read after dismiss and passed
                // to listener in that order.
                val first = dialog.widthMm
                val second = dialog.heightMm
                val third = dialog.sheetIndex
                dialog.listener.invoke(first, second, third)
            }
            27 -> {
                val l = target as BaseLandingActivity
                // The presence of "permaTokenAuth" picks the path. With it, the tap logs
                // coins_clicked and opens the referral flow. Without it, the tap logs the sign-in
                // event and starts sign-in for a result with request code 10. Both paths need the
                // application to implement IBottomNavigator, or the cast throws.
                if (DefaultPreferences.getDefaultSharedPreferences(l.sharedPrefs.context).contains("permaTokenAuth")) {
                    l.analyticsUtils.logEvent("select_item", "coins_clicked", null, "home")
                    val application = l.application
                    openReferral((application as IBottomNavigator).navigator(), l)
                } else {
                    l.analyticsUtils.logEvent("select_item", "home_screen_coin_clicked_and_sign_in_flow_opened", null, null)
                    val application = l.application
                    ((application as IBottomNavigator).navigator() as AppNavigator).signInForResult(l, 10)
                }
            }
            28 -> {
                val n = target as NewLandingActivity
                // fails if navigation has not been initialized yet
                n.navigation
                // Starts HomeActivity and finishes the landing screen, then logs the click and
                // stores newLandingPageSeen as true, the key name that branch 12 checks.
                n.startActivity(Intent(n, HomeActivity::class.java))
                n.finish()
                n.analyticsUtils.logEvent("select_item", "landing_screen_clicks", null, "go_to_app")
                n.sharedPrefs.putBoolean("newLandingPageSeen", true)
            }
            else -> (target as SimpleAlertDialog).dismiss()
        }
    }
}
