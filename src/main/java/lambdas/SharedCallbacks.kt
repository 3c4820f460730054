/*
 * Handles many callbacks with one function object: invoke(o) casts the incoming value for the
 * current caseId and either acts on it at once (cases 8, 9 and 17) or passes it to one of four
 * helpers. The helpers are onProgressUpdate, onDeleteChoice, onWorkInfosChanged and the String and
 * UserPlanRecord overloads of invoke. Each helper checks caseId again to choose between a few
 * screens, so one id fixes both the helper and its branch. The two captures are the only state,
 * fixed at construction; one of them can be a Ref that the creator keeps writing to. Most branches
 * hand their long-running work to a coroutine block on the owning screen's lifecycleScope and
 * return at once.
 */
package lambdas

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.work.WorkInfo
import ads.blocker.BlockerAdState
import ads.blocker.BlockerTimerStarter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import document.DocumentDeleteCloudBlock
import document.DocumentDeleteLocalAndCloudBlock
import document.DocumentDeleteLocalBlock
import document.DocumentOpenProtectedPdfBlock
import app.document.actions.PageAdapter as DocumentPagesAdapter
import document.DocumentShareBlock
import fileview.FileViewDeleteCloudBlock
import fileview.FileViewDeleteLocalAndCloudBlock
import fileview.FileViewDeleteLocalBlock
import app.folder.cache.CachedFolder
import app.folder.cache.FileEntry
import folder.FolderDeleteCloudBlock
import folder.FolderDeleteLocalAndCloudBlock
import folder.FolderDeleteLocalBlock
import folder.FolderOpenProtectedPdfBlock
import home.HomeSubCategoryBlock
import imaging.ImageResult
import app.auth.BackgroundRemover
import java.io.File
import mironor.scanner.docs.auth.data.entities.ProfileTypeOptionsResponse
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.data.entities.Template
import mironor.scanner.docs.creations.ui.cards.list.PosterVideoListActivity
import mironor.scanner.docs.creations.ui.cards.list.VideoListFragment
import mironor.scanner.docs.creations.ui.common.PostersLimitUpgradeNotifier
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import mironor.scanner.docs.pdf.ui.pdftools.common.imageview.ImageViewActivity
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import mironor.scanner.docs.pdf.ui.settings.SettingsFragment
import mironor.scanner.docs.purchase.ui.ErrorActivity
import mironor.scanner.docs.scanner.ui.scan.ScanActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import db.WorkScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.events.LoadingEvent
import app.documents.PagesAdapter as PagePagerAdapter
import app.plan2.UserPlanRecord
import app.config.PrefsStore
import scan.ScanImportProtectedPdfBlock
import app.startup.StorageMode
import android.animation.ValueAnimator
import android.os.CancellationSignal
import androidx.activity.result.ActivityResult
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentActivity
import com.facebook.internal.CallbackManagerImpl
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * One function object serving many callbacks: caseId picks the behaviour, and firstCapture and
 * secondCapture are cast to whatever that case needs, so the pair passed in must match the case or
 * a ClassCastException follows. Ids not listed in invoke, such as 13 and 14, reach the String
 * overload and end in its ScanActivity branch.
 */
class SharedCallbacks(
    @JvmField val caseId: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Several ids share one helper below, and each helper switches on caseId again to pick its own
     * branch. Every path returns Unit.
     */
    override fun invoke(o: Any?): Any? {
        // Routing table: 10, 16, 19, 22, 26 and every unlisted id go to invoke(String); 11 and 28
        // go to invoke(UserPlanRecord); 12, 18, 24 and 25 go to onProgressUpdate; 15, 20 and 23 go
        // to onDeleteChoice; 21 and 27 go to onWorkInfosChanged. The value o must have the type
        // its target expects.
        when (caseId) {
            // Loading events: firstCapture is the activity that owns the coroutine, and
            // secondCapture is the BlockerAdState that BlockerTimerStarter works on together with
            // the event.
            8 -> {
                val event = o as LoadingEvent
                val activity = firstCapture as AppCompatActivity
                // Tied to the activity's lifecycleScope, so the block is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch(block = BlockerTimerStarter(
                    secondCapture as BlockerAdState,
                    activity,
                    event,
                    null
                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            // Background-remover result: firstCapture is the BackgroundRemover whose prefs are
            // written, and secondCapture is the bitmap consumer.
            9 -> {
                val result = o as ImageResult
                ((firstCapture as BackgroundRemover).prefs as PrefsStore).putBoolean("bg_remover_library_downloaded", true)
                val bitmap = result.bitmap
                // A null bitmap ends the case quietly, and the consumer is called only with a real
                // bitmap.
                if (bitmap != null) {
                    (secondCapture as Function1<Bitmap, Any?>).invoke(bitmap)
                }
            }
            10 -> {
                invoke(o as String)
            }
            11 -> {
                invoke(o as UserPlanRecord)
            }
            12 -> {
                onProgressUpdate(o as Int?)
            }
            15 -> {
                onDeleteChoice(o as StorageMode)
            }
            16 -> {
                invoke(o as String)
            }
            17 -> {
                // 0 shares the whole selection as a document, 1 shares it as images, and any other
                // value shares nothing; in every case multi-select is switched off afterwards.
                val choice = (o as Number).toInt()
                // The choice comes in as any Number and is turned into an Int, so 1L and 1 behave
                // the same; 2 matches neither branch.
                if (choice != 0) {
                    if (choice == 1) {
                        val activity2 = firstCapture as DocumentActivity
                        val list = (secondCapture as DocumentPagesAdapter).selectedItems()
                        // Sharing as images runs on the calling thread, without a coroutine,
                        // unlike the document share below.
                        DocumentActivity.shareDocumentPages(list, activity2)
                        activity2.analyticsUtils.logEvent("select_item", "shareImg", null, "multiSelect")
                    }
                } else {
                    val activity3 = firstCapture as DocumentActivity
                    val list2 = (secondCapture as DocumentPagesAdapter).selectedItems()
                    // The share block runs on Main in the activity's lifecycleScope. launch
                    // returns at once, so the "shareDoc" event is logged while the share may still
                    // be running.
                    activity3.lifecycleScope.launch(Dispatchers.Main, block = DocumentShareBlock(activity3, list2, null))
                    activity3.analyticsUtils.logEvent("select_item", "shareDoc", null, "multiSelect")
                }
                val viewModel = (firstCapture as DocumentActivity).viewModel
                viewModel.editMode.setValue(false)
            }
            18 -> {
                onProgressUpdate(o as Int?)
            }
            19 -> {
                invoke(o as String)
            }
            20 -> {
                onDeleteChoice(o as StorageMode)
            }
            21 -> {
                // Id 21 receives the profile options list, not WorkInfos, even though it shares
                // this helper with 27.
                onWorkInfosChanged(o as List<Any?>)
            }
            22 -> {
                invoke(o as String)
            }
            23 -> {
                onDeleteChoice(o as StorageMode)
            }
            24 -> {
                onProgressUpdate(o as Int?)
            }
            25 -> {
                onProgressUpdate(o as Int?)
            }
            26 -> {
                invoke(o as String)
            }
            27 -> {
                onWorkInfosChanged(o as List<Any?>)
            }
            28 -> {
                invoke(o as UserPlanRecord)
            }
            else -> {
                invoke(o as String)
            }
        }
        return Unit
    }

    /**
     * Loading counts as done only when num equals the folder's totalCount. The percentage uses
     * float division and truncates: 3 of 12 gives 25, and 1 of 3 gives 33.33, shown as "Loading
     * 33%".
     */
    fun onProgressUpdate(num: Int?) {
        // All three branches expect the CachedFolder as firstCapture, and each expects its own
        // screen as secondCapture: 18 a PageActivity, 24 an ImageViewActivity, and the else branch
        // (25 and any other id that reaches here) a CompressPDFActivity.
        when (caseId) {
            12 -> {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(firstCapture as String)
                throw NullPointerException()
            }
            18 -> {
                val folder = firstCapture as CachedFolder
                val total = folder.totalCount
                // num must not be null, because a null num takes this branch and num!! throws. A
                // count above the total is also "not done": 15 of 12 shows "Loading 125%".
                if (num == null || num != total) {
                    // When totalCount is 0, num 0 counts as done through the equality above. A
                    // positive num against 0 divides to Infinity, which toInt turns into
                    // Int.MAX_VALUE.
                    val percent = ((num!!.toFloat() / folder.totalCount) * 100).toInt()
                    val activity = secondCapture as PageActivity
                    activity.binding.loadingText.setText("Loading $percent%")
                    // 0 is View.VISIBLE and 8 is View.GONE, so the page container stays hidden
                    // until every page is loaded.
                    activity.binding.progressLayout.setVisibility(0)
                    activity.binding.pageContainer.setVisibility(8)
                } else {
                    val activity = secondCapture as PageActivity
                    val string = activity.getString(R.string.do_not_close_app)
                    activity.binding.loadingText.setText(string)
                    activity.binding.progressLayout.setVisibility(8)
                    activity.onPagesLoaded()
                    // The paths keep the order of folder.files, so pager page i is file i.
                    val paths = ArrayList<String>()
                    for (entry in folder.files as ArrayList<FileEntry>) {
                        // Each entry must have a path; a null path throws here.
                        val path = entry.path()!!
                        paths.add(path)
                    }
                    val supportFragmentManager = activity.supportFragmentManager
                    // The adapter is built on the activity's supportFragmentManager and is kept in
                    // pagerAdapter as well as set on the pager.
                    val adapter = PagePagerAdapter(supportFragmentManager, paths)
                    activity.pagerAdapter = adapter
                    activity.binding.viewPager.setAdapter(adapter)
                    // The saved position is applied only after the adapter is set, so the pager
                    // has pages to select.
                    val position = activity.currentPosition
                    activity.binding.viewPager.setCurrentItem(position)
                }
            }
            // Same progress logic as case 18, but on completion the image view and the tools
            // layout are made visible instead of the pager being filled.
            24 -> {
                val folder2 = firstCapture as CachedFolder
                val total2 = folder2.totalCount
                if (num == null || num != total2) {
                    val percent2 = ((num!!.toFloat() / folder2.totalCount) * 100).toInt()
                    val activity2 = secondCapture as ImageViewActivity
                    activity2.binding.loadingText.setText("Loading $percent2%")
                    activity2.binding.progressLayout.setVisibility(0)
                } else {
                    val activity2 = secondCapture as ImageViewActivity
                    val string2 = activity2.getString(2132017835)
                    activity2.binding.loadingText.setText(string2)
                    activity2.binding.progressLayout.setVisibility(8)
                    activity2.binding.imageView.setVisibility(0)
                    activity2.binding.toolsLayout.setVisibility(0)
                    // The action bar title is the folder's display name, set before the image load
                    // starts.
                    activity2.inflateActionbar(folder2.info.displayName)
                    val files = folder2.files
                    // Only the first file is shown. Memory and disk caching are both off, so a
                    // changed file at the same path is read again and not served from cache.
                    if (files.size > 0 && (files.get(0) as FileEntry).path() != null) {
                        val request = Glide.with(activity2)
                            .load((files.get(0) as FileEntry).path())
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                        request.into(activity2.binding.imageView)
                    }
                }
            }
            else -> {
                // Compress screen: as in the other branches, the content and actions layouts are
                // shown only once loading is complete.
                val folder3 = firstCapture as CachedFolder
                val total3 = folder3.totalCount
                if (num == null || num != total3) {
                    val percent3 = ((num!!.toFloat() / folder3.totalCount) * 100).toInt()
                    val activity3 = secondCapture as CompressPDFActivity
                    activity3.binding.loadingText.setText("Loading $percent3%")
                    activity3.binding.progressLayout.setVisibility(0)
                } else {
                    val activity3 = secondCapture as CompressPDFActivity
                    val string3 = activity3.getString(2132017398)
                    activity3.binding.loadingText.setText(string3)
                    activity3.binding.progressLayout.setVisibility(8)
                    activity3.binding.contentLayout.setVisibility(0)
                    activity3.binding.actionsLayout.setVisibility(0)
                    val fileHelper = app.docs.callbacks.PdfManager.getInstance()
                    // The file comes from the screen's uri through PdfManager and is used only for
                    // its name here.
                    val file = fileHelper.getFile(activity3, activity3.uri)
                    // The action bar title is set only when the file exists; otherwise the bar is
                    // left unchanged.
                    if (file.exists()) {
                        activity3.inflateActionbar(file.getName())
                    }
                    // Applies the seek bar's current value so the result matches the slider once
                    // loading ends.
                    val progress = activity3.binding.qualitySeekBar.getProgress()
                    // Compression therefore starts once, when loading completes, at whatever level
                    // the slider holds at that moment.
                    activity3.compressAtLevel(progress)
                }
            }
        }
    }

    /**
     * LOCAL and CLOUD_LOCAL log "delFolder"; CLOUD_LOCAL and ONLY_CLOUD log "delFolderFromCloud",
     * told apart by the label. Any other mode does nothing. Case 15 deletes a single CachedFolder,
     * while the others take a list. Events are logged before the launch, so they are recorded even
     * if the block is cancelled.
     */
    fun onDeleteChoice(storageMode: StorageMode) {
        // Screen by id: 15 is a DocumentActivity with a single CachedFolder, 20 is a
        // FolderActivity, and the else branch (23 and any unlisted id that reaches here) is a
        // FileViewFragment. The last two take an ArrayList of selected items as secondCapture.
        when (caseId) {
            15 -> {
                when (storageMode) {
                    StorageMode.LOCAL -> {
                        val documentActivity3 = firstCapture as DocumentActivity
                        documentActivity3.analyticsUtils.logEvent("select_item", "delFolder", null, null)
                        val scope3 = documentActivity3.lifecycleScope
                        // Each delete block runs on Main in the owner's lifecycleScope and is
                        // given the captured folder or list, together with the owner.
                        scope3.launch(Dispatchers.Main, block = DocumentDeleteLocalBlock(
                            secondCapture as CachedFolder,
                            documentActivity3,
                            null
                        ))
                    }
                    StorageMode.CLOUD_LOCAL -> {
                        val documentActivity2 = firstCapture as DocumentActivity
                        documentActivity2.analyticsUtils.logEvent("select_item", "delFolder", null, null)
                        documentActivity2.analyticsUtils.logEvent("select_item", "delFolderFromCloud", null, "localAndCloud")
                        val scope2 = documentActivity2.lifecycleScope
                        scope2.launch(Dispatchers.Main, block = DocumentDeleteLocalAndCloudBlock(
                            secondCapture as CachedFolder,
                            documentActivity2,
                            null
                        ))
                    }
                    StorageMode.ONLY_CLOUD -> {
                        val documentActivity = firstCapture as DocumentActivity
                        documentActivity.analyticsUtils.logEvent("select_item", "delFolderFromCloud", null, "onlyCloud")
                        val scope = documentActivity.lifecycleScope
                        scope.launch(Dispatchers.Main, block = DocumentDeleteCloudBlock(
                            secondCapture as CachedFolder,
                            documentActivity,
                            null
                        ))
                    }
                    else -> {}
                }
            }
            20 -> {
                when (storageMode) {
                    StorageMode.LOCAL -> {
                        val folderActivity3 = firstCapture as FolderActivity
                        folderActivity3.analyticsUtils.logEvent("select_item", "delFolder", null, null)
                        val scope6 = folderActivity3.lifecycleScope
                        scope6.launch(Dispatchers.Main, block = FolderDeleteLocalBlock(
                            secondCapture as ArrayList<Any?>,
                            folderActivity3,
                            null
                        ))
                    }
                    StorageMode.CLOUD_LOCAL -> {
                        val folderActivity2 = firstCapture as FolderActivity
                        folderActivity2.analyticsUtils.logEvent("select_item", "delFolder", null, null)
                        folderActivity2.analyticsUtils.logEvent("select_item", "delFolderFromCloud", null, "localAndCloud")
                        val scope5 = folderActivity2.lifecycleScope
                        scope5.launch(Dispatchers.Main, block = FolderDeleteLocalAndCloudBlock(
                            secondCapture as ArrayList<Any?>,
                            folderActivity2,
                            null
                        ))
                    }
                    StorageMode.ONLY_CLOUD -> {
                        val folderActivity = firstCapture as FolderActivity
                        folderActivity.analyticsUtils.logEvent("select_item", "delFolderFromCloud", null, "onlyCloud")
                        val scope4 = folderActivity.lifecycleScope
                        scope4.launch(Dispatchers.Main, block = FolderDeleteCloudBlock(
                            secondCapture as ArrayList<Any?>,
                            folderActivity,
                            null
                        ))
                    }
                    else -> {}
                }
            }
            else -> {
                when (storageMode) {
                    StorageMode.LOCAL -> {
                        val fileViewFragment3 = firstCapture as FileViewFragment
                        fileViewFragment3.analyticsUtils.logEvent("select_item", "delFolder", null, null)
                        val scope9 = fileViewFragment3.lifecycleScope
                        scope9.launch(Dispatchers.Main, block = FileViewDeleteLocalBlock(
                            secondCapture as ArrayList<Any?>,
                            fileViewFragment3,
                            null
                        ))
                    }
                    StorageMode.CLOUD_LOCAL -> {
                        val fileViewFragment2 = firstCapture as FileViewFragment
                        fileViewFragment2.analyticsUtils.logEvent("select_item", "delFolder", null, null)
                        fileViewFragment2.analyticsUtils.logEvent("select_item", "delFolderFromCloud", null, "localAndCloud")
                        val scope8 = fileViewFragment2.lifecycleScope
                        scope8.launch(Dispatchers.Main, block = FileViewDeleteLocalAndCloudBlock(
                            secondCapture as ArrayList<Any?>,
                            fileViewFragment2,
                            null
                        ))
                    }
                    StorageMode.ONLY_CLOUD -> {
                        val fileViewFragment = firstCapture as FileViewFragment
                        fileViewFragment.analyticsUtils.logEvent("select_item", "delFolderFromCloud", null, "onlyCloud")
                        val scope7 = fileViewFragment.lifecycleScope
                        scope7.launch(Dispatchers.Main, block = FileViewDeleteCloudBlock(
                            secondCapture as ArrayList<Any?>,
                            fileViewFragment,
                            null
                        ))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The non-21 branch cancels every RUNNING, BLOCKED or ENQUEUED work item and skips finished
     * ones. onWorkCancelled runs at most once for each BooleanRef, and that ref is captured, so
     * the once-only rule holds across calls and not just within one list. An empty list does
     * nothing.
     */
    fun onWorkInfosChanged(list: List<Any?>) {
        // Id 21 opens the home profile sheet; the else branch (27 and any other id that reaches
        // here) cancels unfinished work.
        when (caseId) {
            21 -> {
                val homeActivity = firstCapture as HomeActivity
                val profileTypeOptionsResponse = secondCapture as ProfileTypeOptionsResponse
                val scope = homeActivity.lifecycleScope
                // The received list is passed on as the sheet's profile options, next to the
                // captured response.
                scope.launch(Dispatchers.Main, block = HomeSubCategoryBlock(homeActivity, profileTypeOptionsResponse, list, null))
            }
            else -> {
                val scheduler = firstCapture as WorkScheduler
                val cancelledAny = secondCapture as Ref.BooleanRef
                for (info in list as Iterable<WorkInfo>) {
                    when (info.state) {
                        WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED, WorkInfo.State.ENQUEUED -> {
                            // Every active item is cancelled before the flag is checked. For
                            // example, a list of RUNNING, SUCCEEDED and ENQUEUED gives two
                            // cancelWorkById calls and one onWorkCancelled call.
                            scheduler.workManager.cancelWorkById(info.id)
                            if (!cancelledAny.element) {
                                scheduler.onWorkCancelled()
                                cancelledAny.element = true
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun invoke(str: String) {
        // What the string means depends on the id: a result for 10, a password for 16, 19, 22 and
        // the else branch, and the watermark text for 26.
        when (caseId) {
            // The captured String consumer is called first; the loading layout is hidden only if
            // the fragment has a listener, and that listener must be a PosterVideoListActivity.
            10 -> {
                (secondCapture as Function1<String, Any?>).invoke(str)
                val listener = (firstCapture as VideoListFragment).listener
                if (listener != null) {
                    val binding = (listener as PosterVideoListActivity).binding
                    (binding.loadingLayout as LinearLayout).setVisibility(8)
                }
            }
            16 -> {
                val documentActivity = firstCapture as DocumentActivity
                val scope = documentActivity.lifecycleScope
                // Runs on Dispatchers.IO with the captured Uri and the given string.
                scope.launch(Dispatchers.IO, block = DocumentOpenProtectedPdfBlock(
                    documentActivity,
                    secondCapture as Uri,
                    str,
                    null
                ))
            }
            19 -> {
                val folderActivity = firstCapture as FolderActivity
                val scope2 = folderActivity.lifecycleScope
                // Same as case 16, for a FolderActivity: the protected PDF at the captured Uri is
                // opened on IO with the given password.
                scope2.launch(Dispatchers.IO, block = FolderOpenProtectedPdfBlock(
                    folderActivity,
                    secondCapture as Uri,
                    str,
                    null
                ))
            }
            22 -> {
                val homeActivity = firstCapture as HomeActivity
                val uri = secondCapture as Uri
                // Same call shape as UriAcceptedAction in home, with the typed password in place
                // of its empty one and the same -666 folder argument.
                val strArr = arrayOf(uri.toString())
                val strArr2 = arrayOf(str)
                // Single-element arrays, so the Uri and the string share index 0.
                homeActivity.enqueueImportPdf(strArr, strArr2, -666L)
            }
            26 -> {
                val settingsFragment = firstCapture as SettingsFragment
                // watermarkSuccess is set before the value is stored under the preference's key. A
                // blank text is logged as "removed", and any other text is logged as it is.
                settingsFragment.sharedPrefs.putBoolean("watermarkSuccess", true)
                val prefsStore = settingsFragment.sharedPrefs
                val pref = secondCapture as Preference
                val key: String = pref.key
                prefsStore.putString(key, str)
                // For example, "   " is logged as "removed", while "Draft" is logged as "Draft"
                // and stored as it is, spaces included.
                settingsFragment.analyticsUtils.logEvent("select_item", "watermark", null, if (str.isBlank()) "removed" else str)
            }
            else -> {
                // The fallback for every id not listed above: firstCapture is a ScanActivity, and
                // secondCapture is the protected PDF File to import with the given password.
                val scanActivity = firstCapture as ScanActivity
                // The import button is disabled before the launch so a second import cannot start
                // while this one runs; nothing in this block enables it again.
                scanActivity.binding.importButton.setEnabled(false)
                scanActivity.binding.progressLayout.message.setText("Importing in progress")
                val scope3 = scanActivity.lifecycleScope
                scope3.launch(Dispatchers.IO, block = ScanImportProtectedPdfBlock(
                    scanActivity,
                    secondCapture as File,
                    str,
                    null
                ))
            }
        }
    }

    fun invoke(record: UserPlanRecord) {
        // Id 11 updates the poster-limit notifier, and every other id (28 among them) opens the
        // support chat from the error screen.
        when (caseId) {
            11 -> {
                // Premium users get the container hidden. For others, each template overwrites the
                // message, so the final text reflects only the last template; an empty list leaves
                // the container and the message unchanged.
                if (record.isPremium) {
                    val postersLimitUpgradeNotifier = firstCapture as PostersLimitUpgradeNotifier
                    (postersLimitUpgradeNotifier.binding.container as RelativeLayout).setVisibility(8)
                } else {
                    val templates = secondCapture as List<Template>
                    val postersLimitUpgradeNotifier2 = firstCapture as PostersLimitUpgradeNotifier
                    for (template in templates) {
                        // For example, [locked, unlocked] leaves the message "Click to get premium
                        // features now! -", and [unlocked, locked] leaves "This category has
                        // premium posters."; the container is made visible either way.
                        val locked: Boolean = template.getLocked()
                        if (locked) {
                            (postersLimitUpgradeNotifier2.binding.container as RelativeLayout).setVisibility(0)
                            postersLimitUpgradeNotifier2.findViewById<TextView>(R.id.tvMessage)!!.setText("This category has premium posters.")
                        } else {
                            (postersLimitUpgradeNotifier2.binding.container as RelativeLayout).setVisibility(0)
                            postersLimitUpgradeNotifier2.findViewById<TextView>(R.id.tvMessage)!!.setText("Click to get premium features now! -")
                        }
                    }
                }
            }
            else -> {
                // The plan id goes through the Long overload of supportUrl, which turns it into
                // the plan text of the message, tagged with "Error Screen" as its source.
                val planId = record.id
                // The ObjectRef is read when this runs, not when it was captured, so later
                // assignments to it are seen here.
                val messageText = (firstCapture as Ref.ObjectRef<*>).element as String
                val errorActivity = secondCapture as ErrorActivity
                val sharedPrefs = errorActivity.sharedPrefs
                val link = helpers.supportUrl(messageText, sharedPrefs, planId, "Error Screen")
                val uri2 = Uri.parse(link)
                val intent = Intent("android.intent.action.VIEW", uri2)
                // The link is opened with an ACTION_VIEW intent, so whatever app handles that URL
                // on the device opens the chat.
                errorActivity.startActivity(intent)
            }
        }
    }
}
