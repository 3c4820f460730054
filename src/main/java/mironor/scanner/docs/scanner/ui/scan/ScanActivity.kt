/*
 * Runs the document scan screen: it wires a CameraX preview, the light sensor, the list of
 * captured pages and the toolbar buttons to helper classes that take this activity as their
 * context. Many handlers are chosen by an integer index passed to ScanToolbarClickListener,
 * ScanResultCallback or ScanActionLambda, so the same helper class serves several buttons or
 * results. Members that use binding or viewModel need onCreate to have run first, since both are
 * lateinit. Pages live in viewModel.document.pages and are mirrored as indexed PreviewModel
 * entries in viewModel.pages. The companion object decodes bitmaps and builds the analytics labels
 * for the HD upgrade popup.
 */
package mironor.scanner.docs.scanner.ui.scan

import androidx.camera.core.ImageCapture
import androidx.camera.core.CameraControl
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.preference.PreferenceManager
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.camera.ScanBinding
import app.docs.callbacks.HdScanUsesPrefs
import app.docs.callbacks.PdfManager
import app.observers.AdapterObserver
import app.permissions.ArrayUtils
import app.permissions.PermissionRequester
import app.permissions.PermissionState
import app.permissions.PreferenceStore
import app.permissions.ScanMode as PremiumFeature
import app.scan.ScanController
import app.scan.ScanMode
import app.scan.ScanResult
import app.scan.helpers.CacheDirSetup
import app.scan.helpers.CancelSaveCoroutine
import app.scan.helpers.CapturedImageAdapter
import app.scan.helpers.ConfirmDialogClickListener
import app.scan.helpers.DismissDialogClickListener
import app.scan.helpers.InitCameraCoroutine
import app.scan.helpers.ItemActionListener
import app.scan.helpers.LightSensorListener
import app.scan.helpers.loadBitmapCoroutine
import app.scan.helpers.PreviewModel
import app.scan.helpers.processUriListCoroutine
import app.scan.helpers.ScanActionLambda
import app.scan.helpers.ScanResultCallback
import app.scan.helpers.ScanToolbarClickListener
import app.scan.helpers.ScanViewModel
import utils.hide
import utils.hide as hideView
import app.ui.extensions.setTextColorRes
import utils.show
import document.model.CropData
import java.util.Objects
import mironor.scanner.docs.scanner.R
import mironor.scanner.docs.scanner.ui.preview.PreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements ItemActionListener so the CapturedImageAdapter built in setupViews can report taps on
 * a page back here by its index.
 */
class ScanActivity : AppCompatActivity(), ItemActionListener {

    val className = ScanActivity::class.simpleName
    lateinit var binding: ScanBinding

    /**
     * The requester is created on the first read of permissionManager, and every read casts the
     * lazy value, so a value of another type would throw ClassCastException there.
     */
    val permissionManagerLazy = lazy(ScanActionLambda(this, 0))
    val permissionManager: PermissionRequester
        get() = permissionManagerLazy.value as PermissionRequester

    /**
     * onActivityResult compares incoming request codes with this value; only a RESULT_OK result
     * carrying it triggers the permission re-check.
     */
    val cameraRequestCode = 2023

    //region Launchers
    val scannerLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ScanResultCallback(this, 0)::onActivityResult)

    /**
     * Launchers are registered while the activity is being constructed, since
     * registerForActivityResult must be called before the activity reaches STARTED. The index
     * given to ScanResultCallback picks the handler: 0 for the single GetContent pick, 1 for the
     * multiple pick.
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents(), ScanResultCallback(this, 1)::onActivityResult)

    val pickerLazy = lazy(ScanActionLambda(this, 17))

    /** The camera preview's height: the screen width times 4/3 (ScanActionLambda 17). */
    val previewHeight: Int get() = pickerLazy.value as Int

    /**
     * Registered for the light sensor in setupViews and unregistered in onDestroy; the activity
     * holds the only reference to it.
     */
    val shakeListener = LightSensorListener(this)

    /**
     * Created on first use; showLoadingState casts the value to Dialog before showing it.
     */
    val progressDialog = lazy(ScanActionLambda(this, 1))

    /**
     * Results of the Intent-based launchers go to ScanResultCallback indices 2 to 6, in the order
     * these fields are declared.
     */
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScanResultCallback(this, 2)::onActivityResult)

    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScanResultCallback(this, 3)::onActivityResult)

    val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScanResultCallback(this, 4)::onActivityResult)

    @JvmField
    val pdfLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScanResultCallback(this, 5)::onActivityResult)

    @JvmField
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScanResultCallback(this, 6)::onActivityResult)

    // The ID-scan flow's launchers under the names its steps use: the front side's transform
    // answers to cropLauncher, the back side's to pdfLauncher.
    val idScanLauncher get() = cropLauncher
    val backsideLauncher get() = pdfLauncher
    // The document import of the scan toolbar picks images like the gallery button.
    @JvmField
    val docImportLauncher = galleryLauncher
    //endregion

    val adapterObserver = AdapterObserver(this, 2)

    var isFirstLaunch = true

    /** The tip on screen, if any (the torch tip of ScanScreenCallback). */
    var tipBuilder: app.tips.TipBuilder? = null

    /**
     * setupViews reads this: when true, the screen is set up for the back side of an ID card
     * instead of offering the Doc and ID tabs.
     */
    @JvmField
    var isIdScan = false

    var sensorManager: SensorManager? = null
    var imagesAdapter: CapturedImageAdapter? = null

    var cameraProvider: ProcessCameraProvider? = null
    @JvmField
    var imageCapture: ImageCapture? = null
    @JvmField
    var cameraControl: CameraControl? = null
    /**
     * Assigned in onCreate; showPremiumDialog uses its application to open the default shared
     * preferences.
     */
    lateinit var sharedPrefs: PreferenceStore
    lateinit var viewModel: ScanViewModel

    /**
     * Disables the proceed button so the user cannot continue while an import runs; onResume turns
     * it back on. The work runs on the IO dispatcher inside lifecycleScope, so it is cancelled
     * when the activity is destroyed.
     */
    fun importImages(files: List<Uri>) {
        binding.btnProceed.isEnabled = false
        binding.cvProgressdialog.tvProgress.text = "Importing in progres"
        lifecycleScope.launch(Dispatchers.IO) { processUriListCoroutine(this@ScanActivity, files) }
    }

    /**
     * When on, the grid shows, the HD label takes color_FFD15C and the normal label dims to
     * color_ADADAD; when off, the grid hides and both labels go white. applyScanMode forces it off
     * for both ID modes.
     */
    fun setHdScanToggle(isHd: Boolean) {

        if (isHd) {
            binding.hdGrid.show()
            binding.tvNormalScanLabel.setTextColor(ContextCompat.getColor(this, R.color.color_ADADAD));
            binding.tvHdScanLabel.setTextColor(ContextCompat.getColor(this, R.color.color_FFD15C));
            binding.ivHdScanSwitch.setImageResource(R.drawable.ic_toggle_on);


        } else {
            binding.hdGrid.hideView()
            binding.tvNormalScanLabel.setTextColor(ContextCompat.getColor(this, R.color.white_color));
            binding.tvHdScanLabel.setTextColor(ContextCompat.getColor(this, R.color.white_color));
            binding.ivHdScanSwitch.setImageResource(R.drawable.ic_toggle_off);
        }

    }

    /**
     * Sets up sensing, click handling, the pages list, permissions and camera start-up, then
     * styles the mode tabs according to isIdScan.
     */
    fun setupViews() {
        val sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        this@ScanActivity.sensorManager = sensorManager

        // getDefaultSensor returns null on devices without a light sensor; then no listener is
        // registered, and the unregister call in onDestroy has nothing to remove.
        sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)?.let { sensor ->
            this@ScanActivity.sensorManager?.registerListener(
                shakeListener,
                sensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        // Each button gets its own ScanToolbarClickListener index, 0 to 6; indices 7 and 8 are
        // used further down for the two tab titles.
        with(binding) {
            llIdCardSelector.setOnClickListener(ScanToolbarClickListener(this@ScanActivity, 0))
            flashlight.setOnClickListener(ScanToolbarClickListener(this@ScanActivity, 1))
            btnCancel.setOnClickListener(ScanToolbarClickListener(this@ScanActivity, 2))
            btnCamera.setOnClickListener(ScanToolbarClickListener(this@ScanActivity, 3))
            btnSelect.setOnClickListener(ScanToolbarClickListener(this@ScanActivity, 4))
            btnPdf.setOnClickListener(ScanToolbarClickListener(this@ScanActivity, 5))
            btnProceed.setOnClickListener(ScanToolbarClickListener(this@ScanActivity, 6))
        }

        imagesAdapter = CapturedImageAdapter(this@ScanActivity, this@ScanActivity)
        binding.rvImages.adapter = imagesAdapter
        binding.rvImages.setHasFixedSize(true)
        imagesAdapter?.registerAdapterDataObserver(adapterObserver)
        // showDenialDialogs decides skipRationale; permissions are requested here only when that
        // result is false.
        permissionManager.apply {
            skipRationale = showDenialDialogs()
            if (!skipRationale) {
                requestPermissions(permissions)
            }
        }
        // Camera start-up runs on the IO dispatcher in lifecycleScope, so the view setup below can
        // finish before the camera is ready.
        lifecycleScope.launch(Dispatchers.IO) { InitCameraCoroutine(this@ScanActivity, null).invokeSuspend(Unit) }

        // Scanning the second side of an ID card: only the side button stays visible
        if (isIdScan) {
            // INVISIBLE keeps each view's space in the layout, so the remaining side button keeps
            // its position.
            binding.apply {
                btnProceed.visibility = View.INVISIBLE
                tvCount.visibility = View.INVISIBLE
                btnPdf.visibility = View.INVISIBLE
                llHdScanBtn.hide()
                llTabs.hide()
                llIdCardSelector.visibility = View.INVISIBLE
                btIdScanSide.show()
                btIdScanSide.text = getString(R.string.back_side)
            }
        }
        // Otherwise the user can choose Doc or ID scan
        else {
            // Starting selection is the Doc tab: a bold title and a visible highlighter, while the
            // ID tab has a normal title and a hidden highlighter. showLoadingState swaps this
            // styling.
            binding.apply {
                tabDoc.show()
                tvDocScanTitle.setTextColorRes(R.color.white_color)
                tvDocScanTitle.typeface = Typeface.DEFAULT_BOLD
                vDocHighlighter.show()

                tabIdScan.show()
                tvIdScanTitle.setTextColorRes(R.color.white_color)
                tvIdScanTitle.typeface = Typeface.DEFAULT
                vIdScanHighlighter.visibility = View.INVISIBLE
            }
        }

        binding.tvDocScanTitle.setOnClickListener(ScanToolbarClickListener(this, 7))

        binding.rlIdScan.setOnClickListener(ScanToolbarClickListener(this, 8))

    }

    /**
     * Reads the global ScanController.scanMode and keeps PdfManager.scanMode in step: NONE for
     * document scans, IDSCAN for both ID modes. The two ID branches differ only in the tvIdCard
     * text; any other mode leaves the views and PdfManager.scanMode as they are.
     */
    fun applyScanMode(){
        val scanMode = ScanController.scanMode
        when (scanMode) {
            ScanMode.DOCUMENT -> {
                with(binding) {
                    llIdCardSelector.hide()
                    btnPdf.show()
                    llHdScanBtn.show()
                    btIdScanSide.hide()
                    PdfManager.scanMode = PremiumFeature.NONE
                }
            }

            ScanMode.ID_SCAN_SINGLE -> {
                binding.apply {
                    tvIdCard.text = getString(R.string.one_side_id_card)
                    llIdCardSelector.show()
                    btnPdf.visibility = View.INVISIBLE
                    llHdScanBtn.hide()
                    btIdScanSide.show()
                    PdfManager.scanMode = PremiumFeature.IDSCAN
                    setHdScanToggle(false)
                }
            }

            ScanMode.ID_SCAN_DOUBLE -> {
                binding.apply {
                    tvIdCard.text = getString(R.string.two_side_id_card)
                    llIdCardSelector.show()
                    btnPdf.visibility = View.INVISIBLE
                    llHdScanBtn.hide()
                    btIdScanSide.show()
                    PdfManager.scanMode = PremiumFeature.IDSCAN
                    setHdScanToggle(false)
                }
            }

            else -> {}
        }

    }

    /**
     * Releases the adapter observer and the sensor listener that setupViews registered; both calls
     * are null-safe, so nothing fails if setupViews never ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregister observer
        imagesAdapter?.unregisterAdapterDataObserver(adapterObserver)
        sensorManager?.unregisterListener(shakeListener)
    }

    /**
     * Builds the view binding, the preference store and the view model, in that order, before any
     * other member may use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cvProgressdialog.tvProgress.text = "Importing in progress"
        supportActionBar?.hide()

        // The shared config supplies both the Application for the preference store and the view
        // model factory; a missing factory throws UninitializedPropertyAccessException below
        // instead of falling back to a default.
        val deps = PdfManager.sharedConfig
        sharedPrefs = PreferenceStore(deps.application as Application)

        // Initialize ViewModel using custom DI
        val factory = deps.viewModelFactoryProvider.get() as ViewModelProvider.Factory?
            ?: throw UninitializedPropertyAccessException("lateinit property viewModelFactory has not been initialized")

        // Because the provider is backed by viewModelStore, the same ScanViewModel comes back
        // after a configuration change, along with its document and pages.
        val viewModelProvider = ViewModelProvider(
            viewModelStore,
            factory,
            defaultViewModelCreationExtras
        )
        viewModel = viewModelProvider[ScanViewModel::class.java]

        // Only a non-null buffer replaces the view model's document; otherwise it keeps whatever
        // document it already held.
        ScanController.currentBuffer?.let { viewModel.document = it }

        // Cache directory setup runs on the IO dispatcher, so onCreate returns without waiting for
        // it.
        lifecycleScope.launch(Dispatchers.IO) { CacheDirSetup(this@ScanActivity) }


    }

    fun launchScanner() {
        val options = "image/*"
        scannerLauncher.launch(options)
    }

    /**
     * Shows the upgrade dialog for a premium feature and routes each choice to a callback: the OK
     * button to yes, the watch-ad button to actionAfterAd, and the close button or cancelling to
     * no. In one case no dialog appears at all, as traced below.
     */
    fun showPremiumDialog(
        feature: PremiumFeature,
        yes: () -> Any?,
        no: () -> Any?,
        actionAfterAd: () -> Any?,
        showWatchAdButton: Boolean
    ) {
        var dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_upgrade_to_premium)
        var width = ViewGroup.LayoutParams.MATCH_PARENT
        var height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setLayout(width,height)
        dialog.setCancelable(true)
        dialog.setOnCancelListener { no() }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        var btnOk = dialog.findViewById<View>(R.id.btn_ok) as ConstraintLayout
        var btnClose = dialog.findViewById<View>(R.id.btnCancel) as ImageView

        var btnWatchAds = dialog.findViewById<View>(R.id.view_watch_ad) as ConstraintLayout
        var tvFreeUsage = dialog.findViewById<View>(R.id.tv_free_usage) as TextView

        var tvMsg = dialog.findViewById<View>(R.id.tv_msg) as TextView
        var tvHeading = dialog.findViewById<View>(R.id.tvHeading) as TextView
        var cvProgressdialog = dialog.findViewById<View>(R.id.rlAdLoading) as RelativeLayout

        // The flag defaults to false, so on a fresh install the HD limit counts as not yet
        // reached.
        var hasReachedHdScanLimit = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application)
            .getBoolean(HdScanUsesPrefs.hasReachedHdScanLimit, false)

        // For HDSCAN with showWatchAdButton true and the limit not reached, actionAfterAd runs at
        // once and the method returns before show(). With the limit reached, the watch-ad button
        // and free-usage text appear; every other case hides them.
        if (feature == PremiumFeature.HDSCAN) {
            if (showWatchAdButton) {
                if (!hasReachedHdScanLimit) {
                    actionAfterAd()
                    return
                }
                btnWatchAds.setVisibility(View.VISIBLE)
                tvFreeUsage.setVisibility(View.VISIBLE)
            } else {
                btnWatchAds.setVisibility(View.GONE)
                tvFreeUsage.setVisibility(View.GONE)
            }
        } else {
            btnWatchAds.setVisibility(View.GONE)
            tvFreeUsage.setVisibility(View.GONE)
        }

        // Heading and message both fall back to the literal "Unknown premium feature" for any
        // feature other than HDSCAN or IDSCAN.
        var heading = when (feature) {
            PremiumFeature.HDSCAN -> (getString(R.string.daily_free_usage_finished))
            PremiumFeature.IDSCAN -> getString(R.string.upgrade_dialog_heading_idscan)
            else -> "Unknown premium feature"
        }
        tvHeading.text = heading
        var message = "Unknown premium feature"

        when (feature) {
            PremiumFeature.HDSCAN -> message =
                getString(R.string.buy_hd_scan)

            PremiumFeature.IDSCAN -> message = getString(R.string.upgrade_dialog_msg_idscan)
            else -> {}
        }

        tvMsg.text = message
        var dialog2 = dialog
        // The OK and watch-ad buttons use different ConfirmDialogClickListener constructors: OK
        // passes the feature and yes, while watch-ad passes the ad loading view and actionAfterAd.
        btnOk.setOnClickListener(
            ConfirmDialogClickListener(
                feature,
                this,
                showWatchAdButton,
                dialog2,
                yes
            )
        )
        btnWatchAds.setOnClickListener(
            ConfirmDialogClickListener(
                this,
                showWatchAdButton,
                cvProgressdialog,
                dialog2,
                actionAfterAd
            )
        )

        // Closing goes through DismissDialogClickListener with no, the same callback the cancel
        // listener calls.
        btnClose.setOnClickListener(
            DismissDialogClickListener(
                this,
                showWatchAdButton,
                dialog,
                no
            )
        )
        dialog.show()
    }


    /**
     * Switches the tab styling to ID scan selected, the reverse of the Doc styling in setupViews,
     * hides the HD and proceed controls, and then shows the progress dialog.
     */
    fun showLoadingState() {

        binding.apply {
            tvIdScanTitle.setTextColorRes(R.color.white_color)
            tvIdScanTitle.typeface = Typeface.DEFAULT_BOLD
            vIdScanHighlighter.show()

            tvDocScanTitle.setTextColorRes(R.color.white_color)
            tvDocScanTitle.typeface = Typeface.DEFAULT
            tvIdScanTrials.typeface = Typeface.DEFAULT_BOLD
            vDocHighlighter.visibility = View.INVISIBLE
            llIdCardSelector.show()
            llHdScanBtn.hide()
            btnProceed.visibility = View.INVISIBLE
        }
        (progressDialog.value as Dialog).show()
    }

    /**
     * Opens PreviewActivity for the page at pos, passing its path under "IMAGE_URL"; a pos outside
     * the page list throws IndexOutOfBoundsException.
     */
    override fun onRemove(pos: Int) {

        val intent = Intent(this@ScanActivity, PreviewActivity::class.java)
        intent.putExtra("IMAGE_URL", viewModel.document.pages[pos].path)
        startActivity(intent)
    }

    /**
     * Removes the page at index and drops it from the pending save queue so it is not saved later.
     * It then renumbers the rest from zero; for pages A, B and C, removing index 1 gives (0, A)
     * and (1, C). The empty check does not guard against an index past the end.
     */
    override fun onPreview(index: Int) {
        if (viewModel.document.pages.isNotEmpty()) {
            val item = viewModel.document.pages.removeAt(index)
            // Remove from processor queue if pending
            viewModel.saveJob?.let { processor ->
                if (processor.queue.contains(item)) {
                    processor.queue.remove(item)
                }
            }

            // Reindex and refresh LiveData
            val updatedList = viewModel.document.pages.mapIndexed { position, it ->
               PreviewModel(position, it)
            }

            viewModel.pages.value = updatedList
        }
    }

    /**
     * A missing or malformed result makes ScanResult.fromIntent throw IllegalArgumentException,
     * which leaves scanResult null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        var scanResult: ScanResult? = null
        try {
            scanResult = ScanResult.fromIntent(data)
        } catch (_: IllegalArgumentException) {
            // no result or invalid data
        }

        scanResult?.let {
            Objects.toString(it.imageUris)
            Objects.toString(it.originalUris)
            Objects.toString(it.premiumFeature)
        }
        // On Android 13 and above only CAMERA is required; earlier versions also need both storage
        // permissions. The activity recreates only when every required permission is granted, so
        // with three required and two granted it stays as it is.
        if (resultCode == RESULT_OK && requestCode == cameraRequestCode) {
            permissionManager.onSettingsResult(requestCode)
            val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                setOf(android.Manifest.permission.CAMERA)
            } else {
                setOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            val grantedPermissions = permissionManager.filterPermissions(requiredPermissions, PermissionState.GRANTED)
            if (requiredPermissions.size == grantedPermissions.size) recreate()
        }


    }

    /**
     * The buffer counts as empty only when it exists and has no pages. With a null buffer the
     * comparison is false, so the exit confirmation still shows.
     */
    override fun onBackPressed() {

        val isBufferEmpty = ScanController.currentBuffer?.pages?.isEmpty() == true

        if (isBufferEmpty) {
            ScanController.goBack()
            super.onBackPressed()
        } else {
            // ScanActionLambda index 16 handles the confirm action; the other action slot is null.
            ArrayUtils.showConfirmDialog(
                this,
                getString(R.string.cancel_scanning),
                getString(R.string.if_you_exit_the_scan_will_be_deleted),
                getString(R.string.continue_scanning),
                getString(R.string.go_back),
                null,
                ScanActionLambda(this, 16)
            )
        }
    }

    /**
     * Runs on viewModelScope rather than lifecycleScope, so the save cancellation outlives a
     * recreated activity and is cancelled only when the view model is cleared.
     */
    override fun onStart() {
        super.onStart()
        viewModel.viewModelScope.launch(Dispatchers.IO) { CancelSaveCoroutine(viewModel, null).invokeSuspend(Unit) }
    }

    /**
     * Re-enables the proceed button that importImages disabled, for example after returning from
     * another screen.
     */
    override fun onResume() {
        super.onResume()

        binding.btnProceed.isEnabled = true
    }

    /**
     * Forwards the permission answer so the requester can update its own state.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Applies immersive mode only when the window gains focus and PdfManager.featureEnabled is
     * true, so the bars are hidden again each time focus returns. Android 11 and above use the
     * insets controller, where a swipe shows the bars for a short time; older versions use the
     * sticky immersive flags.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Immersive mode handling
        if (hasFocus && PdfManager.featureEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.apply {
                    systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    hide(WindowInsets.Type.systemBars())
                }
                window.setDecorFitsSystemWindows(false)
            } else {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }
    }

    companion object {
        const val defaultFlag = 0

        @JvmStatic
        suspend fun processPickedUri(activity: ScanActivity, uri: Uri?) {
            withContext(Dispatchers.IO) { loadBitmapCoroutine(activity, uri!!) }
        }

        @JvmStatic
        fun decodeBitmap(activity: ScanActivity, uriString: String): Bitmap {
            val u = Uri.parse(uriString)
            val bitmap = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    val source = ImageDecoder.createSource(activity.contentResolver, u)
                    ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                        decoder.isMutableRequired = true
                    }
                }
                else -> MediaStore.Images.Media.getBitmap(activity.contentResolver, u)
            }
            return bitmap

        }

        // Popup name and the user's choice in the HD scan upgrade popup
        @JvmStatic
        fun buildUpgradeEvent(upgrade: Boolean, close: Boolean, adFree: Boolean, buy: Boolean): Pair<String, String> = when {
            adFree -> when {
                upgrade -> Pair("buy_ad_hd_popup", "watch ad")
                close -> Pair("buy_ad_hd_popup", "close")
                buy -> Pair("buy_ad_hd_popup", "buy")
                else -> Pair("Undefined", "Undefined")
            }

            else -> when {
                upgrade -> Pair("buy_hd_popup", "watch ad")
                close -> Pair("buy_hd_popup", "close")
                buy -> Pair("buy_hd_popup", "buy")
                else -> Pair("Undefined", "Undefined")
            }
        }
    }
}
