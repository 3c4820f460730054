/*
 * Routes LiveData emissions and UI callbacks for HomeActivity through one Function1 whose caseId
 * picks the behaviour. invoke(Any?) either handles the banner, profile-type and plan cases itself
 * or casts the value and hands it to onNotification, onResult, onWorkInfo or one of the typed
 * invoke overloads, which branch on caseId again. onWorkInfo turns WorkManager progress for
 * backup, import and restore into card states posted to viewModel.operationState. The case-1 path
 * of onNotification builds the pager adapter once, then inserts or refreshes cards whose buttons
 * are further HomeCallback instances (15 to 18). The plan case (14) decides renewal and free-trial
 * nudges from counters in shared preferences and registers the case-13 observer that offers to
 * restore backed-up documents. An instance holds only the activity and its case number; all other
 * state lives in the activity, its binding, its view model and its preferences.
 */
package app.home2

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.work.WorkInfo
import com.google.gson.Gson
import java.util.Objects
import app.ads.ClickRouter
import app.cloud.signin.DateConverter
import app.config.PrefsStore
import app.config.RemoteConfigHelper
import kotlinx.coroutines.CoroutineScope
import app.databinding.ConfirmBottomSheetBinding as DialogRestoreDocumentsBinding
import app.dispatch2.DispatchLambda
import kotlinx.coroutines.CoroutineStart
import app.document.actions.LambdaObserver
import app.events.LoadingEvent
import app.listing.ListGroup
import app.databinding.ConfirmBottomSheetBinding
import app.home.HomeActivityUtils
import app.nudges.DelayedNudge
import app.permissions.AmazonBidHelper
import app.plan2.UserPlanRecord
import androidx.preference.PreferenceManager
import app.sheets.ConfirmBottomSheet
import app.sheets.DialogButtonClickListener
import com.google.android.material.tabs.TabLayoutMediator as TabPageBinder
import androidx.viewbinding.ViewBindings
import utils.MiscUtils
import androidx.work.WorkManager as WorkController
import mironor.scanner.docs.auth.data.entities.Banner
import mironor.scanner.docs.auth.data.entities.ProfileTypeOptionsResponse
import mironor.scanner.docs.cloud.service.RestoreWorker
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import mironor.scanner.docs.pdf.ui.home.dialogs.RatingFragment
import app.permissions.ArrayUtils
import mironor.scanner.docs.pdf.R

/**
 * Observer and callback for [HomeActivity]; [caseId] selects which of the screen's
 * observers or click handlers this instance acts as.
 */
class HomeCallback(
    @JvmField val activity: HomeActivity,
    @JvmField val caseId: Int
) : Function1<Any?, Unit> {

    /**
     * Each branch casts o to the type its caseId expects, so a wrong type throws
     * ClassCastException, and the Boolean and Number branches also throw on null. Cases 2 to 4
     * share onWorkInfo; 1 and 15 to 17 share onNotification; 7, 8, 10 and 11 share onResult; 5, 9,
     * 12 and 13 go to invoke(Boolean); 18 and any other id go to invoke(Int).
     */
    override fun invoke(o: Any?): Unit {
        val unit = Unit
        when (caseId) {
            0 -> {
                // A null banner changes nothing, so the banner keeps its previous visibility,
                // while a banner without displayText hides it. It becomes visible only when
                // displayText is set and notificationCards already holds a value; clicks then go
                // through ClickRouter with this banner.
                val banner = o as Banner?
                if (banner != null) {
                    if (banner.displayText != null) {
                        if (activity.viewModel.notificationCards.value != null) {
                            activity.binding.clBanner.visibility = View.VISIBLE
                            activity.binding.tvBanner.text = banner.displayText
                            activity.binding.cvBanner.setOnClickListener(
                                ClickRouter(27, banner, activity)
                            )
                        } else {
                            activity.binding.clBanner.visibility = View.GONE
                        }
                        // The dynamic link rebuilds the navigation menu only when the detected
                        // country code equals "in" exactly, case-sensitive.
                        val dl = banner.dynamicLink
                        if (dl != null && activity.countryCode.detectCountry() == "in") {
                            HomeActivityUtils.buildNavigationMenu(activity, dl)
                        }
                        // The update payload is stored as Gson JSON under updateJson, and the key
                        // is removed when a banner with text arrives without one. The stored value
                        // therefore follows the latest non-null banner that has displayText.
                        if (banner.update != null) {
                            activity.sharedPrefs.putString(
                                "updateJson",
                                Gson().toJson(banner.update)
                            )
                        } else {
                            activity.sharedPrefs.remove("updateJson")
                        }
                    } else {
                        activity.binding.clBanner.visibility = View.GONE
                    }
                }
                return unit
            }
            1 -> {
                onNotification(o as OperationState?)
                return unit
            }
            // Cases 2, 3 and 4 differ only inside onWorkInfo, which picks the backup, import or
            // restore mapping by caseId.
            2 -> {
                onWorkInfo(o as List<WorkInfo>)
                return unit
            }
            3 -> {
                onWorkInfo(o as List<WorkInfo>)
                return unit
            }
            4 -> {
                onWorkInfo(o as List<WorkInfo>)
                return unit
            }
            5 -> {
                // The cast value is a non-null Boolean, so overload resolution picks
                // invoke(Boolean) rather than calling this invoke(Any?) again.
                invoke((o as Boolean)!!)
                return unit
            }
            6 -> {
                // Each emission replaces the observer on profileType, bound to the activity
                // lifecycle, with this response captured.
                val pto = o as ProfileTypeOptionsResponse?
                activity.viewModel.profileType.removeObservers(activity)
                activity.viewModel.profileType.observe(
                    activity,
                    LambdaObserver(4, lambdas.SharedCallbacks(21, activity, pto) as (Any?) -> Unit)
                )
                return unit
            }
            7 -> {
                onResult(o as LoadingEvent?)
                return unit
            }
            8 -> {
                onResult(o as LoadingEvent?)
                return unit
            }
            9 -> {
                invoke((o as Boolean)!!)
                return unit
            }
            10 -> {
                onResult(o as LoadingEvent?)
                return unit
            }
            11 -> {
                onResult(o as LoadingEvent?)
                return unit
            }
            12 -> {
                invoke((o as Boolean)!!)
                return unit
            }
            13 -> {
                invoke((o as Boolean)!!)
                return unit
            }
            14 -> {
                // A null plan emission is ignored. The action bar image is set only when planImage
                // is non-null, and a DispatchLambda built with this record is passed along with
                // it.
                val rec = o as UserPlanRecord?
                if (rec != null) {
                    val planImage = rec.planImage
                    if (planImage != null) {
                        activity.setActionbarImage(
                            planImage,
                            DispatchLambda(12, rec, activity) as () -> Unit
                        )
                    }
                    // The renewal nudge applies only to a non-recurring plan with a negative
                    // expiry for a user who was premium before. sessions_after_expiry counts
                    // sessions after that point, and -1 means the counter was never written.
                    val recurring = rec.recurring
                    val everPremium = rec.everPremium
                    val expiry = rec.expiry
                    if (!recurring && expiry < 0L && everPremium) {
                        // Both values are read from the default preferences of the context behind
                        // activity.sharedPreferences, while writes go through
                        // activity.sharedPrefs. Its putLong takes the value first and the key
                        // second.
                        val lastShown = PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.context)
                            .getLong("last_session_renewal_screen_shown", -1L)
                        val sessions = PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.context)
                            .getLong("sessions_after_expiry", -1L)
                        val now = System.currentTimeMillis()
                        // Trace: with no counter the nudge shows and the counter becomes 1.
                        // Counters 1 and 2 show it every session. From 3 on it shows only when a
                        // previous show time exists and the gap check passes. In every case the
                        // counter is incremented, for example 3 becomes 4, whether or not the
                        // nudge opened.
                        if (sessions != -1L) {
                            if (sessions < 3L) {
                                HomeActivityUtils.openRenewalNudge(activity, activity.sharedPreferences)
                                activity.sharedPrefs.putLong(now, "last_session_renewal_screen_shown")
                            } else if (lastShown != -1L) {
                                // at most once a week after the first sessions
                                if (now - lastShown >= 604800000L) {
                                    HomeActivityUtils.openRenewalNudge(activity, activity.sharedPreferences)
                                    activity.sharedPrefs.putLong(now, "last_session_renewal_screen_shown")
                                }
                            }
                            activity.sharedPrefs.putLong(sessions + 1L, "sessions_after_expiry")
                        } else {
                            HomeActivityUtils.openRenewalNudge(activity, activity.sharedPreferences)
                            activity.sharedPrefs.putLong(1L, "sessions_after_expiry")
                            activity.sharedPrefs.putLong(now, "last_session_renewal_screen_shown")
                        }
                    }
                    // justExpired means a negative expiry for a user who was never premium. It
                    // cannot hold together with the renewal condition above, which requires
                    // everPremium.
                    val justExpired = expiry < 0L && !everPremium
                    val region = activity.countryCode.detectCountry()
                    // sessionCount is stored as a string. A missing or blank value skips the whole
                    // free-trial block, and a non-numeric value makes toLong throw
                    // NumberFormatException.
                    val sessionStr = PrefsStore.getString(activity.sharedPreferences, "sessionCount")
                    if (sessionStr != null && !sessionStr.isBlank()) {
                        val currentSession = sessionStr.toLong()
                        val lastShown = PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.context)
                            .getLong("LAST_SESSION_FREE_TRIAL_SCREEN_SHOWN", -1L)
                        if (justExpired) {
                            // For region "in", a non-blank app_start_payment_nudge remote value
                            // schedules a DelayedNudge on rootLayout 5000 ms later. This is
                            // skipped when the stored last-shown session equals the current one,
                            // and this branch writes nothing to that key itself.
                            if (region == "in") {
                                val paidNudge = RemoteConfigHelper.getConfigString("app_start_payment_nudge")
                                if (!paidNudge.isBlank() && lastShown != currentSession) {
                                    val nudge = DelayedNudge(activity, currentSession, 5)
                                    activity.binding.rootLayout.postDelayed(nudge, 5000L)
                                }
                            } else {
                                // Elsewhere the plans screen opens the first time, or when the
                                // session number has moved on by a multiple of 3 since the last
                                // show. For example, last shown 4 and current 7 gives 3 % 3 == 0
                                // and opens, while current 5 or 6 does not. The current session is
                                // then saved as last shown.
                                if (lastShown == -1L || (lastShown != currentSession && (currentSession - lastShown) % 3L == 0L)) {
                                    HomeActivityUtils.openPlans(activity, "app_start_nudge")
                                    activity.sharedPreferences.putLong(currentSession, "LAST_SESSION_FREE_TRIAL_SCREEN_SHOWN")
                                }
                            }
                        }
                    }
                    // R.id.tvUpgrade in the navigation header
                    val titleLabel = activity.binding.navView
                        .getHeaderView(0).findViewById<TextView>(R.id.tvUpgrade)!!
                    // Only the exact plan name "Free" sets the action bar title and the upgrade
                    // label. Any other name shows the buy-storage label instead.
                    if (rec.name == "Free") {
                        activity.setActionbarTitle(activity.getString(R.string.mironor_text))
                        titleLabel.text = activity.getString(R.string.upgrade)
                    } else {
                        titleLabel.text = activity.getString(R.string.buy_storage)
                    }
                    // This observer is added on the first non-null plan emission, and it feeds
                    // case 13.
                    if (!activity.viewModel.sharedPreferencesStore.hasObservers()) {
                        activity.viewModel.sharedPreferencesStore.observe(
                            activity,
                            LambdaObserver(4, HomeCallback(activity, 13))
                        )
                    }
                    // updateCloudBanner receives this record on Main, and checkCloudSpace runs on
                    // IO. Both run in lifecycleScope, so they are cancelled with the activity's
                    // lifecycle, and nothing orders one before the other.
                    activity.lifecycleScope.launch(
                        Dispatchers.Main
                    ) {
                        updateCloudBanner(rec, activity)
                    }
                    activity.lifecycleScope.launch(
                        Dispatchers.IO
                    ) {
                        checkCloudSpace(activity)
                    }
                }
                return unit
            }
            15 -> {
                onNotification(o as OperationState?)
                return unit
            }
            16 -> {
                onNotification(o as OperationState?)
                return unit
            }
            17 -> {
                onNotification(o as OperationState?)
                return unit
            }
            18 -> {
                invoke(((o as Number)!!).toInt())
                return unit
            }
            else -> {
                invoke(((o as Number)!!).toInt())
                return unit
            }
        }
    }

    /**
     * Case 1 adds or refreshes a card in the pager adapter. Case 15 handles a card's main action,
     * 16 its secondary action, and any other id (17) cancels the work behind the card. Card kinds
     * are told apart by type: InProgressOperationState for PDF import, InProgressRetryState for
     * restore and InProgressCancelState for backup, matching the states onWorkInfo posts.
     */
    fun onNotification(notification: OperationState?) {
        when (caseId) {
            1 -> {
                Objects.toString(notification)
                if (notification != null) {
                    notification.toString()
                    // The adapter is built once, on the first non-null state, with HomeCallback
                    // 15, 16, 17 and 18 and HomeActionRunner 2. Later calls reuse
                    // activity.notificationAdapter, so the pager adapter and the dots mediator are
                    // attached only once.
                    if (activity.notificationAdapter == null) {
                        val clickCallback = HomeCallback(activity, 15)
                        val secondaryCallback = HomeCallback(activity, 16)
                        val cancelCallback = HomeCallback(activity, 17)
                        val actionRunner = HomeActionRunner(activity, 2)
                        val pageCallback = HomeCallback(activity, 18)
                        activity.notificationAdapter = CardListAdapter(
                            clickCallback,
                            secondaryCallback,
                            cancelCallback,
                            actionRunner,
                            pageCallback
                        )
                        activity.binding.vpNotificationProgress.setAdapter(activity.notificationAdapter)
                        val dots = activity.binding.tlProgressDots
                        val pager = activity.binding.vpNotificationProgress
                        // TabLayoutMediator ties tlProgressDots to the pager's pages, and
                        // HomeActivityListener 2 acts as the strategy that configures each tab.
                        TabPageBinder(dots, pager, HomeActivityListener(activity, 2)).attach()
                    }
                    val p = activity.binding.vpNotificationProgress
                    MiscUtils.show(p)
                    val adapter = activity.notificationAdapter
                    if (adapter != null) {
                        notification.toString()
                        // equals decides whether this state is already a card, through contains
                        // and indexOf. The states built with apply in onWorkInfo reuse one shared
                        // instance per kind, so posting that instance again finds its earlier card
                        // and refreshes it in place instead of adding another.
                        if (adapter.items.contains(notification)) {
                            val items = adapter.items
                            items.set(items.indexOf(notification), notification)
                            if (notification.status == OperationStatus.IN_PROGRESS) {
                                val progress = notification.progressPercent
                                // A non-zero progressPercent is passed as the change payload so the card
                                // can rebind just its progress. Zero or null triggers a full
                                // rebind.
                                if (progress != null && progress != 0) {
                                    adapter.notifyItemChanged(adapter.items.indexOf(notification), notification.progressPercent)
                                } else {
                                    adapter.notifyItemChanged(adapter.items.indexOf(notification))
                                }
                            } else {
                                adapter.notifyItemChanged(adapter.items.indexOf(notification))
                            }
                        } else if (notification.cancelable) {
                            adapter.items.add(notification)
                            adapter.notifyItemInserted(adapter.items.lastIndex)
                            val fn = adapter.analyticsOrCallback as Function1<Int, Unit>
                            fn.invoke(adapter.items.lastIndex)
                        } else {
                            adapter.items.add(0, notification)
                            adapter.notifyItemInserted(0)
                        }
                        adapter.items.size
                    }
                    val adapter1 = activity.notificationAdapter
                    // The dots are shown only when there are two or more cards and are hidden for
                    // zero or one.
                    if (adapter1 != null && adapter1.itemCount >= 2) {
                        val dots = activity.binding.tlProgressDots
                        MiscUtils.show(dots)
                    } else {
                        val dots = activity.binding.tlProgressDots
                        MiscUtils.hide(dots)
                    }
                }
                return
            }
            15 -> {
                // Main action by card kind. The import card runs importPdf again when
                // checkStoragePermission returns true. The restore card calls restoreDocuments,
                // and the backup card launches BackupAllDocsAction on IO in lifecycleScope. A
                // failed card opens the plans screen.
                if (notification is InProgressOperationState) {
                    if (activity.checkStoragePermission(10024)) {
                        activity.importPdf()
                    }
                } else if (notification is InProgressRetryState) {
                    activity.workScheduler.restoreDocuments()
                } else if (notification is InProgressCancelState) {
                    activity.lifecycleScope.launch(
                        Dispatchers.IO,
                        CoroutineStart.DEFAULT,
                        BackupAllDocsAction(activity, null) as suspend CoroutineScope.() -> Unit
                    )
                } else if (notification is FailedOperationState || notification == FailedState.FAILED_INSTANCE) {
                    // Premium users get the buy-storage source tag. Everyone else gets
                    // storage_full_nudge, including when userPlan holds no value.
                    val plan = activity.viewModel.userPlan.value as UserPlanRecord?
                    if (plan != null && plan.isPremium) {
                        activity.openPlansScreen(activity, "buy-storage")
                    } else {
                        activity.openPlansScreen(activity, "storage_full_nudge")
                    }
                }
                return
            }
            16 -> {
                // The secondary action reacts only to failed cards, with the same premium split as
                // the main action.
                if (notification is FailedOperationState || notification == FailedState.FAILED_INSTANCE) {
                    val plan = activity.viewModel.userPlan.value as UserPlanRecord?
                    if (plan != null && plan.isPremium) {
                        activity.openPlansScreen(activity, "buy-storage")
                    } else {
                        activity.openPlansScreen(activity, "storage_full_nudge")
                    }
                }
                return
            }
            else -> {
                // Cancelling works by WorkManager tag: importPdf for import,
                // TAG_RESTORE_WORKERS_CHAIN through workScheduler's manager for restore, and
                // backupAllDocs for backup. Failed and other states do nothing here.
                if (notification is InProgressOperationState) {
                    WorkController.getInstance(activity).cancelAllWorkByTag("importPdf")
                } else if (notification is InProgressRetryState) {
                    val scheduler = activity.workScheduler
                    // MAX_RETRIES is a static on RestoreWorker, so this write is shared across the
                    // process and is made before the cancel request.
                    RestoreWorker.MAX_RETRIES = 0
                    scheduler.workManager.cancelAllWorkByTag("TAG_RESTORE_WORKERS_CHAIN")
                } else if (notification is InProgressCancelState) {
                    WorkController.getInstance(activity).cancelAllWorkByTag("backupAllDocs")
                }
                return
            }
        }
    }

    /**
     * Case 7 reloads home data, 8 starts a WhatsApp import, 10 shows the rating dialog, and any
     * other id (11) opens sign-in. Cases 7, 10 and 11 read the event through
     * getContentIfNotHandled and do nothing when the event or its content is null.
     */
    fun onResult(event: LoadingEvent?) {
        when (caseId) {
            7 -> {
                if (event != null) {
                    // Only a content of true reloads. loadHomeData runs on IO in viewModelScope,
                    // so its lifetime follows the view model, not the activity.
                    val shouldRefresh = event.getContentIfNotHandled() as Boolean?
                    if (shouldRefresh != null && shouldRefresh) {
                        val viewModel = activity.viewModel
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO
                        ) {
                            viewModel.loadHomeData()
                        }
                    }
                }
                return
            }
            8 -> {
                // This case never reads the event, so every emission, null included, runs the
                // permission check. When the check passes, it logs whatsappImportClicked and
                // starts importFromWhatsapp.
                if (activity.checkStoragePermission(10026)) {
                    activity.analyticsUtils.logEvent("select_item", "whatsappImportClicked", null, null)
                    activity.importFromWhatsapp()
                }
                return
            }
            10 -> {
                if (event != null) {
                    val content = event.getContentIfNotHandled() as Boolean?
                    if (content != null) {
                        val supportFragmentManager = activity.supportFragmentManager
                        RatingFragment().show(supportFragmentManager, "fragment_rating")
                    }
                }
                return
            }
            else -> {
                if (event != null) {
                    val content = event.getContentIfNotHandled() as Boolean?
                    if (content != null) {
                        // Sign-in starts with a PREMIUM_HEADING extra whose text is a string
                        // resource looked up by id.
                        val intent = Intent(activity, SignInActivity::class.java)
                        intent.putExtra("PREMIUM_HEADING", activity.getString(2132017342))
                        activity.startActivity(intent)
                    }
                }
                return
            }
        }
    }

    // Maps WorkManager progress of import, backup and restore work to notification cards;
    // the numbers are drawable and colour resource ids.
    fun onWorkInfo(list: List<WorkInfo>) {
        // Case 2 maps backup work, 3 maps PDF import work, and any other id (4) maps restore work.
        // Only the first WorkInfo in the list is read, and an empty list changes nothing.
        when (caseId) {
            2 -> {
                list.size
                if (!list.isEmpty()) {
                    val state = list[0].state
                    // Branches use WorkInfo.State ordinals in declaration order: 0 ENQUEUED, 1
                    // RUNNING, 2 SUCCEEDED, 3 FAILED and 5 CANCELLED. BLOCKED, at 4, posts
                    // nothing.
                    when (state.ordinal) {
                        0 -> {
                            // A queued card depends on connectivity: online gives the asQueued
                            // form of the shared backup state, and offline gives the asOffline
                            // form.
                            val queuedState = if (AmazonBidHelper.isOnline(activity)) {
                                DateConverter.asQueued(InProgressCancelState.IN_PROGRESS_CANCEL_STATE)
                            } else {
                                DateConverter.asOffline(InProgressCancelState.IN_PROGRESS_CANCEL_STATE)
                            }
                            // LiveData.setValue must be called on the main thread, so this mapping
                            // has to run there.
                            activity.viewModel.operationState.setValue(queuedState)
                        }
                        1 -> {
                            // Missing counters default to 0, and a total of 0 keeps the queued
                            // form. Example: uploaded 3, total 10 and percent 30 give "In
                            // progress: 3 files out of 10 done" at 30%. The percent comes straight
                            // from the worker, not from the counts.
                            val uploaded = list[0].progress.keyValueMap["PROGRESS_DOCUMENTS_UPLOADED"] as Int?
                            val uploadedTotal = if (uploaded == null) 0 else uploaded
                            val totalDocs = list[0].progress.keyValueMap["PROGRESS_DOCUMENTS_TOTAL"] as Int?
                            val totalDocsVal = if (totalDocs == null) 0 else totalDocs
                            val progressPct = list[0].progress.keyValueMap["PROGRESS_PERCENT"] as Int?
                            val progressPctVal = if (progressPct == null) 0 else progressPct
                            val progressState = if (AmazonBidHelper.isOnline(activity)) {
                                if (totalDocsVal > 0) {
                                    // apply changes the one shared InProgressCancelState instance
                                    // and returns it, so any list already holding that object sees
                                    // these new fields.
                                    InProgressCancelState.IN_PROGRESS_CANCEL_STATE.apply {
                                        status = OperationStatus.IN_PROGRESS
                                        iconResId = R.drawable.ic_operation_uploading
                                        progressMessage = "Uploading Documents"
                                        actionIconResId = null
                                        errorMessage = "In progress: " + uploadedTotal + " files out of " + totalDocsVal + " done"
                                        progressPercent = progressPctVal
                                        progressColorResId = R.color.operation_progress
                                        backgroundColorResId = R.color.operation_progress_track
                                    }
                                } else {
                                    DateConverter.asQueued(InProgressCancelState.IN_PROGRESS_CANCEL_STATE)
                                }
                            } else {
                                DateConverter.asOffline(InProgressCancelState.IN_PROGRESS_CANCEL_STATE)
                            }
                            activity.viewModel.operationState.setValue(progressState)
                        }
                        2 -> {
                            // Results come from outputData, and progress is pinned to 100. Seven
                            // uploads give "Completed: 7 files", and none gives "No PDFs to
                            // backup".
                            val uploaded = list[0].outputData.keyValueMap["PROGRESS_DOCUMENTS_UPLOADED"] as Int?
                            val uploadedVal = if (uploaded == null) 0 else uploaded
                            val failMsg = if (uploadedVal > 0) {
                                "Completed: " + uploadedVal + " files"
                            } else {
                                "No PDFs to backup"
                            }
                            val resultState = InProgressCancelState.IN_PROGRESS_CANCEL_STATE.apply {
                                status = OperationStatus.COMPLETED
                                iconResId = R.drawable.ic_backup_done
                                progressMessage = "PDF backup complete"
                                actionIconResId = R.drawable.ic_operation_done
                                errorMessage = failMsg
                                progressPercent = 100
                                progressColorResId = R.color.operation_done
                                backgroundColorResId = R.color.operation_done_track
                            }
                            activity.viewModel.operationState.setValue(resultState)
                        }
                        3, 5 -> {
                            // FAILED and CANCELLED share one card. With 2 uploads done it reads
                            // "Error: Only 2 files backed up"; with none it shows a generic error.
                            val uploaded = list[0].outputData.keyValueMap["PROGRESS_DOCUMENTS_UPLOADED"] as Int?
                            val uploadedVal = if (uploaded == null) 0 else uploaded
                            val failMsg = if (uploadedVal > 0) {
                                "Error: Only " + uploadedVal + " files backed up"
                            } else {
                                "Error: an unexpected error occurred"
                            }
                            val resultState = InProgressCancelState.IN_PROGRESS_CANCEL_STATE.apply {
                                status = OperationStatus.FAILED
                                iconResId = R.drawable.ic_backup_failed
                                progressMessage = "PDF backup failed"
                                actionIconResId = R.drawable.ic_operation_error
                                errorMessage = failMsg
                                progressPercent = 100
                                progressColorResId = R.color.operation_failed
                                backgroundColorResId = R.color.operation_failed_track
                            }
                            activity.viewModel.operationState.setValue(resultState)
                        }
                    }
                }
                return
            }
            3 -> {
                list.size
                // Import branches switch on named states. BLOCKED falls into the empty else and
                // leaves the card as it was.
                val workObj = list.getOrNull(0)
                if (workObj != null) {
                    val state = workObj.state
                    Objects.toString(state)
                    when (state) {
                        WorkInfo.State.ENQUEUED -> {
                            val resultState = DateConverter.asQueued(InProgressOperationState.IN_PROGRESS_STATE)
                            activity.viewModel.operationState.setValue(resultState)
                        }
                        WorkInfo.State.RUNNING -> {
                            val progressData = workObj.progress
                            // The percent is pageCount over totalPages times 100, truncated, so 3
                            // of 12 pages gives 25. A missing totalPages counts as 100, so
                            // pageCount then reads directly as the percent. A totalPages of 0
                            // gives NaN, converted to 0, for 0 pages, and Int.MAX_VALUE otherwise.
                            val progress = progressData.keyValueMap["pageCount"] as Int?
                            val currentPages = if (progress == null) 0 else progress
                            val maxPages = progressData.keyValueMap["totalPages"] as Int?
                            val maxPagesVal = if (maxPages == null) 100 else maxPages
                            val resultState = InProgressOperationState.IN_PROGRESS_STATE.apply {
                                status = OperationStatus.IN_PROGRESS
                                iconResId = R.drawable.ic_operation_importing
                                progressMessage = "Importing PDF to Scanbook"
                                actionIconResId = null
                                errorMessage = "In progress..."
                                progressPercent = ((currentPages.toFloat() / maxPagesVal) * 100).toInt()
                                progressColorResId = R.color.operation_progress
                                backgroundColorResId = R.color.operation_progress_track
                            }
                            activity.viewModel.operationState.setValue(resultState)
                        }
                        WorkInfo.State.SUCCEEDED -> {
                            // A successful import also logs the event and reloads the document
                            // list.
                            activity.analyticsUtils.logEvent("select_content", "openFolder", null, "importPDF")
                            val resultState = InProgressOperationState.IN_PROGRESS_STATE.apply {
                                status = OperationStatus.COMPLETED
                                iconResId = R.drawable.ic_operation_imported
                                progressMessage = "PDF import complete"
                                actionIconResId = R.drawable.ic_operation_done
                                errorMessage = "Completed"
                                progressPercent = 100
                                progressColorResId = R.color.operation_done
                                backgroundColorResId = R.color.operation_done_track
                            }
                            activity.viewModel.operationState.setValue(resultState)
                            // The completed state is posted before refreshDocuments is called, so
                            // the card update goes out before the list reload starts.
                            activity.viewModel.refreshDocuments()
                        }
                        WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                            val resultState = InProgressOperationState.IN_PROGRESS_STATE.apply {
                                status = OperationStatus.FAILED
                                iconResId = R.drawable.ic_operation_import_failed
                                progressMessage = "PDF import stopped"
                                actionIconResId = R.drawable.ic_operation_error
                                errorMessage = "File not imported"
                                progressPercent = 100
                                progressColorResId = R.color.operation_failed
                                backgroundColorResId = R.color.operation_failed_track
                            }
                            activity.viewModel.operationState.setValue(resultState)
                        }
                        else -> {}
                    }
                }
                return
            }
            else -> {
                list.size
                // Restore uses the same ordinals as backup. SUCCEEDED, FAILED and CANCELLED are
                // all judged by RESTORE_WORKER_OUTPUT_STATUS, and only the exact string "success"
                // gives a completed card.
                val workObj = list.getOrNull(0)
                if (workObj != null) {
                    val state = workObj.state
                    when (state.ordinal) {
                        1 -> {
                            val progressData = workObj.progress
                            // The running percent is derived from the counts, so 3 of 12 restored
                            // gives 25%. A total of 0 keeps the queued form, which also keeps the
                            // division from running with a zero divisor.
                            val restored = progressData.keyValueMap["PROGRESS_DOCUMENTS_RESTORED"] as Int?
                            val restoredVal = if (restored == null) 0 else restored
                            val total = progressData.keyValueMap["PROGRESS_TOTAL_DOCUMENTS"] as Int?
                            val totalVal = if (total == null) 0 else total
                            val msg = "In progress: " + restoredVal + " files out of " + totalVal + " done"
                            val resultState = if (AmazonBidHelper.isOnline(activity)) {
                                if (totalVal > 0) {
                                    InProgressRetryState.IN_PROGRESS_RETRY_STATE.apply {
                                        status = OperationStatus.IN_PROGRESS
                                        iconResId = R.drawable.ic_restore_running
                                        progressMessage = "Restoring PDFs from cloud"
                                        actionIconResId = null
                                        errorMessage = msg
                                        progressPercent = ((restoredVal.toFloat() / totalVal) * 100).toInt()
                                        progressColorResId = R.color.operation_progress
                                        backgroundColorResId = R.color.operation_progress_track
                                    }
                                } else {
                                    DateConverter.asQueued(InProgressRetryState.IN_PROGRESS_RETRY_STATE)
                                }
                            } else {
                                DateConverter.asOffline(InProgressRetryState.IN_PROGRESS_RETRY_STATE)
                            }
                            activity.viewModel.operationState.setValue(resultState)
                        }
                        2, 3, 5 -> {
                            val output = workObj.outputData
                            val outputStatus = output.keyValueMap["RESTORE_WORKER_OUTPUT_STATUS"] as String?
                            val isSuccess = Objects.equals(outputStatus, "success")
                            if (isSuccess) {
                                val restored = output.keyValueMap["PROGRESS_DOCUMENTS_RESTORED"] as Int?
                                val restoredVal = if (restored == null) 0 else restored
                                val msg = "Completed: " + restoredVal + " files"
                                val resultState = InProgressRetryState.IN_PROGRESS_RETRY_STATE.apply {
                                    status = OperationStatus.COMPLETED
                                    iconResId = R.drawable.ic_restore_done
                                    progressMessage = "Restore Complete"
                                    actionIconResId = R.drawable.ic_operation_done
                                    errorMessage = msg
                                    progressPercent = 100
                                    progressColorResId = R.color.operation_done
                                    backgroundColorResId = R.color.operation_done_track
                                }
                                activity.viewModel.operationState.setValue(resultState)
                            } else {
                                // A failure with some progress reads as incomplete: 4 of 10 gives
                                // "Error: Only 4 files restored out of 10 files" under "PDF
                                // restore incomplete". If either count is 0, the card shows "PDF
                                // restore failed" with a generic error.
                                val restored = output.keyValueMap["PROGRESS_DOCUMENTS_RESTORED"] as Int?
                                val restoredVal = if (restored == null) 0 else restored
                                val total = output.keyValueMap["PROGRESS_TOTAL_DOCUMENTS"] as Int?
                                val totalVal = if (total == null) 0 else total
                                val msg = if (restoredVal > 0 && totalVal > 0) {
                                    "Error: Only " + restoredVal + " files restored out of " + totalVal + " files"
                                } else {
                                    "Error: an unexpected error occurred"
                                }
                                val resultState = InProgressRetryState.IN_PROGRESS_RETRY_STATE.apply {
                                    status = OperationStatus.FAILED
                                    iconResId = R.drawable.ic_restore_failed
                                    progressMessage = if (restoredVal > 0 && totalVal > 0) {
                                        "PDF restore incomplete"
                                    } else {
                                        "PDF restore failed"
                                    }
                                    actionIconResId = R.drawable.ic_operation_error
                                    errorMessage = msg
                                    progressPercent = 100
                                    progressColorResId = R.color.operation_failed
                                    backgroundColorResId = R.color.operation_failed_track
                                }
                                activity.viewModel.operationState.setValue(resultState)
                            }
                        }
                        // Enqueued restore work shows the queued or the offline form depending on
                        // connectivity, as the backup mapping does.
                        0 -> {
                            val resultState = if (AmazonBidHelper.isOnline(activity)) {
                                DateConverter.asQueued(InProgressRetryState.IN_PROGRESS_RETRY_STATE)
                            } else {
                                DateConverter.asOffline(InProgressRetryState.IN_PROGRESS_RETRY_STATE)
                            }
                            activity.viewModel.operationState.setValue(resultState)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Case 18 moves the notification pager to page i1. Any other id treats i1 as a navigation-menu
     * group position, and getGroup's result must be a ListGroup or the cast throws.
     */
    fun invoke(i1: Int) {
        val listGroup: Any
        when (caseId) {
            18 -> {
                Objects.toString(Thread.currentThread())
                activity.binding.vpNotificationProgress.setCurrentItem(i1)
            }
            else -> {
                listGroup = activity.binding.listNavMenu.expandableListAdapter.getGroup(i1)
                val group = listGroup as ListGroup
                // Only a group with no child items acts here: a non-null action goes to
                // handleSideMenuItem with the group's url, and groups with children do nothing in
                // this method.
                if (group.items.isEmpty()) {
                    val action = group.action
                    if (action != null) {
                        HomeActivityUtils.handleSideMenuItem(activity, action, group.url)
                    }
                }
            }
        }
    }

    /**
     * Case 5 toggles the loading overlay, 9 switches the lower menu, 12 refreshes the storage text
     * on true, and any other id (13) offers to restore backed-up documents.
     */
    fun invoke(z: Boolean) {
        when (caseId) {
            5 -> {
                if (z) {
                    activity.binding.loadingOverlay.visibility = View.VISIBLE
                } else {
                    activity.binding.loadingOverlay.visibility = View.GONE
                }
            }
            9 -> {
                // isListMode becomes true for both values of z and the options menu is rebuilt.
                // Only lowerMenu's visibility depends on z.
                activity.isListMode = true
                activity.invalidateOptionsMenu()
                val lowerMenu = activity.lowerMenu
                if (z) {
                    lowerMenu.visibility = 8
                } else {
                    lowerMenu.visibility = 0
                }
            }
            12 -> {
                if (z) {
                    HomeActivityUtils.updateStorageText(activity)
                }
            }
            else -> {
                // The restore prompt needs true and an initialized userPlan. The sheet is built
                // only when the plan value is non-null and backedUpDocCount is not -1.
                if (z && activity.viewModel.userPlan.isInitialized) {
                    val currentPlan = activity.viewModel.userPlan.value as UserPlanRecord?
                    val hasPlan = activity.viewModel.userPlan.isInitialized
                    if (hasPlan && activity.viewModel.userPlan.value != null) {
                        val rec = activity.viewModel.userPlan.value as UserPlanRecord
                        if (rec.backedUpDocCount != -1) {
                            val analytics = activity.analyticsUtils
                            val positiveAction = HomeActionRunner(activity, 4)
                            val negativeAction = HomeActionRunner(activity, 5)
                            val rec2 = activity.viewModel.userPlan.value as UserPlanRecord
                            val sheet = ConfirmBottomSheet(
                                activity,
                                analytics,
                                positiveAction,
                                negativeAction,
                                rec2.backedUpDocCount
                            )
                            // The sheet layout is inflated and bound by hand, checking each
                            // required child id in turn. The first missing id throws
                            // NullPointerException naming that resource. Only the root,
                            // btnRestore, tv_restore_message and tvDismiss go into the binding;
                            // the other three ids are only checked.
                            val inflater = LayoutInflater.from(sheet.context)
                            val root = inflater.inflate(R.layout.dialog_restore_documents, null, false)
                            val btnLayout = ViewBindings.findChildViewById(root, R.id.btnRestore) as TextView?
                            if (btnLayout != null) {
                                val cancel = ViewBindings.findChildViewById(root, R.id.imageViewRestore) as ImageView?
                                if (cancel != null) {
                                    val yesBtn = ViewBindings.findChildViewById(root, R.id.tv_restore_yes) as TextView?
                                    if (yesBtn != null) {
                                        val message = ViewBindings.findChildViewById(root, R.id.tv_restore_message) as TextView?
                                        if (message != null) {
                                            val noBtn = ViewBindings.findChildViewById(root, R.id.tvDismiss) as TextView?
                                            if (noBtn != null) {
                                                val title = ViewBindings.findChildViewById(root, R.id.tv_restore_title) as TextView?
                                                if (title != null) {
                                                    val layout = root as ConstraintLayout
                                                    sheet.binding = DialogRestoreDocumentsBinding(layout, btnLayout, message, noBtn)
                                                    sheet.setContentView(layout)
                                                    val binding = sheet.binding!!
                                                    // Example: with dialogTheme 5 the button reads
                                                    // "Restore 5 Documents" and the message bolds "5
                                                    // documents". The search is case-sensitive from
                                                    // index 0, and if the phrase is absent the message
                                                    // is set as plain text.
                                                    val titleText = "Restore " + sheet.dialogTheme + " Documents"
                                                    binding.btnRestore.setText(titleText)
                                                    val msg = "You\u2019ve got " + sheet.dialogTheme + " documents backed-up in the cloud. Restore them now?"
                                                    val highlight = sheet.dialogTheme.toString() + " documents"
                                                    val spannable = SpannableString(msg)
                                                    val startIndex = msg.indexOf(highlight, 0, false)
                                                    if (startIndex >= 0) {
                                                        spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + highlight.length, 33)
                                                        val b2 = sheet.binding!!
                                                        b2.tvMessage.setText(spannable)
                                                    } else {
                                                        val b2 = sheet.binding!!
                                                        b2.tvMessage.setText(msg)
                                                    }
                                                    val b2 = sheet.binding!!
                                                    // The restore button gets DialogButtonClickListener
                                                    // 0 and dismiss gets 1. The positive and negative
                                                    // HomeActionRunner objects were passed in through
                                                    // the sheet's constructor.
                                                    val click1 = DialogButtonClickListener(sheet, 0)
                                                    b2.btnRestore.setOnClickListener(click1)
                                                    val b3 = sheet.binding!!
                                                    val click2 = DialogButtonClickListener(sheet, 1)
                                                    b3.tvDismiss.setOnClickListener(click2)
                                                    sheet.show()
                                                } else {
                                                    val name = root.getResources().getResourceName(R.id.tv_restore_title)
                                                    throw NullPointerException("Missing required view with ID: " + name)
                                                }
                                            } else {
                                                val name = root.getResources().getResourceName(R.id.tvDismiss)
                                                throw NullPointerException("Missing required view with ID: " + name)
                                            }
                                        } else {
                                            val name = root.getResources().getResourceName(R.id.tv_restore_message)
                                            throw NullPointerException("Missing required view with ID: " + name)
                                        }
                                    } else {
                                        val name = root.getResources().getResourceName(R.id.tv_restore_yes)
                                        throw NullPointerException("Missing required view with ID: " + name)
                                    }
                                } else {
                                    val name = root.getResources().getResourceName(R.id.imageViewRestore)
                                    throw NullPointerException("Missing required view with ID: " + name)
                                }
                            } else {
                                val name = root.getResources().getResourceName(R.id.btnRestore)
                                throw NullPointerException("Missing required view with ID: " + name)
                            }
                        }
                    }
                    // showRestoreHomeScreen is cleared whenever this branch runs. A true emission
                    // with an initialized plan therefore clears the flag even when the plan value
                    // is null or the count is -1 and no sheet is shown.
                    activity.sharedPrefs.putBoolean("showRestoreHomeScreen", false)
                }
            }
        }
    }
}
