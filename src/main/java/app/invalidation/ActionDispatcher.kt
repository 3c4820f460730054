/*
 * Routes callbacks from several screens and view models through one Function2 object: the
 * constructor's kind picks a branch, and target is cast to the type that branch expects, so a kind
 * paired with the wrong target throws ClassCastException. Shared-link kinds go through
 * onSharedLinkChanged, which launches the update on the IO dispatcher in the view model's scope.
 * Dialog-result kinds go through onDialogResult with their two arguments swapped. Most branches
 * return Unit, but the fallback branch folds coroutine context elements into a count. The two
 * top-level extensions give the home and search view models the shareLink call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.invalidation

import android.text.Html
import android.util.TypedValue
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.cardscan.CardOrientationViewModel
import app.folder.cache.CachedFolder as DocumentEntry
import app.scan2.ScanViewModel
import app.business.CommonUtils
import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.mironor_ai.DemoActivity
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import mironor.scanner.docs.pdf.ui.pdftools.signature.ImageEditingActivity
import mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity
import mironor.scanner.docs.pdf.ui.pdftools.signature.SignatureCreationActivity
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import app.folders.SearchViewModel
import app.folders.sharedLinkUpdateAction
import app.home2.HomeViewModel
import app.home2.ShareLinkValidityUpdate

/**
 * Two-argument callbacks of several screens in one class; [kind] selects the callback
 * and [target] is the object it acts on.
 */
@OptIn(InternalCoroutinesApi::class)
class ActionDispatcher(
    val target: Any,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /** Closes the editing screen once the dialog reports result 1. */
    fun onDialogResult(code: Int, message: String) {
        // Kind 9, like any kind other than 7 and 8, casts target to the signature creation screen;
        // a code other than 1 does nothing.
        when (kind) {
            7 -> if (code == 1) (target as ImageEditingActivity).finish()
            8 -> if (code == 1) (target as PdfDrawToolActivity).finish()
            else -> if (code == 1) (target as SignatureCreationActivity).finish()
        }
    }

    /**
     * Kinds 3, 4 and 10 reach this method, and kind 10 falls to the else branch, so it needs a
     * search screen as target; each job belongs to the view model's scope, which is cancelled when
     * the view model is cleared.
     */
    fun onSharedLinkChanged(link: SharedLink, enabled: Boolean) {
        when (kind) {
            3 -> {
                val viewModel = (target as FolderActivity).viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.shareLink(link, enabled) }
            }
            4 -> {
                val viewModel = (target as FileViewFragment).viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.shareLink(link, enabled) }
            }
            else -> {
                val viewModel = (target as SearchActivity).viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.shareLink(link, enabled) }
            }
        }
    }

    /**
     * p1 and p2 are cast per kind, and a wrong argument type throws ClassCastException; kinds 7 to
     * 9 take the message first and the code second, the reverse of onDialogResult's order.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            2 -> (target as DemoActivity).viewModel.chat.askQuestion(p1 as String, p2 as Boolean)
            3 -> onSharedLinkChanged(p1 as SharedLink, p2 as Boolean)
            4 -> onSharedLinkChanged(p1 as SharedLink, p2 as Boolean)
            5 -> {
                // Any Number type is accepted and narrowed with toInt.
                val first = (p1 as Number).toInt()
                val second = (p2 as Number).toInt()
                val activity = target as PDFToolsMenuActivity
                // The tool selection runs on the main dispatcher in the activity's lifecycle
                // scope, so it is cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch(Dispatchers.Main) { activity.handleToolSelection(first, second) }
            }
            6 -> { // SelectPageActivity: password dialog result
                val selectedIndex = (p1 as Number).toInt()
                val ordered = p2 as List<*>
                // Only -1 and 0 are handled; any other index does nothing.
                when (selectedIndex) {
                    -1 -> {
                        val spa = target as SelectPageActivity
                        // Without extras, or without a true isExternalDocument flag, the screen
                        // just closes.
                        if (spa.intent.extras != null && spa.intent.extras!!.getBoolean("isExternalDocument", false)) {
                            val jobs = ArrayList<DocumentEntry>()
                            // With no selected document, an empty list is saved; otherwise the
                            // list holds the one selected entry.
                            spa.viewModel.selectedDocument.value?.let { jobs.add(it) }
                            spa.lifecycleScope.launch(Dispatchers.IO) { spa.saveDocuments(jobs) }
                        } else {
                            spa.finish()
                        }
                    }
                    0 -> {
                        val spa = target as SelectPageActivity
                        // ordered must be non-empty with a String first, else this throws; the
                        // password is stored in the intent so the lines below read it back from
                        // the extras.
                        spa.intent.putExtra("password", ordered[0] as String)
                        // 5 dp is converted to pixels for the device's density, and the multiplier
                        // 1.0 leaves the normal spacing unchanged.
                        spa.binding.tvPassword.setLineSpacing(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 5.0f, spa.resources.displayMetrics
                            ), 1.0f
                        )
                        val s12 = spa.getString(R.string.password_is)
                        val s22 = spa.intent.extras?.getString("password", "") ?: ""
                        // The label and the two mask runs are grey, and the password itself is
                        // bold.
                        spa.binding.tvPassword.text = Html.fromHtml(
                            "<html>\n<body><font color='#A19C9C'>$s12" +
                                "</font><br><font color='#A19C9C'>****</font>" +
                                "<strong>$s22</strong>" +
                                "<font color='#A19C9C'>****</font></body>\n</html>",
                            Html.FROM_HTML_MODE_COMPACT
                        )
                        // Prefixes the display name with the protected_ string; the selected
                        // document must be non-null or !! throws, and each run of this branch adds
                        // another prefix.
                        spa.viewModel.selectedDocument.value!!.document.displayName =
                            CommonUtils.concatStrings(
                                spa.getString(R.string.protected_),
                                spa.viewModel.selectedDocument.value!!.document.displayName
                            )
                        spa.setActionbarTitle(spa.viewModel.selectedDocument.value!!.document.displayName)
                    }
                }
            }
            7 -> onDialogResult((p2 as Number).toInt(), p1 as String)
            8 -> onDialogResult((p2 as Number).toInt(), p1 as String)
            9 -> onDialogResult((p2 as Number).toInt(), p1 as String)
            10 -> onSharedLinkChanged(p1 as SharedLink, p2 as Boolean)
            11 -> (target as CardOrientationViewModel).loading.value = false
            12 -> (target as ScanViewModel).loading.value = false
            else -> { // Counts the context elements of an emission that match the collector's context
                val count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val emitKey = element.key
                val storedElement = (target as SafeCollector<*>).collectContext[emitKey]
                if (emitKey === Job) {
                    val expected = storedElement as Job?
                    // Walk up through scope coroutines to the job that actually emits
                    var current: Job? = element as Job
                    var actual: Job? = null
                    while (current != null) {
                        // The walk stops at the expected job or at the first job that is not a
                        // ScopeCoroutine; if the parent chain ends first, actual stays null, which
                        // matches only a collector with no Job.
                        if (current === expected || current !is ScopeCoroutine<*>) {
                            actual = current
                            break
                        }
                        current = current.parentHandle?.parent
                    }
                    // error throws IllegalStateException when the emitting job is not the
                    // collector's job.
                    if (actual !== expected) {
                        error(
                            "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $actual, expected child of $expected.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // A Job counts only when the collector's context has one: with count 2, a
                    // matched non-null expected gives 3, and a null expected keeps 2.
                    return if (expected != null) count + 1 else count
                }
                // Other elements must be the very same instance: with count 2, a match gives 3 and
                // a different element gives Int.MIN_VALUE.
                return if (element !== storedElement) Int.MIN_VALUE else count + 1
            }
        }
        // Every branch except the fallback ends here with Unit.
        return Unit
    }
}

/**
 * A shared link's new validity from the home file list (kind 4): sent to the server, stored and
 * charged to the one-time or multiple-time extend tool, as the home view model does it
 * (ShareLinkValidityUpdate).
 */
suspend fun HomeViewModel.shareLink(link: SharedLink, oneTime: Boolean) {
    // Its busy flag is set with setValue, so it runs on the main thread (as the folder screen's shareLink).
    kotlinx.coroutines.withContext(Dispatchers.Main) { ShareLinkValidityUpdate(this@shareLink, link, oneTime)() }
}

/** The same from the search screen (kind 10), as the search view model does it (sharedLinkUpdateAction). */
suspend fun SearchViewModel.shareLink(link: SharedLink, oneTime: Boolean) {
    // This runs in the caller's context, which is the IO dispatcher when it is launched from
    // onSharedLinkChanged, and it makes no switch to Main.
    sharedLinkUpdateAction(this, link, oneTime)
}
