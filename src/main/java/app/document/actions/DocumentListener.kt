/*
 * Routes the document screen's callbacks through one class. Each DocumentListener holds the
 * DocumentActivity and an integer selector, and invoke(Any?) casts its argument to the type that
 * selector expects, then acts on the activity's binding, view model, page adapter or bottom
 * sheets. Several selectors forward to the Boolean overload, which toggles progress cards, split
 * or selection mode, or page insertion; the shared-link selectors forward to onSharedLink. Some
 * branches build new instances with other selectors and pass them to sheets or observers, so a
 * selector's meaning is fixed by where it is constructed. A selector paired with the wrong
 * argument type fails with a ClassCastException.
 */
package app.document.actions

import adapters2.AppComponentProvider
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import app.ads.ClickRouter
import app.assistant.ChatEligibility
import app.folder.cache.CachedFolder
import com.google.android.material.snackbar.Snackbar
import java.util.Objects
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.mironor_ai.data.pojo.ChatMessage
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import pdftools.PdfToolType
import androidx.preference.PreferenceManager
import app.utils.ToastUtils
import utils.MiscUtils
import mironor.scanner.docs.pdf.R

/**
 * Extending Lambda with arity 1 and implementing Function1 lets an instance go wherever a
 * one-argument Kotlin function is expected. The selector is set once at construction and picks the
 * branch in all three methods.
 */
class DocumentListener(val activity: DocumentActivity, val selector: Int) :
    Lambda<Unit>(1),
    Function1<Any?, Unit> {
    /**
     * The argument is cast without checks, so a null reaching a non-null cast such as SharedLink
     * or Boolean throws. The when covers 0, 1 and 4 to 26; selectors 2, 3 and any other value fall
     * into else and must carry a Dialog.
     */
    override fun invoke(obj: Any?) {
        when (selector) {
            // Selectors 24, 25 and 26 are the instances handed to the shared-link sheet in the
            // else branch below, and all of them defer to onSharedLink.
            26 -> onSharedLink(obj as SharedLink)
            25 -> onSharedLink(obj as SharedLink)
            24 -> onSharedLink(obj as SharedLink)
            23 -> {
                val str = obj as String
                // The rename coroutine runs in the activity's lifecycleScope, so it is cancelled
                // when the activity is destroyed; the string is passed on unchanged.
                activity.lifecycleScope.launch(block = UseAiNameCoroutine(activity, str, null))
            }
            22 -> onSharedLink(obj as SharedLink)
            21 -> onSharedLink(obj as SharedLink)
            20 -> onSharedLink(obj as SharedLink)
            19 -> onSharedLink(obj as SharedLink)
            18 -> onSharedLink(obj as SharedLink)
            17 -> onSharedLink(obj as SharedLink)
            // The Boolean overload reads the same selector, so 16 has no case there and lands in
            // its else branch, which acts only on false by hiding the card and showing a
            // connectivity toast.
            16 -> invoke(obj as Boolean)
            15 -> invoke(obj as Boolean)
            14 -> invoke(obj as Boolean)
            13 -> {
                // first: message or link to share, second: whether the link is still pending
                val result = obj as Pair<*, *>
                // Traced cases: ("x", true) shows x in a Snackbar; ("", true) shows the loading
                // overlay; (text, false) hides the overlay and opens a share chooser for that
                // text.
                val isPending = result.second as Boolean
                val first = result.first
                if (isPending) {
                    val message = first as CharSequence
                    if (message.length > 0) {
                        val window = activity.window
                        if (window != null) {
                            // Duration 0 is Snackbar.LENGTH_LONG; when the window is null the
                            // message is dropped without error.
                            Snackbar.make(window.decorView, message, 0).show()
                        }
                    } else {
                        // 0 is View.VISIBLE; an empty message with a pending flag means nothing to
                        // show except the overlay.
                        activity.binding.loadingOverlay.visibility = 0
                    }
                } else {
                    // 8 is View.GONE; the overlay is hidden before the chooser opens so it is not
                    // left covering the screen.
                    activity.binding.loadingOverlay.visibility = 8
                    val intent = Intent()
                    intent.action = "android.intent.action.SEND"
                    // On the false path first must be a String, not just any CharSequence, or this
                    // cast throws.
                    intent.putExtra("android.intent.extra.TEXT", first as String)
                    intent.type = "text/plain"
                    // createChooser always shows the app picker, even if the user has a default
                    // handler for SEND.
                    activity.startActivity(Intent.createChooser(intent, "Share link"))
                }
            }
            12 -> invoke(obj as Boolean)
            11 -> invoke(obj as Boolean)
            10 -> {
                // A null value or any unlisted eligibility falls to the empty else and does
                // nothing.
                val chatEligibility = obj as ChatEligibility?
                when (chatEligibility) {
                    ChatEligibility.NOT_SIGNED_IN -> {
                        val context: Context = activity
                        context.startActivity(Intent(context, SignInActivity::class.java))
                    }
                    ChatEligibility.GOOD_TO_GO -> {
                        // The old sheet is dismissed before a new one is stored, so
                        // activity.bottomSheet tracks at most one open sheet.
                        activity.bottomSheet?.dismiss()
                        val hasActivePlan = activity.viewModel.aiPlanInfo?.hasActivePlan
                        // The chat sheet is built only when plan info exists; with no aiPlanInfo,
                        // bottomSheet becomes null and, since the old sheet was already dismissed,
                        // nothing is shown.
                        activity.bottomSheet = if (hasActivePlan != null) {
                            val analyticsUtils = activity.analyticsUtils
                            // Selector 9 receives the option picked on the chat sheet and is
                            // handled in branch 9 below.
                            val onOptionSelected = DocumentListener(activity, 9)
                            val loading = activity.viewModel.getSharedState().optionsState
                            val credits = activity.viewModel.getSharedState().creditState
                            val displayName = activity.viewModel.currentDocument.value?.folder?.displayName
                            // displayName!! throws if there is no current document or folder when
                            // the sheet is opened.
                            AppComponentProvider.showAiChatSheet(
                                activity,
                                loading,
                                credits,
                                displayName!!,
                                analyticsUtils,
                                DocumentActionLambda(activity, 1),
                                AiChatSheetAction,
                                DocumentActionLambda(activity, 2),
                                onOptionSelected,
                                hasActivePlan,
                            )
                        } else {
                            null
                        }
                    }
                    ChatEligibility.CONSENT_NOT_GIVEN -> {
                        activity.bottomSheet?.dismiss()
                        // Declining or giving consent is handled by DocumentActionLambda selector
                        // 3, passed as the sheet's callback.
                        activity.bottomSheet = AppComponentProvider.showConsentSheet(activity, activity.analyticsUtils, DocumentActionLambda(activity, 3))
                    }
                    ChatEligibility.ALREADY_CHATTING -> {
                        activity.bottomSheet?.dismiss()
                        // An active chat skips the eligibility sheets and opens the assistant
                        // directly.
                        DocumentActivity.showChatAssistant(activity)
                    }
                    ChatEligibility.DOCUMENT_NOT_BACKED -> ToastUtils.showToast(activity, "Document is not backed up!")
                    ChatEligibility.OCR_NOT_AVAILABLE -> ToastUtils.showToast(activity, "OCR is not backed up!")
                    else -> {}
                }
            }
            9 -> {
                // The option arrives as any Number. In the event label 0 maps to summarise, 1 to
                // ai_rename and any other value to ask_anything, so 2 gives ask_anything.
                val option = (obj as Number).toInt()
                val document = activity.viewModel.currentDocument.value
                if (document != null) {
                    val name = document.folder.name
                    if (name != null) {
                        // The question is sent only when a document with a non-null folder name is
                        // loaded; the analytics event below is tracked in every case.
                        activity.viewModel.getSharedState().askAboutDocument(name)
                    }
                }
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "ai_proceed",
                    null,
                    if (option != 0) (if (option != 1) "ask_anything" else "ai_rename") else "summarise",
                )
            }
            8 -> {
                val messages = obj as List<ChatMessage>
                // The assistant opens only for a list of zero or one message; longer lists leave
                // the current sheet as it is.
                if (messages.size <= 1) {
                    messages.size
                    for (message in messages) {
                        Objects.toString(message)
                    }
                    activity.bottomSheet?.dismiss()
                    DocumentActivity.showChatAssistant(activity)
                }
            }
            7 -> invoke(obj as Boolean)
            6 -> invoke(obj as Boolean)
            5 -> {
                // A null folder finishes the screen with RESULT_OK (-1); otherwise the title,
                // observers, label, adapter and password views are all rebuilt around this folder.
                val doc = obj as CachedFolder?
                if (doc == null) {
                    activity.setResult(-1)
                    activity.finish()
                } else {
                    activity.setActionbarTitle(doc.folder.displayName, activity.getString(R.string.click_to_rename))
                    activity.updateAiButtonVisibility(true)
                    val document2 = ArrayList<CachedFolder>()
                    document2.add(doc)
                    // Selector 4 shows the activity's snackbar; it reaches the entry-count
                    // observer through CardActivityHolder.
                    val pageListener = DocumentListener(activity, 4)
                    // Observers are bound to the activity's lifecycle, so they stop delivering
                    // once it is destroyed.
                    doc.entryCount.observe(activity, LambdaObserver(0, CardActivityHolder(doc, activity, pageListener, document2)))
                    // isLoading goes to selector 1, whose Boolean branch inserts one row at the
                    // last index each time it receives true.
                    doc.isLoading.observe(activity, LambdaObserver(0, DocumentListener(activity, 1)))
                    val label = doc.label
                    // The label text view and its icon are always shown or hidden together.
                    if (label != null) {
                        activity.binding.root.findViewById<TextView>(R.id.tvDocLabel)!!.text = label
                        activity.binding.root.findViewById<View>(R.id.tvDocLabel)!!.visibility = 0
                        activity.binding.root.findViewById<View>(R.id.ivDocLabel)!!.visibility = 0
                    } else {
                        activity.binding.root.findViewById<View>(R.id.tvDocLabel)!!.visibility = 8
                        activity.binding.root.findViewById<View>(R.id.ivDocLabel)!!.visibility = 8
                    }
                    // The options menu is rebuilt here only for uploaded documents.
                    if (doc.isUploaded()) {
                        activity.invalidateOptionsMenu()
                    }
                    // Setup Adapter
                    val itemListener = activity.itemListener
                    // A fresh adapter is built each time this branch runs and stored on the
                    // activity before the touch helper and list use it, because selection modes
                    // and selector 1 read it from activity.pageAdapter.
                    val pageAdapter = PageAdapter()
                    pageAdapter.document = doc
                    pageAdapter.itemListener = itemListener
                    pageAdapter.dragStartListener = activity
                    activity.pageAdapter = pageAdapter
                    // Drag callbacks act on this adapter, and the activity is its
                    // dragStartListener, so the helper is kept on the activity as well.
                    val touchHelper = ItemTouchHelper(DocumentDragTouchCallback(pageAdapter))
                    activity.itemTouchHelper = touchHelper
                    touchHelper.attachToRecyclerView(activity.binding.pageList)
                    activity.binding.pageList.adapter = activity.pageAdapter
                    // The password is read from the view model's current document rather than doc.
                    // The empty fallback makes isNotBlank false, so no password hides the
                    // container.
                    val cachedFolderPassword = activity.viewModel.currentDocument.value?.folder?.folderPassword ?: ""
                    if (cachedFolderPassword.isNotBlank()) {
                        activity.binding.passwordContainer.visibility = 0
                        // Replacing the whole string with a run of asterisks gives one asterisk
                        // per character, e.g. "abc" becomes "***"; the clear text is held only by
                        // the reveal click router.
                        val replace = cachedFolderPassword.replace(cachedFolderPassword, "*".repeat(cachedFolderPassword.length))
                        activity.binding.passwordText.text = replace
                        activity.binding.passwordReveal.setOnClickListener(ClickRouter(26, activity, cachedFolderPassword))
                        // The secured-document message appears only when the launching intent
                        // carried isFromPassword set to true.
                        if (activity.intent.getBooleanExtra("isFromPassword", false)) {
                            // The password is HTML-escaped before insertion, so characters such as
                            // < or & show literally instead of being parsed as markup.
                            val message = activity.getString(R.string.secured_document_message) + "<br>***<strong>" + Html.escapeHtml(cachedFolderPassword) + "</strong>***"
                            // 63 is Html.FROM_HTML_MODE_COMPACT.
                            activity.binding.tvMessage.text = Html.fromHtml(message, 63)
                            activity.binding.tvMessage.visibility = 0
                        }
                    } else {
                        activity.binding.passwordContainer.visibility = 8
                    }
                    // Banner visibility is recomputed only after the password and message views
                    // are settled.
                    DocumentActivity.updateBannerVisibility(activity)
                }
            }
            // Selector 4 is the page listener built in branch 5.
            4 -> activity.showSnackbar()
            // The isLoading flag of the document (the Boolean overload's selector 1).
            1 -> invoke(obj as Boolean)
            0 -> {
                val tool = obj as PdfToolType
                // The chosen PDF tool runs in a lifecycle-bound coroutine, so leaving the screen
                // cancels it.
                activity.lifecycleScope.launch(block = PdfToolActionHandler(activity, tool, null))
            }
            else -> {
                val dialog = obj as Dialog
                // Without a permaTokenAuth key in the default preferences of sharedPrefs' context,
                // the user is sent to sign-in and the dialog is not used.
                if (!PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.context).contains("permaTokenAuth")) {
                    activity.startActivity(Intent(activity, SignInActivity::class.java))
                } else {
                    val viewModel = activity.viewModel
                    // The four extend and create flags are read once and passed as they are, so
                    // the sheet reflects their values at the moment it opens.
                    val oneTimeExtendEnabled = viewModel.oneTimeExtendEnabled
                    val multipleTimeExtendEnabled = viewModel.multipleTimeExtendEnabled
                    val oneTimeCreateEnabled = viewModel.oneTimeCreateEnabled
                    val multipleTimeCreateEnabled = viewModel.multipleTimeCreateEnabled
                    val onShare = DocumentListener(activity, 24)
                    // currentDocument.value!! throws if no document is loaded when the sheet is
                    // requested.
                    val document = viewModel.currentDocument.value!!
                    // The sheet callbacks reuse this class: 24 shares, 25 shares at a custom validity
                    // and 26 deletes a link.
                    AppComponentProvider.showSharedLinkSheet(
                        activity,
                        oneTimeExtendEnabled,
                        multipleTimeExtendEnabled,
                        oneTimeCreateEnabled,
                        multipleTimeCreateEnabled,
                        dialog,
                        onShare,
                        document,
                        DocumentListener(activity, 25),
                        DocumentActivityAction(activity, 3),
                        DocumentListener(activity, 26),
                        activity.analyticsUtils,
                    )
                }
            }
        }
    }

    /**
     * The caller's selector picks the branch. 15, 14 and 12 differ only in their progress text,
     * and on false each hides the card and recomputes the banner.
     */
    fun invoke(z: Boolean) {
        when (selector) {
            15 -> {
                if (z) {
                    activity.binding.root.findViewById<TextView>(R.id.progress_message)!!.text = "Deleting Shared Link"
                    activity.binding.root.findViewById<View>(R.id.includedCard)!!.visibility = 0
                } else {
                    activity.binding.root.findViewById<View>(R.id.includedCard)!!.visibility = 8
                    // The banner is recomputed only once the progress card is gone.
                    DocumentActivity.updateBannerVisibility(activity)
                }
            }
            14 -> {
                if (z) {
                    activity.binding.root.findViewById<TextView>(R.id.progress_message)!!.text = "Updating Shared Link"
                    activity.binding.root.findViewById<View>(R.id.includedCard)!!.visibility = 0
                } else {
                    activity.binding.root.findViewById<View>(R.id.includedCard)!!.visibility = 8
                    DocumentActivity.updateBannerVisibility(activity)
                }
            }
            12 -> {
                if (z) {
                    activity.binding.root.findViewById<TextView>(R.id.progress_message)!!.text = "Creating Shared Link"
                    activity.binding.root.findViewById<View>(R.id.includedCard)!!.visibility = 0
                } else {
                    activity.binding.root.findViewById<View>(R.id.includedCard)!!.visibility = 8
                    DocumentActivity.updateBannerVisibility(activity)
                }
            }
            11 -> {
                if (z) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the bar follows z directly.
                    activity.binding.progressBar.visibility = 0
                } else {
                    activity.binding.progressBar.visibility = 8
                }
            }
            7 -> {
                // split mode
                val pageAdapter = activity.pageAdapter
                if (pageAdapter != null) {
                    // Selection is cleared and isAllSelected reset before the mode flips, then
                    // every row is rebound because each row depends on the mode.
                    pageAdapter.clearSelection()
                    pageAdapter.isSelectionMode = z
                    pageAdapter.isAllSelected = false
                    pageAdapter.notifyDataSetChanged()
                }
                // The selection bar and toolbar are always opposite: true shows the bar, false
                // shows the toolbar.
                activity.binding.selectionBar.root.visibility = if (z) 0 else 8
                activity.binding.toolBar.root.visibility = if (!z) 0 else 8
                // Split mode leaves isNormalMode false for both values of z, while selector 6 sets
                // it true, before the menu is rebuilt.
                activity.isNormalMode = false
                activity.invalidateOptionsMenu()
                // Entering split shows the save-split action and hides delete, move, the nudge
                // container and the AI button; leaving reverses each of these.
                if (z) {
                    activity.analyticsUtils.trackEvent("select_item", "splitPDF", null, "document")
                    activity.binding.tvMessage.text = activity.getString(R.string.split_pdf_text)
                    MiscUtils.show(activity.binding.tvMessage)
                    MiscUtils.show(activity.binding.root.findViewById<View>(R.id.llSaveSplit))
                    MiscUtils.hide(activity.binding.root.findViewById<View>(R.id.llDeletePages))
                    MiscUtils.hide(activity.binding.root.findViewById<View>(R.id.llMovePages))
                    MiscUtils.hide(activity.binding.llNudgeContainer)
                    activity.updateAiButtonVisibility(false)
                } else {
                    MiscUtils.hide(activity.binding.tvMessage)
                    MiscUtils.show(activity.binding.root.findViewById<View>(R.id.llDeletePages))
                    MiscUtils.show(activity.binding.root.findViewById<View>(R.id.llMovePages))
                    MiscUtils.show(activity.binding.llNudgeContainer)
                    activity.updateAiButtonVisibility(true)
                    MiscUtils.hide(activity.binding.root.findViewById<View>(R.id.llSaveSplit))
                }
            }
            6 -> {
                // selection mode
                val pageAdapter = activity.pageAdapter
                if (pageAdapter != null) {
                    pageAdapter.clearSelection()
                    pageAdapter.isSelectionMode = z
                    pageAdapter.isAllSelected = false
                    pageAdapter.notifyDataSetChanged()
                }
                // Only turning the mode off is written back to the view model's selectionMode;
                // turning it on leaves that value untouched.
                if (!z) {
                    activity.viewModel.selectionMode.value = z
                }
                activity.binding.selectionBar.root.visibility = if (z) 0 else 8
                activity.binding.toolBar.root.visibility = if (!z) 0 else 8
                if (z) {
                    MiscUtils.hide(activity.binding.llNudgeContainer)
                    activity.updateAiButtonVisibility(false)
                } else {
                    MiscUtils.show(activity.binding.llNudgeContainer)
                    activity.updateAiButtonVisibility(true)
                }
                activity.isNormalMode = true
                activity.invalidateOptionsMenu()
            }
            1 -> {
                if (z) {
                    val pageAdapter = activity.pageAdapter
                    if (pageAdapter != null) {
                        // One row is inserted at entries.size - 1, the newly last entry: with 5
                        // entries the range starts at index 4. On false, or before the adapter
                        // exists, nothing changes.
                        pageAdapter.notifyItemRangeInserted(pageAdapter.document.entries.size - 1, 1)
                    }
                }
            }
            else -> {
                // Unlisted selectors such as 16 land here, and only false has an effect.
                if (!z) {
                    activity.binding.root.findViewById<View>(R.id.includedCard)!!.visibility = 8
                    ToastUtils.showToast(activity, "Please Check your internet connection")
                }
            }
        }
    }

    /**
     * Either hands the link to DocumentActivity.shareLink or to the view model's extendSharedLink,
     * depending only on the selector; the SharedLink itself is passed on unchanged.
     */
    fun onSharedLink(sharedLink: SharedLink) {
        // Selectors 17, 20 and 24 share; 18, 21 and 25 (a custom validity picked on the sheet)
        // share at that validity; 19, 22 and any other selector reaching here (26) go to
        // extendSharedLink, which deletes the link (backend, then local).
        when (selector) {
            19 -> activity.viewModel.extendSharedLink(sharedLink)
            18 -> DocumentActivity.shareLink(activity, sharedLink)
            17 -> DocumentActivity.shareLink(activity, sharedLink)
            20 -> DocumentActivity.shareLink(activity, sharedLink)
            21 -> DocumentActivity.shareLink(activity, sharedLink)
            22 -> activity.viewModel.extendSharedLink(sharedLink)
            24 -> DocumentActivity.shareLink(activity, sharedLink)
            25 -> DocumentActivity.shareLink(activity, sharedLink)
            else -> activity.viewModel.extendSharedLink(sharedLink)
        }
    }
}
