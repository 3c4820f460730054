/*
 * Shows the home screen's document list and wires its buttons, dialogs and results to the
 * activity-scoped HomeViewModel. onCreateView fills the injected fields from the app component and
 * gets the view model; onViewCreated then builds the adapter, the scroll behaviour and the click
 * handlers, and observes the view model's LiveData for the rest of the view's life. Adapter events
 * reach the fragment through adapterListener, and view-model events reach it through the
 * observers. Results from the document, folder and tool screens come back through onActivityResult
 * request codes or the two result launchers. Cloud backup goes through handleUploadAction, which
 * checks sign-in, upload state and cloud space before changing anything.
 */
package mironor.scanner.docs.pdf.ui.home.fragments.fileview

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import app.util.CommonUtils as MessageUtils
import app.databinding.FragmentFileViewBinding
import app.panel.AlertDialogBuilder
import fileview.actions.DocumentListAdapter
import fileview.actions.FragmentRef
import fileview.actions.loadFileView
import app.home2.AddFolderTagAction
import helpers.showFolderNameDialog
import androidx.appcompat.app.AppCompatActivity
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import fileview.actions.RemoveFromCloudCoroutine
import fileview.actions.ShortcutHost
import androidx.activity.result.contract.ActivityResultContracts
import app.home2.HomeViewModel
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mironor.scanner.docs.cloud.service.CloudUtils
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import mironor.scanner.docs.purchase.R as PurchaseR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.folder.cache.CachedFolder
import androidx.preference.PreferenceManager
import app.di.PlanRepository
import app.auth.AuthSessionManager
import app.auth.TokenManager
import pdftools.PdfToolType
import app.pdftools.PdfToolsViewModel as ToolsViewModel
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip as PopupController
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.Builder as TooltipBuilder
import app.config.AnalyticsTracker
import app.config.CountryDetector
import app.config.PrefsStore
import db.WorkScheduler as MironorWorkScheduler
import ads.BlockerAdManager

class FileViewFragment : Fragment() {

    /**
     * showSnackbar and handleUploadAction are private, so these static wrappers give code outside
     * the class a way to call them on a given fragment.
     */
    companion object {
        const val NO_FLAGS = 0

        /** A short snackbar on the fragment's view (the file actions' "saved" messages). */
        @JvmStatic
        fun showSnackbar(fragment: FileViewFragment, message: String) {
            fragment.showSnackbar(message)
        }

        /** The document menu's upload entry (and DocumentSelectAction): the fragment's upload action. */
        @JvmStatic
        fun handleUploadAction(fileViewFragment: FileViewFragment, document: CachedFolder) {
            fileViewFragment.handleUploadAction(document)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPrefs: PrefsStore

    @Inject
    lateinit var analyticsUtils: AnalyticsTracker

    @Inject
    lateinit var cloudUtils: CloudUtils

    @Inject
    lateinit var documentRepository: AuthSessionManager

    @Inject
    lateinit var profileRepository: PlanRepository

    @Inject
    lateinit var cloudDataSource: BlockerAdManager

    @Inject
    lateinit var cloudRepository: TokenManager

    @Inject
    lateinit var mironorWorkScheduler: MironorWorkScheduler
    /** The same scheduler, under the name the fragment's actions use. */
    val workScheduler: MironorWorkScheduler get() = mironorWorkScheduler

    @Inject
    lateinit var uploadManager: CountryDetector

    private var _binding: FragmentFileViewBinding? = null
    /**
     * Non-null only from onCreateView until onDestroy clears _binding; reading it outside that
     * span throws.
     */
    val binding get() = _binding!!

    lateinit var viewModel: HomeViewModel
    /**
     * Handed to the adapter callbacks through values(); this class does not fill it itself.
     */
    @JvmField
    var fileList = ArrayList<Any>()

    /**
     * Stays null when the host context is not a ShortcutHost, and the adapter then receives null.
     */
    private var callbacks: ShortcutHost? = null

    lateinit var tooltip: PopupController

    /**
     * Set by showTooltip and by the tooltip's own dismiss listener, and never reset in this class.
     */
    var tooltipDismissed = false

    lateinit var fileListAdapter: DocumentListAdapter

    /**
     * Connects the adapter's events to the fragment: selection calls go to fileListAdapter, and
     * navigation calls go to the fragment's methods.
     */
    private val adapterListener = object : FragmentRef(this) {

        override fun resetAdapter() {
            fileListAdapter.clearSelection()
        }

        override fun setSelectionMode(pairedItems: Boolean) {
            fileListAdapter.setSelectionMode(pairedItems)
        }

        override fun onItemClick(documentSet: CachedFolder) {
            // While any row is selected, a tap adds that row to the selection or removes it. With
            // no selection, a tap opens the document, which requires the folder id to be non-null.
            if (fileListAdapter.getSelectedItems().isNotEmpty()) {
                fileListAdapter.toggleSelection(documentSet)
            } else {
                openDocument(documentSet.folder.id!!, false)
            }
        }

        override fun onUploadClick(documentSet: CachedFolder) {
            handleUploadAction(documentSet)
        }

        override fun onMoveClick(ids: LongArray, names: Array<String?>) {
            openFolderPicker(ids, names)
        }

        override fun checkSelection(selectionCount: Int): Boolean {
            return checkSelectionCount(selectionCount)
        }

        override fun getSelectedItems(): ArrayList<CachedFolder> {
            return fileListAdapter.getSelectedItems()
        }

        override fun showTooltip() {
            this@FileViewFragment.showTooltip()
        }

        override fun values(): ArrayList<Any> {
            return fileList
        }

        override fun showSnackbar(message: String) {
            this@FileViewFragment.showSnackbar(message)
        }

        override fun reloadSelection() {
            // Clears the selection, then redraws every row so that stale selection marks
            // disappear.
            fileListAdapter.clearSelection()
            fileListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created.
     * Any return refreshes the list; a picked file is imported (importPicked).
     */
    @JvmField
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs for every result, cancellation included, so the list is reloaded even when nothing
        // was picked.
        viewModel.refreshDocuments()
        fileview.actions.importPicked(this, it)
    }

    // The scanner's result (ScanBeginAction, LaunchCameraCoroutine): ResultCallback saves the scanned
    // pages as a new document (ScanCompleteTask), which opens.
    @JvmField
    val scanResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        fileview.actions.ResultCallback(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /**
     * Receives only while the fragment is resumed: onResume registers it for "dataDownloaded" and
     * onPause unregisters it.
     */
    private val dataDownloadedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            showSnackbar(getString(R.string.docs_restored_from_cloud))
        }
    }

    /**
     * Scoped to the activity, so the instance is shared with other fragments of that activity. It
     * is created on first use, from request 2009.
     */
    // The PDF tools' limit check for the file list's compress (CompressPdfCoroutine), built on first
    // use from the plan limits, analytics, preferences and country that the fragment holds.
    val pdfToolsLimitUtil: Lazy<app.pdftools.ScanCodeTracker> = lazy {
        // Its first access needs an attached activity and the repositories set in onCreateView.
        app.pdftools.ScanCodeTracker(requireActivity(), lifecycleScope, profileRepository, analyticsUtils, sharedPrefs, uploadManager)
    }

    // The preferences under the name the file list's compress reads them by.
    fun getSettingsHelper(): PrefsStore = sharedPrefs

    // The document menu's holder for this screen (kind 1: the file view), which the document sheet
    // (OtherBusinessBottomSheet, DocumentDialogAction) hands to the share actions.
    @JvmField
    val downloadListener = app.folder.tasks.TaggedValue(this, 1)

    /**
     * Comes from the activity's ViewModelProvider, so it is shared with the activity's other
     * fragments, and it needs viewModelFactory to be set before its first use.
     */
    val compressViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ToolsViewModel::class.java)
    }

    /**
     * Picks one of four paths. A signed-out user goes to sign-in, an uploaded document gets a
     * removal prompt, an uploading one is skipped, and any other state is queued for upload.
     */
    private fun handleUploadAction(cachedFolder: CachedFolder) {
        val sortedFolder = cachedFolder.folder
        // Being signed in is judged only by the presence of the "permaTokenAuth" key in the
        // default shared preferences.
        if (PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context).contains("permaTokenAuth")) {
            when (sortedFolder.uploadState) {
                SortedFolders.UploadState.UPLOADED -> {
                    val builder = AlertDialogBuilder(requireActivity())
                    builder.setTitle(requireActivity().getString(R.string.dialog_remove_backup_title))
                    val customLayplin = TextView(requireActivity())
                    // When the document has neither a shared link nor a last shared link, the
                    // dialog shows the "saved" wording; otherwise it shows the "importing"
                    // wording.
                    if (cachedFolder.sharedLink == null && cachedFolder.lastSharedLink == null) {
                        customLayplin.text =
                            requireActivity().getString(R.string.dialog_remove_backup_title_saved)
                    } else {
                        customLayplin.text =
                            requireActivity().getString(R.string.dialog_remove_backup_title_importing)
                    }
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    // Insets the message from the left by x10 through both a margin and padding;
                    // the other three sides stay at zero.
                    layoutParams.setMargins(
                        requireActivity().resources.getDimensionPixelSize(R.dimen.x10),
                        0,
                        0,
                        0
                    )
                    customLayplin.setPadding(
                        requireActivity()
                            .resources
                            .getDimensionPixelSize(R.dimen.x10),
                        0,
                        0,
                        0
                    )
                    customLayplin.layoutParams = layoutParams
                    builder.setView(customLayplin)
                    // The removal runs in lifecycleScope, so it is cancelled if the fragment is
                    // destroyed first.
                    builder.setPositiveAction("Remove") { _, _ ->
                        lifecycleScope.launch { RemoveFromCloudCoroutine(cachedFolder, this@FileViewFragment) }
                    }
                    builder.setNegativeAction("Do not Remove") { _, _ -> }
                    builder.show()
                }

                SortedFolders.UploadState.UPLOADING -> {
                    // The state changes in memory first and is then written on the IO dispatcher,
                    // so the row can show SKIPPED before the write finishes.
                    cachedFolder.updateUploadState(SortedFolders.UploadState.SKIPPED)
                    lifecycleScope.launch(Dispatchers.IO) {
                        viewModel.updateCachedFolder(cachedFolder)
                    }
                }

                else -> {
                    // When the cloud is full, hasCloudSpace has already shown the upgrade dialog,
                    // and the early return leaves the upload state unchanged.
                    if (!hasCloudSpace()) {
                        MessageUtils.showToast(
                            requireActivity(),
                            getString(R.string.your_cloud_storage_is_full)
                        )
                        return
                    }
                    cachedFolder.updateUploadState(SortedFolders.UploadState.ENQUEUED)
                    // The worker is scheduled in the same coroutine, after updateCachedFolder
                    // returns, so it starts with the ENQUEUED state already written.
                    lifecycleScope.launch(Dispatchers.IO) {
                        viewModel.updateCachedFolder(cachedFolder)
                        mironorWorkScheduler.scheduleDocumentWorker(sortedFolder.id)
                    }
                    analyticsUtils.logEvent("select_item", "backup", null, "manual")
                }
            }
        } else {
            // The document id travels as "backUpDocId" to the sign-in screen.
            val intent = Intent(requireContext(), SignInActivity::class.java)
            intent.putExtra("backUpDocId", sortedFolder.id)
            startActivity(intent)
        }
    }

    private fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
        snackbar.setAction("", null)
        snackbar.show()
    }

    fun checkSelectionCount(selectionCount: Int): Boolean {
        // Example: selectionCount 2 with one row selected gives a long toast that fills in 2 and
        // the plural "s", then returns false. With two or more rows selected it returns true.
        if (fileListAdapter.getSelectedItems().size < selectionCount) {
            val pluralsText = if (selectionCount > 1) "s" else ""
            Toast.makeText(
                requireContext(),
                getString(R.string.select_more_document, selectionCount, pluralsText),
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        return true
    }

    private fun hasCloudSpace(): Boolean {
        // Full means current >= total. When neither value is stored, both read 0L, so the storage
        // counts as full and the dialog shows.
        return if (sharedPrefs.getLong("cloudSizeCurrent", 0L)
            >= sharedPrefs.getLong("cloudSizeTotal", 0L)
        ) {
            val context = requireContext()
            val dialog = Dialog(context)
            dialog.setContentView(PurchaseR.layout.dialog_upgrade_storage)
            dialog.setCancelable(true)
            // Both views must exist in the dialog layout, or the !! throws.
            val tv_OK: TextView = dialog.findViewById(PurchaseR.id.btn_ok)!!
            val button: Button = dialog.findViewById(PurchaseR.id.btnCancel)!!

            tv_OK.setOnClickListener {
                // The upgrade button only opens the sign-in screen and closes the dialog; it does
                // not re-check the storage sizes.
                context.startActivity(Intent(context, SignInActivity::class.java))
                dialog.dismiss()
            }

            button.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()

            // Returns false only after the dialog is shown, so callers never need to show it
            // themselves.
            false
        } else {
            true
        }
    }

    fun showTooltip() {
        // Despite the name, this marks the tooltip dismissed and hides it. tooltip is only hidden
        // when it was built in onViewCreated.
        tooltipDismissed = true
        if (::tooltip.isInitialized) tooltip.dismiss()
    }

    fun openDocument(documentId: Long, isCloudSync: Boolean) {
        // True only when the caller asks for it, userPlan has been initialized and its value has
        // showAds set to true. Taps and tool results pass false, so only openDocumentEvent can
        // turn it on.
        val isScanCompleteShown = isCloudSync &&
            viewModel.userPlan.isInitialized &&
            viewModel.userPlan.value?.showAds == true

        val intent = Intent(requireContext(), DocumentActivity::class.java)
        intent.putExtra("DOCUMENT_ID", documentId)
        intent.putExtra("is_scan_complete_shown", isScanCompleteShown)
        // Request code 2000 is handled in onActivityResult, which reloads the documents when the
        // result is RESULT_OK.
        startActivityForResult(intent, 2000)
    }

    fun openFolderPicker(id: LongArray, names: Array<String?>) {
        val intent = Intent(requireContext(), FolderActivity::class.java)
        intent.putExtra("navigation_folder_mode", true)
        // The null is cast to String? so that putExtra resolves to the String overload and
        // FOLDER_ID is stored explicitly as null.
        intent.putExtra("FOLDER_ID", null as String?)
        intent.putExtra("FOLDER_NAME", getString(R.string.action_document))
        intent.putExtra("DOCUMENT_ID", id)
        intent.putExtra("folder_to_be_moved_from", names)
        intent.putExtra("item_count", 1)
        // Request code 2002's RESULT_OK clears the selection and reloads the list.
        startActivityForResult(intent, 2002)
    }

    fun setupList() {
        // Removes the observers this view already put on documents before a new adapter replaces
        // the old one.
        if (viewModel.isDocumentsInitialized()) {
            viewModel.documents.removeObservers(viewLifecycleOwner)
        }
        fileListAdapter = DocumentListAdapter(
            adapterListener,
            callbacks,
            viewModel,
            this.sharedPrefs,
            requireActivity(),
            lifecycleScope, this.analyticsUtils
        )
        // Launched in the view model's scope on IO, so the load continues even if the fragment's
        // view goes away first.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadDocuments(true)
        }
        binding.recyclerView.adapter = fileListAdapter
        // The list follows the view model's documents, as FileViewCallback's kind 9 does (that
        // file is not in the build): a full list, no further pages, then the empty state.
        viewModel.sortedFolderItems.observe(viewLifecycleOwner) { list ->
            fileListAdapter.hasMore = false
            // Requires the adapter's differ to exist once the adapter is constructed. Each
            // emission replaces the whole list, then recomputes the backup button.
            fileListAdapter.differ!!.submitList(list)
            updateEmptyState()
        }
    }

    /** The toolbar's home arrow (forwarded by HomeActivity): leaves selection mode and clears the selection. */
    fun onHomePressed() {
        // These two writes reach the observers registered in onViewCreated, which leave selection
        // mode and clear the adapter's selection.
        viewModel.selectionMode.value = false
        viewModel.clearSelection.value = true
    }

    /** Redraws the scan entry after a scan-card change: the scan FAB shows only while the scan card was not dismissed. */
    private fun updateScanCard() {
        // A null value counts as not dismissed, so the FAB becomes visible.
        binding.scanFab.visibility = if (viewModel.scanCardDismissed.value == true) View.GONE else View.VISIBLE
    }

    fun updateEmptyState() {
        // The backup button is shown only when documents is initialized, non-null and non-empty
        // and the user is not signed in; every other case hides it.
        if (viewModel.isDocumentsInitialized() && viewModel.documents.value != null) {
            if (viewModel.documents.value!!.isEmpty()) {
                binding.backupButton.visibility = View.GONE
                return
            }
            if (PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context).contains("permaTokenAuth"))
                binding.backupButton.visibility = View.GONE
            else binding.backupButton.visibility = View.VISIBLE
            return
        }
        binding.backupButton.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            2000 -> {
                // Any result other than RESULT_OK leaves the list as it is.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.refreshDocuments()
                }
            }

            // The selection is cleared before the refresh, so rows that were moved are not left
            // selected.
            2002 -> if (resultCode == Activity.RESULT_OK) {
                lifecycleScope.launch(Dispatchers.Main) {
                    fileListAdapter.clearSelection()
                    viewModel.refreshDocuments()
                }
            }

            2009 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Counts one compress use against the plan's compress limit, on IO. Nothing is
                    // recorded when the plan has no limit for that code.
                    lifecycleScope.launch(Dispatchers.IO) { profileRepository.getLimitByCode(PdfToolType.COMPRESS.pdfToolCode)?.let { profileRepository.recordUsage(it, 1L) } }
                    if (data != null) {
                        // A missing "id" extra reads as -1, and only ids greater than 0 open a
                        // document.
                        val id = data.getLongExtra("id", -1L)
                        if (id > 0L) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                openDocument(id, false)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ShortcutHost)
            callbacks = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with no parent leaves layout params to the fragment's container.
        _binding = FragmentFileViewBinding.inflate(inflater)

        // Every injected field is assigned here from the app component, before the view model
        // lookup, which needs viewModelFactory.
        val component = MironorApp.appComponent
        viewModelFactory = component.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        sharedPrefs = component.sharedPrefsProvider.get()
        analyticsUtils = component.createAnalyticsTracker()
        cloudUtils = component.cloudUtilsProvider.get() as CloudUtils
        documentRepository = component.dependencyFactoryProvider.get() as AuthSessionManager
        profileRepository = component.profileRepositoryProvider.get()
        cloudDataSource = component.blockerAdManagerProvider.get()
        cloudRepository = component.tempTokenManagerProvider.get()
        mironorWorkScheduler = component.createDatabaseHelper()
        uploadManager = component.countryCodeProvider()

        // Scoped to the activity, so this fragment shares its HomeViewModel with the activity's
        // other fragments.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume so that the receiver is never left registered
        // while paused.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(dataDownloadedReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Requires isLoading to hold a value here. While a load is still running the empty state
        // is skipped, and the isLoading observer handles it when loading ends.
        if (!viewModel.isLoading.value!!) updateEmptyState()
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(dataDownloadedReceiver, IntentFilter("dataDownloaded"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden at first; the scanCardDismissed observer and the scroll listener decide later
        // whether it shows.
        binding.scanFab.visibility = View.GONE
        binding.backupButton.setOnClickListener {
            startActivity(Intent(requireContext(), SignInActivity::class.java))
        }
        binding.searchImage.setOnClickListener {
            // The search image, the scan FAB and the scan button all start loadFileView on IO with
            // this fragment.
            lifecycleScope.launch(Dispatchers.IO) { loadFileView(this@FileViewFragment) }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Counts the visible children plus the first fully visible position against the
                // total. Example: 6 children, position 10 and 16 items give 16 >= 16, so scrolling
                // up (dy < 0) near the end may show the FAB.
                val visibileItemCount = binding.recyclerView.childCount
                val totalItemCount = binding.recyclerView.layoutManager?.itemCount
                val pastVisibleItem =
                    (binding.recyclerView.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()

                if (visibileItemCount + pastVisibleItem >= (totalItemCount
                        ?: 0) && (dy < 0)
                ) {
                    // The FAB shows only when scanCardDismissed is exactly false (null does not
                    // count) and the scan button has been pressed more than 5 times. Any other
                    // scroll hides it.
                    if (binding.scanFab.visibility == View.GONE &&
                        viewModel.scanCardDismissed.value == false &&
                        sharedPrefs.getLong("scan_pressed_count", 0L) > 5
                    ) {
                        binding.scanFab.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.scanFab.visibility == View.VISIBLE)
                        binding.scanFab.visibility = View.GONE
                }
            }
        })
        // Runs after the scroll listener is attached and before the observers below, which need
        // fileListAdapter to exist.
        setupList()

        binding.scanFab.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) { loadFileView(this@FileViewFragment) }
            analyticsUtils.logEvent("select_item", "FAB_scan", null, null)
        }

        viewModel.scanCardDismissed.observe(viewLifecycleOwner) { updateScanCard() }

        // editButton may be absent from the layout; the tooltip is built only when it exists, and
        // showTooltip checks isInitialized for that reason.
        if (binding.editButton != null) {
            val context = requireContext()
            val builder = TooltipBuilder(context)
            builder.anchorView(binding.editButton)
            builder.onDismissListener(PopupController.OnDismissListener { tooltipDismissed = true })
            builder.text(getString(R.string.tap_to_edit))
            builder.gravity(Gravity.TOP)
            builder.animated(false)
            builder.transparentOverlay(true)
            builder.contentView((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.layout_tooltip, null, false),
            R.id.tooltipText)
            builder.dismissOnOutsideTouch(true)
            tooltip = builder.build()
        }

        binding.editButton?.setOnClickListener {
            showTooltip()
        }
        binding.scanButton.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) { loadFileView(this@FileViewFragment) }
        }
        // Opens the system picker for any openable file type. The result reaches
        // activityResultLauncher, which reloads the list and imports the file, and the tooltip is
        // hidden at the same time.
        binding.importFab.setOnClickListener {
            activityResultLauncher.launch(
                Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("*/*")
            )
            showTooltip()
            analyticsUtils.logEvent("select_item", "FAB_import", null, null)
        }
        binding.newFolderButton.setOnClickListener {
            analyticsUtils.logEvent("simple_press", "new folder", null, null)
            // The cast requires the host activity to be a HomeActivity, which receives the new
            // folder through AddFolderTagAction.
            showFolderNameDialog("Add", requireActivity() as AppCompatActivity, AddFolderTagAction(requireActivity() as HomeActivity), lifecycleScope)
            showTooltip()
        }
        binding.importButton.setOnClickListener {
            activityResultLauncher.launch(
                Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("*/*")
            )
        }

        // The storage upgrade dialog is shown to signed-in users at most once a day
        val cal =
            TimeUnit.MILLISECONDS.toHours(
                Date().time - PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
                    .getLong("upgradeDialogLastShown", 0L)
            )
        // Elapsed hours are measured from the stored time; with nothing stored it is 0L, so the
        // first signed-in view passes. The time is saved even when hasCloudSpace finds space and
        // shows nothing.
        if (cal > 24 && PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context).contains("permaTokenAuth")) {
            hasCloudSpace()
            sharedPrefs.putLong(Date().time, "upgradeDialogLastShown")
        }
        viewModel.documentsChanged.observe(viewLifecycleOwner) { updateEmptyState() }
        // A saved scan (RatingPromptCheck posts the event) reloads the list: FileViewCallback 15.
        viewModel.errorMessage.observe(viewLifecycleOwner, app.document.actions.LambdaObserver(9, fileview.actions.FileViewCallback(this, 15)))
        viewModel.selectionMode.observe(viewLifecycleOwner) { adapterListener.setSelectionMode(it) }
        viewModel.clearSelection.observe(viewLifecycleOwner) { adapterListener.resetAdapter() }
        viewModel.snackbarMessage.observe(viewLifecycleOwner) { showSnackbar(it) }
        // Recomputes the empty state only when loading ends, which matches the check in onResume.
        viewModel.isLoading.observe(viewLifecycleOwner) { if (!it) updateEmptyState() }
        viewModel.reloadSelection.observe(viewLifecycleOwner) { adapterListener.reloadSelection() }
        // Documents opened through this event pass true, so the scan-complete flag can be set for
        // users on an ad-showing plan.
        viewModel.openDocumentEvent.observe(viewLifecycleOwner) { openDocument(it, true) }
        // Pictures shared to the app (ImportIntentTask) open the scanner with them (its IMPORTED_IMAGES), saved as a scan is.
        viewModel.importedImageUris.observe(viewLifecycleOwner) { it?.let { viewModel.importedImageUris.value = null; app.dispatch2.DispatchLambda(21, scanResultLauncher, Intent(requireContext(), mironor.scanner.docs.scanner.ui.scan.ScanActivity::class.java).putExtra("IMPORTED_IMAGES", it)).invoke() } }
        // Sends the view model's upload requests down the same path as the row's upload click.
        viewModel.uploadEvent.observe(viewLifecycleOwner) { handleUploadAction(it) }
        // Redraws every row, without recomputing differences, whenever the view model signals a
        // change.
        viewModel.listChanged.observe(viewLifecycleOwner) { fileListAdapter.notifyDataSetChanged() }
        // A row's menu (selectedDocument) opens its sheet (DocumentDialogAction); a long press (longClickState)
        // selects the row and toggles selection mode (DocumentLongClickListener), which FileViewCallback 11 shows.
        viewModel.selectedDocument.observe(viewLifecycleOwner) { it?.let { lifecycleScope.launch(block = fileview.actions.DocumentDialogAction(it, fileListAdapter, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) } }
        // Uses the adapter's current position as the long-pressed row.
        viewModel.longClickState.observe(viewLifecycleOwner) { fileview.actions.DocumentLongClickListener(fileListAdapter.position, it, fileListAdapter).onLongClick(null) }
        viewModel.isSharing.observe(viewLifecycleOwner, app.document.actions.LambdaObserver(9, fileview.actions.FileViewCallback(this, 11)))
        // Observed with the view's lifecycle as owner, so these stay active only while this view
        // lives.
        viewModel.scanCardTitle.observe(viewLifecycleOwner) { updateScanCard() }
        viewModel.scanCardSubtitle.observe(viewLifecycleOwner) { updateScanCard() }
        viewModel.scanCardImage.observe(viewLifecycleOwner) { updateScanCard() }
        viewModel.scanCardButtonText.observe(viewLifecycleOwner) { updateScanCard() }
        viewModel.scanCardProgress.observe(viewLifecycleOwner) { updateScanCard() }
        // Each of these observers redraws only the scan FAB through updateScanCard, whichever card
        // field changed.
        viewModel.scanCardVisible.observe(viewLifecycleOwner) { updateScanCard() }
    }
}
