/*
 * Serves as a one-argument callback for the shared-links activity, with its branch fixed by the
 * index given to the constructor. The list branch builds a SharedLinksAdapter whose item callback
 * is a second instance with index 1, so tapping a link leads to the options-sheet branch. That
 * branch builds a SharedLinksScreen, fills its bottom sheet and routes each control to a
 * SheetClickListener tagged with its own action number. The index 0 branch passes (action, flag)
 * pairs to results, which shows a status message, clears it or toasts a connection error.
 */
package sharedlinks

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.mysharedlinks.MySharedLinksActivity
import kotlin.jvm.internal.Lambda
import utils.showToast

// 0: progress updates, 1: opens the options sheet of a link, else: shows the list of links.
class SharedLinkLambda(private val activity : MySharedLinksActivity,
                       val index: Int) : Lambda<Unit>(1), Function1<Any?, Unit>  {


    /**
     * Expects a Pair whose first value is a SharedLinkAction and whose second is a Boolean; any
     * other types throw ClassCastException. For load, update and delete, true shows a progress
     * message and false calls hideEmptyView. For the two failure actions only true toasts, and
     * false does nothing. Example: (DELETE_LINK, true) shows "Deleting Shared Link".
     */
    fun results(result : Pair<*, *>) {
        val action = result.first as SharedLinkAction
        val flag = result.second as Boolean
        when(action) {
            SharedLinkAction.LOAD_LINKS -> {
                if(flag) {
                    MySharedLinksActivity.showMessage(activity,"Loading Shared Links")
                }else{
                    MySharedLinksActivity.hideEmptyView(activity)
                }
            }
            SharedLinkAction.UPDATE_LINK -> {
                if(flag){
                    MySharedLinksActivity.showMessage(activity,"Updating Shared Link")
                }else{
                    MySharedLinksActivity.hideEmptyView(activity)
                }
            }
            SharedLinkAction.UPDATE_LINK_FAILED -> {
                if(flag){
                    activity.showToast("Please Check your internet connection")
                }
            }
            SharedLinkAction.DELETE_LINK -> {
                if(flag) {
                    MySharedLinksActivity.showMessage(activity,"Deleting Shared Link")
                }else{
                    MySharedLinksActivity.hideEmptyView(activity)
                }
            }
            SharedLinkAction.DELETE_LINK_FAILED -> {
                if(flag) {
                    activity.showToast("Please Check your internet connection")
                }
            }
            else -> {
            }
        }

    }

    override fun invoke(p1: Any?) {

        when(index) {
            0 -> {
                results(p1 as Pair<*, *>)
            }
            1 -> {
                // The argument must be the tapped SharedLinkItem; this branch runs through the
                // adapter built in the list branch.
                val sharedLinkItem = p1 as SharedLinkItem
                val viewModel = activity.viewModel
                // A new SharedLinksScreen is made on each tap, so controls and listeners are set
                // up again every time the sheet opens.
                val screen = SharedLinksScreen(activity, viewModel, sharedLinkItem, activity.analyticsUtils)
                val bottomSheet = screen.bottomSheet

                val view = LayoutInflater.from(bottomSheet.context)
                    .inflate(R.layout.bottom_sheet_shared_link_options, null)
                bottomSheet.setContentView(view)

                // These lookups search the view just inflated, and the !! makes a missing id throw
                // at once.
                val itemLayout = view.findViewById<RelativeLayout>(R.id.rlSharedLink)!!
                val titleView = itemLayout.findViewById<TextView>(R.id.tvLinkTitle)!!
                val detailsView = itemLayout.findViewById<TextView>(R.id.tvLinkDetails)!!
                val thumbnailView = itemLayout.findViewById<ImageView>(R.id.ivLinkThumbnail)!!

                titleView.text = sharedLinkItem.title
                val bullet = Html.fromHtml("\u2022")
                // The bullet is the U+2022 character passed through Html.fromHtml, which gives
                // details such as "<date> • 2 MB".
                detailsView.text = "${sharedLinkItem.date} $bullet ${sharedLinkItem.size}"
                // The thumbnail is loaded resized to 200 by 300 pixels and center-cropped into the
                // header image.
                Glide.with(activity).load(sharedLinkItem.thumbnail).override(200, 300).centerCrop().into(thumbnailView)
                // Tapping the header row sends action 0 to SheetClickListener; the copy, validity,
                // share, delete and save controls below get actions 1 to 5.
                itemLayout.setOnClickListener(SheetClickListener(screen, 0))

                val sharedLink = sharedLinkItem.sharedLink
                // Highlights the option matching the link's type.
                when(sharedLink.linkType.ordinal) {
                    // Ordinal 1 highlights the limited option, shows the days left from daysLeft()
                    // and shows the validity button. Any ordinal other than 0 or 1 leaves the
                    // sheet as its layout defines it. Each screen field is reached with ?., so a
                    // missing view is skipped.
                    1 -> {
                        screen.limitedOption?.setBackgroundResource(R.drawable.bg_selected_option)
                        screen.limitedTitle?.setTextColor(ContextCompat.getColor(activity, R.color.option_selected))
                        screen.limitedSubtitle?.setTextColor(ContextCompat.getColor(activity, R.color.option_selected))
                        screen.unlimitedOption?.setBackgroundResource(android.R.color.transparent)
                        screen.unlimitedTitle?.setTextColor(ContextCompat.getColor(activity, R.color.option_unselected))
                        screen.unlimitedSubtitle?.setTextColor(ContextCompat.getColor(activity, R.color.option_unselected))
                        screen.limitedCheck?.visibility = View.VISIBLE
                        screen.unlimitedCheck?.visibility = View.GONE
                        screen.linkLayout?.visibility = View.VISIBLE
                        screen.linkText?.text = sharedLink.link
                        screen.validityText?.text = sharedLink.daysLeft()
                        screen.validityButton?.visibility = View.VISIBLE
                        screen.saveButton?.visibility = View.VISIBLE
                        screen.limitedCheck?.visibility = View.VISIBLE
                        screen.unlimitedCheck?.visibility = View.GONE
                        screen.hintText?.visibility = View.GONE
                    }
                    // Ordinal 0 highlights the unlimited option, sets the fixed text "Unlimited"
                    // and hides the validity button, so the listener for action 2 attached below
                    // has no visible control.
                    0 -> {
                        screen.unlimitedOption?.setBackgroundResource(R.drawable.bg_selected_option)
                        screen.unlimitedTitle?.setTextColor(ContextCompat.getColor(activity, R.color.option_selected))
                        screen.unlimitedSubtitle?.setTextColor(ContextCompat.getColor(activity, R.color.option_selected))
                        screen.limitedOption?.setBackgroundResource(android.R.color.transparent)
                        screen.limitedTitle?.setTextColor(ContextCompat.getColor(activity, R.color.option_unselected))
                        screen.limitedSubtitle?.setTextColor(ContextCompat.getColor(activity, R.color.option_unselected))
                        screen.unlimitedCheck?.visibility = View.VISIBLE
                        screen.limitedCheck?.visibility = View.GONE
                        screen.linkLayout?.visibility = View.VISIBLE
                        screen.linkText?.text = sharedLink.link
                        screen.validityText?.text = "Unlimited"
                        screen.validityButton?.visibility = View.GONE
                        screen.saveButton?.visibility = View.VISIBLE
                        screen.limitedCheck?.visibility = View.GONE
                        screen.unlimitedCheck?.visibility = View.VISIBLE
                        screen.hintText?.visibility = View.GONE
                    }
                }

                screen.copyButton?.setOnClickListener(SheetClickListener(screen, 1))
                screen.validityButton?.setOnClickListener(SheetClickListener(screen, 2))
                screen.shareOption?.setOnClickListener(SheetClickListener(screen, 3))
                screen.deleteOption?.setOnClickListener(SheetClickListener(screen, 4))
                screen.saveButton?.setOnClickListener(SheetClickListener(screen, 5))
                // The sheet is shown only after its content, highlighting and all listeners are in
                // place.
                bottomSheet.show()
            }
            else -> {
                // The list may be null. Both null and empty show the empty layout, and null is
                // still passed on to submitList.
                val sharedLinks = p1 as List<SharedLinkItem>?
                val binding = activity.binding

                // A new adapter is made on each list update. Its item callback uses index 1, so
                // tapping an item opens the options sheet.
                val adapter = SharedLinksAdapter(SharedLinkLambda(activity, 1))

                if(!sharedLinks.isNullOrEmpty()) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.emptyLayout.visibility = View.GONE
                }else{
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyLayout.visibility = View.VISIBLE
                }
                adapter.submitList(sharedLinks)
                binding.recyclerView.adapter = adapter
            }
        }
        return Unit
    }


}
