/*
 * Builds a passport-style photo from a camera shot or a picked image. The image is rotated upright
 * from its EXIF orientation, sent to a background remover, then drawn over a solid colour at a
 * chosen size in millimetres. onCreate binds the views by hand, wires dependencies and result
 * launchers, then starts either the camera, behind a permission chain, or the content picker.
 * Every source ends in loadPhoto. Its removal callback stores the uncoloured cut-out in
 * originalBitmap, and applyBackgroundColor composites it into backgroundBitmap, which imgView
 * shows. Colour and size changes later recomposite from originalBitmap, using bgColorHex,
 * photoWidthMm and photoHeightMm.
 */
package mironor.scanner.docs.passportphoto.ui

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.activity.result.ActivityResultLauncher as ResultLauncher

import app.search.filter.TileAdapter

import app.config.AnalyticsTracker
import app.config.PrefsStore

import common.ValuePair

import androidx.core.content.ContextCompat as ContextColorCompat

import app.component.AppComponent

import androidx.activity.result.contract.ActivityResultContracts.TakePicture as ActivityResultContractFactory
import androidx.activity.result.contract.ActivityResultContracts.GetContent as GetContentContract
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument as OpenDocumentContract

import databinding.ActivityBinding

import di.PassportComponentProvider

import androidx.exifinterface.media.ExifInterface as ExifReader

import app.passport.face.FaceDetectionRunner

import imaging.CursorUtil

import app.auth.BackgroundRemover

import java.io.InputStream

import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.passportphoto.R
import mironor.scanner.docs.pdf.MironorApp

import permissions.PermissionUtils.hasPermission as isPermissionGranted
import app.permission.registerPermissionRequest as registerPermissionLauncher

import plans.PlansRepository

import mironor.scanner.docs.purchase.di.PurchaseComponentProvider

import sheets.PassportPhotoHost
import passportphoto.sheets.PhotoSheetDialog
import passportphoto.sheets.PassportPhotoResultHandler

import views.ViewLookup

class PassportPhotoActivity : BaseActivity(), PassportPhotoHost {
    lateinit var bgRemover: BackgroundRemover
    lateinit var analyticsUtils: AnalyticsTracker
    /**
     * Set in onCreate to a ValuePair holding the component's Application in first and the
     * PlansRepository in second.
     */
    lateinit var viewModelFactory: ValuePair
    lateinit var binding: ActivityBinding
    @JvmField
    var photoUri: Uri? = null
    lateinit var takePictureLauncher: ResultLauncher<Uri>
    lateinit var pickMediaFromGalley: ResultLauncher<String>
    lateinit var openDocumentLauncher: ResultLauncher<Array<out String>>
    /**
     * Background-removed image with no colour behind it. Recolouring always starts from this
     * rather than from backgroundBitmap, so an earlier colour never shows through.
     */
    var originalBitmap: Bitmap? = null
    @JvmField
    var backgroundBitmap: Bitmap? = null
    var pendingAction: Int = 0
    @JvmField
    var photoWidthMm: Int = 35
    @JvmField
    var photoHeightMm: Int = 45
    /**
     * bgColorHex is the colour actually applied. selectedColorHex is only a candidate and is
     * copied into bgColorHex when btnRightColor is tapped.
     */
    var bgColorHex: String = "#FFFFFF"
    @JvmField
    var selectedColorHex: String = "#FFFFFF"
    /**
     * Registered as a property initializer so the registration happens before the activity starts.
     * Granting opens the camera, and denying closes the activity.
     */
    val cameraPermissionLauncher =
        registerPermissionLauncher(
            this,
            { launchCamera() },
            { finish() }
        )
    /**
     * Storage is requested first on pre-Q devices. Once it is granted, the camera permission is
     * checked on its own and requested only if still missing, so the two prompts chain. Denial
     * closes the activity.
     */
    val storagePermissionLauncher =
        registerPermissionLauncher(this, {
            if (isPermissionGranted(this@PassportPhotoActivity, Manifest.permission.CAMERA)) {
                launchCamera()
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }, { finish() })

    companion object {
        const val DEFAULT_VALUE: Int = 0

        // The matrix rotates about the origin, and createBitmap sizes the output to the rotated
        // bounds, so a 90 or 270 turn swaps the dimensions: 300x400 becomes 400x300. The final
        // true enables bilinear filtering.
        fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
            val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            return Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
        }
    }

    /**
     * Fills a new ARGB_8888 bitmap of the same size with the resolved colour, then draws the
     * source at 0,0, so transparent pixels left by background removal show the colour. The source
     * is left untouched. The result goes only to backgroundBitmap, so callers must set imgView
     * themselves.
     */
    fun applyBackgroundColor(originalBitmap: Bitmap, colorResId: Int) {
        val bitmapWithBackground =
            Bitmap.createBitmap(originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmapWithBackground)
        val backgroundColor =
            ContextColorCompat.getColor(this, colorResId)
        canvas.drawColor(backgroundColor)
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        this.backgroundBitmap = bitmapWithBackground
    }

    /**
     * The uri is opened twice, once to decode and once to read EXIF, because decodeStream consumes
     * the first stream. The upright bitmap goes to the background remover, whose callback stores
     * and displays the result.
     */
    fun loadPhoto(uri: Uri) {
        // If the stream cannot be opened or decoded, the exception is only printed; either way
        // `decoded` ends up null and the function returns, so the steps below never
        // run without a bitmap.
        val decoded: Bitmap =
            try {
                applicationContext.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: return

        // Reopened for the EXIF read, since the first stream was closed by use after decoding.
        val inputStream: InputStream =
            contentResolver.openInputStream(uri)!!

        val rotated: Bitmap
        // EXIF orientation 3, 6 and 8 are 180, 90 and 270 degree turns. A missing tag defaults to
        // 1, and 1 and every other value, including the mirrored ones, leave the bitmap as
        // decoded.
        when (
            inputStream.use { ExifReader(it).getAttributeInt(
                "Orientation", 1
            ) }
        ) {
            3 -> {
                rotated = rotateBitmap(decoded, 180)
            }

            6 -> {
                rotated = rotateBitmap(decoded, 90)
            }

            8 -> {
                rotated = rotateBitmap(decoded, 270)
            }

            else -> {
                rotated = decoded
            }
        }

        // Each call shows the sheet again. Its callback reloads photoUri, the last camera output,
        // if one exists.
        PhotoSheetDialog.show(this, analyticsUtils, {
            photoUri?.let { loadPhoto(it) }
        })

        // Width is fixed at 300dp and height follows the photo ratio. For 35x45 the ratio is
        // 0.7778 and the height is 385dp. At density 2.0 that gives 600x770 pixels.
        val aspectRatio = photoWidthMm * 1.0f / photoHeightMm
        val heightDp = (300f / aspectRatio).toInt()
        val layoutParams = binding.imgView.layoutParams

        layoutParams.width = (300f * resources.displayMetrics.density).toInt()
        layoutParams.height = (heightDp * resources.displayMetrics.density).toInt()
        binding.imgView.layoutParams = layoutParams
        binding.constraintLayout3.visibility = View.GONE
        // A non-null result becomes originalBitmap and is shown coloured with bgColorHex. A null
        // result leaves the preview as it was. The trailing lambda reveals viewAlert, and the last
        // lambda does nothing.
        bgRemover.removeBackground(
            rotated, FaceDetectionRunner(
                { result ->
                    if (result != null) {
                        originalBitmap = result
                        applyBackgroundColor(result, getColorResId(bgColorHex))
                        binding.imgView.setImageBitmap(backgroundBitmap)
                    }
                },
                photoWidthMm, photoHeightMm
            ) {
                binding.viewAlert.visibility = View.VISIBLE
            }, { })

    }

    /**
     * The cut-out photo's callback (ActionHandler kind 18) names these: the photo kept (the
     * uncoloured base), the size picked ("35x45", in mm), that size as width and height, and
     * showing a photo at a size (coloured with the applied colour, in the preview).
     */
    var photo: Bitmap?
        get() = originalBitmap
        set(value) {
            originalBitmap = value
        }
    /**
     * Formats as "35x45". sizeFor reverses it, turning "35x45" into [35, 45]. A part that is not
     * an integer makes toInt throw NumberFormatException.
     */
    val selectedSize: String
        get() = "${photoWidthMm}x$photoHeightMm"

    fun sizeFor(size: String): IntArray = size.split("x").map { it.toInt() }.toIntArray()

    /**
     * Updates the millimetre size and recolours the given bitmap with the applied colour. Unlike
     * loadPhoto, it neither resizes imgView nor stores the bitmap in originalBitmap.
     */
    fun render(bitmap: Bitmap, size: IntArray) {
        photoWidthMm = size[0]
        photoHeightMm = size[1]
        applyBackgroundColor(bitmap, getColorResId(bgColorHex))
        binding.imgView.setImageBitmap(backgroundBitmap)
    }

    /**
     * Maps the same eight hex strings listed in the rvColor adapter to colour resources. Matching
     * is exact and case-sensitive, so any other string, "#ffffff" included, takes the else branch.
     */
    fun getColorResId(hex: String): Int {
        return when (hex) {
            "#FFFFFF" -> R.color.color_FFFFFF
            "#DDDDDD" -> R.color.color_DDDDDD
            "#4E91EC" -> R.color.color_4E91EC
            "#3172F6" -> R.color.color_3172F6
            "#3565A9" -> R.color.color_3565A9
            "#D4605C" -> R.color.color_D4605C
            "#E23123" -> R.color.color_E23123
            "#A42115" -> R.color.color_A42115
            else -> resources.getColor(R.color.color_FFFFFF)
        }
    }

    /**
     * Does nothing when no activity handles ACTION_IMAGE_CAPTURE. Otherwise it inserts an empty
     * row into external images to get a target uri, which takePictureLauncher passes to the
     * camera.
     */
    fun launchCamera() {
        photoUri = null
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager) != null) {
            val values = ContentValues()
            photoUri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            photoUri?.let { takePictureLauncher.launch(it) }
        }
    }

    /**
     * The order matters. The binding must exist before setContentView and the listeners, and all
     * result launchers are registered before the camera or picker is started at the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_passport_photo, null, false)

        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.bottom_sheet_color_palette
        // Each lookup casts to the expected type. The first missing view returns null from the
        // block, leaving missingId on that view's id for the exception below. Views looked up but
        // not kept are only checked for presence.
        val inflated: ActivityBinding? = run bind@{
            val bottomSheetColorPalette =
                ViewLookup.findChildView(missingId, view) as ConstraintLayout? ?: return@bind null
            missingId = R.id.bottom_sheet_passport_config
            val bottomSheetPassportConfig =
                ViewLookup.findChildView(missingId, view) as ConstraintLayout? ?: return@bind null
            missingId = R.id.btn_back_color
            val btnBackColor =
                ViewLookup.findChildView(missingId, view) as ImageButton? ?: return@bind null
            missingId = R.id.btnChangeBg
            val btnChangeBg =
                ViewLookup.findChildView(missingId, view) as TextView? ?: return@bind null
            missingId = R.id.btnChangePhotoSize
            val btnChangePhotoSize =
                ViewLookup.findChildView(missingId, view) as TextView? ?: return@bind null
            missingId = R.id.btnDownload
            val btnDownload =
                ViewLookup.findChildView(missingId, view) as TextView? ?: return@bind null
            missingId = R.id.btnRetake
            val btnRetake =
                ViewLookup.findChildView(missingId, view) as TextView? ?: return@bind null
            missingId = R.id.btn_right_color
            val btnRightColor =
                ViewLookup.findChildView(missingId, view) as ImageButton? ?: return@bind null
            missingId = R.id.constraintLayout3
            val constraintLayout3 =
                ViewLookup.findChildView(missingId, view) as ConstraintLayout? ?: return@bind null
            missingId = R.id.cvLoader
            val cvLoader: View = ViewLookup.findChildView(missingId, view) ?: return@bind null
            val progressMessage = R.id.progress_message
            // progress_message is looked up inside cvLoader rather than the root, and its absence
            // throws at once with its own id instead of through missingId.
            if (ViewLookup.findChildView(progressMessage, cvLoader) as TextView? == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + cvLoader.resources.getResourceName(progressMessage)
                )
            }
            cvLoader as CardView
            missingId = R.id.demo_bg_image
            ViewLookup.findChildView(missingId, view) as ImageView? ?: return@bind null
            missingId = R.id.demoImage
            ViewLookup.findChildView(missingId, view) as ImageView? ?: return@bind null
            missingId = R.id.imageView
            ViewLookup.findChildView(missingId, view) as ImageView? ?: return@bind null
            missingId = R.id.imgAlertIcon
            ViewLookup.findChildView(missingId, view) as ImageView? ?: return@bind null
            missingId = R.id.imgGreenTick
            ViewLookup.findChildView(missingId, view) as ImageView? ?: return@bind null
            missingId = R.id.imgView
            val imgView =
                ViewLookup.findChildView(missingId, view) as ImageView? ?: return@bind null
            missingId = R.id.ll_action_buttons
            ViewLookup.findChildView(missingId, view) as LinearLayout? ?: return@bind null
            // The layout's root view must be a ConstraintLayout, or this cast throws.
            val root = view as ConstraintLayout
            missingId = R.id.progress_message_download
            val progressMessageDownload =
                ViewLookup.findChildView(missingId, view) as RelativeLayout? ?: return@bind null
            missingId = R.id.rvColor
            val rvColor =
                ViewLookup.findChildView(missingId, view) as RecyclerView? ?: return@bind null
            missingId = R.id.textView
            ViewLookup.findChildView(missingId, view) as TextView? ?: return@bind null
            missingId = R.id.tv_alert_message
            ViewLookup.findChildView(missingId, view) as TextView? ?: return@bind null
            missingId = R.id.tvBg
            ViewLookup.findChildView(missingId, view) as TextView? ?: return@bind null
            missingId = R.id.tvColorApplied
            ViewLookup.findChildView(missingId, view) as TextView? ?: return@bind null
            missingId = R.id.tvInfo
            ViewLookup.findChildView(missingId, view) as TextView? ?: return@bind null
            missingId = R.id.tv_label_toast_message
            ViewLookup.findChildView(missingId, view) as TextView? ?: return@bind null
            missingId = R.id.tv_message_view
            val tvMessageView =
                ViewLookup.findChildView(missingId, view) as ImageView? ?: return@bind null
            missingId = R.id.tvPhotoSize
            ViewLookup.findChildView(missingId, view) as TextView? ?: return@bind null
            missingId = R.id.tvPhotoSizeApplied
            ViewLookup.findChildView(missingId, view) as TextView? ?: return@bind null
            missingId = R.id.tv_selected_color
            val tvSelectedColor =
                ViewLookup.findChildView(missingId, view) as TextView? ?: return@bind null
            missingId = R.id.tv_sizeInfo
            val tvSizeInfo =
                ViewLookup.findChildView(missingId, view) as TextView? ?: return@bind null
            missingId = R.id.view_alert
            val viewAlert =
                ViewLookup.findChildView(missingId, view) as ConstraintLayout? ?: return@bind null
            missingId = R.id.viewInfo
            val viewInfo =
                ViewLookup.findChildView(missingId, view) as ConstraintLayout? ?: return@bind null
            missingId = R.id.view_toast
            val viewToast =
                ViewLookup.findChildView(missingId, view) as ConstraintLayout? ?: return@bind null
            ActivityBinding(
                root, bottomSheetColorPalette, bottomSheetPassportConfig, btnBackColor,
                btnChangeBg, btnChangePhotoSize, btnDownload, btnRetake, btnRightColor,
                constraintLayout3, imgView, progressMessageDownload, rvColor, tvMessageView,
                tvSelectedColor, tvSizeInfo, viewAlert, viewInfo,
                viewToast
            )
        }
        binding = inflated ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )

        // Hides window content from system screenshots, recent apps, etc.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(binding.root)

        // Inject dependencies
        application as PassportComponentProvider
        val appComponent: AppComponent = MironorApp.appComponent
        val passportComponent = ValuePair()
        // first is set to the app component implementation, and every dependency below is fetched
        // by casting first back to AppComponent.
        passportComponent.second = passportComponent
        val appComponentImpl = appComponent.appComponentImpl
        passportComponent.first = appComponentImpl
        // baseBlockerAdHostScreen and sharedPreferences are inherited from BaseActivity and filled
        // here.
        baseBlockerAdHostScreen = appComponentImpl.baseBlockerAdHostScreen()
        sharedPreferences =
            (passportComponent.first as AppComponent).prefsStoreProvider.get() as PrefsStore
        bgRemover = (passportComponent.first as AppComponent).bgRemover()
        analyticsUtils = (passportComponent.first as AppComponent).analyticsUtils()
        val componentApplication =
            (passportComponent.first as AppComponent).applicationProvider.get() as Application
        val plansRepository =
            (passportComponent.first as AppComponent).plansRepositoryProvider.get() as PlansRepository
        val factory = ValuePair()
        factory.first = componentApplication
        factory.second = plansRepository
        ((componentApplication as PurchaseComponentProvider) as MironorApp).storageComponent
        viewModelFactory = factory

        // Runs background removal once on the info icon as a bitmap, with callbacks that do
        // nothing and a 35x45 size. The result is discarded.
        val infoDrawable = resources.getDrawable(R.drawable.ic_info)
        bgRemover.removeBackground(
            CursorUtil.drawableToBitmap(infoDrawable),
            FaceDetectionRunner(
                {

                }, 35, 45
            ) {

            }, { })

        // Register the activity-result launchers
        takePictureLauncher = registerForActivityResult(
            ActivityResultContractFactory()
        ) { success ->
            val uri = photoUri
            // On success the captured file is loaded. On cancel or failure the empty MediaStore
            // row made by launchCamera is deleted, so no blank image is left behind.
            if (success == true && uri != null) {
                loadPhoto(uri)
            } else if (uri != null) {
                contentResolver.delete(uri, null, null)
            }
        }

        binding.tvMessageView.setOnClickListener {
            binding.viewToast.visibility = View.GONE
        }

        binding.btnChangeBg.setOnClickListener {
            binding.bottomSheetColorPalette.visibility = View.VISIBLE
        }

        // The download is paid on the plans screen: its payment result (976) saves the photo files.
        val paymentLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { PassportPhotoResultHandler(this, 2).onActivityResult(it) }
        binding.btnDownload.setOnClickListener {
            // The download progress view is shown before the plans screen opens, and nothing here
            // hides it again.
            binding.progressMessageDownload.visibility = View.VISIBLE
            paymentLauncher.launch(Intent(this, mironor.scanner.docs.purchase.ui.PlansActivity::class.java))
        }

        // Retake -> re-open system camera
        binding.btnRetake.setOnClickListener {
            launchCamera()
        }
        binding.btnChangePhotoSize.setOnClickListener {
            binding.bottomSheetPassportConfig.visibility = View.VISIBLE
        }

        binding.btnBackColor.setOnClickListener {
            binding.bottomSheetColorPalette.visibility = View.GONE
        }

        // Confirms the palette choice. Without a photo yet, only the colour is stored, and
        // loadPhoto applies it once removal finishes.
        binding.btnRightColor.setOnClickListener {
            bgColorHex = selectedColorHex
            originalBitmap?.let {
                applyBackgroundColor(it, getColorResId(bgColorHex))
                binding.imgView.setImageBitmap(backgroundBitmap)
            }
            binding.bottomSheetColorPalette.visibility = View.GONE
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvColor.layoutManager = layoutManager
        // The adapter receives the activity in both arguments. notifyDataSetChanged is needed
        // because items is replaced after the adapter is built.
        binding.rvColor.adapter = TileAdapter(
            this@PassportPhotoActivity,
            this@PassportPhotoActivity
        ).apply {
            items = (arrayOf(
                "#FFFFFF", "#DDDDDD", "#4E91EC",
                "#3172F6", "#3565A9",
                "#D4605C", "#E23123",
                "#A42115"
            )).toMutableList()
            notifyDataSetChanged()
        }
        // GetContent returns null when the user backs out, and that case is ignored.
        pickMediaFromGalley =
            registerForActivityResult(GetContentContract()) { uri ->
                if (uri == null) {
                    return@registerForActivityResult
                }
                loadPhoto(Uri.parse(uri.toString()))
            }
        openDocumentLauncher =
            registerForActivityResult(OpenDocumentContract()) { documentUri ->
                if (documentUri == null) {
                    return@registerForActivityResult
                }
                loadPhoto(Uri.parse(documentUri.toString()))
            }
        // A missing extra counts as true, so the camera is the default source. Below Android Q,
        // both camera and storage write permission are needed. With storage granted but not the
        // camera, only the camera is requested. With storage missing, storage is requested first,
        // and its callback chains to the camera.
        if (intent.getBooleanExtra("get_images_from_camera", true)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (isPermissionGranted(
                        this,
                        Manifest.permission.CAMERA
                    ) && isPermissionGranted(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    launchCamera()
                } else if (!isPermissionGranted(
                        this,
                        Manifest.permission.CAMERA
                    ) && isPermissionGranted(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            } else {
                // From Android Q on, only the camera permission is checked.
                isPermissionGranted(
                    this,
                    Manifest.permission.CAMERA
                ).let {
                    if (it) {
                        launchCamera()
                    } else cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        } else {
            // The picker is opened with the MIME type from CursorUtil.imageMimeType, and its
            // result goes through pickMediaFromGalley to loadPhoto.
            pickMediaFromGalley.launch(CursorUtil.imageMimeType())

        }

    }

}
