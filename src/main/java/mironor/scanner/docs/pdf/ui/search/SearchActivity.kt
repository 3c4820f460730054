/*
 * Runs a text search through SearchViewModel and decides what happens when a result item is tapped
 * for cloud backup. onCreate inflates the binding, injects dependencies, builds the ViewModel and
 * starts SearchSetupTask on the lifecycle scope. performSearch checks the box text and hands it to
 * SearchTask on the ViewModel's scope. handleItemClick branches on whether a cloud token is stored
 * and on the item's upload state: it shows a remove dialog, marks the upload skipped, enqueues an
 * upload, warns that storage is full, or sends the user to sign in.
 */
package mironor.scanner.docs.pdf.ui.search

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import callbacks.BackCallback
import app.config.AnalyticsTracker as AnalyticsUtils
import app.config.PrefsStore as SharedPrefs
import common.UiHelper
import app.config.RemoteConfigHelper
import app.databinding.ActivitySearchBinding
import ads.DialogClickListener as DialogButtonListener
import androidx.activity.result.contract.ActivityResultContracts
import app.panel.AlertDialogBuilder
import java.util.ArrayList
import java.util.Objects
import javax.inject.Inject
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.purchase.R as PurchaseR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sharedlinks.SwitchClickListener as ViewClickListener
import app.folder.cache.CachedFolder as FolderItem
import repository.AppRepository
import search.EnqueueUploadTask
import app.folders.SearchResultCallback as SearchActivityResultCallback
import search.SearchAdapter
import search.SearchClickListener
import search.SearchSetupTask
import search.SearchTask
import app.folders.SearchViewModel
import search.SkipUploadTask
import app.utils.ToastUtils

@Suppress("DEPRECATION")
class SearchActivity : BaseActivity() {

    /**
     * Inflated lazily on first read, which is the setContentView call in onCreate, so
     * layoutInflater is ready by then.
     */
    val binding by lazy { ActivitySearchBinding.inflate(layoutInflater) }

    @Inject
    lateinit var analyticsUtils: AnalyticsUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    lateinit var viewModel: SearchViewModel
    lateinit var searchAdapter: SearchAdapter

    // The results adapter under the name the set-up and the result observers use (searchInitTask,
    // SearchStateObserver).
    var initSearchAdapter: SearchAdapter
        get() = searchAdapter
        set(value) { searchAdapter = value }

    // The keyboard for the search box, opened by the set-up once the box has focus.
    fun openKeyBoard() = showKeyboard()

    @Inject
    lateinit var repository: AppRepository

    @Inject
    lateinit var uiHelper: UiHelper

    lateinit var permissionLauncher: ActivityResultLauncher<Intent>

    /**
     * The folder picker of the document menu's move (DocumentMenuClickListener): the launcher that
     * searchInitTask registers with SearchResultCallback 2, whose RESULT_OK shows the moved toast.
     */
    val selectFolderLauncher: ActivityResultLauncher<Intent> get() = permissionLauncher
    /**
     * The list object handed to FolderAdapter when that adapter is first built.
     */
    val selectedItems = ArrayList<Any>()
    /**
     * Both launchers are registered in field initializers, during construction, because
     * registerForActivityResult must run before the activity reaches STARTED.
     */
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SearchActivityResultCallback(this, 0))
    @JvmField
    val importLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SearchActivityResultCallback(this, 1))
    @JvmField
    var searchFocused = false

    @Inject
    lateinit var remoteConfig: RemoteConfigHelper

    // From the app component too (SearchInjection.kt): the plan limits and country for the PDF
    // tools' ScanCodeTracker (SearchSupport 1), and the upload scheduler (upload, skip, backup).
    lateinit var profileRepository: app.di.PlanRepository
    lateinit var countryCodeProvider: app.config.CountryDetector
    lateinit var mironorWorkScheduler: db.WorkScheduler

    val backCallback = BackCallback(this, 2)

    /**
     * lazy is needed because clickListener is declared below: a plain initializer would run first
     * and pass a still-null listener, while lazy defers construction until the adapter is first
     * read, after every field initializer has run.
     */
    val folderAdapter by lazy {
        FolderAdapter(this, selectedItems, clickListener)
    }

    val clickListener = SearchClickListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Injection follows setContentView but precedes the ViewModel lookup, which reads
        // viewModelFactory.
        MironorApp.appComponent.inject(this)

        // Scoped to this activity's store, so the same SearchViewModel survives configuration
        // changes.
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras,
        )[SearchViewModel::class.java]

        // The set-up runs as a coroutine on lifecycleScope and is cancelled if the activity is
        // destroyed before it finishes.
        lifecycleScope.launch(block = SearchSetupTask(this, null))
    }

    fun performSearch() {
        // Trimmed so that a query made only of spaces counts as blank; for example "  invoice " is
        // searched as "invoice".
        val query = binding.searchBox.text.toString().trim().toString()
        if (query.isBlank()) {
            ToastUtils.showToast(this, "Search text cannot be blank")
            return
        }

        hideKeyboard()

        // Launched on viewModelScope with the IO dispatcher, so the search keeps running through a
        // rotation and stops only when the ViewModel is cleared. launch returns at once, so the
        // analytics event below is logged before any results arrive.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = SearchTask(viewModel, query, null))
        analyticsUtils.logEvent("select_item", "textsearch", null, query)
    }

    companion object {
        const val DEFAULT_TAB = 0

        @JvmStatic
        fun handleItemClick(
            context: SearchActivity,
            item: FolderItem,
        ) {
            // Only the presence of the "permaTokenAuth" key in default shared preferences counts
            // as being signed in to the cloud here; its value is never read.
            val hasCloudAccount = PreferenceManager.getDefaultSharedPreferences(context.sharedPrefs.context)
                .contains("permaTokenAuth")
            val documentFile = item.folder
            if (hasCloudAccount) {
                Objects.toString(documentFile.uploadState)

                when (documentFile.uploadState) {
                    // Already uploaded: the user is asked whether to remove the file, and the
                    // positive button's listener receives the activity and the item.
                    SortedFolders.UploadState.UPLOADED -> {
                        val builder = AlertDialogBuilder(context)
                        builder.setTitle(context.getString(R.string.remove_file))

                        val messageText = TextView(context)
                        // The keep-or-remove message is chosen when the item has a remote id or a
                        // remote link; otherwise the plain remove message is used.
                        messageText.text = when {
                            item.remoteId != null || item.remoteLink != null -> {
                                context.getString(R.string.keep_or_remove_file_message)
                            }

                            else -> {
                                context.getString(R.string.remove_file_message)
                            }
                        }

                        // The margin and the padding both offset the text from the left by
                        // default_margin, and the other sides stay at 0.
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                        ).apply {
                            setMargins(context.resources.getDimensionPixelSize(R.dimen.default_margin), 0, 0, 0)
                        }
                        messageText.setPadding(context.resources.getDimensionPixelSize(R.dimen.default_margin), 0, 0, 0)
                        messageText.layoutParams = layoutParams

                        builder.setView(messageText)

                        builder.setPositiveButton("Remove", DialogButtonListener(3, context, item))
                        builder.setNegativeButton("Do not Remove", com.ixlatro.androidSDK.utility.DialogClickListener(10))

                        builder.show()
                    }

                    SortedFolders.UploadState.UPLOADING -> {
                        // The item is marked SKIPPED first, and then SkipUploadTask runs on the IO
                        // dispatcher, tied to the activity's lifecycle.
                        item.updateUploadState(SortedFolders.UploadState.SKIPPED)
                        context.lifecycleScope.launch(Dispatchers.IO, block = SkipUploadTask(item, context, null))
                    }

                    else -> {
                        // Quota check: when the used size stored under "cloudSizeCurrent" reaches
                        // the size under "cloudSizeTotal", the upgrade dialog appears instead of
                        // an upload. If neither key is stored, both read 0, and 0 >= 0 also takes
                        // this branch.
                        if (PreferenceManager.getDefaultSharedPreferences(context.sharedPrefs.context)
                                .getLong("cloudSizeCurrent", 0) >=
                            PreferenceManager.getDefaultSharedPreferences(
                                context.sharedPrefs.context,
                            ).getLong("cloudSizeTotal", 0)
                        ) {
                            val dialog = Dialog(context)
                            dialog.setContentView(PurchaseR.layout.dialog_upgrade_storage)
                            dialog.setCancelable(true)

                            // The !! throws if the upgrade layout lacks either id.
                            val btnOk = dialog.findViewById<TextView>(PurchaseR.id.btn_ok)!!
                            val btnCancel = dialog.findViewById<Button>(PurchaseR.id.btnCancel)!!
                            btnOk.setOnClickListener(ViewClickListener(10, context, dialog))
                            btnCancel.setOnClickListener(
                                com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyDialogActionListener(dialog, 15),
                            )

                            dialog.show()
                            ToastUtils.showToast(context, context.getString(R.string.your_cloud_storage_is_full))
                        } else {
                            // When there is room, the item is marked ENQUEUED and
                            // EnqueueUploadTask runs on the IO dispatcher.
                            item.updateUploadState(SortedFolders.UploadState.ENQUEUED)
                            context.lifecycleScope.launch(
                                Dispatchers.IO,
                                block = EnqueueUploadTask(item, context, null),
                            )
                        }
                    }
                }
            } else {
                // Not signed in: SignInActivity is opened with the document id as "backUpDocId"
                // through plain startActivity, not signInLauncher, so no result comes back here.
                val intent = Intent(context, SignInActivity::class.java)
                intent.putExtra("backUpDocId", documentFile.id)
                context.startActivity(intent)
            }
        }
    }
}
