/*
 * Lets a subclass get a profile or logo image from the camera or a content picker, then upload it.
 * A subclass starts a flow with captureImage or startGalleryPick, which record the target
 * ImageType. The registered result callbacks then pass the picked URI string to onImageSelected or
 * call onPickCancelled. The chosen type and the camera output URI survive recreation through the
 * saved-state bundle. The companion's uploadImage shrinks a local image file to fit 400 by 400,
 * rewrites it as PNG and sends it to an S3 bucket through the AWS TransferUtility, under a key
 * built from the stored email or mobile number. onCreate must run first, because it fills in the
 * dependencies and registers the launchers the other methods use.
 */
package mironor.scanner.docs.auth.utils

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import app.auth.AwsUtil
import app.auth.ImageType
import app.auth.InitTransferUtility
import app.auth.LogoUploadIconCoroutine
import app.auth.UploadTransferListener
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.activity.result.contract.ActivityResultContracts.GetContent as GetContentContract
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument as OpenDocumentContract
import app.permission.hasPermission
import app.permission.registerPermissionRequest
import androidx.preference.PreferenceManager as PrefsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import app.auth.BackgroundRemover
import java.io.File
import java.io.FileOutputStream
import mironor.scanner.docs.auth.R
import app.di.AuthComponentProvider
import app.config.PrefsStore
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
abstract class ProfileLogoUploadBaseActivity : BaseActivity() {

    companion object {
        /**
         * Saved-state keys: the type is stored by its fileName and the camera target URI as a
         * Parcelable.
         */
        private const val PARAM_IMAGE_TYPE = "PARAM_IMAGE_TYPE"
        private const val PARAM_CAPTURED_URI = "PARAM_CAPTURED_URI"

        /**
         * Precondition: imagePath is a local file that BitmapFactory can decode, and it is
         * overwritten with the scaled PNG before upload. Decoding, scaling and writing run on the
         * caller's dispatcher, and only the TransferUtility setup moves to Dispatchers.IO. Nothing
         * is returned; the transfer reports to UploadTransferListener.
         */
        suspend fun uploadImage(activity: ProfileLogoUploadBaseActivity, imagePath: String, imageType: ImageType) {

            val image = BitmapFactory.decodeFile(imagePath)
            val matrix = Matrix()
            // CENTER keeps the aspect ratio and fits the larger side to 400: an 800x600 image
            // scales by 0.5 to 400x300, and a 200x100 one scales by 2 to 400x200.
            matrix.setRectToRect(
                RectF(
                    0f, 0f,
                    image.width.toFloat(),
                    image.height.toFloat()
                ), RectF(
                    0f, 0f,
                    400f,
                    400f
                ), Matrix.ScaleToFit.CENTER
            )

            val rotation = 0f
            matrix.postRotate(rotation)

            // createBitmap sizes the output to the mapped bounds and drops the centering offset,
            // so the 800x600 example yields a 400x300 bitmap.
            val scaledBitmap =
                Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)

            // Overwrites the source file in place; the quality argument has no effect for PNG,
            // which is lossless.
            FileOutputStream(File(imagePath)).use { scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }


            // The upload key is derived from the user's email, falling back to the mobile number.
            var identity: String? =
                if (PrefsProvider.getDefaultSharedPreferences(activity.sharedPreferences.application).contains("userEmail")) activity.sharedPreferences.getString(
                    "userEmail"
                )!! else null

            // The email's presence is checked in the default SharedPreferences, but its value is
            // read through PrefsStore. A blank email counts as missing, and userMobile must then
            // exist because of the non-null assertion.
            if (identity == null || identity.isBlank()) identity =
                activity.sharedPreferences.getString("userMobile")!!
            // The key is the identity's String.hashCode in decimal followed by the type's
            // fileName; for example, an identity of "a" hashes to 97, giving "97" plus the
            // fileName.
            val targetId =
                identity.hashCode().toString() + imageType.fileName

            // Both values are read from the activity before the switch to the IO dispatcher.
            val awsUtil = activity.awsUtil
            val applicationContext = activity.applicationContext
            val task: TransferUtility = withContext(Dispatchers.IO) {
                InitTransferUtility(awsUtil, applicationContext).getTransferUtility()
            }

            // The upload starts at once, under targetId, in the bucket named by
            // R.string.bucket_name.
            val mCursor: TransferObserver? =
                task.upload(activity.applicationContext.getString(R.string.bucket_name), targetId, File (imagePath))

            TransferNetworkLossHandler.getInstance(activity)

            // Attached after the upload has started; the listener gets the activity, the type and
            // the key.
            mCursor?.setTransferListener(UploadTransferListener(activity, imageType, targetId))

        }
    }


    /**
     * The target of the current pick: set by captureImage or startGalleryPick, restored in
     * onCreate, and read by every result callback.
     */
    lateinit var imageType: ImageType
    /**
     * The MediaStore row the camera writes into. It is kept in saved state because the activity
     * can be recreated while the camera app is in front, and the TakePicture result reports only
     * success.
     */
    private var capturedImageUri: Uri? = null

    /**
     * A camera grant goes straight to takePicture; a refusal shows the settings dialog.
     */
    private val cameraPermissionLauncher =
        registerPermissionRequest(
            activity = this,
            callback = ::takePicture,
            errorCallback = ::showSettingDialog
        )

    /**
     * Its grant callback is empty, so after storage is granted the capture does not continue until
     * captureImage is called again.
     */
    private val storagePermissionLauncher =
        registerPermissionRequest(
            activity = this,
            callback = {},
            errorCallback = ::showSettingDialog
        )


    // ===== Camera / Gallery launchers =====

    private lateinit var pickMediaFromGalley: ActivityResultLauncher<String>
    private lateinit var openDocumentLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var openFileLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>

    lateinit var awsUtil: AwsUtil
    lateinit var bgRemover: BackgroundRemover

    /**
     * Subclasses cannot override this. imageType is written only once it has been set, and a null
     * URI is stored as is.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        if (::imageType.isInitialized) {
            outState.putString(PARAM_IMAGE_TYPE, imageType.fileName)
        }
        outState.putParcelable(PARAM_CAPTURED_URI, capturedImageUri)
        super.onSaveInstanceState(outState)
    }

    fun captureImage(_imageType: ImageType) {

        this.imageType = _imageType

        // Below Android 10 the camera output also needs storage access.
        if (Build.VERSION.SDK_INT < 29) {
            if (hasPermission(permission = Manifest.permission.CAMERA) && hasPermission(permission = Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                takePicture()
            } else if (!hasPermission(permission = Manifest.permission.CAMERA) && hasPermission(permission = Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                // Reached whenever storage is missing, whether or not the camera is granted; the
                // camera is requested only on a later captureImage call.
                storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            // From API 29 on, only the camera permission is checked.
            if (hasPermission(Manifest.permission.CAMERA)) {
                takePicture()
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun takePicture() {
        // Clearing first means a missing camera app or a failed insert leaves no stale URI from an
        // earlier capture.
        capturedImageUri = null
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The intent only checks that some app handles image capture; the TakePicture contract
        // builds its own intent from the URI, so the EXTRA_OUTPUT set here is not what gets
        // launched.
        if (intent.resolveActivity(packageManager) != null) {
            val imageValues = ContentValues()
            // Inserts an empty row into external images to get an output URI; if insert returns
            // null, nothing is launched and no result callback runs.
            capturedImageUri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageValues)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
            capturedImageUri?.let { takePictureLauncher.launch(it) }
        }
    }

    fun startGalleryPick(_imageType: ImageType) {
        this.imageType = _imageType
        capturedImageUri = null
        // Loading is switched off in the gallery result callback, whether or not an image was
        // picked.
        showLoading(true)
        pickMediaFromGalley.launch("image/*")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On restore, a saved fileName other than LOGO's maps to PROFILE, and a missing key
        // defaults to LOGO, for example when imageType was never set before saving.
        if (savedInstanceState != null) {
            imageType =
                if (savedInstanceState.getString(PARAM_IMAGE_TYPE, ImageType.LOGO.fileName) == ImageType.LOGO.fileName) {
                    ImageType.LOGO
                } else {
                    ImageType.PROFILE
                }
            capturedImageUri = savedInstanceState.getParcelable(PARAM_CAPTURED_URI)
        }

        // The application has to provide the auth graph; dependencies come from the app component.
        application as AuthComponentProvider
        val appComponent = MironorApp.appComponent

        baseBlockerAdHostScreen = appComponent.createSettings()

        // Must be assigned here, before the preference check below and before uploadImage, which
        // both read it.
        sharedPreferences = appComponent.prefsStoreProvider.get() as PrefsStore

        awsUtil = appComponent.tokenManagerProvider.get() as AwsUtil

        bgRemover = appComponent.createBgRemover()

        // The download coroutine starts only while bg_remover_library_downloaded is false in the
        // default preferences. It runs on IO in lifecycleScope, so it is cancelled with the
        // activity.
        if (!PrefsProvider.getDefaultSharedPreferences(sharedPreferences.application).getBoolean("bg_remover_library_downloaded", false)) {
            lifecycleScope.launch(Dispatchers.IO, block = LogoUploadIconCoroutine(this@ProfileLogoUploadBaseActivity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }

        // All launchers are registered in onCreate because the Activity Result API requires
        // registration before the activity reaches STARTED.
        pickMediaFromGalley =
            registerForActivityResult(GetContentContract()) { uri ->
                showLoading(false)
                // A cancelled gallery pick only hides loading; unlike the other launchers, it does
                // not call onPickCancelled.
                if (uri != null) {
                    onImageSelected(uri.toString(), imageType)
                }

            }


        // The two document launchers behave the same way; a null URI means the picker returned
        // nothing.
        openDocumentLauncher =
            registerForActivityResult(OpenDocumentContract()) { uri ->
                if (uri != null) {
                    onImageSelected(uri.toString(), imageType)
                } else {
                    onPickCancelled()
                }
            }

        openFileLauncher =
            registerForActivityResult(OpenDocumentContract()) { uri ->
                if (uri != null) {
                    onImageSelected(uri.toString(), imageType)
                } else {
                    onPickCancelled()
                }
            }

        takePictureLauncher =
            registerForActivityResult(TakePicture()) { success ->
                if (success && capturedImageUri != null) {
                    // Passes the full URI string, as the gallery branches do.
                    onImageSelected(capturedImageUri?.toString().orEmpty(), imageType)
                } else {
                    // Covers a failed or cancelled capture and a missing output URI.
                    onPickCancelled()
                }
            }
    }

    /** Shown when a permission is refused: explains why and offers the app's settings page. */
    private fun showSettingDialog() {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(R.string.permission_title)
            .setMessage(R.string.msg_camera_storage_permission_setting)
            .setPositiveButton(R.string.settings) { _, _ ->
                startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Called with true before the gallery picker opens and with false when its result arrives.
     */
    abstract fun showLoading(flag: Boolean)

    /**
     * Receives a URI string from every source.
     */
    abstract fun onImageSelected(imagePath: String, type: ImageType)

    /**
     * Called when a document pick returns no URI or a camera capture fails, but not for a
     * cancelled gallery pick.
     */
    abstract fun onPickCancelled()

    abstract fun onImageTypeSelected(imageType: ImageType)

}
