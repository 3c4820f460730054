/*
 * Implements one click listener that dispatches on an integer kind, treating target and payload as
 * untyped slots that each branch casts differently. Whoever builds it must pair the kind with
 * objects of the types that branch casts to, or the click ends in a ClassCastException. Branches
 * open ad landing pages and deeplinks, run a callback and close a dialog or snackbar, copy chat
 * text, toggle a shown password, and route link-validity choices to an action or the plans screen.
 * No state is held beyond the three constructor values.
 */
package app.ads

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.banners.TopBannerAdapter
import app.business.BaseBusinessSheet
import app.config.AnalyticsTracker
import app.crop.ExtraTextOverlay
import app.crop.LogoBoxController
import app.home2.CardListAdapter
import app.home2.OperationState
import app.home2.RefreshDataContinuation
import app.home3.CategoryClickListener
import app.home3.PosterActionListener
import app.home3.SearchedTagsAdapter
import app.home3.TrendingTagClickListener
import app.search.filter.FilterableListAdapter
import app.search.filter.ImageTileHolder
import app.ui.common.BaseRecyclerAdapter
import binding2.FrameBinding
import binding2.GridBinding
import app.chat.ui.ServerResponseViewHolder as MessageViewHolder
import clipboard.ClipboardHelper
import com.inmobi.media.i7_2
import com.inmobi.media.w6_2
import com.weigan.loopview.LoopView
import mironor.scanner.docs.auth.data.entities.Banner
import mironor.scanner.docs.auth.data.entities.ProfileSubCategory
import mironor.scanner.docs.creations.data.entities.BottomBanner
import mironor.scanner.docs.creations.data.entities.CarouselThumbnail
import mironor.scanner.docs.creations.data.entities.ForYouBanner
import mironor.scanner.docs.creations.data.entities.ForYouCarousel
import mironor.scanner.docs.creations.data.entities.SearchedTags
import mironor.scanner.docs.creations.data.entities.SimpleBanner
import mironor.scanner.docs.creations.data.entities.SuggestedCategories
import mironor.scanner.docs.creations.data.entities.TopBanner
import mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity
import mironor.scanner.docs.mironor_ai.R
import mironor.scanner.docs.mironor_ai.ui.ChatAssistanceFragment
import mironor.scanner.docs.pdf.ui.creationsscreen.ResumeMakerActivity
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import mironor.scanner.docs.purchase.ui.PlansActivity
import app.home.HomeActivityUtils
import sharedlinks.LinkBottomSheet
import ui.MessageHelper
import launchers.CoroutineLauncher

/**
 * Kinds 3, 4 and 5 need a non-null clicked view, because they dereference it with !!.
 */
class ClickRouter(private val kind: Int, private val target: Any?, private val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val textView = target as TextView
                val adapter = payload as MediationNativeAdView
                try {
                    // A missing native ad, branding or landing URL ends the click silently. Only a
                    // missing handler activity produces the toast.
                    val landing = adapter.nativeAd?.advertiserBranding?.landing ?: return
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(landing))
                    // NEW_TASK is set because the TextView's context need not be an Activity, and
                    // starting an activity from a non-Activity context requires it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    textView.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(textView.context, "Unable to open activity", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val snackbar = target as com.google.android.material.snackbar.Snackbar
                val listener = payload as View.OnClickListener
                // The wrapped action runs first. The snackbar is dismissed only after it returns,
                // and not at all if it throws.
                listener.onClick(view)
                snackbar.dismiss()
            }
            2 -> i7_2.a(target as i7_2, payload as w6_2, view)
            3 -> {
                val onItemClick = target as Function2<View, Any?, Any?>
                // Forwards the clicked view and the payload to the item callback, and a null view
                // throws here.
                onItemClick.invoke(view!!, payload)
            }
            4 -> {
                val overlay = target as ExtraTextOverlay
                val frameBinding = payload as FrameBinding
                // Deselects the template through the clicked view, then hides both the overlay
                // view and the frame binding's root.
                overlay.deselectParentTemplate(view!!)
                overlay.view.setVisible(false)
                frameBinding.root.visibility = View.GONE
            }
            5 -> {
                val controller = target as LogoBoxController
                val gridBinding = payload as GridBinding

                // Same order as kind 4: notify the selection first, then hide the controller view
                // and the grid root.
                controller.notifyTemplateSelect(view!!)
                controller.kView.setVisible(false)
                gridBinding.root.visibility = View.GONE
            }
            6 -> {
                val sheet = target as BaseBusinessSheet
                val userInfoAdapter = payload as BaseRecyclerAdapter
                sheet.binding
            }

            7 -> {
                val adapter = target as FilterableListAdapter
                val category = payload as ProfileSubCategory
                category.name
                throw NullPointerException()
            }
            8 -> {
                val banner = target as SimpleBanner
                val intent = Intent("android.intent.action.VIEW", Uri.parse(banner.deeplink))
                intent.putExtra("PARAM_IN_APP_DEEPLINK", true)
                // the owning instance is always absent here
                throw NullPointerException()
            }
            9 -> {
                val activity = target as CardActivity
                val editingId = payload as Long?
                val text = activity.binding.etExtraText.text
                // Non-blank text counts as a new extra only when no editing id was passed. A blank
                // field instead hides the soft keyboard and switches to the loading state.
                if (!text.isNullOrBlank()) {
                    if (editingId == null) {
                        activity.textExtraCount++
                    }
                    activity.viewModel
                } else {
                    val extraText = activity.binding.etExtraText
                    val inputMethodManager = extraText.context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(extraText.windowToken, 0)
                    activity.showLoadingState()
                }
            }
            10 -> {
                val activity = target as CardActivity
                val bottomBanner = payload as BottomBanner
                activity.analyticsUtils
                throw NullPointerException()
            }
            11 -> {
                val adapter = target as TopBannerAdapter
                val banner = payload as TopBanner
                (adapter.listener as PosterActionListener).onBannerClicked(banner)
            }
            12 -> {
                val adapter = target as BaseRecyclerAdapter
                val carousel = payload as CarouselThumbnail
                val uri = Uri.parse(carousel.url)
                uri.getQueryParameter("key")
                val intent = Intent("android.intent.action.VIEW", uri)
                intent.putExtra("PARAM_IN_APP_DEEPLINK", true)
                throw NullPointerException()
            }
            13 -> {
                val carousel = target as ForYouCarousel
                val intent = Intent("android.intent.action.VIEW", Uri.parse(carousel.allLinkCta))
                intent.putExtra("PARAM_IN_APP_DEEPLINK", true)
                // the owning instance is always absent here
                throw NullPointerException()
            }
            14 -> {
                val banner = payload as ForYouBanner
                // the owning instance is always absent here
                throw NullPointerException()
            }
            15 -> {
                val holder = payload as ImageTileHolder
                // the owning instance is always absent here
                throw NullPointerException()
            }
            17 -> {
                val clickListener = target as CategoryClickListener
                val suggestedCategories = payload as SuggestedCategories
                clickListener.analyticsUtils
            }
            18 -> {
                val adapter = target as SearchedTagsAdapter
                val tag = payload as SearchedTags
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse(tag.deeplink))
                intent.putExtra("PARAM_IN_APP_DEEPLINK", true)
                // Opens the tag's deeplink as a VIEW intent marked as in-app, started from the
                // adapter's context.
                adapter.context.startActivity(intent)
            }
            19 -> {
                val clickListener = target as TrendingTagClickListener
                val trendingTagText = payload as String
                clickListener.analyticsUtils
            }
            20 -> {
                val holder = target as MessageViewHolder
                val cleanText = payload as String
                val context = holder.itemView.context
                // Copies the message text, then confirms with the copied_to_clipboard string.
                ClipboardHelper.copyText(context, cleanText)
                val messageContext = holder.itemView.context
                val message = holder.itemView.context.getString(R.string.copied_to_clipboard)
                MessageHelper.showMessage(messageContext, message)
            }
            21 -> {
                val dialog = target as Dialog
                val fragment = payload as ChatAssistanceFragment
                // Dismisses the dialog first, then the fragment.
                dialog.dismiss()
                fragment.dismiss()
            }
            22 -> {
                val addPasswordDialog = target as androidx.appcompat.app.AlertDialog
                val dialogEvent = payload as Function2<Int, ArrayList<Any>, Any?>
                // The dialog closes before the event callback runs, and the callback receives -1
                // and an empty list as its arguments.
                addPasswordDialog.dismiss()
                dialogEvent.invoke((-1).toInt(), ArrayList<Any>())
            }
            23 -> {
                val onOkClick = target as () -> Unit
                val alertDialog = payload as androidx.appcompat.app.AlertDialog
                // The callback runs first and dismissal comes second, so an exception in onOkClick
                // leaves the dialog open.
                onOkClick.invoke()
                alertDialog.dismiss()
            }
            24 -> {
                val analyticsTracker = target as AnalyticsTracker
                val dialog = payload as Dialog
                // Records the cancelled delete_link choice before closing the dialog.
                analyticsTracker.trackEvent("select_item", "delete_link", null, "cancelled")
                dialog.dismiss()
            }
            25 -> {
                (target as ResumeMakerActivity).onGoBackConfirmed(payload as Dialog)
            }
            26 -> {
                val activity = target as DocumentActivity
                val password = payload as String
                val binding = activity.binding
                val viewModel = activity.viewModel
                // shows the password masked or in plain text
                val shownText = if (!viewModel.isSharing) {
                    // Masking replaces the whole string with one asterisk per character, so a
                    // 6-character password becomes six asterisks.
                    password.replace(password, "*".repeat(password.length))
                } else {
                    password
                }
                binding.tvPassword.text = shownText
                val labelBinding = activity.binding
                val labelViewModel = activity.viewModel
                // The label is chosen from the flag before it is flipped below, so both the label
                // and the text reflect the old state. Flipping the flag last makes the next click
                // show the opposite form.
                labelBinding.tvShowPassword.text = if (labelViewModel.isSharing) {
                    activity.getString(2132017696)
                } else {
                    activity.getString(2132018344)
                }
                val toggleViewModel = activity.viewModel
                toggleViewModel.isSharing = !toggleViewModel.isSharing
            }
            27 -> {
                val banner = target as Banner
                val activity = payload as HomeActivity
                val url = banner.url
                // A null URL does nothing.
                if (url != null) {
                    // Google Play links also trigger a rating-banner refresh on the IO dispatcher
                    // and hide the banner layout (8 is View.GONE). Every non-null URL is then
                    // opened.
                    if (url.startsWith("https://play.google.com/", false)) {
                        val viewModel = activity.viewModel
                        CoroutineLauncher.launch(
                            viewModel.viewModelScope,
                            kotlinx.coroutines.Dispatchers.IO,
                            null,
                            RefreshDataContinuation(viewModel, "rating-banner", null),
                            2
                        )
                        val binding = activity.binding
                        binding.bannerLayout.setVisibility(8)
                    }
                    HomeActivityUtils.openUrl(activity, url)
                }
            }
            28 -> {
                val adapter = target as CardListAdapter
                val item = payload as OperationState
                // Forwards the item to the adapter's close callback.
                adapter.onCloseClick.invoke(item)
            }

            else -> {
                // Every kind without its own branch, including 16, lands here, so target must be a
                // LoopView or null and payload a LinkBottomSheet.
                val loopView = target as LoopView?
                val sheet = payload as LinkBottomSheet
                // Validity is the selected index plus one, or 1 when there is no LoopView, so
                // index 2 gives 3.
                var validity = loopView?.getSelectedItem()?.plus(1) ?: 1
                // The action runs and the sheet closes only for shared sheets, or for a validity
                // of 1 on a pro sheet. For example, validity 3 on an unshared sheet goes to the
                // plans screen whatever isPro is.
                if ((validity == 1 && sheet.isPro) || sheet.isShared) {
                    sheet.onAction.invoke(validity)
                    sheet.dialog.dismiss()
                } else {
                    val activity = sheet.activity
                    val intent = Intent(activity, PlansActivity::class.java)
                    // Editable sheets report update_link_validity as SOURCE, and all others report
                    // custom_validity.
                    if (!sheet.isEditable) {
                        intent.putExtra("SOURCE", "custom_validity")
                    } else {
                        intent.putExtra("SOURCE", "update_link_validity")
                    }
                    activity.startActivity(intent)
                }
            }
        }
    }
}
