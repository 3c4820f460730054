/*
 * Runs one of many unrelated actions, chosen by caseIndex, against a target passed in untyped.
 * Each branch casts target to the type it expects and returns that action's result, or Unit. A
 * caseIndex paired with the wrong target type throws ClassCastException. Actions include building
 * view models or helpers, launching coroutines, starting activities and updating a daily
 * blocker-ad counter, whose server report runs later in syncBlockerAdCount.
 */
package app.dispatch

import app.ui.actions.ActionHandler
import ads.BlockerAdManager
import android.content.Intent
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import chat.ChatViewModel
import chat.TextViewHelper
import com.dorvador.sdk.mediation.database.AdsSterDatabase
import app.document.actions.DocumentViewModel
import app.document.actions.ReadSettingsLambda
import app.experiment.PlacementVariantResolver
import app.pdftools.ScanCodeTracker as HomeViewModel
import java.util.Calendar
import mironor.scanner.docs.auth.utils.BackgroundRemovalActivity
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.core.ui.bottomSheet.ViewBindingBottomSheetFragment
import mironor.scanner.docs.creations.ui.cards.list.PosterListFragment
import mironor.scanner.docs.creations.ui.home.NewPosterTrendingFragment
import mironor.scanner.docs.creations.ui.home.PosterSearchFragment
import mironor.scanner.docs.creations.ui.home.PostersTrendingFragment
import mironor.scanner.docs.creations.ui.liked.LikedEventFragment
import mironor.scanner.docs.creations.ui.liked.LikedPosterFragment
import mironor.scanner.docs.pdf.ui.actionComplete.ScanCompleteFragment
import mironor.scanner.docs.pdf.ui.common.BaseLandingActivity
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.mysharedlinks.MySharedLinksActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.imageview.ImageViewActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import mironor.scanner.docs.purchase.ui.PlansActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.startup.LandingNavigator
import androidx.preference.PreferenceManager as PreferenceStore
import sharedlinks.SharedLinksViewModel
import java.io.File
import java.math.BigInteger

// One function object shared by many call sites; caseIndex picks the action run against target.
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int,
) : () -> Any? {
    /**
     * Only the listed indexes have their own branch; any other value (0 to 9, 14, 29 and up) falls
     * to the PlansActivity branch.
     */
    override fun invoke(): Any? = when (caseIndex) {
        10 -> (target as PlacementVariantResolver).context.let {
            // The safe call makes the result null if getInstance returns null.
            AdsSterDatabase.getInstance(it)?.getExperimentDao()
        }
        // Tells the web view that its fullscreen custom view has been closed.
        11 -> (target as WebChromeClient.CustomViewCallback).onCustomViewHidden()
        12 -> (target as BackgroundRemovalActivity).let { activity ->
            activity.showBackgroundRemoved()
            // The secondary button is enabled again so the user can retry.
            activity.binding.secondaryButton.isEnabled = true
            // A duration of 0 equals Toast.LENGTH_SHORT.
            Toast.makeText(activity, "Something went wrong", 0).show()
            (activity.binding.topCard as CardView).isEnabled = false
        }
        // Inflates the sheet's view binding with the fragment's own factory and returns the
        // binding.
        13 -> (target as ViewBindingBottomSheetFragment<*>).let { fragment ->
            fragment.bindingFactory(fragment.layoutInflater)
        }
        15 -> {
            (target as PosterListFragment).requireViewModel()
            throw NullPointerException()
        }
        // In cases 16 to 20 the viewModel value is read and discarded, and the case returns Unit.
        16 -> {
            (target as NewPosterTrendingFragment).viewModel
            Unit
        }
        17 -> {
            (target as PosterSearchFragment).viewModel
            Unit
        }
        18 -> {
            (target as PostersTrendingFragment).viewModel
            Unit
        }
        19 -> {
            (target as LikedEventFragment).viewModel
            Unit
        }
        20 -> {
            (target as LikedPosterFragment).viewModel
            Unit
        }
        // Wraps the screen's text view in a new helper and returns it.
        21 -> (target as ChatScreen).let {
            TextViewHelper(it.textView)
        }
        22 -> {
            (target as ScanCompleteFragment).listener?.let {
                (it as DocumentActivity).showDocumentOptionsSheet()
            }
            Unit
        }
        // The extra holds the stored "userMobile" value without its first two characters. For
        // example, a 12-character value sends its last 10. A value that is missing, empty or one
        // character long sends a null extra.
        23 -> (target as BaseLandingActivity).let { activity ->
            activity.startActivity(
                Intent(activity, SignInActivity::class.java)
                    .putExtra(
                        "DEFAULT_NUMBER",
                        PreferenceStore.getDefaultSharedPreferences(activity.sharedPrefs.application).getString("userMobile", "")
                            ?.takeIf { it.length >= 2 }?.substring(2)
                    )
            )
        }
        // Calendar.MONTH is zero-based, so January is stored as 0.
        24 -> Calendar.getInstance().let { calendar ->
            (target as BlockerAdManager).let { manager ->
                manager.sharedPrefs.putLong(calendar.get(Calendar.DATE).toLong(), "SHARED_PREF_BLOCKER_DAY")
                val month = calendar.get(Calendar.MONTH).toLong()
                manager.sharedPrefs.putLong(month, "SHARED_PREF_BLOCKER_MONTH")
                // The current count comes from the default preferences, with 0 if it is absent,
                // and is written back one higher, so 3 becomes 4.
                val count = PreferenceStore.getDefaultSharedPreferences(manager.sharedPrefs.application)
                    .getLong("SHARED_PREF_BLOCKER_AD_TODAY", 0L)
                manager.sharedPrefs.putLong(count + 1, "SHARED_PREF_BLOCKER_AD_TODAY")
                // The sync runs on GlobalScope, so it is not cancelled with any screen. invoke
                // returns before the sync finishes.
                GlobalScope.launch(Dispatchers.IO) { manager.syncBlockerAdCount() }
                Unit
            }
        }
        25 -> (target as DocumentViewModel).let {
            // The chat model shares the document model's viewModelScope, so its work stops when
            // the document model is cleared. The currentDocument cast is unchecked.
            ChatViewModel(it.sharedPrefs, it.aiRepository, it.viewModelScope, it.currentDocument as androidx.lifecycle.MutableLiveData<app.folder.cache.CachedFolder?>, ReadSettingsLambda(it, null) as suspend () -> Boolean, ActionHandler(it, 21) as (Boolean) -> Unit, it.analyticsUtils)
        }
        26 -> (target as MySharedLinksActivity).let { activity ->
            val factory = activity.viewModelFactory
            // Resolves through the activity's store, so repeated calls return one instance for as
            // long as the activity's store keeps it.
            val provider = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
            val modelClass = SharedLinksViewModel::class
            // qualifiedName is null for local and anonymous classes; in that case requireNotNull
            // throws IllegalArgumentException with this message.
            val className = requireNotNull(modelClass.qualifiedName) {
                "Local and anonymous classes can not be ViewModels"
            }
            // The key follows the default-key form ViewModelProvider uses, so a lookup by class
            // alone finds the same stored instance.
            provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass.java]
        }
        // The launch is tied to the activity's lifecycleScope and runs on the main thread, so it
        // is cancelled if the activity is destroyed first.
        27 -> (target as ImageViewActivity).let { activity ->
            activity.lifecycleScope.launch(Dispatchers.Main) { activity.sharePdf() }
            Unit
        }
        28 -> (target as SelectPageActivity).let {
            // Builds the tracker with the activity's lifecycleScope, so its coroutines end with
            // the activity.
            HomeViewModel(it, it.lifecycleScope, it.planRepository, it.analyticsUtils, it.sharedPreferences, it.countryDetector)
        }
        else -> (target as PlansActivity).let { activity ->
            if (activity.tempTokenManager.getTempToken() != null) {
                // A stored temporary token lets the user go straight to payment.
                activity.showPaymentOptions()
            } else {
                // With no token, the click is logged and sign-in is started with request code 30,
                // whose result returns to this activity.
                activity.analyticsUtils.trackEvent("select_item", "PlansButton", null, "signIn")
                (activity.provide() as LandingNavigator).signInForResult(activity, 30)
            }
            Unit
        }
    }
}

/**
 * After a blocker ad is counted for the day (case 24), the use is reported to the server as one
 * usage record of the blocker ad, as the app reports its other counted uses
 * (PlanRepository.syncUsageRecord). The record's code, "blocker-ad", is a choice: the code names none.
 */
suspend fun BlockerAdManager.syncBlockerAdCount() {
    // This runs from the case 24 launch, so an exception here goes to the coroutine's
    // uncaught-exception handler, not to invoke's caller.
    profileRepository.syncUsageRecord("blocker-ad")
}
