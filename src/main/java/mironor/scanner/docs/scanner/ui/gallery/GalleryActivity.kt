/*
 * An activity that lets the user pick images from the device gallery, album by album, then decodes
 * each picked image, writes a copy into the app's cache directory, and returns both the picked
 * URIs and the written file paths to the caller. On create, a PermissionHelper asks for camera and
 * media permissions, and its callback wraps this activity. Albums load through AlbumLoadCoroutine
 * in lifecycleScope, and images load through GalleryImagesLoader on the IO dispatcher. Selection
 * callbacks from GalleryImageAdapter change selectedImageUris, which drives the bottom button and,
 * when checkLimits is set, can end the screen at once through sendResult. The launching intent's
 * "toolCode" and "isDirectScan" extras choose the labels and the output format, and that same
 * intent object carries the result back.
 */
package mironor.scanner.docs.scanner.ui.gallery

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import gallery.AlbumAdapter
import gallery.AlbumLoadCoroutine
import gallery.GalleryImageAdapter
import gallery.GalleryImagesLoader
import gallery.ImageDecodeListener
import gallery.PermissionCallback

import java.io.File
import java.io.FileOutputStream
import java.util.Random

import mironor.scanner.docs.scanner.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import listeners.ImportClickListener

import model.Album
import model.GalleryImage

import app.scan.ScanController as ScanConfig
import app.scan.ScanMode as ScanType

import settings.AppSettings

import utils.ImageWriter
import utils.PermissionHelper
import app.permissions.ScanMode as ScanQuality

class GalleryActivity : AppCompatActivity(), AlbumAdapter.Listener, GalleryImageAdapter.Listener {

    /**
     * Holds the album dialog so that onAlbumClicked can dismiss it; showAlbumSheet replaces it
     * with a new dialog on each call.
     */
    var bottomSheet: BottomSheetDialog? = null

    var currentPosition = 0
    var currentAlbum: String? = null
    /**
     * Set to true while sendResult is writing files, and cleared when the result is delivered or
     * the gallery adapter is refreshed.
     */
    var loading = false
    /**
     * When true, every selection runs checkScanLimit, and the gallery adapter is built without
     * multi-select.
     */
    var checkLimits = false

    /**
     * URI strings in the order they were picked. Nothing stops duplicates, and remove takes out
     * only the first match. The size drives the button text and the scan limits, and the list is
     * returned as "selected_image_uri".
     */
    var selectedImageUris: ArrayList<String> = ArrayList()
    /**
     * Indexed by the same positions that AlbumAdapter reports to onAlbumClicked.
     */
    var albumLabels: ArrayList<String> = ArrayList()
    var albumItems: ArrayList<Album> = ArrayList()
    /**
     * The gallery adapter is built from this list once; later changes to it are announced with
     * notifyDataSetChanged, not with a new adapter.
     */
    val galleryImages: ArrayList<GalleryImage> = ArrayList()

    /**
     * The permission set depends on API level: 33 and up asks for READ_MEDIA_IMAGES, while older
     * versions ask for external storage read and write. Camera is in both sets. The helper is
     * first built when onCreate calls checkPermissions.
     */
    val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(
            this,
            permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            else
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
            callback = PermissionCallback(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupBottomBar, which looks up its views.
        setContentView(R.layout.activity_gallery)
        supportActionBar?.hide()
        permissionHelper.checkPermissions()
        setupBottomBar()
    }

    /**
     * The views of this screen's own layout are always there: findViewById answers without a
     * nullable type, as under the platform's unannotated Activity.findViewById.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards every permission result to the helper, which matches request codes itself.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Re-applies immersive mode each time the window regains focus, but only when
     * AppSettings.fullScreen is on. API 30 and up uses the insets controller with swipe-to-show
     * transient bars; older versions use the deprecated system UI flags for the same effect.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            if (AppSettings.fullScreen) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.insetsController?.apply {
                        systemBarsBehavior =
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        hide(WindowInsets.Type.systemBars())
                    }
                    window.setDecorFitsSystemWindows(false)
                } else {
                    @Suppress("DEPRECATION")
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2023 is passed to the helper; other results are ignored here.
        if (requestCode == 2023) {
            permissionHelper.onActivityResult(requestCode)
        }
    }

    override fun onAlbumClicked(position: Int) {
        bottomSheet?.dismiss()
        // The coroutine receives the album position and loads that album's images. The label
        // lookup below throws if the position is outside albumLabels.
        lifecycleScope.launch(block = AlbumLoadCoroutine(this, position, null))
        findViewById<TextView>(R.id.spinner).text = albumLabels[position]
    }

    override fun onImageSelected(path: String) {
        selectedImageUris.add(path)
        if (checkLimits) {
            // checkScanLimit may call sendResult, which finishes the activity in the background;
            // the button updates below still run meanwhile.
            checkScanLimit()
        }
        updateImportButton()
        // Runs after updateImportButton and sets the text in every branch, so the final label
        // comes from here, while the colors come from updateImportButton.
        updateToolButton()
    }

    override fun onImageDeselected(path: String) {
        selectedImageUris.remove(path)
        updateImportButton()
        updateToolButton()
    }

    /**
     * Runs GalleryImagesLoader on the IO dispatcher and returns whatever it produces, untyped.
     */
    suspend fun loadGalleryImages(): Any? =
        withContext(Dispatchers.IO, GalleryImagesLoader(this, null))

    fun updateGalleryAdapter() {
        // Single-selection mode goes with limit checking, so an ID or document scan returns as
        // soon as its count is met.
        val multiSelect = !checkLimits
        val rvGallery = findViewById<RecyclerView>(R.id.rvGallery)
        if (rvGallery.adapter == null) {
            rvGallery.adapter = GalleryImageAdapter(galleryImages, this, multiSelect)
        } else {
            rvGallery.adapter?.notifyDataSetChanged()
        }
        loading = false
    }

    fun showAlbumSheet() {
        // A fresh dialog inflates a fresh layout on each call, and the album list adapter is
        // attached to it with a divider.
        bottomSheet = BottomSheetDialog(this)
        bottomSheet?.setContentView(R.layout.bottom_sheet_gallery)
        bottomSheet?.findViewById<RecyclerView>(R.id.rv_bottom_sheet)?.apply {
            if (adapter == null) {
                addItemDecoration(DividerItemDecoration(applicationContext, RecyclerView.VERTICAL))
                adapter = AlbumAdapter(albumLabels, this@GalleryActivity)
            } else {
                adapter!!.notifyDataSetChanged()
            }
        }
        bottomSheet?.show()
    }

    /**
     * Grey background with black text when nothing is selected, green with white text otherwise.
     * The label is make_pdf_from, then the count, then images, with "s" added for more than one: 3
     * picks give "<make_pdf_from> 3 <images>s", and 1 pick gives no "s".
     */
    @SuppressLint("SetTextI18n")
    fun updateImportButton() {
        if (selectedImageUris.isEmpty()) {
            findViewById<AppCompatButton>(R.id.importBottomButton).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_EFEFF1
                )
            )
            findViewById<AppCompatButton>(R.id.importBottomButton).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black_color
                )
            )

            findViewById<AppCompatButton>(R.id.importBottomButton).text =
                getString(R.string.select_images_for_pdf)
        } else {
            findViewById<AppCompatButton>(R.id.importBottomButton).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_02C044
                )
            )
            findViewById<AppCompatButton>(R.id.importBottomButton).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white_color
                )
            )

            val stringBuilder = StringBuilder(getString(R.string.make_pdf_from))
            stringBuilder.append(" ").append(selectedImageUris.size).append(" ")
                .append(getString(R.string.images)).apply {
                    if (selectedImageUris.size > 1) append("s")
                    findViewById<AppCompatButton>(R.id.importBottomButton).text =
                        this.toString()
            }
        }
    }

    fun setupBottomBar() {
        // A direct scan hides the top import button and shows the bottom card instead. The click
        // listener on the bottom button is attached in every case.
        if (intent.getBooleanExtra("isDirectScan", false)) {
            updateToolButton()
            findViewById<Button>(R.id.btnImport).visibility = View.INVISIBLE
            findViewById<CardView>(R.id.cvBottomImport).visibility = View.VISIBLE
        }
        findViewById<AppCompatButton>(R.id.importBottomButton).setOnClickListener(ImportClickListener(this))
    }

    /**
     * DOCUMENT returns on the first selection, while the ID scan types return only at exactly 1 or
     * 2 images and show a toast for a count above that limit.
     */
    fun checkScanLimit() {
        // Reads the shared scan mode from ScanController. Any other mode does nothing. An
        // over-limit pick stays in selectedImageUris after the toast, so ID_SCAN_DOUBLE at 3 keeps
        // warning until one is deselected, while a count of 1 waits silently.
        when(ScanConfig.scanMode) {
            ScanType.DOCUMENT -> {
                sendResult()
            }
            ScanType.ID_SCAN_SINGLE -> {
                if (selectedImageUris.size == 1) {
                    sendResult()
                }
                else {
                    Toast.makeText(
                        this,
                        getString(R.string.err_single_card_image_limit_exceeded),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            ScanType.ID_SCAN_DOUBLE -> {
                if (selectedImageUris.size == 2) {
                    sendResult()
                }
                else if (selectedImageUris.size > 2) {
                    Toast.makeText(
                        this,
                        getString(R.string.err_double_card_image_limit_exceeded),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {}
        }
    }

    /**
     * Shows the loading overlay, then decodes and saves every selected image on the IO dispatcher
     * into the "mironor_cache" folder under cacheDir, creating it if absent. Output paths keep the
     * selection order. Back on the main thread it hides the overlay, sets RESULT_OK and finishes.
     */
    fun sendResult() {
        findViewById<RelativeLayout>(R.id.pbLoading).visibility = View.VISIBLE
        loading = true

        lifecycleScope.launch(Dispatchers.IO) {
            val arrayList = ArrayList<String>()
            val file = File(cacheDir, "mironor_cache")
            if (!file.exists()) {
                file.mkdir()
            }
            for (uriString in selectedImageUris) {
                val uri = Uri.parse(uriString)
                // API 28 and up decodes through ImageDecoder with ImageDecodeListener; older
                // versions use the deprecated MediaStore getter.
                val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ImageDecoder.decodeBitmap(
                        ImageDecoder.createSource(
                            contentResolver,
                            uri
                        ), ImageDecodeListener
                    )
                } else {
                    MediaStore.Images.Media.getBitmap(contentResolver, uri)
                }

                // Tool codes 2011 to 2014 get JPEG copies; a missing toolCode reads as 0 and takes
                // the PNG branch through ImageWriter.
                if (intent.hasExtra("toolCode") && intent.getIntExtra(
                        "toolCode",
                        0
                    ) in 2011..2014
                ) {
                    val directory = file.absolutePath
                    val random = Random()
                    val file = File(directory)
                    //check if the directory exists
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    // The name is scanSample, then the current millis, then a random 0 to 999, so
                    // two files written in the same millisecond differ only by that suffix.
                    val bmpPath = "$directory/scanSample${System.currentTimeMillis()}${random.nextInt(1000)}.jpg"

                    val outputFile = File(bmpPath)
                    val fileOutputStream = FileOutputStream(outputFile)
                    // HDSCAN quality writes JPEG at 95; every other setting uses 77.
                    if (AppSettings.scanQuality == ScanQuality.HDSCAN) bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream)
                    else bitmap.compress(Bitmap.CompressFormat.JPEG, 77, fileOutputStream)

                    fileOutputStream.flush()
                    fileOutputStream.close()
                    arrayList.add(outputFile.absolutePath)
                } else {
                    val str: String = ImageWriter.createFilePath("png", file.absolutePath)
                    arrayList.add(ImageWriter.saveBitmap(bitmap, str, Bitmap.CompressFormat.PNG))
                }
            }
            // This is the launching intent itself, so its own extras, such as toolCode, go back
            // together with the two lists.
            val resultIntent = intent
            resultIntent.putStringArrayListExtra("selected_image_uri", selectedImageUris)
            resultIntent.putStringArrayListExtra("file_path_list", arrayList)
            withContext(Dispatchers.Main) {
                findViewById<RelativeLayout>(R.id.pbLoading).visibility = View.GONE
                loading = false
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }

    }



    @SuppressLint("SetTextI18n")
    fun updateToolButton() {
        // Chooses the bottom button label from toolCode, with one text for an empty selection and
        // another once something is picked. Codes 2011 to 2014 switch to gallery_next after a
        // pick, and any other code, including a missing one read as 0, gets the profile texts.
        when (intent.getIntExtra("toolCode", 0)) {
            2011 -> {
                if (selectedImageUris.isEmpty()) {
                    findViewById<AppCompatButton>(R.id.importBottomButton).text =
                        getString(R.string.select_images)
                } else {
                    findViewById<AppCompatButton>(R.id.importBottomButton).text =
                        getString(R.string.gallery_next)
                }
            }
            2012 -> {
                if (selectedImageUris.isEmpty()) {
                    findViewById<AppCompatButton>(R.id.importBottomButton).text =
                        getString(R.string.select_image_to_compress)
                } else {
                    findViewById<AppCompatButton>(R.id.importBottomButton).text =
                        getString(R.string.gallery_next)
                }
            }
            2013 -> {
                if (selectedImageUris.isEmpty()) {
                    findViewById<AppCompatButton>(R.id.importBottomButton).text =
                        getString(R.string.select_image_to_increase_size)
                } else {
                    findViewById<AppCompatButton>(R.id.importBottomButton).text =
                        getString(R.string.gallery_next)
                }
            }
            2014 -> {
                if (selectedImageUris.isEmpty()) {
                    findViewById<AppCompatButton>(R.id.importBottomButton).text =
                        getString(R.string.select_image_to_crop)
                } else {
                    findViewById<AppCompatButton>(R.id.importBottomButton).text =
                        getString(R.string.gallery_next)
                }
            } else -> {
                if (selectedImageUris.isEmpty()) {
                    findViewById<AppCompatButton>(R.id.importBottomButton).text =
                        "Select Image for Profile"
                } else {
                    findViewById<AppCompatButton>(R.id.importBottomButton).text =
                        "Image selected for Profile"
                }
            }
        }
    }
}
