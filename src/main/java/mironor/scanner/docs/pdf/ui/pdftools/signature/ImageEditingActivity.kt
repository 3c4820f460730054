/*
 * Lets the user place a signature image over a document page, move, resize, rotate and tint it,
 * then draw it into the page and return the result to the caller. onCreate loads the page into
 * ivImage and originalImageBitmap. Each signature source (photo scan, drawing, transform, recent
 * list) ends in showPreview, which builds a single draggable overlay and switches the bottom bar
 * to the edit tools. The color slider, brightness bar and apply card share tintColor, brightness,
 * colorFilter and colorFilterOn to re-tint the overlay from sourceBitmap. applyEdits draws the
 * overlay onto a copy of the page, which becomes the new originalImageBitmap, so several
 * signatures can be stacked before Done writes a PNG.
 */
package mironor.scanner.docs.pdf.ui.pdftools.signature

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.github.naz013.colorslider.ColorSlider
import app.databinding.ImageEditingBinding
import app.databinding.PreviewBinding
import app.signature.EditTool
import app.signature.ImageUtils
import mironor.scanner.docs.core.data.entities.SignatureFile
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.docs.callbacks.PdfManager
import app.pdftools.PdfToolsViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * All tool and signature-source buttons registered in onCreate share this activity as their click
 * listener, and onClick tells them apart by view id.
 */
class ImageEditingActivity : BaseActivity(), View.OnClickListener {

    /**
     * Offset between the overlay's position and the finger's raw coordinates, taken at ACTION_DOWN
     * so the overlay keeps the grab point under the finger while it moves.
     */
    private var dragStartX = 0f
    private var dragStartY = 0f
    /**
     * Horizontal movement since the previous resize event; dragEndX holds the raw X of that
     * previous event.
     */
    private var dragDistance = 0f
    private var dragEndX = 0f
    private lateinit var addSignature: EditTool
    private lateinit var cropSignature: EditTool
    private lateinit var rotateSignature: EditTool
    private lateinit var enhanceSignature: EditTool
    private lateinit var imageUri: String
    private var position = 0
    /**
     * Smallest width and height the resize gesture allows; replaced with 80dp in pixels in
     * onCreate.
     */
    private var thumbWidth = 10
    private var thumbHeight = 10
    private var padding = 16
    private var thumbArea = 100
    private var labelBounds = Rect()
    lateinit var viewModel: PdfToolsViewModel
    var signatureFile: SignatureFile? = null
    /**
     * Set by picking a slider color and toggled by the apply card; when false, the overlay shows
     * sourceBitmap untinted.
     */
    private var colorFilterOn = false
    /**
     * The tint actually applied: tintColor after applyBrightness scales it, or white or black for
     * a black tint.
     */
    private var colorFilter = 0
    private var tintColor = 0
    /**
     * Untinted signature shown in the overlay; every tint is rebuilt from it, and applyEdits
     * replaces it with the scaled capture of the overlay.
     */
    private var sourceBitmap: Bitmap? = null
    /**
     * The page being signed; null until Glide delivers it, and after each merge it holds the
     * merged page.
     */
    private var originalImageBitmap: Bitmap? = null
    /**
     * Brightness bar progress, read as a percentage, so the initial 50 halves each tint channel.
     */
    private var brightness = 50
    /**
     * Rotation bar progress, where 180 means upright; the overlay is turned by rotation - 180
     * degrees.
     */
    private var rotation = 180
    private lateinit var binding: ImageEditingBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Handles results from the scan and transform screens; no result code is checked, so any
     * result carrying the path extra is previewed.
     */
    private val photoPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        result.data?.getStringExtra("signaturePathUri")?.let {
            val photoPath = it.toString()
            val originalFile = SignatureFile().apply {
                originalSignaturePath = photoPath
                // Marks the signature as coming from a photo; the draw path below marks it 0.
                cameraPic = 1L
            }
            signatureFile = originalFile

            Glide.with(this).asBitmap().apply {
                // Bypasses Glide's memory cache, so a file rewritten at the same path is not
                // served from an earlier in-memory copy.
                load(photoPath).skipMemoryCache(true).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        showPreview(this@ImageEditingActivity, resource)
                    }
                })
            }
        }
    }

    private val creationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The drawn signature comes back as a URI string; its bitmap is previewed and its path
            // component is kept as the signature's path.
            result.data?.let { data: Intent ->
                val returnedSignatureImageUri = data.getStringExtra("imageUri")

                Glide.with(this).asBitmap().load(Uri.parse(returnedSignatureImageUri)).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        showPreview(this@ImageEditingActivity, resource)
                        val absolutePath = Uri.parse(returnedSignatureImageUri).path
                        val originalFile = SignatureFile().apply {
                            originalSignaturePath = absolutePath
                            cameraPic = 0L
                        }

                        // Unlike the photo path above, signatureFile is replaced only once the
                        // bitmap has loaded.
                        signatureFile = originalFile
                    }
                })
            }
        }
    }

    companion object {
        /**
         * Replaces any current overlay with a new one for bitmap, so an overlay not yet merged is
         * dropped. The tint is reset to off, the three resize views and the container get their
         * drag listeners, and the bottom bar switches from the add options to the edit tools.
         */
        fun showPreview(
            activity: ImageEditingActivity,
            bitmap: Bitmap
        ) {
            activity.sourceBitmap = bitmap
            activity.colorFilterOn = false
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Removes the previous overlay first so only one signature overlay is ever in the
            // container.
            activity.parentView?.let { activity.binding.layoutContainer.removeView(it.root) }
            activity.parentView = PreviewBinding.inflate(inflater)

            activity.parentView?.apply {
                signature.setImageBitmap(bitmap)
                sbvImageContainer.setOnTouchListener(activity.containerTouchListener)
                fullBounds.setOnTouchListener(activity.imageTouchListener)
                crop.setOnTouchListener(activity.imageTouchListener)
                handle.setOnTouchListener(activity.imageTouchListener)
                checkBtn.setOnClickListener(activity.btnClickListener)
                activity.binding.layoutContainer.addView(activity.parentView?.root)
                activity.binding.layoutAddOptions.visibility = View.GONE
                activity.binding.layoutEditTools.visibility = View.VISIBLE
                activity.binding.seekbarRotation.setOnSeekBarChangeListener(activity.rotationSeekListener)
                activity.labelBounds = Rect()
            }
        }
    }

    /**
     * Binding of the overlay now showing, or null when none is; applyEdits clears it after
     * merging.
     */
    var parentView: PreviewBinding? = null

    // Resizes the signature container while a corner handle is dragged
    val imageTouchListener = View.OnTouchListener { _, event ->
        val container = parentView?.sbvImageContainer ?: return@OnTouchListener false
        // The same listener is set on fullBounds, crop and handle, so dragging any of them resizes
        // the container; only horizontal movement counts.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragEndX = event.rawX
                dragDistance = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                dragDistance = event.rawX - dragEndX
                dragEndX = event.rawX
                val params = container.layoutParams
                // Width grows by the drag delta with thumbWidth as a floor, and height follows the
                // container's current aspect ratio in integer math. Example: 200x100 dragged 20px
                // right gives 220 wide and 220*100/200 = 110 high. maxOf(width, 1) avoids dividing
                // by zero before the first layout.
                val newWidth = maxOf(thumbWidth, container.width + dragDistance.toInt())
                val newHeight = maxOf(thumbHeight, newWidth * container.height / maxOf(container.width, 1))
                params.width = newWidth
                params.height = newHeight
                container.layoutParams = params
            }
        }
        // Returning true consumes ACTION_DOWN, which is needed for the MOVE events of the same
        // gesture to arrive here.
        true
    }

    // Moves the whole overlay while the signature container is dragged
    private val containerTouchListener = View.OnTouchListener { _, event ->
        val overlay = parentView?.root ?: return@OnTouchListener false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Example: overlay at x 100 touched at rawX 150 stores -50; moving the finger to
                // 170 puts the overlay at 120.
                dragStartX = overlay.x - event.rawX
                dragStartY = overlay.y - event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                overlay.x = event.rawX + dragStartX
                overlay.y = event.rawY + dragStartY
            }
        }
        true
    }

    /**
     * Draws the current overlay into the page at page resolution and returns the merged page, or
     * null when no overlay is showing. It first resets the rotation and tint state for the next
     * signature, and stores a new signature in the recent list.
     */
    private fun applyEdits() : Bitmap? {
        rotation = 180
        colorFilterOn = false
        binding.layoutColor.ivApply.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.reset
            )
        )
        val returnedSignatureImageUri = signatureFile?.originalSignaturePath
        // A signature with a non-blank path and no id (null or -1) is inserted as a new recent
        // record; one loaded from the recent list keeps its id and is not inserted again.
        if(!returnedSignatureImageUri.isNullOrEmpty() && !returnedSignatureImageUri.isBlank()) {
            val signatureId = signatureFile?.id ?: -1L
            if(signatureId == -1L) {
                val currentFile = signatureFile!!
                val originalFile = SignatureFile().apply {
                    originalSignaturePath = currentFile.originalSignaturePath
                    cameraPic = currentFile.cameraPic
                }
                lifecycleScope.launch {
                    viewModel.insert(originalFile)
                }
            }
        }

        var signatureBitmap : Bitmap? = null
        parentView?.let {
            /** Hide handle, crop and remove btn */
            it.handle.visibility = View.INVISIBLE
            it.checkBtn.visibility = View.INVISIBLE
            it.fullBounds.visibility = View.INVISIBLE
            it.crop.visibility = View.INVISIBLE

            // Needs the page to have finished loading, because originalImageBitmap and its config
            // are dereferenced with !!.
            val mergedBitmap = Bitmap.createBitmap(
                originalImageBitmap!!.width,
                originalImageBitmap!!.height,
                originalImageBitmap!!.config!!
            )
            signatureBitmap = mergedBitmap

            val canvas = Canvas(mergedBitmap)

            val rect = ImageUtils.getImageOffset(binding.ivImage)
            val imageSize = ImageUtils.getImageDisplaySize(binding.ivImage)

            val location = IntArray(2)
            val frameCropLocation = IntArray(2)
            binding.ivImage.getLocationOnScreen(location)

            it.sbvImageContainer.getLocationOnScreen(frameCropLocation)

            // Page pixels per displayed pixel, using the display size from ImageUtils. Example: a
            // 2000px wide page shown 500px wide gives 4.
            val widthProportion = originalImageBitmap!!.width.toDouble() / imageSize[0]
            val heightProportion = originalImageBitmap!!.height.toDouble() / imageSize[1]
            // The capture of the container includes the signature's current rotation and tint,
            // since both are applied to views inside it.
            val signatureBitmapTemp = it.sbvImageContainer.drawToBitmap()
            sourceBitmap = Bitmap.createScaledBitmap(
                signatureBitmapTemp,
                (signatureBitmapTemp.width * widthProportion).toInt(),
                (signatureBitmapTemp.height * heightProportion).toInt(),
                false
            )

            // Container position relative to the displayed image content: its screen location
            // minus the image view's screen location and the content offset. Example: 30px right
            // of the content at proportion 4 draws the signature at x 120 in the page.
            val x = frameCropLocation[0] - (location[0] + rect[0])
            val y = frameCropLocation[1] - (location[1] + rect[1])
            val bitmapX = x * widthProportion.toFloat()
            val bitmapY = y * heightProportion.toFloat()
            // Page first, then the signature on top of it.
            canvas.drawBitmap(originalImageBitmap!!, Matrix(), null)

            canvas.drawBitmap(sourceBitmap!!, bitmapX, bitmapY, null)
            // The merged page becomes the base, so the next signature is drawn over this one.
            originalImageBitmap = mergedBitmap
            binding.ivImage.setImageBitmap(mergedBitmap)
            binding.layoutContainer.removeView(it.root)
            binding.layoutColor.root.visibility = View.GONE
        }

        parentView = null
        return signatureBitmap
    }

    private fun applyColorFilter()
    {
        // colorFilter is tested as last computed, and applyBrightness then recomputes it from the
        // current tint and brightness before the overlay is tinted. Both branches need an overlay
        // showing, because parentView and sourceBitmap are dereferenced with !!.
        if(colorFilterOn && colorFilter!=0)
        {
            binding.layoutColor.ivApply.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_icon))
            applyBrightness(brightness)
            parentView!!.signature.setImageBitmap(colorFilterBitmap(sourceBitmap!!, colorFilter))
        }
        else
        {
            binding.layoutColor.ivApply.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.reset
                )
            )
            parentView!!.signature.setImageBitmap(sourceBitmap!!)
        }

    }

    private fun dpToPx(f: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, resources.displayMetrics)

    /**
     * SRC_IN paints every pixel in the filter color while keeping the source alpha, so the strokes
     * become solid color and transparent areas stay transparent. The result is a new ARGB_8888
     * bitmap of the same size.
     */
    private fun colorFilterBitmap(sourceBitmap: Bitmap, colorFilterInt : Int): Bitmap {
        val paint = Paint()
        paint.colorFilter = PorterDuffColorFilter(colorFilterInt, PorterDuff.Mode.SRC_IN)
        val resultBitmap = Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(sourceBitmap, 0f, 0f, paint)
        return resultBitmap
    }

    private val colorListener = ColorSlider.OnColorSelectedListener { _, color ->
        tintColor = color
        colorFilterOn = true
        applyColorFilter()
    }

    /**
     * Scales each RGB channel of tintColor by progress / 100 and keeps its alpha, capping channels
     * at 255. Example: (0, 98, 247) at progress 50 gives (0, 49, 124).
     */
    private fun applyBrightness(progress: Int) {
        val brightnessFactor = progress / 100f
        val alpha = Color.alpha(tintColor)
        val red = (Color.red(tintColor) * brightnessFactor).roundToInt()
        val green = (Color.green(tintColor) * brightnessFactor).roundToInt()
        val blue = (Color.blue(tintColor) * brightnessFactor).roundToInt()
        colorFilter = Color.argb(alpha, if (red > 255) 255 else red,
            if (green > 255) 255 else green, if (blue > 255) 255 else blue)

        // Scaling black always yields black, so for black the bar instead picks white above 0.6
        // and black below; exactly 0.6 keeps the scaled black.
        if(tintColor == Color.BLACK && brightnessFactor>0.6f){
            colorFilter = Color.argb(alpha, 255, 255, 255)
        }
        else if(tintColor == Color.BLACK && brightnessFactor<0.6f){
            colorFilter = Color.argb(alpha, 0, 0, 0)
        }
    }

    private val rotationSeekListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            // Fires on every change, including the progress set from code in onClick, and only
            // moves the label and stores rotation.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateRotationLabel(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                parentView?.apply {
                    // The rotation reaches the overlay only when the thumb is released. Example:
                    // progress 225 turns it by 45 degrees.
                    signature.rotation = (rotation - 180).toFloat()
                }
            }
        }

    private val brightnessSeekListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            // Each step re-runs applyColorFilter, which recalculates the tint only while the
            // filter is on.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                brightness = progress
                applyColorFilter()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }

    /**
     * The overlay's check button merges the signature and returns the bottom bar to the add
     * options.
     */
    private val btnClickListener: View.OnClickListener = View.OnClickListener { view: View? ->
        applyEdits()
        showToolsOnly()
    }

    private val colorApplyClickListener: View.OnClickListener = View.OnClickListener {
        colorFilterOn = !colorFilterOn
        applyColorFilter()
    }

    private fun hideSliders() {
        binding.seekbarRotation.visibility = View.GONE
        binding.tvRotation.visibility = View.GONE
    }

    /**
     * Reverses the bar switch made by showPreview and hides the rotation bar and the color panel.
     */
    private fun showToolsOnly() {
        binding.layoutEditTools.visibility = View.GONE
        binding.layoutAddOptions.visibility = View.VISIBLE
        hideSliders()

        binding.layoutColor.root.visibility = View.GONE
    }

    private fun updateRotationLabel(progress: Int) {
        rotation = progress
        val rotationValue = progress - 180
        binding.tvRotation.text = "$rotationValue"
        val seekBarWidth = binding.seekbarRotation.width
        // Thumb position in integer math across the track width minus the thumb offset at both
        // ends. Example: width 600, thumbOffset 30, max 360 and progress 180 give 180*540/360 =
        // 270, so the label sits at seekbar x + 270 + 15.
        val thumbX: Float =
            (progress * (seekBarWidth - 2 * binding.seekbarRotation.thumbOffset) / binding.seekbarRotation.max).toFloat()
        val labelX = binding.seekbarRotation.x + thumbX + binding.seekbarRotation.thumbOffset / 2
        binding.tvRotation.x = labelX

    }

    /**
     * Finds the first column or row holding a non-zero pixel from each side and crops to that box.
     * Example: content in columns 10..89 and rows 5..44 of a 100x50 bitmap gives an 80x40 crop. If
     * every pixel is zero the bounds stay at their starting values and the whole bitmap is
     * returned.
     */
    private fun trimTransparentBorders(originalBitmap: Bitmap): Bitmap {
        var left = 0
        var right = originalBitmap.width - 1
        var top = 0
        var bottom = originalBitmap.height - 1

        // Trim left border
        loop@ for (x in 0 until originalBitmap.width) {
            for (y in 0 until originalBitmap.height) {
                // Any non-zero ARGB value counts as content, including a fully transparent pixel
                // with non-zero color bits.
                if (originalBitmap.getPixel(x, y) != 0) {
                    left = x
                    break@loop
                }
            }
        }

        // Trim top border
        loop@ for (y in 0 until originalBitmap.height) {
            for (x in 0 until originalBitmap.width) {
                if (originalBitmap.getPixel(x, y) != 0) {
                    top = y
                    break@loop
                }
            }
        }

        // Trim right border
        loop@ for (x in right downTo 0) {
            for (y in 0 until originalBitmap.height) {
                if (originalBitmap.getPixel(x, y) != 0) {
                    right = x
                    break@loop
                }
            }
        }

        // Trim bottom border
        loop@ for (y in bottom downTo 0) {
            for (x in 0 until originalBitmap.width) {
                if (originalBitmap.getPixel(x, y) != 0) {
                    bottom = y
                    break@loop
                }
            }
        }

        val trimmedBitmap = Bitmap.createBitmap(originalBitmap, left, top, right - left + 1, bottom - top + 1)
        return trimmedBitmap
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The recent-signature screen answers request 3003 with a serialized SignatureFile that
        // keeps its id, so applyEdits does not store it again.
        if(resultCode == Activity.RESULT_OK && requestCode == 3003) {
            if(data?.hasExtra("signatureFile") == true) {
                signatureFile = data.getSerializableExtra("signatureFile") as SignatureFile
                // With the disk and memory caches both off, the file is read fresh on every pick.
                Glide.with(this).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).load(signatureFile!!.originalSignaturePath).skipMemoryCache(true).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        showPreview(this@ImageEditingActivity, resource)
                    }
                })
            }
        }
    }

    override fun onBackPressed() {
        // Only the positive button leaves the screen; the negative one just lets the dialog close.
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                super.onBackPressed()
            }
        }
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.media_discard_dialog_title))
        builder.setPositiveButton(getString(R.string.yes), dialogClickListener)
        builder.setNegativeButton(getString(R.string.no), dialogClickListener)
        builder.show()
    }

    override fun onClick(v: View) {
        // Resets all three tool labels and icons to unselected before the chosen tool below
        // highlights its own.
        binding.itemRotate.label.setTextColor(ContextCompat.getColor(this, R.color.gray800))
        binding.itemCrop.label.setTextColor(ContextCompat.getColor(this, R.color.gray800))
        binding.itemEnhance.label.setTextColor(ContextCompat.getColor(this, R.color.gray800))
        binding.itemCrop.icon.setImageDrawable(ContextCompat.getDrawable(this, cropSignature.icon))
        binding.itemRotate.icon.setImageDrawable(ContextCompat.getDrawable(this, rotateSignature.icon))
        binding.itemEnhance.icon.setImageDrawable(ContextCompat.getDrawable(this, enhanceSignature.icon))
        when (v.id) {
            R.id.item_add -> {
                // Merges the current overlay, if any, and returns to the signature-source bar.
                applyEdits()
                showToolsOnly()
            }
            R.id.item_draw -> {
                val intent = Intent(this, SignatureCreationActivity::class.java)
                creationLauncher.launch(intent)
            }
            R.id.item_crop -> {
                // Needs a chosen signature with a path. Its result arrives through
                // photoPickerLauncher as a new SignatureFile without an id, so the next merge
                // stores it as a new recent entry.
                PdfManager.getInstance().launchSignatureTransform(this, signatureFile!!.originalSignaturePath!!, photoPickerLauncher)
            }
            R.id.item_done -> {
                // Runs only when an overlay was merged; with nothing to merge, Done does nothing
                // and the activity stays open.
                applyEdits()?.let { merged ->
                    val filePath = ImageUtils.getUriForSignature(this)
                    val file = File(filePath)
                    val fOut: OutputStream = FileOutputStream(file)
                    // PNG is lossless, so the quality argument of 100 has no effect.
                    merged.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                    fOut.flush()
                    fOut.close()
                    val absolutePath = file.absolutePath
                    val intent = Intent()
                    // The caller gets back the position and page URI it passed in, plus the path
                    // of the signed copy.
                    intent.putExtra("position", position)
                    intent.putExtra("originalImageUri", imageUri)
                    intent.putExtra("modifiedImageUri", absolutePath)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            R.id.item_enhance -> {
                binding.layoutColor.root.visibility = View.VISIBLE
                binding.itemEnhance.label.setTextColor(ContextCompat.getColor(this, R.color.rename_menu_color))
                binding.itemEnhance.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_brightness_selected))
                hideSliders()
            }
            R.id.item_photo_of_signature -> {
                PdfManager.getInstance().launchSignatureScan(this, photoPickerLauncher)
            }
            R.id.item_recent_signatures -> {
                // Records whose stored path is blank are deleted first; a record without an id is
                // deleted by id 0.
                CoroutineScope(Dispatchers.Main).launch {
                    viewModel.getRecentSignatures().forEach {
                        it.originalSignaturePath?.let { path ->
                            if(path.isBlank()) {
                                viewModel.deleteSignatureById( it.id ?: 0)
                            }
                        }
                    }
                    // Then the saved signatures are offered (RecentSignatureActivity, request 3003,
                    // whose answer onActivityResult previews), or "No signature found".
                    app.signature.RecentSignatureCheckJob(this@ImageEditingActivity)()
                }
            }
            R.id.item_rotate -> {
                binding.itemRotate.label.setTextColor(ContextCompat.getColor(this, R.color.rename_menu_color))
                binding.itemRotate.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.rotateicon))
                binding.tvRotation.visibility = View.VISIBLE
                binding.seekbarRotation.visibility = View.VISIBLE
                // Puts the bar back at the stored rotation, which applyEdits resets to 180 after
                // each merge.
                binding.seekbarRotation.progress = rotation
                updateRotationLabel(rotation)
                binding.layoutColor.root.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageEditingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /** START - Color setup for default colorSlider selection (black)*/
        colorFilter = ContextCompat.getColor(this, android.R.color.black)
        tintColor = ContextCompat.getColor(this, android.R.color.black)
        /** END - Color setup for default colorSlider selection*/

        inflateActionbar(getString(R.string.sign))
        // Injection must run before the next line, because viewModelFactory is lateinit and is
        // read there.
        MironorApp.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[PdfToolsViewModel::class]

        binding.itemPhotoOfSignature.title.text = "Photo of\nSignature"
        binding.itemDraw.title.text = "Create\nSignature"
        binding.itemRecentSignatures.title.text = "Recent\nSignatures"


        binding.itemDraw.image.layoutParams.width = dpToPx(42f).toInt()

        binding.itemPhotoOfSignature.image.background = ContextCompat.getDrawable(this, R.drawable.background_photo_of_signature)
        binding.itemDraw.image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_create_signature))
        binding.itemRecentSignatures.image.background = ContextCompat.getDrawable(this, R.drawable.background_recent_signatures)

        binding.itemPhotoOfSignature.image.scaleType = ImageView.ScaleType.FIT_XY
        binding.itemDraw.image.scaleType = ImageView.ScaleType.FIT_XY
        binding.itemRecentSignatures.image.scaleType = ImageView.ScaleType.FIT_XY

        binding.itemPhotoOfSignature.image.adjustViewBounds = true
        binding.itemDraw.image.adjustViewBounds = true
        binding.itemRecentSignatures.image.adjustViewBounds = true
        imageUri = intent.getStringExtra("imageUri") ?: ""
        position = intent.getIntExtra("position", 0)

        // The page loads asynchronously; until it arrives, originalImageBitmap is null and
        // applyEdits cannot merge.
        Glide.with(this).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).load(imageUri).skipMemoryCache(true).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.ivImage.setImageBitmap(resource)
                originalImageBitmap = resource
            }
        })

        addSignature = EditTool(R.drawable.ic_add_icon, "Add")
        cropSignature = EditTool(R.drawable.ic_crop_icon, "Crop")
        rotateSignature = EditTool(R.drawable.ic_rotate_icon, "Rotate")
        enhanceSignature = EditTool(R.drawable.ic_brightness, "Color")

        /* Tools icons*/

        binding.itemAdd.icon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_add_icon
            )
        )

        binding.itemCrop.icon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                cropSignature.icon
            )
        )
        binding.itemRotate.icon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                rotateSignature.icon
            )
        )
        binding.itemEnhance.icon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                enhanceSignature.icon
            )
        )

        binding.itemDone.icon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.done
            )
        )

        /* Tool Names*/
        binding.itemAdd.label.text = addSignature.name
        binding.itemCrop.label.text = cropSignature.name
        binding.itemRotate.label.text = rotateSignature.name
        binding.itemEnhance.label.text = enhanceSignature.name
        binding.itemDone.label.text = "Done"

        binding.itemAdd.root.setOnClickListener(this)
        binding.itemCrop.root.setOnClickListener(this)
        binding.itemRotate.root.setOnClickListener(this)
        binding.itemEnhance.root.setOnClickListener(this)
        binding.itemDone.root.setOnClickListener(this)

        binding.itemPhotoOfSignature.root.setOnClickListener(this)
        binding.itemDraw.root.setOnClickListener(this)
        binding.itemRecentSignatures.root.setOnClickListener(this)
        padding = dpToPx(16f).toInt()
        // Both resize floors are 80dp converted to pixels for this screen's density.
        thumbWidth = dpToPx(80f).toInt()
        thumbHeight = dpToPx(80f).toInt()
        thumbArea = thumbWidth * thumbHeight

        // Index 0 is black, matching the default tint set at the top of onCreate.
        binding.layoutColor.colorSlider.setHexColors(
            arrayOf(
                "#000000",
                "#424242",
                "#0062F7",
                "#3CA5F1",
                "#ED1515",
                "#FA4949",
                "#42B41A",
                "#61D938"
            )
        )
        binding.layoutColor.colorSlider.setListener(colorListener)
        binding.layoutColor.cardApply.setOnClickListener(colorApplyClickListener)
        binding.layoutColor.seekbarBrightness.setOnSeekBarChangeListener(brightnessSeekListener)
    }

    /**
     * The action bar's up button goes through the same discard dialog as Back, and every item is
     * reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }
}

/** Gives the signature editor its view-model factory (the app's map factory). */
private fun app.component.AppComponent.inject(activity: ImageEditingActivity) {
    activity.viewModelFactory = viewModelFactoryProvider.get()
}

/**
 * Lets a ViewModelProvider be indexed with a Kotlin class, as in onCreate, by forwarding to the
 * Java-class get.
 */
private operator fun <T : androidx.lifecycle.ViewModel> ViewModelProvider.get(type: kotlin.reflect.KClass<T>): T =
    get(type.java)
