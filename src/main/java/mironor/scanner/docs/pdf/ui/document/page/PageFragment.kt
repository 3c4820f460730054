/*
 * Shows one page image in a zoomable view and lets the user act on it through a rectangle frame
 * and touch gestures. onCreate reads the image URI from the "param_image_uri" argument.
 * onCreateView inflates the page layout and builds the binding by hand, or throws naming the first
 * required view it could not find. onViewCreated depends on that binding: it loads the image with
 * Glide, registers the fragment as the frame's screenshot callback and attaches the gesture and
 * touch listeners. The view model is shared with the hosting activity, and the binding is cleared
 * when the view and the fragment are destroyed.
 */
package mironor.scanner.docs.pdf.ui.document.page

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.otaliastudios.zoom.ZoomImageView
import app.databinding.PageBinding
import app.documents.DocumentsViewModel
import app.documents.ScreenshotCallback
import gestures.PageGestureListener
import mironor.scanner.docs.pdf.R
import touch.PageTouchListener
import views.ViewLookup
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PageFragment : Fragment(), ScreenshotCallback {
    /**
     * Null until onCreateView succeeds and again after onDestroyView, so only read it while the
     * view exists.
     */
    var binding: PageBinding? = null
    var gestureDetector: GestureDetector? = null
    /**
     * Stays null when the fragment has no arguments or the key is absent.
     */
    private var imageUri: String? = null
    /**
     * Scoped to the hosting activity, so every fragment of that activity using activityViewModels
     * gets the same instance.
     */
    val viewModel: DocumentsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { imageUri = it.getString("param_image_uri") }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // With no parent passed, the root's layout_* attributes are not resolved against a
        // container.
        val view = inflater.inflate(R.layout.page, null, false)
        // Records which lookup is in progress: it starts as rectangle_frame and switches to
        // zoom_image once the frame is found, so the exception below names the first absent view.
        var missingId = R.id.rectangle_frame
        val rectangleFrameLayout =
            ViewLookup.findChildViewById(R.id.rectangle_frame, view) as DraggableRectangleFrameLayout?
        if (rectangleFrameLayout != null) {
            missingId = R.id.zoom_image
            val zoomImage = ViewLookup.findChildViewById(R.id.zoom_image, view) as ZoomImageView?
            if (zoomImage != null) {
                binding = PageBinding(view as FrameLayout, rectangleFrameLayout, zoomImage)
                return view
            }
        }
        val resourceName =
            view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set at this point, because onCreateView either assigns the binding or throws before
        // returning.
        val b = binding!!

        // 1. Load image
        Glide.with(this)
            .load(imageUri)
            .priority(Priority.IMMEDIATE)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(b.zoomImage)

        // The frame calls back into this fragment through the ScreenshotCallback interface.
        b.rectangleFrame.setScreenshotCallback(this)

        gestureDetector = GestureDetector(
            requireContext(),
            PageGestureListener(this, 2)
        )

        b.zoomImage.setOnTouchListener(PageTouchListener(this, 5))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding's view references once the fragment's view is destroyed.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
