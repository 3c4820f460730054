package mironor.scanner.docs.scanner.ui.cardorientation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import app.cardscan.CardOrientationClickListener
import app.cardscan.CardOrientationMode
import app.cardscan.CardOrientationViewModel
import app.cardscan.ImageTransformState
import app.cardscan.ZoomSeekBarListener
import androidx.lifecycle.ViewModelProvider.Factory
import controls.CardOrientationControls
import databinding.CardOrientationBinding
import app.docs.callbacks.PdfManager
import java.io.File
import mironor.scanner.docs.scanner.R
import app.scan.ScanController

/**
 * CardOrientationActivity allows the user to view and manipulate the orientation of the scanned cards.
 */
class CardOrientationActivity : AppCompatActivity() {

    /** Binding for the activity. */
    lateinit var binding: CardOrientationBinding

    /** ViewModel for managing the UI state and interactions. */
    lateinit var viewModel: CardOrientationViewModel

    /** Controls for managing the UI and user interactions. */
    lateinit var controls: CardOrientationControls

    companion object {
        /**
         * Decodes the given bitmap file path into a mutable bitmap.
         */
        fun CardOrientationActivity.decodeMutableBitmap(filePath: String): Bitmap {
            val file = File(filePath)
            val options = BitmapFactory.Options().apply {
                // Without inMutable, decodeFile returns an immutable bitmap that cannot be edited
                // in place; decodeFile returns null when the file cannot be decoded.
                inMutable = true
            }
            return BitmapFactory.decodeFile(file.absolutePath, options)
        }

        /**
         * Index of the first entry in the image transform state's data list.
         */
        const val INITIAL_STATE = 0
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Runs before the activity finishes its default back handling.
        ScanController.goBack()
        super.onBackPressed()
    }

    /** ViewModelState provides access to the current state of image transformations. */
    val viewModelState: ImageTransformState by lazy { viewModel.imageTransformFlow.value }

    /** Decodes and stores the front bitmap for editing. */
    val frontBitmap:Bitmap by lazy {
        // Lazy, so the file is decoded on first access in onCreate, which must come after
        // viewModel is assigned or the lateinit read throws. Only the first entry's paths are
        // used, and an empty data list throws here.
        decodeMutableBitmap(viewModelState.data[INITIAL_STATE].frontBufferPath)
    }

    /** Decodes and stores the back bitmap for editing. */
    val backBitmap:Bitmap by lazy {
        decodeMutableBitmap(viewModelState.data[INITIAL_STATE].backBufferPath)
    }

    /** Main function that run when the card orientation activity is created */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardOrientationBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, PdfManager.sharedConfig.viewModelFactoryProvider.get() as Factory)[CardOrientationViewModel::class.java]

        controls = CardOrientationControls().apply {
            mode = CardOrientationMode.DEFAULT
            binding.llBottomLayout.apply {
                backView = findViewById(R.id.tvBack)
                rotateView = findViewById(R.id.tvRotate)
                rotateFrontView = findViewById(R.id.tvRotateFront)
                rotateBackView = findViewById(R.id.tvRotateBack)
                zoomView = findViewById(R.id.tvZoom)
                layoutView = findViewById(R.id.tvLayout)
                zoomSeekBar = findViewById(R.id.sbZoom)
                doneView = findViewById(R.id.tvDone)
                }
            }
        controls.setup()


        // Hand the scanned front and back buffers to the view model.
        viewModel.apply {
            frontBuffer = ScanController.frontBuffer
            backBuffer = ScanController.backBuffer
        }

        with(binding) {
            // The horizontal and vertical views share the same bitmap instances, so an in-place
            // change to one shows in both.
            ivHzFront.setImageBitmap(frontBitmap)
            ivHzBack.setImageBitmap(backBitmap)
            ivVrFront.setImageBitmap(frontBitmap)
            ivVrBack.setImageBitmap(backBitmap)

            // The integer tells the shared listener class which control was tapped.
            tvBack.setOnClickListener(CardOrientationClickListener(this@CardOrientationActivity, 0))
            tvRotate.setOnClickListener(CardOrientationClickListener(this@CardOrientationActivity, 1))
            tvLayout.setOnClickListener(CardOrientationClickListener(this@CardOrientationActivity, 2))
            tvRotateFront.setOnClickListener(CardOrientationClickListener(this@CardOrientationActivity, 3))
            tvRotateBack.setOnClickListener(CardOrientationClickListener(this@CardOrientationActivity, 4))
            tvZoom.setOnClickListener(CardOrientationClickListener(this@CardOrientationActivity, 5))
            sbZoom.setOnSeekBarChangeListener(ZoomSeekBarListener(this@CardOrientationActivity))
            tvDone.setOnClickListener(CardOrientationClickListener(this@CardOrientationActivity, 6))
        }
    }
}
