package app.dispatch2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import document.model.PageBatch
import app.bridge.BuiltInsHolder
import app.bridge.CustomizedBuiltIns
import app.bridge.InitializerAction
import app.dependency.ValueProvider
import app.ads.CacheEntry
import app.cardscan.CardScanner
import app.classes.ClassDeclaration
import app.cloud.signin.DateConverter
import app.coupon.ApplyCouponCoroutine
import app.coupon.CouponsBottomSheetDialog
import descriptors.DeclarationContainer
import app.declarations.DeclarationKind
import app.declarations.FunctionMember
import app.declarations.MemberModality
import app.deferred.DeferredLambda
import app.dependency.ObserverCallback
import app.descriptors.ProjectionKind
import app.documents.ActionSheet
import app.documents.CopyOcrCoroutine
import app.documents.PageClickHandler
import app.errors.ReflectionLookupError
import app.folder.cache.CachedFolder
import app.folder.cache.FolderRow
import app.folder.tasks.AddDocumentToListCoroutine
import app.folder.tasks.DeleteTagCoroutine
import app.folders.AddDocumentJob
import app.folderview.DeleteTagFolderContinuation
import app.format.MapEntryFormatter
import app.home2.EnableSelectionTask
import app.invalidation.FolderClickListener
import app.lookup.ClassLookup
import app.missing.MissingClasses
import app.naming.Identifier
import app.owner.ListenerOwner
import app.pdf.tools.FontSizeViewHolder
import app.pdftools.PdfToolsRefreshCoroutine
import app.permissions.AmazonBidHelper
import app.plan2.UserPlanRecord
import app.referral.actions.BuyItemWithPoints
import app.scan.ScanController
import app.scan.ScanMode
import app.spec.AdLoadResult
import app.spec.FolderDetailLoadBlock
import app.spec.JavaTypeProvider
import app.spec.MemberRenderLambda
import app.storage.LockedStorage
import app.types.ArgumentVariance
import app.types.TypeArgument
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
import network.ListenerHolder
import network.NetworkHolder
import pdftools.PdfToolType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
     * Kinds 0, 1, 8, 22 and 24 to 28 return a value, as does the final else branch. The listed
     * action kinds run invokeAction and return Unit. Each kind casts first and second to its own
     * types, so a mismatched pair throws ClassCastException.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Preferences file kept under files/datastore/
                val context = first as Context
                val name = (second as BankListAdapter).name
                val fileName = "$name.preferences_pb"
                val filesDir = context.applicationContext.filesDir
                // Example: name "settings" resolves to
                // <filesDir>/datastore/settings.preferences_pb.
                return File(filesDir, "datastore/$fileName")
            }
            1 -> return FolderClickListener(first as ProfileLoadAction, (second as ListenerOwner).createSource())
            2 -> {
                invokeAction()
                return Unit
            }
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
                val extrasProducer = first as (() -> Any?)?
                if (extrasProducer != null) {
                    val extras = extrasProducer() as CreationExtras?
                    if (extras != null) {
                        return extras
                    }
                }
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
            22 -> return (first as CardScanner).scan(second as PageBatch)
            23 -> {
                invokeAction()
                return Unit
            }
            24 -> {
                // Resolves the one function whose JVM signature matches
                val function = first as FolderDetailLoadBlock
                val container = function.container
                val name = second as String
                val signature = function.signature
                // The name "<init>" selects the container's constructors instead of functions with
                // that name.
                val members: Iterable<*> = if (name == "<init>") {
                    container.constructorMembers().toList()
                } else {
                    container.functionsNamed(Identifier.of(name))
                }
                val matching = ArrayList<Any?>()
                for (member in members) {
                    if (AdLoadResult.signatureOf(member as FunctionMember).asText() == signature) {
                        matching.add(member)
                    }
                }
                // Exactly one member must match the JVM signature. Zero or several matches both
                // throw, and the message lists every member looked up, not just the matches, or
                // says "no members found" when there were none.
                if (matching.size != 1) {
                    val candidates = members.joinToString("\n", transform = MemberRenderLambda.RENDER)
                    val message = "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        (if (candidates.isEmpty()) " no members found" else "\n$candidates")
                    throw ReflectionLookupError(message)
                }
                // single() cannot fail here because the size was checked above.
                return matching.single() as FunctionMember
            }
            25 -> {
                val owner = first as ObserverCallback
                val arguments = owner.type.argumentList()
                val result: Any?
                if (arguments.isEmpty()) {
                    result = emptyList<Any?>()
                } else {
                    // The lazy Java type is shared by every argument, so it is computed only on
                    // first use. With PUBLICATION, racing threads may each compute it, but all of
                    // them see the first value that is stored.
                    val javaType = lazy(LazyThreadSafetyMode.PUBLICATION, JavaTypeProvider(owner, 0))
                    val computeJavaType = second as (() -> Any?)?
                    result = arguments.mapIndexed { index, projection ->
                        if (projection.isStarProjection()) {
                            TypeArgument.STAR
                        } else {
                            val argumentType = ObserverCallback(
                                projection.type,
                                if (computeJavaType == null) null else CacheEntry(owner, index, javaType)
                            )
                            when (projection.projectionKind()) {
                                ProjectionKind.INVARIANT -> DateConverter.invariant(argumentType)
                                ProjectionKind.IN_VARIANCE -> TypeArgument(ArgumentVariance.IN, argumentType)
                                ProjectionKind.OUT_VARIANCE -> TypeArgument(ArgumentVariance.OUT, argumentType)
                            }
                        }
                    }
                }
                return result
            }
            26 -> {
                val annotationClass = first as Class<*>
                val values = second as Map<*, *>
                val builder = StringBuilder()
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                // An empty map still produces the parentheses. An annotation class Foo in package
                // p with no values renders as "@p.Foo()". A class without a canonical name prints
                // as "@null".
                values.entries.joinTo(builder, ", ", "(", ")", transform = MapEntryFormatter.FORMAT)
                return builder.toString()
            }
            27 -> {
                val provider = first as ValueProvider
                val module = provider.module
                val container = provider.containerFactory(module) as DeclarationContainer
                // The declared interface has Any as its only supertype.
                val supertypes = listOf(module.builtIns().anyType())
                val storage = second as LockedStorage
                val declaration = ClassDeclaration(
                    container,
                    ValueProvider.interfaceName,
                    MemberModality.ABSTRACT,
                    DeclarationKind.INTERFACE,
                    supertypes,
                    storage
                )
                declaration.initialize(InitializerAction(storage, declaration), emptySet(), null)
                return declaration
            }
            28 -> {
                val holder = first as BuiltInsHolder
                val builtInsModule = holder.builtInsModule
                val storage = second as LockedStorage
                val initializer = DeferredLambda(holder, 19)
                return CustomizedBuiltIns(builtInsModule, storage, initializer)
            }
            else -> {
                val builtIns = first as CustomizedBuiltIns
                val module = builtIns.provider().module
                val classId = ValueProvider.interfaceId
                val storage = second as LockedStorage
                val ownerModule = builtIns.provider().module
                // Classes the module does not have are resolved through a MissingClasses built on
                // the same storage.
                return ClassLookup.find(module, classId, MissingClasses(storage, ownerModule)).defaultType()
            }
        }
    }

    /**
     * The remaining kinds dismiss the dialog before running the callback.
     */
    fun invokeAction() {
        when (kind) {
            2 -> {
                val tracker = (first as NetworkHolder).tracker
                val listener = second as ListenerHolder
                // The removal and the emptiness check run under one lock so that an add cannot
                // come between them. Tracking stops only when this call removes the last listener.
                // Removing a listener that is not registered never stops tracking.
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
            }
            3 -> {
                val holder = first as FontSizeViewHolder
                val font = second as String
                val adapter = holder.adapter
                val indexOf = adapter.fonts.indexOf(font)
                adapter.notifyItemRemoved(indexOf)
                adapter.fonts.removeAt(indexOf)
                // count is kept equal to the list size after removal.
                adapter.count = adapter.fonts.size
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
                throw NullPointerException()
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
                // There are three outcomes. A logged-out user is sent to sign in. With
                // isShowShimmer set, the OCR copy runs on IO and the page closes with a result.
                // Otherwise the action sheet is shown.
                if (!activity.viewModel.authRepository.isLoggedIn()) {
                    activity.startActivity(Intent(activity, SignInActivity::class.java))
                } else if (activity.viewModel.isShowShimmer) {
                    AmazonBidHelper.process(activity, second as String)
                    val viewModel = activity.viewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = CopyOcrCoroutine(viewModel, null))
                    val intent = Intent()
                    intent.putExtra("ocrStateDone", true)
                    // -1 is Activity.RESULT_OK. The caller reads the "ocrStateDone" extra from the
                    // result.
                    activity.setResult(-1, intent)
                    activity.finish()
                } else {
                    ActionSheet.show(activity, PageClickHandler(activity, 0))
                }
            }
            10 -> {
                val activity = first as FolderActivity
                activity.analyticsUtils.logEvent("select_item", "delFolder", null, null)
                activity.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = AddDocumentToListCoroutine(second as CachedFolder, activity, null)
                )
            }
            11 -> {
                // The coroutine takes a list, so the single row is wrapped in one.
                val rows = ArrayList<FolderRow>()
                rows.add(first as FolderRow)
                val activity = second as FolderActivity
                activity.lifecycleScope.launch(Dispatchers.Main, block = DeleteTagCoroutine(rows, activity, null))
            }
            12 -> {
                val url = (first as UserPlanRecord).upgradeUrl
                // With no upgrade URL, nothing is opened and no event is logged.
                if (url != null) {
                    val activity = second as HomeActivity
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(url)
                    activity.analyticsUtils.logEvent("select_item", "action_bar_upgrade_clicked", null, url)
                    activity.startActivity(intent)
                }
            }
            13 -> {
                val activity = first as HomeActivity
                activity.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = EnableSelectionTask(activity, second as String, null)
                )
            }
            14 -> {
                val fragment = first as FileViewFragment
                fragment.analytics().logEvent("select_item", "delFolder", null, null)
                fragment.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = AddToListCoroutine(second as CachedFolder, fragment, null)
                )
            }
            15 -> {
                // The single row is wrapped in a list for the continuation.
                val rows = ArrayList<FolderRow>()
                rows.add(first as FolderRow)
                val fragment = second as FolderViewFragment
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
                    block = AddDocumentJob(second as CachedFolder, activity, null)
                )
            }
            18 -> {
                val code = (first as EditText).text.toString()
                val dialog = second as CouponsBottomSheetDialog
                val plan = dialog.viewModel.selectedPlan.current() as Plan?
                val coupon = plan?.coupons?.firstOrNull { it.code.equals(code, ignoreCase = true) }
                if (coupon == null) {
                    val viewModel = dialog.viewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = ApplyCouponCoroutine(viewModel, code, null))
                } else {
                    dialog.viewModel.applyCoupon(coupon)
                }
                // isShown is set in both the local-match path and the IO path.
                dialog.isShown = true
            }
            19 -> {
                val activity = first as PlansDetailsScreenActivity
                val intent = Intent(activity, PremiumCancelReasonActivity::class.java)
                val record = second as UserPlanRecord
                val expiry = record.expiry
                // expiry is read as epoch milliseconds and formatted in the default locale and
                // time zone. For example, 0 gives "01/01/1970" in UTC.
                val date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(expiry))
                intent.putExtra("param_expiry_date_user_plan", date)
                intent.putExtra("param_plan_name_cncel", record.name)
                activity.startActivity(intent)
                activity.finish()
            }
            20 -> {
                val viewModel = (first as BenefitsListFragment).referralViewModel
                val saleItem = second as SaleItem
                viewModel.viewModelScope.launch(Dispatchers.IO, block = BuyItemWithPoints(viewModel, saleItem, null))
            }
            21 -> {
                // The scan mode is set before the launch, so it is already DOCUMENT when the scan
                // starts.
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
