/*
 * Bundles many unrelated UI callbacks into one zero-argument function type, with the integer kind
 * choosing which action runs against the two captured objects. The entry point is invoke. Kinds 8
 * and 22 compute and return a value directly. The action kinds delegate to invokeAction and return
 * Unit, and kinds with no branch return null without doing anything. invokeAction switches on kind
 * again and casts first and second to the types that branch expects, so whoever builds an instance
 * must pair each kind with matching objects; the instance itself holds no state beyond its three
 * immutable fields.
 */
package app.dispatch2

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import document.model.PageBatch
import app.cardscan.CardScanner
import app.coupon.ApplyCouponCoroutine
import app.coupon.CouponsBottomSheetDialog
import app.documents.ActionSheet
import app.documents.CopyOcrCoroutine
import app.documents.PageClickHandler
import app.folder.cache.CachedFolder
import app.folder.cache.FolderRow
import app.folder.tasks.AddFolderToListCoroutine as AddDocumentToListCoroutine
import app.folder.tasks.DeleteTagCoroutine
import app.folders.AddDocumentJob
import app.folderview.DeleteTagFolderContinuation
import app.home2.EnableSelectionTask
import app.pdf.tools.FontSizeViewHolder
import app.pdftools.PdfToolsRefreshCoroutine
import app.permissions.AmazonBidHelper
import app.plan2.UserPlanRecord
import app.referral.actions.BuyItemWithPoints
import app.scan.ScanController
import app.scan.ScanMode
import fileview.actions.AddToListCoroutine
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.creations.ui.cards.list.VideoListFragment
import mironor.scanner.docs.creations.ui.home.ForYouFragment
import mironor.scanner.docs.creations.ui.home.PostersBaseActivity
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderViewFragment
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import mironor.scanner.docs.purchase.data.entities.Plan
import mironor.scanner.docs.purchase.ui.PlansActivity
import mironor.scanner.docs.purchase.ui.PlansDetailsScreenActivity
import mironor.scanner.docs.purchase.ui.PremiumCancelReasonActivity
import mironor.scanner.docs.referral.data.SaleItem
import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment
import pdftools.PdfToolType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.Context
import app.ads.CacheEntry
import app.cloud.signin.DateConverter
import app.format.MapEntryFormatter
import java.io.File

/**
 * Shared zero-argument lambda; [kind] selects which captured action runs on
 * [first] and [second].
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kinds 8 and 22 return a value. The listed
     * action kinds run invokeAction and return Unit. Each kind casts first and second to its own
     * types, so a mismatched pair throws ClassCastException.
     */
    override fun invoke(): Any? {
        // Kinds 0, 1, 2 and 5, and any value above 23, reach the else branch and return null, so
        // calling an instance with such a kind has no effect.
        when (kind) {
            3 -> {
                invokeAction()
                return Unit
            }
            4 -> {
                invokeAction()
                return Unit
            }
            6 -> {
                invokeAction()
                return Unit
            }
            7 -> {
                invokeAction()
                return Unit
            }
            8 -> {
                // first is an optional producer of extras. A null producer, or a producer that
                // yields null, falls through to the activity's default extras.
                val extrasProducer = first as (() -> Any?)?
                if (extrasProducer != null) {
                    val extras = extrasProducer() as CreationExtras?
                    if (extras != null) {
                        return extras
                    }
                }
                // Only when no producer extras exist is second needed, so second must be a
                // ComponentActivity exactly in that fallback case.
                return (second as ComponentActivity).defaultViewModelCreationExtras
            }
            9 -> {
                invokeAction()
                return Unit
            }
            10 -> {
                invokeAction()
                return Unit
            }
            11 -> {
                invokeAction()
                return Unit
            }
            12 -> {
                invokeAction()
                return Unit
            }
            13 -> {
                invokeAction()
                return Unit
            }
            14 -> {
                invokeAction()
                return Unit
            }
            15 -> {
                invokeAction()
                return Unit
            }
            16 -> {
                invokeAction()
                return Unit
            }
            17 -> {
                invokeAction()
                return Unit
            }
            18 -> {
                invokeAction()
                return Unit
            }
            19 -> {
                invokeAction()
                return Unit
            }
            20 -> {
                invokeAction()
                return Unit
            }
            21 -> {
                invokeAction()
                return Unit
            }
            // The scan result is returned unchanged to the caller instead of Unit.
            22 -> return (first as CardScanner).scan(second as PageBatch)
            23 -> {
                invokeAction()
                return Unit
            }
            else -> return null
        }
    }

    /**
     * Runs the side effect for the action kinds. Kind 23 has no branch of its own and lands in the
     * final else branch, together with any other kind that reaches this method.
     */
    fun invokeAction() {
        when (kind) {
            3 -> {
                val holder = first as FontSizeViewHolder
                val font = second as String
                val adapter = holder.adapter
                // The font must be present in the list. If it is missing, indexOf gives -1 and
                // removeAt(-1) throws IndexOutOfBoundsException.
                val indexOf = adapter.fonts.indexOf(font)
                // The adapter is notified of the position first, and only then is the entry
                // removed and itemCount resynced. For a list of 5 fonts with the removed one at
                // index 2, the remove notice goes to position 2 and itemCount becomes 4.
                adapter.notifyItemRemoved(indexOf)
                adapter.fonts.removeAt(indexOf)
                adapter.itemCount = adapter.fonts.size
            }
            4 -> {
                val fragment = first as VideoListFragment
                fragment.startActivity(Intent(fragment.requireContext(), PlansActivity::class.java))
                // analyticsUtils is read here before it has been set, which always throws
                Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils")
                throw NullPointerException()
            }
            6 -> {
                val fragment = first as ForYouFragment
                fragment.startActivity(Intent(fragment.requireContext(), PlansActivity::class.java))
                fragment.requireAnalytics()
            }
            7 -> {
                (first as () -> Any?).invoke()
                second as PostersBaseActivity
                // vpPostersAdapter is read here before it has been set, which always throws
                Intrinsics.throwUninitializedPropertyAccessException("vpPostersAdapter")
                throw NullPointerException()
            }
            9 -> {
                val activity = first as PageActivity
                // Three outcomes in priority order. A logged-out user is sent to sign-in, a busy
                // view model copies the OCR result and closes the page, and otherwise the action
                // sheet is shown.
                if (!activity.viewModel.authRepository.isLoggedIn()) {
                    activity.startActivity(Intent(activity, SignInActivity::class.java))
                } else if (activity.viewModel.busy) {
                    AmazonBidHelper.process(activity, second as String)
                    val viewModel = activity.viewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = CopyOcrCoroutine(viewModel, null))
                    val intent = Intent()
                    intent.putExtra("ocrStateDone", true)
                    // -1 is the platform's RESULT_OK. Together with the ocrStateDone extra, it
                    // tells the calling screen that OCR finished before this activity finishes.
                    activity.setResult(-1, intent)
                    activity.finish()
                } else {
                    // The click handler is built with selector 0 and the activity as its captured
                    // object.
                    ActionSheet.show(activity, PageClickHandler(0, activity))
                }
            }
            10 -> {
                val activity = first as FolderActivity
                // The same delFolder event name is logged here and in kind 14, although each
                // launches a different coroutine.
                activity.analyticsUtils.logEvent("select_item", "delFolder", null, null)
                activity.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = AddDocumentToListCoroutine(second as CachedFolder, activity, null)
                )
            }
            11 -> {
                // The single FolderRow is wrapped in a fresh list because the delete coroutine
                // works on a list of rows.
                val rows = ArrayList<FolderRow>()
                rows.add(first as FolderRow)
                val activity = second as FolderActivity
                activity.lifecycleScope.launch(Dispatchers.Main, block = { DeleteTagCoroutine(rows, activity) })
            }
            12 -> {
                val url = (first as UserPlanRecord).planImageUrl
                // A null image URL makes the tap do nothing: no analytics event is logged and no
                // intent is sent.
                if (url != null) {
                    val activity = second as HomeActivity
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(url)
                    // The URL is passed as the last argument of the event, and the event is logged
                    // before the VIEW intent starts.
                    activity.analyticsUtils.logEvent("select_item", "action_bar_upgrade_clicked", null, url)
                    activity.startActivity(intent)
                }
            }
            13 -> {
                val activity = first as HomeActivity
                activity.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = { EnableSelectionTask(activity, second as String)() }
                )
            }
            14 -> {
                val fragment = first as FileViewFragment
                fragment.analyticsUtils.logEvent("select_item", "delFolder", null, null)
                fragment.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = { AddToListCoroutine(second as CachedFolder, fragment) }
                )
            }
            15 -> {
                val rows = ArrayList<FolderRow>()
                rows.add(first as FolderRow)
                val fragment = second as FolderViewFragment
                // This uses the fragment's lifecycleScope rather than its viewLifecycleOwner
                // scope, so the job is tied to the fragment's lifetime, not its view's.
                fragment.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = DeleteTagFolderContinuation(fragment, rows, null)
                )
            }
            16 -> {
                val activity = first as PDFToolsMenuActivity
                activity.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = PdfToolsRefreshCoroutine(activity, second as PdfToolType, null)
                )
            }
            17 -> {
                val activity = first as SearchActivity
                activity.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = { AddDocumentJob(second as CachedFolder, activity).run() }
                )
            }
            18 -> {
                // The typed text is read once, at the moment of the tap.
                val code = (first as EditText).text.toString()
                val dialog = second as CouponsBottomSheetDialog
                val plan = dialog.viewModel.plansLiveData.value as Plan?
                val coupon = plan?.coupons?.firstOrNull { it.code.equals(code, ignoreCase = true) }
                // With no local match, the raw code goes to ApplyCouponCoroutine on the IO
                // dispatcher. A local match is applied directly on the calling thread.
                if (coupon == null) {
                    val viewModel = dialog.viewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = ApplyCouponCoroutine(viewModel, code, null))
                } else {
                    dialog.viewModel.applyCoupon(coupon)
                }
                // isShown is set on both paths, whether or not a coupon was found.
                dialog.isShown = true
            }
            19 -> {
                val activity = first as PlansDetailsScreenActivity
                val intent = Intent(activity, PremiumCancelReasonActivity::class.java)
                val record = second as UserPlanRecord
                val expiry = record.expiry
                // expiry is used as epoch milliseconds and rendered in the default time zone. For
                // example, 0 gives 01/01/1970 when that zone is UTC.
                val date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(expiry))
                intent.putExtra("param_expiry_date_user_plan", date)
                intent.putExtra("param_plan_name_cncel", record.name)
                activity.startActivity(intent)
                // The details screen finishes right after starting the cancel-reason screen, so
                // going back does not return to it.
                activity.finish()
            }
            20 -> {
                val viewModel = (first as BenefitsListFragment).referralViewModel
                val saleItem = second as SaleItem
                // The purchase runs on the IO dispatcher within the view model's scope, so it
                // outlives the fragment but not the view model.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = { BuyItemWithPoints(viewModel, saleItem).execute() })
            }
            21 -> {
                // The scan mode is set globally before the launcher fires, so the launched screen
                // sees DOCUMENT mode.
                ScanController.setScanMode(ScanMode.DOCUMENT)
                (first as ActivityResultLauncher<Intent>).launch(second as Intent)
            }
            else -> {
                (first as Dialog).dismiss()
                (second as () -> Any?).invoke()
            }
        }
    }
}
