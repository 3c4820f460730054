/*
 * Runs the capture screen for signature scans. It asks for camera permission, plus the storage
 * permissions before API 33, builds the binding by hand and gets a SignatureViewModel from a
 * factory held in PdfManager.sharedConfig. Captured pages live in the view model's PageBatch. The
 * pages LiveData is watched through SignatureObserver, and CapturedImageAdapter calls back into
 * onPreview and onRemove with item positions. Button clicks, the three launchers' results and
 * LiveData updates are each routed to SignatureClickListener, SignatureResultCallback or
 * SignatureObserver, given this activity and an index. Proceed sends the PageBatch to
 * SignatureTransformActivity, and every onResume makes sure OpenCV is loaded.
 */
package mironor.scanner.docs.scanner.ui.scan.signature

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import androidx.camera.view.PreviewView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.scan.helpers.CapturedImageAdapter
import app.scan.helpers.ItemActionListener
import app.scan.helpers.PreviewModel
import com.google.android.material.switchmaterial.SwitchMaterial
import app.payment2.PaymentViewModel
import androidx.activity.result.contract.ActivityResultContracts.GetContent as GetContentContract
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as OpenDocumentContract
import app.docs.callbacks.OpenCvLoaderCallback as OpenCvLoadCallback
import app.scan.helpers.ActivityBinding
import document.model.CropData
import org.opencv.android.OpenCVLoader
import app.docs.callbacks.PdfManager
import app.panel.AlertDialogBuilder
import document.model.PageBatch
import javax.inject.Provider as InstanceProvider
import insets.WindowHelper
import java.io.File
import java.util.concurrent.Executors
import mironor.scanner.docs.scanner.R
import mironor.scanner.docs.scanner.ui.preview.PreviewActivity
import app.permissions.PermissionRequester
import app.permissions.saveBitmapCompressed
import screens.ActivitySignatureScanBinding
import app.network.bridge.SignatureViewModel
import app.network.bridge.SignatureClickListener
import app.network.bridge.SignatureObserver
import app.network.bridge.SignatureResultCallback
import app.business.CommonUtils
import views.ViewLookup

class SignatureScanActivity : AppCompatActivity(), ItemActionListener {

    lateinit var binding: ActivitySignatureScanBinding
    /**
     * Created at the start of onCreate; onActivityResult and onRequestPermissionsResult both
     * forward to it, so they rely on onCreate having run.
     */
    lateinit var cameraAndStoragePermissionHandler: PermissionRequester
    val TAG = "SignatureScanActivity"
    var paymentViewModel: PaymentViewModel? = null
    lateinit var viewModel: SignatureViewModel
    var imageCapture: ImageCapture? = null
    /** The bound camera's control (CallbackTask 26 sets it), null until the camera is bound. */
    var cameraControl: androidx.camera.core.CameraControl? = null
    /** The camera preview's height: the screen width times 4/3, as on the scan screen. */
    val previewHeight: Int get() = resources.displayMetrics.widthPixels * 4 / 3
    val CAMERA_REQUEST_CODE = 2023

    /**
     * Result launchers must be registered before the activity is started, which is why they are
     * property initializers; each gets its own SignatureResultCallback, with index 0, 1 or 2.
     */
    val galleryLauncher = registerForActivityResult(
        GetContentContract(), SignatureResultCallback(this, 0)::onActivityResult
    )

    /**
     * Both this launcher and pickDocumentLauncher use StartActivityForResult (aliased as
     * OpenDocumentContract), so callers pass a complete Intent; the two differ only in the
     * callback index.
     */
    val pickImageLauncher = registerForActivityResult(
        OpenDocumentContract(), SignatureResultCallback(this, 1)::onActivityResult
    )

    val pickDocumentLauncher = registerForActivityResult(
        OpenDocumentContract(), SignatureResultCallback(this, 2)::onActivityResult
    )

    /**
     * Created on first use; it has a single thread, so submitted tasks run one at a time in
     * submission order.
     */
    val cameraExecutor by lazy { Executors.newSingleThreadExecutor() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only CAMERA_REQUEST_CODE is handled: that result goes to the permission handler's
        // onSettingsResult, and every other request code is left to the superclass.
        when (requestCode) {
            CAMERA_REQUEST_CODE -> {
                cameraAndStoragePermissionHandler.onSettingsResult(requestCode)
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 (TIRAMISU) only CAMERA is requested; older releases also request read and
        // write external storage.
        val reqPer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            setOf(
                Manifest.permission.CAMERA
            )
        } else {
            setOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }


        // Initialize permission handler with required permissions
        cameraAndStoragePermissionHandler = PermissionRequester(
            this,
            reqPer,
            ActivityBinding(this, 1))
        // The value returned by showDenialDialogs is stored as skipRationale, and permissions are
        // requested right away only when it is false.
        cameraAndStoragePermissionHandler.skipRationale = cameraAndStoragePermissionHandler.showDenialDialogs()
        if (!cameraAndStoragePermissionHandler.skipRationale) {
            cameraAndStoragePermissionHandler.requestPermissions(reqPer)
        }

        // Inflating without a parent and looking up each required child by ID makes a missing view
        // throw NullPointerException with its resource name, before anything is shown.
        val view = layoutInflater.inflate(R.layout.activity_signature_scan, null, false)

        // Finds a required child of the inflated layout or fails with its resource name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T =
            ViewLookup.findChildView(id, view) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        val btnCamera: Button = requireView(R.id.btnCamera)
        val btnCancel: Button = requireView(R.id.btnCancel)
        val btnPdf: Button = requireView(R.id.btnPdf)
        val btnProceed: Button = requireView(R.id.btnProceed)
        val btnSelect: Button = requireView(R.id.btnSelect)
        val cameraX: PreviewView = requireView(R.id.cameraX)
        val root = view as CoordinatorLayout
        val flHdSwitch: FrameLayout = requireView(R.id.flHdSwitch)
        val flImageContainer: FrameLayout = requireView(R.id.flImageContainer)
        val flashlight: ImageButton = requireView(R.id.flashlight)
        val llControls: LinearLayout = requireView(R.id.llControls)
        val pbCamera: RelativeLayout = requireView(R.id.pbCamera)
        val rlFlashLight: RelativeLayout = requireView(R.id.rlFlashLight)
        val rvImages: RecyclerView = requireView(R.id.rvImages)
        val switchHdScan: SwitchMaterial = requireView(R.id.switchHdScan)
        val tvCount: TextView = requireView(R.id.tvCount)
        val tvInfo: TextView = requireView(R.id.tvInfo)
        val tvTrials: TextView = requireView(R.id.tvTrials)
        // The root CoordinatorLayout fills two of the constructor's slots.
        binding = ActivitySignatureScanBinding(
            root, btnCamera, btnCancel, btnPdf, btnProceed, btnSelect, cameraX, root,
            flHdSwitch, flImageContainer, flashlight, llControls, pbCamera, rlFlashLight,
            rvImages, switchHdScan, tvCount, tvInfo, tvTrials
        )
        setContentView(binding.root)

        supportActionBar?.hide()

        // The factory comes from a Provider stored in the shared config; both casts are unchecked
        // at compile time, so a wrong type fails here with ClassCastException.
        val viewModelFactory = (PdfManager.sharedConfig.viewModelFactoryProvider as InstanceProvider<*>).get()
                as ViewModelProvider.Factory
        // Scoped to this activity's viewModelStore, so the same instance comes back after a
        // configuration change.
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras
        )[SignatureViewModel::class.java]

        // A newly created view model starts with an empty PageBatch; one kept across a
        // configuration change keeps its pages.
        if (lastNonConfigurationInstance == null) {
            viewModel.document = PageBatch()
        }





        // The subfolder of cacheDir is created when absent; in both branches the view model gets
        // its absolute path.
        val cachePath = File(cacheDir, "mironor_cache")
        viewModel.cachePath = (
            if (!cachePath.exists()) {
                cachePath.mkdir()
                cachePath.absolutePath
            } else {
                cachePath.absolutePath
            }
        )



        // Flashlight, PDF and camera clicks all go through SignatureClickListener, with indices 0,
        // 4 and 2.
        binding.flashlight.setOnClickListener(SignatureClickListener(this, 0))

        binding.btnPdf.setOnClickListener(SignatureClickListener(this, 4))

        binding.btnCamera.setOnClickListener(SignatureClickListener(this, 2))

        binding.btnCancel.setOnClickListener {
            onBackPressed()
        }

        // Does nothing while the batch is empty. Otherwise the whole PageBatch (the let just
        // returns it) goes into the "MIRONOR_DOC" extra, which requires PageBatch to be Parcelable
        // or Serializable.
        binding.btnProceed.setOnClickListener {
            if (viewModel.getDocument().pages.isNotEmpty()) {
                val list = viewModel.getDocument().pages
                startActivity(Intent(this, SignatureTransformActivity::class.java).putExtra("MIRONOR_DOC", list.let { viewModel.getDocument() }))
            }
        }

        binding.btnSelect.setOnClickListener {
            // Use modern Activity Result API for gallery
            galleryLauncher.launch("image/*")
        }

        // This activity is passed as the adapter's ItemActionListener, so item actions come back
        // to onPreview and onRemove.
        binding.rvImages.adapter = CapturedImageAdapter(this, this)
        // Both observers are tied to this activity's lifecycle: they stop at destroy and receive
        // the current value again after recreation.
        viewModel.saving.observe(
            this, SignatureObserver(this, 0)
        )

        viewModel.pages.observe(
            this, SignatureObserver(this, 1)
        )

        // The screen starts with proceed, gallery, count, info and the image strip hidden.
        binding.btnProceed.visibility = View.INVISIBLE
        binding.btnSelect.visibility = View.INVISIBLE
        binding.tvCount.visibility = View.INVISIBLE
        binding.tvInfo.visibility = View.INVISIBLE
        binding.flImageContainer.visibility = View.INVISIBLE
        // 48 is in dp and is converted to pixels, so on a density of 3.0 the cancel button shifts
        // 144 px to the left.
        binding.btnCancel.translationX = -48 * resources.displayMetrics.density


    }

    /**
     * The platform delivers the grant results here, and they are passed on unchanged to the
     * permission handler.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Delegate to permission handler
        cameraAndStoragePermissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        // With pages captured, leaving needs confirmation: Yes runs the default back handling, and
        // No only dismisses the dialog and keeps the pages; an empty batch leaves at once.
        if (viewModel.getDocument().pages.isNotEmpty()) {
            AlertDialogBuilder(this).apply {

                setTitle(getString(R.string.close_scan_tile))
                setMessage(getString(R.string.close_scan_text))
                setPositiveButton(getString(R.string.Yes)) { _, _ ->
                    super.onBackPressed()
                }
                setNegativeButton(getString(R.string.no)) { _, _ -> }
            }.show()
        } else {
            super.onBackPressed() // Call parent implementation for default behavior
        }

    }

    /**
     * Runs on every resume, so OpenCV is checked each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        val callback = OpenCvLoadCallback(this)

        // initDebug tries to load the bundled native library. When it succeeds the callback is
        // told at once, with 0, that the library is connected; otherwise initAsync loads it and
        // calls the same callback later.
        if (OpenCVLoader.initDebug()) {
            callback.onManagerConnected(0) // already loaded
        } else {
            OpenCVLoader.initAsync(
                OpenCVLoader.OPENCV_VERSION, application.applicationContext,
                callback
            )
        }
    }


    /**
     * Same immersive handling as the preview screen: it is reapplied on each focus gain, but only
     * while PdfManager.featureEnabled is set.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            if (PdfManager.featureEnabled) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    window.insetsController?.let { controller ->
                        // Configure inset controller behavior
                        WindowHelper.configureInsets(controller)

                        // Hide status and navigation bars
                        controller.hide(WindowInsets.Type.systemBars())
                    }

                    // Configure window flags
                    WindowHelper.configureWindow(window)
                } else {
                    @Suppress("DEPRECATION")
                    window.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

                }
            }
        }


    }


    /**
     * The position comes from the adapter and must be a valid index into pages; the preview gets
     * that page's file path.
     */
    override fun onPreview(position: Int) {
        val intent = Intent(this, PreviewActivity::class.java)
        intent.putExtra("IMAGE_URL", viewModel.getDocument().pages[position].path)
        startActivity(intent)
    }

    /**
     * Removes the page, then republishes pages as PreviewModels numbered from 0, so removing index
     * 1 of three pages yields models 0 and 1 for the former pages 0 and 2.
     */
    override fun onRemove(position: Int) {
        if (viewModel.getDocument().pages.isNotEmpty()) {
            viewModel.getDocument().pages.removeAt(position)
            viewModel.pages.value = viewModel.getDocument().pages.mapIndexed { index, cropData ->
                PreviewModel(
                    index,
                    cropData
                )
            }
        }
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0

        @JvmStatic
        fun saveBitmapAndFinish(activity: SignatureScanActivity, bitmap: Bitmap) {
            // Save the bitmap to a temporary file
            val tempDir = activity.cacheDir
            val tempFile = File.createTempFile(
                CommonUtils.concatWithLong("image", System.currentTimeMillis()),
                ".png",
                tempDir
            )

            saveBitmapCompressed(bitmap, tempFile.absolutePath, Bitmap.CompressFormat.PNG)

            // Return the file URI to the calling activity
            val resultIntent = Intent().apply {
                putExtra("image_uri", Uri.fromFile(tempFile).toString())
            }
            activity.apply {
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }


}
