/*
 * Shows the host activity's originalBitmap in a box that is dragged by its container and resized
 * from three corners through ImageBoxTouchListener, mode 0 and mode 1. The fourth corner hides it,
 * and the host must be a PdfDrawToolActivity.
 */
package mironor.scanner.docs.pdf.ui.pdftools.signature

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ImageEditBinding
import mironor.scanner.docs.pdf.R
import app.signature.ImageBoxTouchListener

class MovableImageBox : Fragment() {
    @JvmField var lastX = 0f
    @JvmField var lastY = 0f
    @JvmField var startX = 0f
    @JvmField var startY = 0f
    @JvmField
    var binding: ImageEditBinding? = null

    @JvmField val minWidth = 10
    @JvmField val minHeight = 10
    @JvmField val padding = 16


    @JvmField var bounds = Rect()

    // The frame's hit rectangle, as the resize handler (app.callbacks.SwitchTask) fills it
    val hitRect: Rect
        get() = bounds


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent, so root layout parameters are not applied against container.
        val rootView = inflater.inflate(R.layout.image_edit, null, false)
        initBinding(rootView)

        return rootView
    }

    private fun initBinding(rootView: View?) {
        binding = ImageEditBinding.bind(rootView!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootView: View = binding!!.root
        // Requires the host to be a PdfDrawToolActivity; any other host makes this cast throw.
        val bitmap = (activity as PdfDrawToolActivity).originalBitmap
        binding!!.sbvImage.setImageBitmap(bitmap)

        binding!!.sbvImageContainer.setOnTouchListener(imageTouchListener)

        binding!!.bottomLeftHandle.setOnTouchListener(cornerTouchListener)
        binding!!.bottomRightHandle.setOnTouchListener(cornerTouchListener)

        binding!!.topLeftHandle.setOnTouchListener(cornerTouchListener)

        binding!!.topRightHandle.setOnClickListener {
            if (view != null) {
                // GONE removes the box from layout but leaves the fragment in place.
                view.visibility = View.GONE
            }
        }

        // Reset to an empty rectangle each time the view is created.
        bounds = Rect()

    }


    private val imageTouchListener = ImageBoxTouchListener(this, 0)
    private val cornerTouchListener = ImageBoxTouchListener(this, 1)


    @JvmField val maxSize = 100
}
