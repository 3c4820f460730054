/*
 * Runs a crop screen for a signature image or a parcelled page batch. onCreate builds the binding,
 * sizes the image container and registers a one-shot layout listener. When that listener fires, it
 * builds the batch from the intent, hands it to TransformViewModel, shows the first page and
 * starts observing the bitmap, loading and corner LiveData. onResume makes sure OpenCV is loaded.
 * The result of request 100 closes the screen, and saveBitmap writes PNG output on the IO
 * dispatcher.
 */
package mironor.scanner.docs.scanner.ui.scan.signature

import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.docs.callbacks.OpenCvLoaderCallback as OpenCvLoadCallback
import org.opencv.android.OpenCVLoader
import androidx.lifecycle.lifecycleScope
import app.docs.callbacks.PdfManager
import app.docs.callbacks.SessionState
import app.network.bridge.TransformClickListener
import app.network.bridge.TransformObserver
import app.transform.TransformViewModel
import document.model.CropData
import document.model.CropMode
import document.model.PageBatch
import javax.inject.Provider as DependencyProvider
import androidx.core.content.ContextCompat as ContextColorCompat
import androidx.preference.PreferenceManager
import views.ViewLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import mironor.scanner.docs.scanner.R
import mironor.scanner.docs.scanner.ui.ad.ScannerAdView
import mironor.scanner.docs.scanner.ui.transform.PolygonView
import app.binding.CropScreenBinding

class SignatureTransformActivity : AppCompatActivity(), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Taken from the shared provider in onCreate and used once, to build viewModel.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate, so showPage and the observers must not run before it.
     */
    lateinit var viewModel: TransformViewModel
    lateinit var binding: CropScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, and its root must be a ConstraintLayout, because
        // both the binding and the container's layout params are cast to that type.
        val view = layoutInflater.inflate(R.layout.activity_signature_transform, null, false)

        // Finds a required child of the inflated layout or fails with its resource name
        fun <T : View> requireChild(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            val child = ViewLookup.findChildViewById(id, view) as T?
            return child ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )
        }

        // Each lookup throws if its id is absent, so the layout must define every one of these
        // views.
        val adView = requireChild<ScannerAdView>(R.id.adView)
        val btnNext = requireChild<Button>(R.id.btnNext)
        val btnNoCrop = requireChild<Button>(R.id.btnNoCrop)
        val btnPrevious = requireChild<Button>(R.id.btnPrevious)
        val btnRotateLeft = requireChild<Button>(R.id.btnRotateLeft)
        val btnRotateRight = requireChild<Button>(R.id.btnRotateRight)
        val crossLeft = requireChild<ImageView>(R.id.crossLeft)
        val crossRight = requireChild<ImageView>(R.id.crossRight)
        val flImageContainer = requireChild<FrameLayout>(R.id.flImageContainer)
        val ivPreviewLeft = requireChild<ImageView>(R.id.ivPreviewLeft)
        val ivPreviewRight = requireChild<ImageView>(R.id.ivPreviewRight)
        val llControls = requireChild<LinearLayout>(R.id.llControls)
        val pbLoading = requireChild<RelativeLayout>(R.id.pbLoading)
        val polygonView = requireChild<PolygonView>(R.id.polygonView)
        val progress = requireChild<ProgressBar>(R.id.progress)
        val rlPreviewLeft = requireChild<RelativeLayout>(R.id.rlPreviewLeft)
        val rlPreviewRight = requireChild<RelativeLayout>(R.id.rlPreviewRight)
        val sourceImageView = requireChild<ImageView>(R.id.sourceImageView)
        // Only checked for presence; the view itself is not kept.
        requireChild<TextView>(R.id.text)
        val tvPage = requireChild<TextView>(R.id.tvPage)

        binding = CropScreenBinding(
            view as ConstraintLayout,
            adView, btnNext, btnNoCrop, btnPrevious,
            btnRotateLeft, btnRotateRight, crossLeft, crossRight, flImageContainer,
            ivPreviewLeft, ivPreviewRight, llControls, pbLoading, polygonView,
            progress, rlPreviewLeft, rlPreviewRight, sourceImageView, tvPage
        )
        setContentView(binding.root)

        // Hidden at first; showPage fills in its text.
        binding.tvPage.visibility = View.INVISIBLE

        supportActionBar?.hide()
        PdfManager.featureEnabled

        // The provider must yield a ViewModelProvider.Factory; any other type throws
        // ClassCastException here.
        viewModelFactory = (PdfManager.sharedConfig.viewModelFactoryProvider as DependencyProvider<*>).get()
                as ViewModelProvider.Factory
        binding.flImageContainer.setBackgroundColor(
            ContextColorCompat.getColor(
                this,
                android.R.color.white
            )
        )
        // 80dp in pixels for the current density. At density 2.0 this is 160px, giving left and
        // right margins of 40, a top margin of 53 (160/3 = 53.33, truncated) and a bottom margin
        // of 160.
        val radiusPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            80f,
            resources.displayMetrics
        )
        val params = binding.flImageContainer.getLayoutParams() as ConstraintLayout.LayoutParams
        params.setMargins(
            (radiusPx / 4).toInt(),
            (radiusPx / 3).toInt(),
            (radiusPx / 4).toInt(),
            (radiusPx * 1).toInt()
        )
        binding.flImageContainer.setLayoutParams(params)
        // Scoped to this activity, so the same view model instance survives a configuration
        // change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TransformViewModel::class.java)

        val vto = binding.flImageContainer.getViewTreeObserver()
        // Page setup waits for this callback, so the container has its layout before the view
        // model is set up.
        vto.addOnGlobalLayoutListener(this)

        // A missing key reads as false, which leaves the ad view GONE.
        if (PreferenceManager.getDefaultSharedPreferences(application).getBoolean(SessionState.currentKey, false)) {
            binding.adView.setVisibility(View.VISIBLE)
        } else {
            binding.adView.setVisibility(View.GONE)
        }

        // Every listener gets this activity plus a distinct index from 0 to 4 that identifies the
        // control.
        binding.overlayContainer.setOnClickListener(TransformClickListener(this, 0))
        binding.primaryButton.setOnClickListener(TransformClickListener(this, 1))
        binding.topCard.setOnClickListener(TransformClickListener(this, 2))
        binding.middleCard.setOnClickListener(TransformClickListener(this, 3))
        binding.secondaryButton.setOnClickListener(TransformClickListener(this, 4))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Loads the page at index into the view model and updates the "page X of N" label; an index
     * outside pages throws IndexOutOfBoundsException.
     */
    fun showPage(index: Int) {
        // Moving to the second page while the first is NO_CROP sets NO_CROP on every page. For
        // example, with three pages and page 0 uncropped, pages 1 and 2 become NO_CROP too.
        if (index == 1) {
            if (viewModel.document.pages[0].cropMode
                == CropMode.NO_CROP
            ) {
                for (page in viewModel.document.pages) {
                    page.cropMode = CropMode.NO_CROP
                }
            }
        }
        val page: CropData = viewModel.document.pages.get(index)
        viewModel.loadPage(page)
        // Shows a 1-based page number, so index 0 of a 3-page batch gives 1 and 3 for the page_of
        // format.
        binding.tvPage.setText(
            getString(
                R.string.page_of,
                index + 1,
                if (viewModel.document != null) viewModel.document.pages.size else 0
            )
        )
    }

    override fun onGlobalLayout() {
        // Removed first so this setup runs only once, even though later layout passes occur.
        binding.flImageContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        binding.flImageContainer.getMeasuredWidth()
        binding.flImageContainer.getMeasuredHeight()
        var pageBatch: PageBatch? = null

        // A signature path takes priority and becomes a one-page batch. Otherwise the MIRONOR_DOC
        // extra must be present, or the non-null assertion throws.
        if (getIntent().hasExtra("signatureUri")) {
            // If the extra is present but holds null, the assertion throws.
            val signPath = getIntent().getStringExtra("signatureUri")!!
            val bitmap = CropData()
            pageBatch = PageBatch()
            pageBatch.pages.add(bitmap)
            // The page was already added by reference, so setting its path after the add still
            // reaches the batch.
            bitmap.path = signPath
        }

        if (pageBatch == null) pageBatch = getIntent().getParcelableExtra<PageBatch>("MIRONOR_DOC")!!
        binding.polygonView.borderWidth
        binding.polygonView.borderWidth
        // The padding dimension is truncated to whole pixels before it is passed to setup.
        val intPadding = resources.getDimension(R.dimen.framePadding).toInt()
        viewModel.setup(pageBatch, intPadding, applicationContext, lifecycleScope)
        // The first page is loaded before the observers below are attached, and those observers
        // are tied to this activity's lifecycle.
        this.showPage(0)
        viewModel.bitmap.observe(this, TransformObserver(this, 0))
        viewModel.loading.observe(
            this,
            TransformObserver(this, 1)
        )
        viewModel.corners.observe(
            this,
            TransformObserver(this, 2)
        )
    }

    /**
     * Only request 100 with RESULT_OK passes the result on and closes this screen; every other
     * request code or result leaves it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val callback = OpenCvLoadCallback(this)
        // Tries to load OpenCV from the app first. If that fails, the async manager path reports
        // to the callback later; otherwise the callback is told directly with 0.
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION, application.applicationContext, callback)
        } else {
            callback.onManagerConnected(0)
        }
    }

    /**
     * Writes the bitmap to path as PNG and returns the file's absolute path. The file is created
     * or overwritten, and I/O failures propagate to the caller.
     */
    suspend fun saveBitmap(bitmap: Bitmap, path: String): String =
        withContext(Dispatchers.IO) {
            val file = File(path)
            // use closes the stream even when compress throws. PNG is lossless, so the quality
            // value of 100 has no effect.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            file.absolutePath
        }

    companion object {
        /** The screen's base value, which its click listener and observers read (TransformClickListener, TransformObserver, CropBitmapCoroutine). */
        const val ZERO = 0
    }
}
