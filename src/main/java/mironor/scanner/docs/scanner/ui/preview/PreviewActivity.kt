/*
 * Shows one image file full screen in a zoomable view, taking the file path from the "IMAGE_URL"
 * intent extra. onCreate inflates the layout by hand, checks that the close button and zoom view
 * exist, and wraps them in the binding before calling setContentView. The file is decoded on the
 * IO dispatcher, and the bitmap is handed to the view on the main thread. The close button
 * finishes the activity. Each time the window gains focus while PdfManager.featureEnabled is set,
 * the system bars are hidden again.
 */
package mironor.scanner.docs.scanner.ui.preview

import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import bindings.ActivityPreviewBinding
import app.docs.callbacks.PdfManager
import insets.WindowHelper
import mironor.scanner.docs.scanner.R
import com.otaliastudios.zoom.ZoomImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import views.ViewLookup

class PreviewActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setContentView; because it is lateinit, any read before that
     * throws.
     */
    lateinit var binding: ActivityPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_preview, null, false)

        // Finds a required child of the inflated layout or fails with its resource name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T =
            ViewLookup.findChildView(id, view) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        val ibClose: ImageButton = requireView(R.id.ibClose)
        val ivPreview: ZoomImageView = requireView(R.id.ivPreview)
        binding = ActivityPreviewBinding(view as ConstraintLayout, ibClose, ivPreview, 8)
        setContentView(binding.root)

        supportActionBar?.hide()

        // Without this extra imageUrl is null, so nothing is decoded and the screen shows an empty
        // zoom view with a working close button.
        val imageUrl = intent.getStringExtra("IMAGE_URL")


        imageUrl?.let {
            // Decoding a whole image file can be slow, so it runs off the main thread;
            // lifecycleScope cancels the job if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                val bitmap = BitmapFactory.decodeFile(it)
                // Views may only be changed on the main thread, hence the switch back; if
                // decodeFile cannot read the file it returns null, and the view receives that
                // null.
                withContext(Dispatchers.Main) {
                    binding.ivPreview.setImageBitmap(bitmap)
                }
            }
        }


        binding.ibClose.setOnClickListener {
            finish()
        }


    }

    /**
     * Immersive mode is reapplied each time the window regains focus, because system bars can
     * reappear while it is away. This happens only while PdfManager.featureEnabled is set.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            if(PdfManager.featureEnabled) {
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
                    // Below API 30 the deprecated visibility flags do the hiding; IMMERSIVE_STICKY
                    // lets a swipe show the bars briefly before they hide again.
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



    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }
}
