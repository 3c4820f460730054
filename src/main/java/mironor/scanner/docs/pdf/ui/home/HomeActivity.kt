/*
 * The home screen: it hosts the files/folders tab pager, the navigation drawer and a pager of
 * notification cards about cloud storage, and it routes PDF imports and deep-link actions.
 * onCreate takes its dependencies from the app component, builds the view model, wires the drawer
 * and tabs, and then subscribes observers to view-model LiveData and to WorkManager work. Imports
 * come in as intents (onCreate, onNewIntent) or as picker results (onActivityResult). Each one
 * first passes requestPermissionsIfNeeded. When a permission must be asked for, the request code
 * brings control back through onRequestPermissionsResult, which resumes the matching step. Login
 * is judged by whether the preference key "permaTokenAuth" exists, and that choice decides between
 * backing up and opening sign-in.
 */
package mironor.scanner.docs.pdf.ui.home

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.iterator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.ixlatro.androidSDK.utility.DialogClickListener as UtilityDialogClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewManagerFactory

import app.config.DialogClickListener
import app.config.PrefsStore
import app.config.RemoteConfigHelper
import mironor.scanner.docs.cloud.service.CloudUtils
import app.databinding.HomeBinding
import mironor.scanner.docs.pdf.MironorApp
import app.home.HomeActivityUtils
import utils.hide
import features.FeatureManager
import fileview.actions.ShortcutHost
import app.folder.tasks.FolderMenuItemClickListener
import helpers.showFolderNameDialog
import helpers.openReferral
import home.AddFolderFromNotificationAction
import app.home2.AddFolderTagAction
import app.home2.BackPressDialogAction
import app.home2.CardListAdapter
import home.CheckUriAction
import home.CreateBackupAction
import app.home2.FileFolderPagerAdapter
import home.FreeUserTypeOperationState
import app.home2.HandleIncomingIntent
import app.home2.HomeActionRunner
import app.home2.HandlePdfUriContinuation
import app.home2.HomeActivityListener
import app.home2.HomeCallback
import app.home2.HomeDrawerListener
import app.home2.HomeMenuClickListener
import app.home2.HomeTaskListener
import home.HomeObserver
import app.home2.HomeViewModel
import app.home2.InProgressOperationState
import app.home2.OpenPdfCoroutine
import home.ShowStorageAlmostFullAction
import home.ShowStorageNotEnoughAction
import home.StorageRationale
import home.TotalUploadedOperationState
import home.UriAcceptedAction
import home.UriRejectedAction
import landing.HomeEventBus
import app.startup.HomeSection
import app.startup.HomeSectionFactory
import pager.ActivityResultListener
import app.sheets.ProfileBottomSheet
import app.sheets.ProfileSelectionListener
import utils.isAndroidTiramisu
import utils.isGranted
import helpers.showPermissionDialog
import app.auth.AuthSessionManager
import app.module.DocumentRepository
import sharedlink.BackupRepository
import kotlinx.coroutines.CoroutineScope
import app.util.CommonUtils.showToast
import db.WorkScheduler

import java.util.Objects

import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.core.common.IBottomNavigator
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.common.BaseLandingActivity
import mironor.scanner.docs.pdf.ui.pdfconverter.PdfImportWorker
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import mironor.scanner.docs.purchase.ui.PlansActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The lateinit fields are filled in onCreate (or in onLandingReady for the views it touches).
 * Reading any of them earlier throws UninitializedPropertyAccessException, so new code that runs
 * before onCreate must not use them.
 */
class HomeActivity : BaseLandingActivity(),ProfileSelectionListener,ShortcutHost {
    
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained through ViewModelProvider with the injected factory, so the same HomeViewModel
     * instance survives configuration changes while the activity is recreated.
     */
    lateinit var viewModel: HomeViewModel
    lateinit var homeViewPagerAdapter: FileFolderPagerAdapter
    var toolbar: Toolbar? = null
    /**
     * Set to true by the first back press that reaches the exit step in onBackPressed. While it is
     * true, a later press at that step goes to the system back handling instead of showing the
     * dialog again.
     */
    var backPressedOnce = false
    lateinit var binding: HomeBinding
    var bottomBarListener: ProfileBottomSheet? = null
    lateinit var mironorWorkScheduler: WorkScheduler
    lateinit var documentRepository: DocumentRepository
    lateinit var cloudStorageRepository: BackupRepository
    /**
     * Nullable, and the storage checks reach it only through ?. calls. While it is null, card
     * removal and the empty-pager check do nothing.
     */
    var notificationAdapter: CardListAdapter? = null

    /**
     * Called by BaseLandingActivity once the landing layout exists. Each drawer row gets a
     * HomeMenuClickListener with its own int, and the !! calls throw NullPointerException if the
     * layout lacks one of these ids.
     */
    override fun onLandingReady() {

        findViewById<LinearLayout>(R.id.layout_memory)!!.setOnClickListener(HomeMenuClickListener(this,1))

        findViewById<ImageView>(R.id.btn_hidden_photos)!!.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_privacy_filled_copy))
        findViewById<ConstraintLayout>(R.id.layout_cloud)!!.setOnClickListener(HomeMenuClickListener(this,2))

        findViewById<LinearLayout>(R.id.layout_settings)!!.setOnClickListener(HomeMenuClickListener(this,3))
        findViewById<TextView>(R.id.txt_initial)!!.setTextColor(resources.getColor(R.color.colorBGMain))
    }

    /**
     * CheckUriAction runs on the IO dispatcher and its Boolean result picks the follow-up.
     * UriAcceptedAction or UriRejectedAction then runs on Main, because each may touch views.
     */
    suspend fun checkCloudBackupStatus(uri: Uri,activity: HomeActivity) {
        val isUriAccepted = withContext(Dispatchers.IO) { CheckUriAction(uri, activity) }
        if (isUriAccepted) {
            withContext(Dispatchers.Main) { UriAcceptedAction(uri, activity) }
        } else {
            withContext(Dispatchers.Main) { UriRejectedAction(uri, activity) }
        }
    }


    companion object {
        /**
         * A PDF handed to the home screen: its password is asked (OpenPdfCoroutine's hint input
         * dialog) before the import; with no PDF there is nothing to do.
         */
        @JvmStatic
        suspend fun handlePdfUri(uri: android.net.Uri?, activity: HomeActivity) {
            // With a null uri it returns at once without switching dispatcher, so callers may pass
            // a nullable value freely.
            if (uri != null) {
                // OpenPdfCoroutine is cast to a suspend lambda with a CoroutineScope receiver and
                // invoked with the withContext scope. That keeps it on Main for the whole run.
                withContext(Dispatchers.Main) { (OpenPdfCoroutine(uri, activity, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
            }
        }
    }

    /** The work scheduler, under the name the home callbacks use. */
    val workScheduler: WorkScheduler get() = mironorWorkScheduler

    /** The row under the toolbar (the files/folders tabs) that the search hides. */
    val lowerMenu: View get() = binding.homeTabLayout

    /** Whether storage access is granted; asks for it (reqCode comes back in onRequestPermissionsResult) when not. */
    fun checkStoragePermission(reqCode: Int): Boolean = requestPermissionsIfNeeded(reqCode)

    /** Opens the PDF picker for an import (the import card's retry). */
    fun importPdf() {
        requestPdfPicker()
    }

    /** The WhatsApp import: the PDF picker, where WhatsApp's shared documents are picked. */
    fun importFromWhatsapp() {
        requestPdfPicker()
    }

    /**
     * Opens the plans screen from the activity that is passed in, not necessarily this one, and
     * forwards the caller's source label under the extra key "SOURCE".
     */
    fun openPlansScreen(activity: HomeActivity, source: String) {
        val intent = Intent(activity, PlansActivity::class.java)
        intent.putExtra("SOURCE", source)
        activity.startActivity(intent)
    }

    /**
     * The document count is read on IO. The card is shown only when 80 < percent < 100 and there
     * is at least one document: 85.0 with 3 documents shows it, while 100.0 or 0 documents takes
     * the removal path. Despite its name, filesOccupiedSpace holds a count.
     */
    suspend fun checkStorageAlmostFull(activity: HomeActivity, storageOccupiedPercent: Double) {
        val filesOccupiedSpace = withContext(Dispatchers.IO) { activity.viewModel.countDocuments() }

        if (storageOccupiedPercent > 80.0 && storageOccupiedPercent < 100.0 && filesOccupiedSpace > 0L) {
            val planRecord = activity.viewModel.userPlan.value
            // A recurring plan gets "Buy Storage". A null plan record or a non-recurring plan gets
            // "Upgrade".
            val actionText = if(planRecord?.recurring == true) "Buy Storage" else "Upgrade"
            // TotalUploadedOperationState is a single shared instance that is changed in place
            // rather than copied. The same instance is what removeCard matches below, so showing
            // and removing refer to one card.
            val state = TotalUploadedOperationState
            state.iconRes = R.drawable.ic_cloud_storage
            state.title = "Cloud Storage Almost Full"
            state.actionIconRes = R.drawable.ic_arrow_forward
            state.subtitle = "Files will be at risk. Upgrade Now"
            // The bar is drawn at a fixed 85 whatever storageOccupiedPercent is.
            state.progress = 85
            state.progressColorRes = R.color.progress_color
            state.progressTrackColorRes = R.color.colorRed
            state.actionText = actionText
            withContext(Dispatchers.Main) { ShowStorageAlmostFullAction(activity, state) }
            return
        }
        // Outside the range, the card is removed. The notification pager is hidden only if no card
        // of any kind remains, so other cards keep it visible.
        activity.notificationAdapter?.removeCard(TotalUploadedOperationState)
        val adapter = activity.notificationAdapter
        if (adapter != null && adapter.itemCount == 0) {
            activity.binding.vpNotificationProgress.visibility = android.view.View.GONE
        }
    }

    /**
     * The card is shown when storageOveruse is false and at least one document exists. The early
     * return skips the empty-pager check, which applies only after a removal.
     */
    suspend fun checkStorageNotEnough(activity: HomeActivity, storageOveruse: Boolean){
        val documentCount = withContext(Dispatchers.IO) { activity.viewModel.countDocuments() }
        if (!storageOveruse && documentCount > 0L){
            // documents and PDFs that still have no cloud copy
            val notBackedUpIds = ArrayList<Long>()
            val documentIds = activity.viewModel.documentsRepository.getNotUploadedFolderIds(true)
            val pdfIds = activity.viewModel.documentsRepository.getEnqueuedFolderIds()
            notBackedUpIds.addAll(documentIds.asList())
            notBackedUpIds.addAll(pdfIds.asList())
            val filesToBackup = notBackedUpIds.size
            // For example, 2 ids from the first list plus 1 from the second gives "Files at risk :
            // 3 PDFs not backed up". Zero ids gives the generic message.
            val filesAtRiskSubtitle =
                    if(filesToBackup >0) "Files at risk : $filesToBackup" + " PDFs not backed up"
                    else "Your files will not be backed up automatically"
            val planRecord = activity.viewModel.userPlan.value

            val state = FreeUserTypeOperationState
            state.iconRes = R.drawable.ic_cloud_storage
            state.title = "Not enough storage"
            state.actionIconRes = R.drawable.ic_arrow_forward
            state.subtitle = filesAtRiskSubtitle
            state.progress = 100
            state.progressColorRes = R.color.progress_color
            state.progressTrackColorRes = R.color.colorRed
            state.actionText = if(planRecord?.recurring == true) "Buy Storage" else "Upgrade"
            withContext(Dispatchers.Main) { ShowStorageNotEnoughAction(activity, state) }
            return
        } else {
            activity.notificationAdapter?.removeCard(FreeUserTypeOperationState)
        }
        val adapter = activity.notificationAdapter
        if (adapter != null && adapter.itemCount == 0) {
            activity.binding.vpNotificationProgress.visibility = android.view.View.GONE
        }

    }

    fun handleImportIntent(receivedIntent: Intent) {
        // HandleIncomingIntent is constructed and then invoked as a suspend function inside
        // lifecycleScope, which runs on Main and is cancelled when the activity is destroyed.
        lifecycleScope.launch { HandleIncomingIntent(receivedIntent,this@HomeActivity)() }
    }

    fun backUpAllDocs() {
        // Logged in means the default shared preferences of sharedPrefs' context hold
        // "permaTokenAuth". Without it, sign-in opens with the "backUpAllDocs" extra set so that
        // the screen can continue with a backup.
        if (PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context).contains("permaTokenAuth")) {
            lifecycleScope.launch(Dispatchers.Main) {
                CreateBackupAction(this@HomeActivity)
            }
        } else {
            val signInIntent = Intent(this, SignInActivity::class.java)
            signInIntent.putExtra("backUpAllDocs", true)
            startActivity(signInIntent)
        }
    }

    /**
     * The URIs, passwords and target folder reach PdfImportWorker as input data under the keys
     * "pdfUris", "pdfPasswords" and "folderId". The worker reads these keys, so renaming one here
     * must be matched there.
     */
    fun enqueueImportPdf(
        pdfUris: Array<String>,
        passwords: Array<String>,
        folderId: Long
    ) {
        val scheduler = mironorWorkScheduler
        val request = OneTimeWorkRequestBuilder<PdfImportWorker>()
            .setInputData(
                workDataOf(
                    "pdfUris" to pdfUris,
                    "pdfPasswords" to passwords,
                    "folderId" to folderId
                )
            )
            .build()
        // The unique name "importPdf" with REPLACE cancels any import still queued or running. It
        // is the same name onCreate observes through getWorkInfosForUniqueWorkLiveData.
        scheduler.workManager.beginUniqueWork("importPdf", ExistingWorkPolicy.REPLACE, request).enqueue()
        // The queued state is published to operationState at once, so its observer can show
        // progress before the worker has started.
        val state = app.cloud.signin.DateConverter.asQueued(InProgressOperationState.IN_PROGRESS_STATE)
        viewModel.operationState.value = state
        Objects.toString(state.status)
    }

    /**
     * Registering in a property initializer makes it happen before the activity reaches STARTED,
     * which the Activity Result API requires. Results arrive in HomeActivityListener(this, 1).
     */
    val filePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HomeActivityListener(this, 1)
    )

    /**
     * Tracks which of the two grid/list toggle items onCreateOptionsMenu shows. The two toggle
     * menu items flip it and then call invalidateOptionsMenu.
     */
    var isListMode: Boolean = true

    /**
     * Reached after the FREE_SPACE_REQUEST_CODE permissions are granted. The positive button runs
     * HomeActionRunner(this, 0) through DialogClickListener, and the negative button only gets a
     * utility listener.
     */
    fun showRationaleDialog() {
        val onPositive = HomeActionRunner(this, 0)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.expand_app_storage)
        builder.setMessage(getString(R.string.storage_permission_rationale))
        builder.setPositiveButton(getString(R.string.try_again), DialogClickListener(onPositive, 3))
        builder.setNegativeButton(getString(R.string.close), UtilityDialogClickListener(8))
        builder.show()
    }

    fun isMyDocumentsLandingPage(): Boolean {
        // The remote-config string "landing_page" is mapped through HomeSectionFactory and
        // compared with MY_DOCUMENTS. Any other or unknown key gives false.
        return HomeSectionFactory.fromKey(RemoteConfigHelper.getConfigString("landing_page")) == HomeSection.MY_DOCUMENTS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as the content view before any findViewById below,
        // because those lookups search this layout.
        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inject dependencies from the app component
        val component = MironorApp.appComponent
        baseBlockerAdHostScreen = component.baseBlockerAdHostScreen()
        // Both preference fields come from prefsStoreProvider. Whether they hold one instance
        // depends on the provider's scope.
        this.sharedPreferences = component.prefsStoreProvider.get() as PrefsStore
        sharedPrefs = component.prefsStoreProvider.get() as PrefsStore
        cloudUtils = component.cloudUtilsProvider.get() as CloudUtils
        accountManager = component.dependencyFactoryProvider.get() as AuthSessionManager
        documentRepository = component.documentsRepositoryProvider.get() as DocumentRepository
        cloudStorageRepository = component.planProvider.get() as BackupRepository
        viewModelFactory = component.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        mironorWorkScheduler = component.createDatabaseHelper()
        countryCode = component.countryCodeProvider()
        analyticsUtils = component.provideAnalyticsUtils()

        viewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)

        inflateActionbar(getString(R.string.home))
        binding.notification.addDocumentTitle.text = "File is getting ready"
        (application as MironorApp).loadNightModeSettings()
        toolbar = findViewById(R.id.homeToolbar)

        homeViewPagerAdapter = FileFolderPagerAdapter(this)




        // The toggle ties the drawer to the toolbar. It is added as a drawer listener alongside
        // HomeDrawerListener, which also receives the toggle.
        val toggle = ActionBarDrawerToggle(
            this,
            binding.homeActivityDrawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        includeLayout = findViewById<RelativeLayout>(R.id.include2)!!

        binding.homeActivityDrawerLayout.addDrawerListener(toggle)
        binding.homeActivityDrawerLayout.addDrawerListener(
            HomeDrawerListener(
                toggle,
                this
            )
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // With the drawer indicator disabled, the toggle shows the custom menu icon. Taps on it go
        // to toolbarNavigationClickListener rather than opening the drawer directly, so
        // HomeMenuClickListener(this, 0) decides what happens.
        toggle.isDrawerIndicatorEnabled = false
        toggle.setHomeAsUpIndicator(R.drawable.menu_icon)

        toggle.toolbarNavigationClickListener = HomeMenuClickListener(this, 0)


        // syncState must follow the indicator settings so the toolbar shows the icon that matches
        // the drawer's current state.
        toggle.syncState()


        // The pager adapter must be set before TabLayoutMediator.attach, which throws
        // IllegalStateException on a pager without an adapter. HomeActivityListener(this, 0)
        // configures each tab.
        binding.viewPagerFileFolder.adapter = homeViewPagerAdapter
        TabLayoutMediator(
            binding.homeTabLayout,                        binding.viewPagerFileFolder,                         HomeActivityListener(this, 0)                    ).also { it.attach() }


        // The ActivityResultListener instance serves here as the pager's page-change callback.
        val onPageChangeCallback = ActivityResultListener(this, 4)
        binding.viewPagerFileFolder.registerOnPageChangeCallback(onPageChangeCallback)

        binding.versionCode.text = "V4.40.1"
        HomeActivityUtils.updateNavHeader(this)
        // The drawer's menu (settings, help, about...): without a banner's dynamic link, its plain form.
        HomeActivityUtils.buildNavigationMenu(this, null)


        // With a null uri handlePdfUri returns at once, so this launch only starts and finishes on
        // IO.
        lifecycleScope.launch(Dispatchers.IO){ handlePdfUri(null, this@HomeActivity) }
        // Each source gets its own HomeObserver, with a distinct int telling them apart. The
        // observers are bound to this activity's lifecycle, so they receive updates only while it
        // is active and are removed when it is destroyed.
        viewModel.storageUsage.observe(this@HomeActivity,HomeObserver(this,5))
        viewModel.syncStatus.observe(this@HomeActivity,HomeObserver(this,6))
        HomeEventBus.events.observe(this@HomeActivity,HomeObserver(this,7))
        viewModel.documentList.observe(this@HomeActivity,HomeObserver(this,8))
        viewModel.isSearchedOn.observe(this@HomeActivity,HomeObserver(this,9))
        viewModel.folderList.observe(this@HomeActivity,HomeObserver(this,10))
        viewModel.selectedFiles.observe(this@HomeActivity,HomeObserver(this,11))
        viewModel.isLoggedIn.observe(this@HomeActivity,HomeObserver(this,12))
        viewModel.userPlan.observe(this@HomeActivity,HomeObserver(this,14))
        viewModel.notificationCards.observe(this,HomeObserver(this,0))
        viewModel.operationState.observe(this,HomeObserver(this,1))
        // The unique work names must match those used when the work is enqueued. "importPdf" is
        // the name enqueueImportPdf uses, and restore work is watched by tag instead.
        WorkManager.getInstance(this).getWorkInfosForUniqueWorkLiveData("backupAllDocs").observe(this,HomeObserver(this,2))
        WorkManager.getInstance(this).getWorkInfosForUniqueWorkLiveData("importPdf").observe(this,HomeObserver(this,3))
        WorkManager.getInstance(this).getWorkInfosByTagLiveData("restoreDocuments").observe(this,HomeObserver(this,4))

        // A review flow is requested on every creation. HomeTaskListener receives the task when it
        // completes.
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()

        request.addOnCompleteListener(HomeTaskListener(this))
        checkAppUpdate()

        // Called on every launch, so the permission prompt can appear even without an import. An
        // import intent is handled here only when nothing needed asking. Otherwise
        // onRequestPermissionsResult with IMPORT_PDF_FILE_REQUEST_CODE handles getIntent() later.
        if (requestPermissionsIfNeeded(IMPORT_PDF_FILE_REQUEST_CODE) && intent.action?.startsWith("IMPORT") == true) {
            handleImportIntent(intent)
        }

        analyticsUtils.sendCountryEvent(0,"home-page-created")


    }



    /**
     * Returns true only when nothing needs asking. False means a request was sent and the answer
     * comes back in onRequestPermissionsResult under reqCode. On Android 13 and later only the
     * notification permission is considered; below that, both storage permissions are.
     */
    fun requestPermissionsIfNeeded(reqCode: Int): Boolean {

        val permissionsToRequest: ArrayList<String> = arrayListOf()

        if (isAndroidTiramisu()) {
            // The counter limits the notification prompt to counts 0 and 1. At 0 it asks and
            // stores 1, at 1 it asks and stores 2, and from 2 on it never asks again, so the
            // method returns true even if the permission stays denied.
            val notificationCount = sharedPreferences.getLong("notificationPopupCount")
            if (!isGranted(this, POST_NOTIFICATIONS) && notificationCount<=1)  {
                permissionsToRequest.add(POST_NOTIFICATIONS)
                // This PrefsStore's putLong takes the value first and the key second.
                sharedPreferences.putLong(notificationCount + 1, "notificationPopupCount")
                analyticsUtils.logEvent("select_item","notification_popup_shown",null,null)
            }

        } else {
            if (!isGranted(this,WRITE_EXTERNAL_STORAGE))  {
                permissionsToRequest.add(WRITE_EXTERNAL_STORAGE)
            }
            if (!isGranted(this,READ_EXTERNAL_STORAGE))  {
                permissionsToRequest.add(READ_EXTERNAL_STORAGE)
            }

        }

        if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), reqCode)
            return false
        } else {
            return true
        }
    }



    /**
     * ACTION_GET_CONTENT with the PDF MIME type and CATEGORY_OPENABLE limits the choice to PDFs
     * that can be opened as streams. The result comes back under REQUEST_SELECT_IMAGES_IN_ALBUM in
     * onActivityResult.
     */
    fun requestPdfPicker(){
        val intent = Intent()
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, REQUEST_SELECT_IMAGES_IN_ALBUM)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After sign-in, the referral opens only if the login token now exists. The application is
        // cast to IBottomNavigator to get its bottom navigation.
        if (requestCode == SIGN_IN_REQUEST_CODE) {
            if (PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context).contains("permaTokenAuth"))
               openReferral((application as IBottomNavigator).getBottomNavigation(), this)
        } else if (requestCode == PICK_PDF_FILE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.refreshData()
            }
        } else if (requestCode == REQUEST_SELECT_IMAGES_IN_ALBUM) {
            if (resultCode == Activity.RESULT_OK) {
                Objects.toString(data?.data)
                // The picked document's data Intent, which may be null, goes to
                // HandleIncomingIntent on IO, the same path that handles incoming import intents.
                lifecycleScope.launch(Dispatchers.IO) { HandleIncomingIntent(data, this@HomeActivity)() }
            }
        } else if (requestCode == LANG_THEME_SELECT_REQ_CODE) {
            if(data != null){
                // After a theme change the activity finishes and restarts with its current intent.
                // Passing 0, 0 to overridePendingTransition removes the transition animation so
                // the swap looks instant.
                if(data.getBooleanExtra("KEY_THEME_CHANGED",false)){
                    finish()
                    overridePendingTransition(
                        0, 0
                    )
                    startActivity(intent)
                }
            }

        }
    }


    /**
     * The checks run in order: close the drawer, go from the folders tab back to the files tab,
     * leave search, then exit on a repeat press or show the dialog on the first. For example, on
     * tab 1 with search on, one press only switches tabs. isSearchedOn.value!! throws if that
     * LiveData has no value yet.
     */
    override fun onBackPressed() {
        if (binding.homeActivityDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.homeActivityDrawerLayout.closeDrawers()
        } else {
            if (binding.viewPagerFileFolder.currentItem == 1) {
                binding.viewPagerFileFolder.currentItem = 0

            } else {
                if (viewModel.isSearchedOn.value!!) {
                    viewModel.isSearchedOn.value = false
                    return

                }
                if (backPressedOnce) {
                    super.onBackPressed()

                } else {
                    backPressedOnce = true

                    lifecycleScope.launch { BackPressDialogAction(this@HomeActivity)() }
                }
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (menu == null) {
            return false
        }

        menuInflater.inflate(R.menu.menu_common, menu)
        // MenuBuilder is the support library's internal menu class, and setOptionalIconsVisible
        // makes overflow items show their icons.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        // While searching every item is hidden. Then exactly one grid/list toggle is shown again,
        // chosen by isListMode. For example, searching in list mode leaves only menuItemListGrid
        // visible, and outside search neither toggle shows.
        for (item in menu) {
            item.isVisible = !viewModel.isSearchedOn.value!!

        }

        menu.findItem(R.id.menuItemListGrid).isVisible = viewModel.isSearchedOn.value!! && isListMode
        menu.findItem(R.id.menuItemGridList).isVisible = viewModel.isSearchedOn.value!! && !isListMode

        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A denied notification permission does not clear allGranted, so it never blocks the
        // storage follow-ups. An empty grantResults, which Android delivers when a request is
        // interrupted, leaves allGranted true and runs the requestCode branch.
        var allGranted = true

        for ((index, result) in grantResults.withIndex()) {
            // For example, WRITE granted and READ denied gives false and shows the storage dialog.
            // On Android 13 and later only POST_NOTIFICATIONS is ever requested, so this branch
            // always reaches the when.
            if (result != PackageManager.PERMISSION_GRANTED && permissions[index] != POST_NOTIFICATIONS) {
                allGranted = false

            }
            if (result == PackageManager.PERMISSION_GRANTED && permissions[index] == POST_NOTIFICATIONS){
                analyticsUtils.logEvent("select_item","notification_permission_accepted",null,null)

            }
        }


        if (allGranted) {
            // Each code resumes the step that asked for permission: the add-file menu, an import
            // intent, the free-space flow, or the auto-backup restore. An unknown code does
            // nothing.
            when (requestCode) {

                READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE -> {

                    requestPdfPicker()

                }
                IMPORT_PDF_FILE_REQUEST_CODE -> {
                    // This uses getIntent(), which onNewIntent replaces with the latest import
                    // intent before asking.
                    handleImportIntent(intent)
                }
                FREE_SPACE_REQUEST_CODE -> {
                    showRationaleDialog()

                }

                TURN_AUTO_BACKUP_ON -> {
                    mironorWorkScheduler.restoreDocuments()
                    analyticsUtils.logEvent(
                        "select_content",
                        "restoreData",
                        null,
                        "login"
                    )
                }

            }
        } else {
            // The lambda is built and called at once. It shows the permission dialog with
            // StorageRationale as its action.
            val storagePermissionNotGrantedDialog: () -> Unit = {
                showPermissionDialog(
                    this,
                    getString(R.string.storage_permission_required),
                    getString(R.string.storage_permission_required_message),
                    StorageRationale
                )
            }
            storagePermissionNotGrantedDialog()
        }
    }

    override fun onNewIntent(intent: Intent) {

        super.onNewIntent(intent)
        // Import actions are handled at once only when no permission needs asking for. Otherwise
        // handling waits for onRequestPermissionsResult with IMPORT_PDF_FILE_REQUEST_CODE, which
        // handles getIntent(): the import becomes the activity's intent for it.
        if (intent.action?.startsWith("IMPORT") == true) setIntent(intent)
        // The same permission gate as in onCreate. When this returns false the import waits for
        // onRequestPermissionsResult.
        if (requestPermissionsIfNeeded(IMPORT_PDF_FILE_REQUEST_CODE) && intent.action != null && intent.action!!.startsWith("IMPORT")) {
           handleImportIntent(intent)
        }

        if (intent.action?.startsWith(Intent.ACTION_VIEW) == true) {
            val openAction = HomeActionRunner(this, 3)
            // The prefix check admits actions that start with ACTION_VIEW, but only an exact
            // ACTION_VIEW with data reaches the dispatch on the "action" query parameter. An
            // unknown or missing value does nothing.
            if (intent.data != null && intent.action == Intent.ACTION_VIEW) {
                intent.data?.let {
                    val action = it.getQueryParameter("action")
                    if (action != null)
                        when (action) {
                            "mironor_ai_consent" -> lifecycleScope.launch(
                                Dispatchers.Main) { (OpenPdfCoroutine(it, this@HomeActivity, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
                            "hdScan" -> {
                                FeatureManager.getInstance().sharedPrefs.putBoolean("HdScanStatus",true)
                                // Assigning a fresh empty list to aiFeatures notifies its
                                // observers after the feature flag is stored.
                                viewModel.aiFeatures.value = ArrayList()
                            }
                            "folderScreen" -> {
                                // Switches to the folders tab before the name dialog, so the new
                                // folder is created where it will appear.
                                binding.viewPagerFileFolder.currentItem = 1
                                showFolderNameDialog(
                                    "Add",
                                    this,
                                    AddFolderFromNotificationAction(this),
                                    lifecycleScope
                                )
                            }
                            "turn_auto_backup_on" -> {
                                // Without the login token, sign-in opens without the
                                // "backUpAllDocs" extra. With it, the preference is written, a
                                // toast confirms it, and the view model gets the action string as
                                // the key.
                                if (!PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context).contains("permaTokenAuth")) {
                                    val signInIntent = Intent(this, SignInActivity::class.java)
                                    startActivity(signInIntent)
                                }else{
                                    sharedPrefs.putBoolean("cloudAutoBackup",true)
                                    showToast(this,getString(R.string.auto_backup_turned_on_successfully))
                                    viewModel.updateSharedPreference(action,true,false)
                                }
                            }
                            "move-to-folder" -> {
                                // SelectPDFActivity reads these extras, and its result comes back
                                // through filePickerLauncher to HomeActivityListener(this, 1).
                                val intent = Intent(this,SelectPDFActivity::class.java).apply {
                                    val bundle = Bundle()
                                    bundle.putInt("flag", 2026)
                                    bundle.putBoolean("multiSelect", false)
                                    bundle.putLong("folderId", -666L)
                                    this.putExtras(bundle)
                                }
                    filePickerLauncher.launch(intent)
                            }
                            "backupToCloud" -> openAction.invoke()
                            "id-scan" -> {
                                FeatureManager.getInstance().sharedPrefs.putBoolean("IdScanStatus",true)
                                viewModel.aiFeatures.value = ArrayList()
                            }
                        }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass result is ignored and true is returned for every item, including
        // unmatched ones, so no other handler receives a selection.
        super.onOptionsItemSelected(item)
        when (item.itemId) {

            R.id.folderPlus -> showFolderNameDialog(
                "Add",
                this,
                AddFolderTagAction(this),
                lifecycleScope
            )

            R.id.btnUploads -> backUpAllDocs()

            // If the adapter's fragment reference holds no fragment, the home press is dropped.
            android.R.id.home -> homeViewPagerAdapter.fragmentRef.get()?.onHomePressed()

            R.id.itemSearch -> {
                startActivity(Intent(this,SearchActivity::class.java))
                analyticsUtils.logEvent("select_item","search_clicks",null,"search_in_home")
            }

            R.id.addFile -> {

                // When permissions are missing, the picker opens later from
                // onRequestPermissionsResult under READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE.
                if(requestPermissionsIfNeeded(READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE)) {
                   requestPdfPicker()
                }


            }

            R.id.sort -> {
                val viewTg = findViewById<View>(R.id.sortMenuAnchor)
                // The popup's listener receives the view model's current sortType object when the
                // popup is built.
                val inst = viewModel.sortType
                val menuItem = PopupMenu(this, viewTg)
                menuItem.menuInflater.inflate(R.menu.menu_sort_file, menuItem.menu)

                menuItem.setOnMenuItemClickListener(FolderMenuItemClickListener(this,inst,1))
                menuItem.show()
            }

            // Each toggle updates searchViewModelData and isListMode, then invalidateOptionsMenu
            // reruns onCreateOptionsMenu so the other toggle appears. For example, tapping
            // menuItemListGrid sets isListMode to false, so the next menu shows menuItemGridList.
            R.id.menuItemGridList ->  {
                viewModel.searchViewModelData.value = false
                isListMode = true
                invalidateOptionsMenu()

            }
            R.id.menuItemListGrid -> {
                viewModel.searchViewModelData.value = true
                isListMode = false
                invalidateOptionsMenu()

            }
            else -> {
            }
        }
        return true
    }


    override fun onResume() {
        super.onResume()
        // This only ever sets isLoggedIn to true. Logging out must clear it elsewhere.
        if (sharedPrefs.contains("permaTokenAuth") ) {
            viewModel.isLoggedIn.value = true
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Refreshes the drawer header and menu after returning from another activity, where login
        // or theme state may have changed.
        HomeActivityUtils.updateNavHeader(this)

        invalidateOptionsMenu()
    }
}

/**
 * The permission codes (10024 to 10027) and the activity-result codes (10, 100, 101, 2000) are the
 * keys onRequestPermissionsResult and onActivityResult branch on, so each must stay distinct
 * within its group.
 */
const val IMPORT_PDF_FILE_REQUEST_CODE = 10025
const val TURN_AUTO_BACKUP_ON = 10027
const val READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 10024
const val SIGN_IN_REQUEST_CODE = 10
const val REQUEST_SELECT_IMAGES_IN_ALBUM = 100
const val FREE_SPACE_REQUEST_CODE = 10026
const val PICK_PDF_FILE_REQUEST_CODE = 2000
const val LANG_THEME_SELECT_REQ_CODE = 101
