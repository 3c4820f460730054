/*
 * Serves as one of the page screen's LiveData observers, chosen by type. onChanged and invoke both
 * reach the same dispatch. Type 0 shows or hides the ad banner from a plan record's showAds. Type
 * 1 toggles the loading overlay from a Boolean. Type 2 follows a folder's entry count. Any other
 * type opens a bottom sheet for the given text. Types other than 1 ignore null values.
 */
package app.documents

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TextSheetBinding
import bottomsheet.BottomSheetShowListener
import app.dispatch2.DispatchLambda
import app.folder.cache.CachedFolder
import app.plan2.UserPlanRecord
import androidx.viewbinding.ViewBindings
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import mironor.scanner.docs.pdf.R

// type selects which observer of the page screen this instance acts as
class PageViewBinder(private val type: Int, private val activity: PageActivity) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    // The page screen builds its observers as PageViewBinder(this, type).
    constructor(activity: PageActivity, type: Int) : this(type, activity)

    // folder whose entry count is currently observed for type 2
    private var lastFolder: CachedFolder? = null

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(z: Any?) {
        when (type) {
            0 -> if (z != null) {
                val record = z as UserPlanRecord
                if (record.showAds) activity.binding.adBanner.visibility = View.VISIBLE
                else activity.binding.adBanner.visibility = View.GONE
            }
            1 -> {
                val b = z as Boolean
                if (b) activity.binding.loadingOverlay.visibility = View.VISIBLE
                else activity.binding.loadingOverlay.visibility = View.GONE
            }
            // Type 2 replaces the entry-count observers, tied to the activity's lifecycle, on every
            // call.
            2 -> if (z != null) {
                val folder = z as CachedFolder
                // removeObservers with the activity drops every observer this activity holds on
                // the previous folder's count. This stops an old folder from still updating the
                // page text or the loading callback.
                lastFolder?.entryCount?.removeObservers(activity)
                lastFolder = folder
                // For example, a count of 3 sets the text to "Pages: 3".
                if (folder.entryCount != null) folder.entryCount.observe(activity) { count -> activity.binding.pageCountText.setText("Pages: $count") }
                // The pages' loading progress (lambdas.SharedCallbacks case 18, the page screen's
                // loading callback): "Loading n%" until every page is built, then the pager over them.
                if (folder.entryCount != null) folder.entryCount.observe(activity) { count -> lambdas.SharedCallbacks(18, folder, activity).invoke(count) }
            }
            else -> if (z != null) {
                val text = z as String
                val callback = DispatchLambda(9, activity, text)
                val sheet = TextSheet(activity, text, callback)
                // The sheet is inflated without a parent, so the layout root itself becomes the
                // sheet's content.
                val view = LayoutInflater.from(sheet.context).inflate(R.layout.bottom_sheet_text, null, false)
                // id of the view currently being looked up, reported if it is missing
                var id = R.id.btn_back
                // Before each lookup, id is set to the view being sought. On failure it therefore
                // names the first view that is missing.
                val button = ViewBindings.findChildViewById<android.view.View>(view, R.id.btn_back) as ImageButton?
                if (button != null) {
                    id = R.id.tv_text_sheet_action
                    val actionText = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_text_sheet_action) as TextView?
                    if (actionText != null) {
                        id = R.id.tv_text_sheet_content
                        val contentText = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_text_sheet_content) as TextView?
                        if (contentText != null) {
                            id = R.id.tv_heading
                            // tv_heading is only checked for presence. It is not kept in the
                            // binding.
                            if (ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_heading) as TextView? != null) {
                                val layout = view as ConstraintLayout
                                // The binding must be set before the listeners and text below,
                                // because they read it through non-null assertions.
                                sheet.binding = TextSheetBinding(layout, button, actionText, contentText)
                                sheet.setContentView(layout)
                                sheet.binding!!.closeButton.setOnClickListener(TextSheetClickListener(sheet, 0))
                                sheet.binding!!.contentText.text = sheet.textContent
                                sheet.binding!!.actionText.setOnClickListener(TextSheetClickListener(sheet, 1))
                                // ScrollingMovementMethod lets long OCR content scroll inside its
                                // TextView.
                                sheet.binding!!.contentText.movementMethod = ScrollingMovementMethod()
                                sheet.setOnShowListener(BottomSheetShowListener(sheet, 2))
                                sheet.show()
                                // Returning here skips the exception below. Only a failed lookup
                                // reaches it.
                                return
                            }
                        }
                    }
                }
                // Suppose btn_back exists but tv_text_sheet_action does not. Then id still holds
                // tv_text_sheet_action, and the message names that resource.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
