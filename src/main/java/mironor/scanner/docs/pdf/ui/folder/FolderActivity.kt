/*
 * Shows one folder's sub-folders and documents in a RecyclerView. It can also run in a navigation
 * mode, used to pick a destination while moving items. onCreate reads the folder's identity and
 * mode from intent extras and takes its dependencies from the app component. It then hands that
 * state to the view model, subscribes to the view model's LiveData, wires the bottom buttons and
 * attaches a new list adapter. The adapter is rebuilt from an empty list in onCreate, onStart and
 * refreshList, each time with the view model's current navigation and selection flags. Selection
 * mode lives in viewModel.isSelectionMode, which the menu, back handling and adapter construction
 * read with !!, so it must hold a value before onCreate builds the adapter. The companion object
 * handles a per-item cloud upload action according to the item's upload state.
 */
package mironor.scanner.docs.pdf.ui.folder

import android.app.Dialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import databinding.ActivityFolderBinding
import app.folder.tasks.TaggedValue as BackPressCallback
import app.folder.tasks.FileFolderListAdapter
import app.folder.tasks.FolderActionLambda as FolderAction
import app.folder.tasks.AddPagesDialog as FolderActionsDialog
import app.folder.tasks.FolderClickListener
import app.folder.tasks.FolderItemListener as FolderItemClickListener
import app.folder.tasks.FolderObserver
import app.folder.tasks.ActivityResultHandler as FolderResultCallback
import app.folder.tasks.SharedLinkViewModel as FolderViewModel
import app.folder.tasks.SearchCloseListener
import app.folder.tasks.SearchQueryListener
import app.folder.tasks.SortMenuClickListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.permission.registerPermissionRequest
import mironor.scanner.docs.cloud.service.CloudUtils
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.purchase.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sharedlinks.SwitchClickListener as ActionClickListener
import app.events.LoadingEvent as Event
import app.folder.cache.CachedFolder as FileFolderItem
import ads.DialogClickListener
import ads.BlockerAdManager as PremiumManager
import app.di.PlanRepository as ProfileRepository
import utils.MessageUtils
import db.WorkScheduler as UploadManager
import app.config.AnalyticsTracker as AnalyticsUtils
import app.config.CountryDetector as CountryCodeProvider
import app.config.getFileName
import app.config.PrefsStore as SharedPrefs
import java.util.ArrayList
import javax.inject.Inject

/**
 * The screen for a single folder; the companion helpers take the activity explicitly so other
 * classes can call them.
 */
class FolderActivity : BaseActivity() {
    /**
     * Each injected field is also assigned by hand in onCreate, from MironorApp.appComponent or
     * the ad host screen, before any of them is read.
     */
    @Inject
    lateinit var countryCodeProvider: CountryCodeProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var cloudUtils: CloudUtils

    @Inject
    lateinit var analyticsUtils: AnalyticsUtils

    @Inject
    lateinit var premiumManager: PremiumManager

    /**
     * Inflated in onCreate before setContentView; every view in this screen is reached through it.
     */
    lateinit var binding: ActivityFolderBinding
    lateinit var viewModel: FolderViewModel
    /**
     * Replaced in onCreate, onStart and refreshList, so hasMinimumSelection reads the selection
     * from whichever instance is assigned at that moment.
     */
    lateinit var fileFolderListAdapter: FileFolderListAdapter
    /**
     * Null until onCreateOptionsMenu has run.
     */
    var searchView: SearchView? = null
    /**
     * Taken from the "DOCUMENT_ID" extra and null when the intent does not carry it.
     */
    var documentIds: LongArray? = null

    @Inject
    lateinit var uploadManager: UploadManager

    /**
     * Kept in step with viewModel.isGridView. In list mode menu_item_listmode is the visible item,
     * and selecting it switches to grid and flips this flag.
     */
    var isListMode = true
    var items = ArrayList<FileFolderItem>()

    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity is started. Results go to FolderResultCallback with tag 0,
     * while activityResultLauncher uses tag 1 for GetContent's Uri.
     */
    val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FolderResultCallback(this, 0) as androidx.activity.result.ActivityResultCallback<ActivityResult>)

    val backPressCallback = BackPressCallback(this, 0)

    /**
     * One listener instance is shared by every adapter this activity builds, so rebuilding the
     * adapter keeps the same click handling.
     */
    val itemClickListener = FolderItemClickListener(this)

    /**
     * GetContent delivers a null Uri when the user backs out of the picker, hence the nullable
     * callback type.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), FolderResultCallback(this, 1) as androidx.activity.result.ActivityResultCallback<Uri?>)

    /**
     * Registered at construction with two FolderAction callbacks, tags 6 and 8, that receive the
     * outcome of the permission request.
     */
    val permissionLauncher = registerPermissionRequest(
        this,
        FolderAction(this, 6),
        FolderAction(this, 8)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before inflateActionbar and the visibility changes below touch the
        // views.
        binding = ActivityFolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val component = MironorApp.appComponent
        countryCodeProvider = component.createAppInfo()
        viewModelFactory = component.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        profileRepository = component.dependencyProvider.get() as ProfileRepository
        sharedPrefs = component.prefsStoreProvider.get() as SharedPrefs
        cloudUtils = component.cloudUtilsProvider.get() as CloudUtils
        analyticsUtils = component.createAnalyticsTracker()
        // Unlike the other dependencies, this one comes from the base activity's ad host screen
        // rather than the app component.
        premiumManager = baseBlockerAdHostScreen.manager as PremiumManager
        uploadManager = component.createDatabaseHelper()
        // Keyed to this activity's viewModelStore, so the same view model and its LiveData survive
        // a configuration change.
        viewModel = ViewModelProvider(
            this.viewModelStore, viewModelFactory, defaultViewModelCreationExtras
        )[FolderViewModel::class.java]
        // toString is called on the nullable extra, so a missing FOLDER_NAME becomes the text
        // "null" rather than a Kotlin null.
        viewModel.folderName = intent.getStringExtra("FOLDER_NAME").toString()
        inflateActionbar(viewModel.folderName)
        // A missing FOLDER_ID yields -1.
        val folderId = intent.getLongExtra("FOLDER_ID", -1L)
        viewModel.folderId = folderId
        viewModel.isNavigationMode =
            intent.getBooleanExtra("navigation_folder_mode", false)
        var foldersToBeMovedFrom =
            intent.getStringArrayExtra("folder_to_be_moved_from")
        // A missing array is replaced by an empty one, so the view model always receives a
        // non-null foldersToBeMovedFrom.
        if (foldersToBeMovedFrom == null) {
            foldersToBeMovedFrom = arrayOf()
        }

        // The tag count is only queried outside navigation mode; in navigation mode ivTags is
        // hidden further down anyway.
        if (!viewModel.isNavigationMode) {
            viewModel.tagCount = viewModel.documentsRepository.folderTagDao.getTagCount(folderId)
        }

        // All observers are bound to this activity's lifecycle, and the FolderObserver tag picks
        // the reaction. refreshEvent gets two observers, tags 9 and 1, and both run on each
        // change.
        viewModel.movedResult.observe(this, Observer(FolderObserver(this, 8)))
        viewModel.refreshEvent.observe(this, Observer(FolderObserver(this, 9)))
        viewModel.isLoading.observe(this, Observer(FolderObserver(this, 10)))
        viewModel.openFolderEvent.observe(this, Observer(FolderObserver(this, 11)))
        viewModel.loadingState.observe(this, Observer(FolderObserver(this, 12)))
        viewModel.shareLinkResult.observe(this, Observer(FolderObserver(this, 13)))
        viewModel.renameEvent.observe(this, Observer(FolderObserver(this, 14)))
        viewModel.deleteEvent.observe(this, Observer(FolderObserver(this, 15)))
        viewModel.toastEvent.observe(this, Observer(FolderObserver(this, 16)))
        viewModel.refreshEvent.observe(this, Observer(FolderObserver(this, 1)))
        viewModel.isSelectionMode.observe(this, Observer(FolderObserver(this, 2)))
        viewModel.isGridView.observe(this, Observer(FolderObserver(this, 3)))
        viewModel.searchQuery.observe(this, Observer(FolderObserver(this, 5)))
        viewModel.itemCount.observe(this, Observer(FolderObserver(this, 6)))

        // Copied to a local so the null check smart-casts. Without a tag count LiveData the tags
        // icon is simply hidden.
        val tagCount = viewModel.tagCount
        if (tagCount != null) {
            tagCount.observe(this, Observer(FolderObserver(this, 7)))
        } else {
            binding.ivTags.visibility = View.GONE
        }

        viewModel.foldersToBeMovedFrom = foldersToBeMovedFrom
        documentIds = intent.getLongArrayExtra("DOCUMENT_ID")

        if (viewModel.isNavigationMode) {
            // Stays false only until the coroutine below overwrites it with the IO query's answer.
            var isMovedFromFolder = false
            lifecycleScope.launch {
                isMovedFromFolder = withContext(Dispatchers.IO) { viewModel.isFolderBeingMoved() }
                // Example: a folder named like R.string.multiFiles, or one that isFolderBeingMoved
                // reports as being moved, hides "Move here". Any other destination shows it.
                if (viewModel.folderName != getString(R.string.multiFiles) && !isMovedFromFolder) {
                    binding.layoutMoveHere.visibility = View.VISIBLE
                } else {
                    binding.layoutMoveHere.visibility = View.GONE
                }
            }
            binding.btnCancelSelection.visibility = View.GONE
            binding.ivTags.visibility = View.GONE
        }

        // The same -666 check gates the filter menu item and loadFolderDetails in onStart, so a
        // folder with that id gets none of them.
        if (viewModel.folderId != -666L) {
            // For a folder named Receipts this reads "Add folder inside 'Receipts' folder".
            binding.tvAddFolder.text = "Add folder inside '" + viewModel.folderName + "' folder"
            binding.layoutAddFolder.visibility = View.VISIBLE
        } else {
            binding.layoutAddFolder.visibility = View.GONE
        }

        // One listener class serves all seven buttons; the integer tag selects the action.
        binding.btnSelect.setOnClickListener(FolderClickListener(this, 0))
        binding.btnSelectFiles.setOnClickListener(FolderClickListener(this, 1))
        binding.btnCancelSelection.setOnClickListener(FolderClickListener(this, 2))
        binding.btnDelete.setOnClickListener(FolderClickListener(this, 3))
        binding.btnShare.setOnClickListener(FolderClickListener(this, 4))
        binding.btnSelectAll.setOnClickListener(FolderClickListener(this, 5))
        binding.btnDeselectAll.setOnClickListener(FolderClickListener(this, 6))

        // The adapter starts from an empty list and reads isSelectionMode with !!, which throws if
        // that LiveData has no value yet.
        val list = ArrayList<Any>()
        fileFolderListAdapter = FileFolderListAdapter(
            itemClickListener, viewModel, list, this, lifecycleScope, viewModel.isNavigationMode, viewModel.isSelectionMode.value!!
        )
        // Loading is requested before the adapter is attached to rvFileFolder.
        viewModel.loadItems()
        binding.rvFileFolder.adapter = fileFolderListAdapter
    }

    /** Reloads the folder's sub-folders and documents, as after a search is cleared. */
    fun loadDocuments() {
        viewModel.loadItems()
        // Set with value, not postValue, so this must run on the main thread and observers see the
        // event at once.
        viewModel.refreshEvent.value = Event(true)
    }

    /** The folder tasks' name for the work scheduler ([uploadManager]). */
    val mironorWorkScheduler get() = uploadManager

    /** The folder tasks' name for [hasMinimumSelection]. */
    fun checkSelectionLimit(count: Int): Boolean = hasMinimumSelection(count)

    /** The folder tasks' name for [showFolderActionsDialog]. */
    fun showOptionsDialog() = showFolderActionsDialog()

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * The three FolderAction callbacks, tags 0 to 2, handle the dialog's choices. initialize must
     * run before show.
     */
    fun showFolderActionsDialog() {
        val dialog = FolderActionsDialog(
            FolderAction(this, 0),
            FolderAction(this, 1),
            FolderAction(this, 2),
            this,
            false
        )
        dialog.initialize()
        dialog.show()
    }

    /**
     * Example: count 2 with one item selected shows select_minimum_items with suffix "s" and
     * returns false. Count 1 with nothing selected uses an empty suffix. Reaching the count
     * returns true with no toast.
     */
    fun hasMinimumSelection(count: Int): Boolean {
        if (fileFolderListAdapter.getSelectedItems().size < count) {
            val suffix = if (count > 1) "s" else ""
            Toast.makeText(this, getString(R.string.select_minimum_items, count, suffix), Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    /**
     * Repeats the end of onCreate, so a changed navigation or selection flag is passed to a new
     * adapter before items are reloaded.
     */
    fun refreshList() {
        val list = ArrayList<Any>()
        fileFolderListAdapter = FileFolderListAdapter(
            itemClickListener, viewModel, list, this, lifecycleScope, viewModel.isNavigationMode, viewModel.isSelectionMode.value!!
        )
        viewModel.loadItems()
        binding.rvFileFolder.adapter = fileFolderListAdapter
    }

    /**
     * Suspends while PdfManager reads the pages from the Uri, then records the import, stores the
     * files under the Uri's file name in the current folder and reloads the list.
     */
    suspend fun importPdf(uri: Uri, isFolder: Boolean, folderName: String?) {
        val files = app.docs.callbacks.PdfManager.getInstance()
            .loadPdfPages(uri, this, isFolder, folderName, null)
        analyticsUtils.logEvent("select_content", "addPdf", null, "importPdf")
        val filePathName = getFileName(applicationContext, uri)
        // The same files list is passed as both of the first two arguments.
        viewModel.addFiles(
            files,
            files,
            filePathName,
            viewModel.folderId,
            false
        )
        viewModel.loadItems()
        // postValue lets this clear the loading flag even when the coroutine is on a background
        // thread.
        viewModel.isLoading.postValue(false)
    }

    /**
     * Results other than RESULT_OK are ignored. Request 2002 passes RESULT_OK back to this
     * activity's caller and closes it. Request 2006 moves to the folder whose "id" the result
     * carries.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode != 2002) {
                if (requestCode == 2006 && data != null && data.hasExtra("id")) {
                    lifecycleScope.launch {
                        // moveToFolder is suspending, so it runs in lifecycleScope and is dropped
                        // if the activity is destroyed first.
                        viewModel.moveToFolder(data.getLongExtra("id", -1L))
                    }
                }
            } else if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * While selecting, back only leaves selection mode; a second press leaves the screen. Toolbar
     * home is routed here too.
     */
    override fun onBackPressed() {
        if (viewModel.isSelectionMode.value!!) {
            viewModel.isSelectionMode.value = false
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Re-run through invalidateOptionsMenu after a mode toggle. In selection mode the list, grid,
     * filter, search and sort items are all hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_list_grid, menu)
        val menuItem = menu!!.findItem(R.id.action_search)
        val sortItem = menu.findItem(R.id.action_sort)

        val searchActionView = menuItem.actionView as SearchView
        // The hint is styled through an HTML font tag, since SearchView accepts a CharSequence
        // hint.
        searchActionView.queryHint = Html.fromHtml("<font color = #EDEDED>" + getString(R.string.searchPdf) + "</font>")

        val listItem = menu.findItem(R.id.menu_item_listmode)
        val gridItem = menu.findItem(R.id.menu_item_gridmode)
        val filterItem = menu.findItem(R.id.action_filter)
        listItem.isVisible = !viewModel.isSelectionMode.value!! && isListMode
        gridItem.isVisible = !viewModel.isSelectionMode.value!! && !isListMode
        // The filter also stays hidden for the folder id -666, matching the add-folder row check
        // in onCreate.
        filterItem.isVisible = viewModel.folderId != -666L && !viewModel.isSelectionMode.value!!
        menuItem.isVisible = !viewModel.isSelectionMode.value!!
        sortItem.isVisible = !viewModel.isSelectionMode.value!!

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // This is the same action view as searchActionView, fetched again and kept in searchView
        // for later use.
        val actionView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView = actionView
        actionView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView?.setOnCloseListener(SearchCloseListener(0))
        // Query text changes go to SearchQueryListener with this activity, tag 0.
        searchView?.setOnQueryTextListener(SearchQueryListener(this, 0))
        return true
    }

    /**
     * Always returns true, reporting every item as handled, including ones matched by no branch.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_filter -> {
                // Loading the tag filter suspends, so it runs in lifecycleScope on the main
                // dispatcher.
                lifecycleScope.launch(Dispatchers.Main) {
                    viewModel.loadTagFilter()
                }
            }
            R.id.menu_item_gridmode -> {
                viewModel.isGridView.value = false
                isListMode = true
                invalidateOptionsMenu()
            }
            R.id.menu_item_listmode -> {
                viewModel.isGridView.value = true
                isListMode = false
                invalidateOptionsMenu()
            }
            R.id.action_sort -> {
                // The sort popup is anchored to the view_anchor view, and SortMenuClickListener
                // tag 0 applies the chosen order.
                val view = findViewById<View>(R.id.view_anchor)
                val popup = PopupMenu(this, view)
                popup.menuInflater.inflate(R.menu.menu_sort_folder, popup.menu)
                popup.setOnMenuItemClickListener(SortMenuClickListener(this, 0))
                popup.show()
            }
        }
        return true
    }

    /**
     * Runs after onCreate and on every return to the screen, giving a new adapter each time.
     */
    override fun onStart() {
        super.onStart()
        val list = ArrayList<Any>()
        fileFolderListAdapter = FileFolderListAdapter(
            itemClickListener, viewModel, list, this, lifecycleScope, viewModel.isNavigationMode, viewModel.isSelectionMode.value!!
        )
        if (viewModel.folderId != -666L) {
            viewModel.loadFolderDetails()
        }

        if (!viewModel.isNavigationMode) {
            // postValue delivers the refresh on a later main-thread pass; navigation mode skips
            // it.
            viewModel.refreshEvent.postValue(Event(true))
        }
        binding.rvFileFolder.adapter = fileFolderListAdapter
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Being signed in means only that the default shared preferences contain the
         * "permaTokenAuth" key; its value is not checked. Signed-in users get a branch chosen by
         * the folder's upload state. Everyone else is sent to SignInActivity with the folder id in
         * "backUpDocId".
         */
        @JvmStatic
        fun handleUploadAction(activity: FolderActivity, item: FileFolderItem) {
            val isSignedIn = PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.context)
                .contains("permaTokenAuth")
            val folder = item.folder
            if (isSignedIn) {
                when (folder.uploadState) {
                    SortedFolders.UploadState.UPLOADED -> {
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.getString(R.string.remove_from_cloud))
                        val docTextView = TextView(activity)
                        // Items with a null label get the remove_from_cloud_msg_doc wording, all
                        // others remove_from_cloud_msg.
                        if (item.label == null) {
                            docTextView.text = activity.getString(R.string.remove_from_cloud_msg_doc)
                        } else {
                            docTextView.text = activity.getString(R.string.remove_from_cloud_msg)
                        }
                        val lp = LinearLayout.LayoutParams(-1, -1)
                        lp.setMargins(activity.resources.getDimensionPixelSize(R.dimen.text_padding), 0, 0, 0)
                        docTextView.setPadding(activity.resources.getDimensionPixelSize(R.dimen.text_padding), 0, 0, 0)
                        docTextView.layoutParams = lp
                        builder.setView(docTextView)
                        builder.setPositiveButton("Remove", DialogClickListener(1, activity, item))
                        builder.setNegativeButton("Do not Remove", com.ixlatro.androidSDK.utility.DialogClickListener(7))
                        builder.show()
                    }
                    SortedFolders.UploadState.UPLOADING -> {
                        // The item is marked SKIPPED on the calling thread, then the work
                        // scheduler is cancelled on IO.
                        item.updateUploadState(SortedFolders.UploadState.SKIPPED)
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            activity.uploadManager.cancel()
                        }
                    }
                    else -> {
                        // Both sizes default to 0, so when neither is stored 0 >= 0 holds and the
                        // upgrade dialog appears instead of an upload. Example: 5 used of 10
                        // continues to the upload.
                        if (PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.context).getLong("cloudSizeCurrent", 0L) >=
                            PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.context).getLong("cloudSizeTotal", 0L)
                        ) {
                            val dialog = Dialog(activity)
                            dialog.setContentView(R.layout.dialog_upgrade_storage)
                            dialog.setCancelable(true)
                            // The !! means dialog_upgrade_storage must contain both btn_ok and
                            // btnCancel, or this throws.
                            val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)!!
                            val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)!!
                            btnOk.setOnClickListener(ActionClickListener(10, activity, dialog))
                            btnCancel.setOnClickListener(
                                com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyDialogActionListener(dialog, 15)
                            )
                            dialog.show()
                            val msg = activity.getString(R.string.your_cloud_storage_is_full)
                            MessageUtils.showToast(activity, msg)
                            // Returning here skips the ENQUEUED state, the upload request and the
                            // analytics event.
                            return
                        }
                        item.updateUploadState(SortedFolders.UploadState.ENQUEUED)
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            // folder.id is forced with !!, so an item whose folder has no id
                            // throws inside this IO coroutine.
                            activity.uploadManager.enqueueUpload(item.folder.id!!)
                        }
                        activity.analyticsUtils.logEvent(
                            "select_item",
                            "backup",
                            null,
                            "manual"
                        )
                    }
                }
            } else {
                val signInIntent = Intent(activity, SignInActivity::class.java)
                signInIntent.putExtra("backUpDocId", folder.id)
                activity.startActivity(signInIntent)
            }
        }

        @JvmStatic
        fun showMessage(activity: FolderActivity, message: String) {
            MessageUtils.makeSnackbar(activity, message).show()
        }
    }
}
