/*
 * Hosts an editor for one page image. The page is loaded into a preview and the user picks pen,
 * erase, highlight, image or text; each applied edit is flattened into the working bitmap, which
 * is later written to a PNG file and returned to the caller. onCreate binds the views, starts the
 * image load and fills the horizontal tool row. selectTool swaps that row for the tool's
 * sub-options, and a click on colorCard draws the tool's overlay onto currentBitmap at the
 * matching bitmap coordinates. selectedTool, the shared toolItems list and currentBitmap tie these
 * steps together, and an integer "flag" extra can open a single tool directly, in which case the
 * first apply also saves and finishes.
 */
package mironor.scanner.docs.pdf.ui.pdftools.signature

import androidx.viewbinding.ViewBindings
import app.invalidation.ActionDispatcher
import adapters2.AppComponentProvider
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SignatureEditorBinding
import app.docs.callbacks.PdfManager
import app.panel.AlertDialogBuilder
import app.signature.ActivityBitmapTarget
import app.signature.BaseActivityHolder
import app.signature.EditTool
import app.signature.ImageUtils
import app.signature.PdfToolScrollRunnable
import app.signature.RecentItemsAdapter
import app.signature.TextStyleClickListener
import app.signature.ToolCallbacks
import app.signature.ToolSeekBarListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.github.naz013.colorslider.ColorSlider
import androidx.core.content.ContextCompat as ContextColorCompat
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as OpenDocumentContract
import dialogs.DialogClickListener
import androidx.core.view.drawToBitmap
import java.io.File
import java.io.FileOutputStream
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.R
import utils.MiscUtils

/**
 * Acts as the click listener for clearButton, colorCard and toolCard; onClick tells them apart by
 * view id, so any other view routed here is ignored.
 */
class PdfDrawToolActivity : BaseActivity(), View.OnClickListener {
    /**
     * Becomes true after an apply in onClick and false again in selectTool(5); showToolMenu shows
     * the save card (toolCard) only while it is true.
     */
    @JvmField
    var isApplied: Boolean = false
    @JvmField
    var originalBitmap: Bitmap? = null
    /** The picked image as the image box holds it now (set beside originalBitmap when an image is picked). */
    @JvmField
    var currentImageBitmap: Bitmap? = null
    /**
     * Working page bitmap. Each stroke apply draws it as the base layer of a new bitmap of the
     * same size and config and then replaces it, and the save branch compresses it. Apply and save
     * dereference it with !!, so it must be set before either runs.
     */
    @JvmField
    var currentBitmap: Bitmap? = null
    /**
     * Holds the last overlay after it was scaled to bitmap resolution; it is kept after
     * compositing and replaced by the next apply.
     */
    var overlayBitmap: Bitmap? = null
    /**
     * Must be non-null whenever selectedTool is 3, because captureEdits and composeBitmap read its
     * binding with !!.
     */
    @JvmField
    var movableImageBox: MovableImageBox? = null
    /**
     * Replaced by a new fragment each time selectTool(4) runs; must be non-null for any non-image
     * tool that reaches captureEdits or composeBitmap.
     */
    @JvmField
    var movableEditText: MovableEditText? = null
    /**
     * -1 means no tool; 0 to 4 follow the order of baseTools (Pen, Erase, Highlight, Image, Text).
     * showToolPanel sets it and resetSelectedTool clears it, and onClick and composeBitmap branch
     * on it to choose which overlay view to flatten.
     */
    @JvmField
    var selectedTool = -1
    /**
     * While false, every refreshToolMenu call posts the scroll runnables again through
     * scheduleMenuScroll.
     */
    @JvmField
    var isAdapterReady = false
    /**
     * The five top-level tools, filled once in onCreate; showToolMenu copies them back into
     * toolItems whenever the row returns to the main menu.
     */
    @JvmField
    val baseTools = ArrayList<EditTool>()
    /**
     * The adapter keeps this very list, so menu changes clear and refill it in place and then call
     * refreshToolMenu to notify the adapter.
     */
    val toolItems: ArrayList<EditTool> = ArrayList()
    @JvmField
    var pendingText = ""
    /**
     * Both URIs come from the same "imageUri" extra; selectTool(5) reloads from imageUri and then
     * copies it into originalImageUri.
     */
    var imageUri: String? = ""
    var originalImageUri: String? = ""
    /**
     * Seek bar value with 180 as the neutral point: updateRotationLabel shows value minus 180, so
     * 180 reads "0", 270 reads "90" and 0 reads "-180". textRotation uses the same scale.
     */
    @JvmField
    var imageRotation = 180
    @JvmField
    var textRotation = 180
    @JvmField
    var highlightSize = 15f
    /**
     * Width used for the highlight: selectTool(2) puts it on highlightSeekBar and highlightView,
     * and applyDefaultBrush passes it to highlightView.setSize.
     */
    @JvmField
    var penThickness = 20f
    /**
     * Stroke width for drawingView: applyDefaultBrush applies it, and selectTool puts it on
     * scaleSeekBar for both the pen (0) and the eraser (1).
     */
    @JvmField
    var eraserThickness = 10f
    /**
     * Index into colorSet for the highlight colour in applyDefaultBrush; 7 picks "#66ED1515", the
     * same value selectTool(2) sets directly.
     */
    @JvmField
    var colorIndex = 7

    /**
     * Assigned inside onCreate's lookup block only when every view is found; any access before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SignatureEditorBinding

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        /** The same default (0) under the name the seek bar listener reads it by. */
        @JvmField
        val staticState = 0

        /**
         * Puts drawingView back to a normal brush: width and paint from eraserThickness with the
         * view's current colour, and linePaint's transfer mode cleared so strokes draw with
         * default compositing. snapshotPending is cleared so the next resetDrawingCanvas builds a
         * fresh bitmap instead of returning early. The highlight view then gets penThickness and
         * colorSet[colorIndex].
         */
        @JvmStatic
        fun applyDefaultBrush(activity: PdfDrawToolActivity) {
            val strokeWidth = activity.eraserThickness
            val drawingView = activity.binding.drawingView
            drawingView.strokeWidth = strokeWidth
            drawingView.applyStroke(strokeWidth, drawingView.currentColor)
            drawingView.snapshotPending = false
            val eraserView = activity.binding.drawingView
            eraserView.linePaint.xfermode = null
            eraserView.snapshotPending = false
            // Color.parseColor throws IllegalArgumentException on a malformed string, and the
            // array read throws if colorIndex is outside 0..10; either is caught and ignored, so
            // the drawingView settings above still stand.
            try {
                activity.binding.highlightView.setSize(activity.penThickness.toInt())
                activity.binding.highlightView.setColor(Color.parseColor(activity.colorSet[activity.colorIndex]))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Binds the views by hand, reads the "imageUri", "position" and "flag" extras, starts the page
     * load, and wires the tool row, seek bars, colour slider and click listeners. The binding
     * block must finish first, since every later step reads binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root is attached by setContentView only after all lookups
        // succeed.
        val contentView = layoutInflater.inflate(R.layout.activity_pdf_draw_tool, null, false)
        // Looks up every view of the layout; yields the id of the first missing one, or 0
        val missingId = run lookup@{
            // Each lookup casts with "as T?": a missing view yields null and returns its id from
            // the block, while a view of another type throws ClassCastException at once.
            val previewImage = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_previewImage) as ImageView? ?: return@lookup R.id.pdt_previewImage
            // This lookup and the other unassigned ones below only check that the view exists;
            // their results are not passed to the binding.
            ViewBindings.findChildViewById<View>(contentView, R.id.pdt_box1) as ConstraintLayout? ?: return@lookup R.id.pdt_box1
            val label = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_label) as TextView? ?: return@lookup R.id.pdt_label
            val colorPanel = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_colorPanel) as LinearLayout? ?: return@lookup R.id.pdt_colorPanel
            val spacerView = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_spacerView) ?: return@lookup R.id.pdt_spacerView
            val closeButton = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_closeButton) as ImageView? ?: return@lookup R.id.pdt_closeButton
            val colorCard = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_colorCard) as CardView? ?: return@lookup R.id.pdt_colorCard
            val colorSlider = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_colorSlider) as ColorSlider? ?: return@lookup R.id.pdt_colorSlider
            val drawingView = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_drawingView) as DrawingView? ?: return@lookup R.id.pdt_drawingView
            val strokeSeekBar = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_strokeSeekBar) as SeekBar? ?: return@lookup R.id.pdt_strokeSeekBar
            val dividerView = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_dividerView) ?: return@lookup R.id.pdt_dividerView
            val highlightCard = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_highlightCard) as CardView? ?: return@lookup R.id.pdt_highlightCard
            ViewBindings.findChildViewById<View>(contentView, R.id.pdt_box2) as ConstraintLayout? ?: return@lookup R.id.pdt_box2
            val highlightSeekBar = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_highlightSeekBar) as SeekBar? ?: return@lookup R.id.pdt_highlightSeekBar
            val highlightView = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_highlightView) as HighlightView? ?: return@lookup R.id.pdt_highlightView
            // The view with id ibBack becomes binding.clearButton, which onClick treats as the
            // trigger for the discard dialog.
            val clearButton = ViewBindings.findChildViewById<View>(contentView, R.id.ibBack) as ImageButton? ?: return@lookup R.id.ibBack
            val penIcon = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_penIcon) as ImageView? ?: return@lookup R.id.pdt_penIcon
            val eraserIcon = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_eraserIcon) as AppCompatImageView? ?: return@lookup R.id.pdt_eraserIcon
            val titleText = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_titleText) as AppCompatTextView? ?: return@lookup R.id.pdt_titleText
            ViewBindings.findChildViewById<View>(contentView, R.id.llBrightness) as LinearLayout? ?: return@lookup R.id.llBrightness
            ViewBindings.findChildViewById<View>(contentView, R.id.pdt_box4) as LinearLayout? ?: return@lookup R.id.pdt_box4
            ViewBindings.findChildViewById<View>(contentView, R.id.llContrast) as LinearLayout? ?: return@lookup R.id.llContrast
            val fragmentContainer = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_fragmentContainer) as FrameLayout? ?: return@lookup R.id.pdt_fragmentContainer
            ViewBindings.findChildViewById<View>(contentView, R.id.pdt_box6) as ConstraintLayout? ?: return@lookup R.id.pdt_box6
            val opacitySeekBar = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_opacitySeekBar) as SeekBar? ?: return@lookup R.id.pdt_opacitySeekBar
            val opacityLabel = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_opacityLabel) as AppCompatTextView? ?: return@lookup R.id.pdt_opacityLabel
            val sizeLabel = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_sizeLabel) as AppCompatTextView? ?: return@lookup R.id.pdt_sizeLabel
            val sizeSeekBar = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_sizeSeekBar) as SeekBar? ?: return@lookup R.id.pdt_sizeSeekBar
            val colorLabel = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_colorLabel) as AppCompatTextView? ?: return@lookup R.id.pdt_colorLabel
            val undoLabel = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_undoLabel) as AppCompatTextView? ?: return@lookup R.id.pdt_undoLabel
            val redoLabel = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_redoLabel) as AppCompatTextView? ?: return@lookup R.id.pdt_redoLabel
            ViewBindings.findChildViewById<View>(contentView, R.id.pdt_box7) as ConstraintLayout? ?: return@lookup R.id.pdt_box7
            val toolList = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_toolList) as RecyclerView? ?: return@lookup R.id.pdt_toolList
            val toolCard = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_toolCard) as CardView? ?: return@lookup R.id.pdt_toolCard
            ViewBindings.findChildViewById<View>(contentView, R.id.pdt_box8) as TextView? ?: return@lookup R.id.pdt_box8
            // sbBrightness is bound as spacingSeekBar and sbContrast as rotationSeekBar; both
            // later share sliderListener.
            val spacingSeekBar = ViewBindings.findChildViewById<View>(contentView, R.id.sbBrightness) as SeekBar? ?: return@lookup R.id.sbBrightness
            val rotationSeekBar = ViewBindings.findChildViewById<View>(contentView, R.id.sbContrast) as SeekBar? ?: return@lookup R.id.sbContrast
            val separatorView = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_separatorView) ?: return@lookup R.id.pdt_separatorView
            val scaleSeekBar = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_scaleSeekBar) as SeekBar? ?: return@lookup R.id.pdt_scaleSeekBar
            val doneIcon = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_doneIcon) as ImageView? ?: return@lookup R.id.pdt_doneIcon
            val footerView = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_footerView) ?: return@lookup R.id.pdt_footerView
            val zoomLayout = ViewBindings.findChildViewById<View>(contentView, R.id.pdt_zoomLayout) as ZoomLayout? ?: return@lookup R.id.pdt_zoomLayout
            // Cast without a null-safe form: a root that is not a ConstraintLayout throws
            // ClassCastException.
            val rootLayout = contentView as ConstraintLayout
            // Arguments are positional, so their order must match the SignatureEditorBinding
            // constructor exactly.
            binding = SignatureEditorBinding(
                rootLayout, previewImage, label, colorPanel,
                spacerView, closeButton, colorCard, colorSlider, drawingView, strokeSeekBar,
                dividerView, highlightCard, highlightSeekBar, highlightView, clearButton,
                penIcon, eraserIcon, titleText, fragmentContainer, opacitySeekBar,
                opacityLabel, sizeLabel, sizeSeekBar, colorLabel, undoLabel,
                redoLabel, toolList, toolCard, spacingSeekBar, rotationSeekBar,
                separatorView, scaleSeekBar, doneIcon, footerView, zoomLayout
            )
            setContentView(rootLayout)
            // 0 is the success value checked below, since a found view never returns an id from
            // the block.
            0
        }
        // A nonzero id names the first missing view; getResourceName turns it into its resource
        // name for the message.
        if (missingId != 0) {
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(missingId))
        }
        inflateActionbar("")
        val component = AppComponentProvider.getAppComponent()
        baseBlockerAdHostScreen = component.createSettings()
        sharedPreferences = component.prefsProvider.get()
        val viewModelFactory = component.viewModelFactoryProvider.get()

        // A missing extra falls back to an empty string, which loadImage then hands to Glide as
        // is.
        originalImageUri = intent.getStringExtra("imageUri") ?: ""
        imageUri = intent.getStringExtra("imageUri") ?: ""

        // The extra is zero-based and the label one-based: position 0 shows "Page 1", and a
        // missing extra also shows "Page 1".
        val pageLabel = "Page " + (intent.getIntExtra("position", 0) + 1)
        binding.label.text = pageLabel

        // Glide loads asynchronously, so the bitmap reaches ActivityBitmapTarget later, after the
        // rest of onCreate has run.
        loadImage(originalImageUri!!)

        // This order fixes the tool indices used by selectTool, selectedTool and the flag mapping
        // below.
        baseTools.addAll(
            listOf(
                EditTool(R.drawable.ic_draw, "Pen"),
                EditTool(R.drawable.ic_erase, "Erase"),
                EditTool(R.drawable.ic_highlight, "Highlight"),
                EditTool(R.drawable.ic_signature, "Image"),
                EditTool(R.drawable.ic_text, "Text"),
            )
        )

        toolItems.addAll(baseTools)

        val holder = BaseActivityHolder(this, 0)
        val adapter = RecentItemsAdapter(toolItems, R.layout.item_draw_tool, holder)
        binding.toolList.adapter = adapter

        // checkLayoutParams is overridden to force each item's width to one fifth of the screen
        // width, e.g. 1080 px gives 216 px per item, so the five base tools span the row; it
        // returns true so the params are always accepted.
        binding.toolList.layoutManager = object : LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(dm)
                lp.width = dm.widthPixels / 5
                return true
            }
        }

        binding.opacitySeekBar.setOnSeekBarChangeListener(ToolSeekBarListener(this, 1))
        // sliderListener and zoomListener are property initializers, which run while the activity
        // is constructed, so they are already set here even though they are declared below
        // onCreate.
        binding.spacingSeekBar.setOnSeekBarChangeListener(sliderListener)
        binding.rotationSeekBar.setOnSeekBarChangeListener(sliderListener)
        // The slider shows the opaque colorHexes; colorSet holds the translucent variants of the
        // same entries.
        binding.colorSlider.setHexColors(colorHexes)
        binding.colorSlider.setListener(ToolCallbacks(this))
        binding.scaleSeekBar.setOnSeekBarChangeListener(zoomListener)
        binding.highlightSeekBar.setOnSeekBarChangeListener(zoomListener)
        binding.strokeSeekBar.setOnSeekBarChangeListener(zoomListener)
        binding.sizeSeekBar.setOnSeekBarChangeListener(zoomListener)

        binding.titleText.text = "Done"
        val eraserIcon = ContextColorCompat.getDrawable(this, R.drawable.ic_eraser)
        binding.eraserIcon.setImageDrawable(eraserIcon)

        // These three views route to onClick, which dispatches on view id.
        binding.colorCard.setOnClickListener(this)
        binding.clearButton.setOnClickListener(this)
        binding.toolCard.setOnClickListener(this)

        // Opens one tool straight away: 2019 Pen (0), 2020 Highlight (2), 2021 Image (3), 2022
        // Erase (1), 2023 Text (4). Any other value, 2018 included, starts at the main menu.
        if (intent.hasExtra("flag")) {
            when (intent.getIntExtra("flag", 0)) {
                2019 -> selectTool(0)
                2020 -> selectTool(2)
                2021 -> selectTool(3)
                2022 -> selectTool(1)
                2023 -> selectTool(4)
            }
        }

        val closeClickListener = TextStyleClickListener(this, 0)
        binding.closeButton.setOnClickListener(closeClickListener)

        val penClickListener = TextStyleClickListener(this, 1)
        binding.penIcon.setOnClickListener(penClickListener)

        val doneClickListener = TextStyleClickListener(this, 2)
        binding.doneIcon.setOnClickListener(doneClickListener)

        // The highlight card and size controls start hidden; scheduleMenuScroll then posts the
        // tool row's scroll runnables.
        hideSizeControls()
        hideOpacityControls()
        scheduleMenuScroll()
    }

    val sliderListener = ToolSeekBarListener(this, 0)
    val zoomListener = ToolSeekBarListener(this, 2)
    /**
     * Same eleven colours as colorHexes in the same order, each with a 66 alpha byte in front so
     * it is partly transparent; colorIndex and the highlight tool pick from here.
     */
    @JvmField
    val colorSet = arrayOf("#66000000", "#66424242", "#660062F7", "#663CA5F1", "#66FFFFFF", "#66FFFF00", "#66FFA500", "#66ED1515", "#66FA4949", "#6642B41A", "#6661D938")
    @JvmField
    val colorHexes = arrayOf("#000000", "#424242", "#0062F7", "#3CA5F1", "#FFFFFF", "#FFFF00", "#FFA500", "#ED1515", "#FA4949", "#42B41A", "#61D938")

    /**
     * registerForActivityResult has to be called before the activity is started, which this
     * initializer does during construction; selectTool(3) passes the launcher to
     * launchSignatureScan, and its result goes to ToolCallbacks.
     */
    @JvmField
    val colorPickerLauncher = registerForActivityResult(OpenDocumentContract(), ToolCallbacks(this))

    @JvmField
    val boldOpenTag = "<b>"
    @JvmField
    val boldCloseTag = "</b>"
    @JvmField
    val italicOpenTag = "<i>"
    @JvmField
    val italicCloseTag = "</i>"

    /**
     * On any non-OK result, a session opened with flag 2021 (the image tool) closes; otherwise the
     * tool is dropped and the main menu returns. An OK result does nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            if (intent.hasExtra("flag") && intent.getIntExtra("flag", 0) == 2021) {
                finish()
            }
            resetSelectedTool()
            showToolMenu()
        }
    }

    /**
     * Saves the value as imageRotation when the image tool is active, else as textRotation, and
     * shows it shifted by 180 on undoLabel. The label follows opacitySeekBar's thumb: with width
     * 600, thumbOffset 20, max 360 and value 180, offset is 560 * 180 / 360 = 280 and x becomes
     * seekBar.x + 280 + 10. The offset math is integer, so fractions are dropped.
     */
    fun updateRotationLabel(value: Int) {
        if (selectedTool == 3) {
            imageRotation = value
        } else {
            textRotation = value
        }
        binding.undoLabel.text = "${value - 180}"
        val offset = (binding.opacitySeekBar.width - 2 * binding.opacitySeekBar.thumbOffset) * value / binding.opacitySeekBar.max
        binding.undoLabel.x = ((binding.opacitySeekBar.x + offset) + binding.opacitySeekBar.thumbOffset / 2)
    }

    /**
     * The first runnable goes on the view's message queue now and the second follows 600 ms later;
     * refreshToolMenu posts both again while isAdapterReady is false.
     */
    fun scheduleMenuScroll() {
        binding.toolList.post(PdfToolScrollRunnable(this, 0))
        binding.toolList.postDelayed(PdfToolScrollRunnable(this, 1), 600L)
    }

    /**
     * Hides drawingView first; only pen and eraser make it visible again, through
     * resetDrawingCanvas. For 0, 1, 2 and 4, populateToolMenu runs before showToolPanel: the
     * former hides the save card and swaps the row, and the latter then records selectedTool and
     * shows the apply card. Index 5 reloads the page, and any other value drops the current tool.
     */
    fun selectTool(index: Int) {
        binding.drawingView.visibility = View.GONE
        when (index) {
            0 -> {
                populateToolMenu(index)
                showToolPanel(index)
                resetDrawingCanvas()
                val value = eraserThickness.toInt()
                binding.scaleSeekBar.progress = value
                // Slider entry 0 is "#000000", the first of colorHexes.
                binding.colorSlider.setSelection(0)
            }
            1 -> {
                populateToolMenu(index)
                showToolPanel(index)
                resetDrawingCanvas()
                val value = eraserThickness.toInt()
                binding.scaleSeekBar.progress = value
                // The eraser paints in white, and slider entry 4 is "#FFFFFF" to match.
                binding.drawingView.setPenColor(Color.WHITE)
                binding.colorSlider.setSelection(4)
            }
            2 -> {
                populateToolMenu(index)
                showToolPanel(index)
                val value = penThickness.toInt()
                binding.highlightSeekBar.progress = value
                val metrics = resources.displayMetrics
                val view = binding.highlightView
                // A new display-sized canvas and emptied path lists start every highlight session,
                // so earlier highlight strokes are not carried over.
                view.pathHistory.clear()
                view.paths.clear()
                view.canvasBitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
                view.drawCanvas = Canvas(view.canvasBitmap!!)
                view.currentColor = -16777216
                view.strokeSize = HighlightView.DEFAULT_STROKE_SIZE
                binding.highlightView.visibility = View.VISIBLE
                binding.highlightView.setSize(penThickness.toInt())
                // Slider entry 7 ("#ED1515") matches the translucent "#66ED1515" set on the view,
                // the colorSet entry at the same index.
                binding.colorSlider.setSelection(7)
                binding.highlightView.setColor(Color.parseColor("#66ED1515"))
            }
            3 -> {
                // Only launches the picker; selectedTool is not set here, and colorCard is enabled
                // again after a previous apply disabled it.
                app.docs.callbacks.PdfManager.getInstance().launchSignatureScan(this, colorPickerLauncher)
                binding.colorCard.isEnabled = true
            }
            4 -> {
                populateToolMenu(index)
                showToolPanel(index)
                binding.toolList.smoothScrollToPosition(0)
                // Earlier text boxes are removed before a new one is added under the tag
                // "MovableEditTextBox" in R.id.fl; each commit is asynchronous, and queued
                // transactions run in commit order, so the removals run before the add.
                val fragments = supportFragmentManager.fragments
                for (fragment in fragments) {
                    if (fragment is MovableEditText) {
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.remove(fragment)
                        transaction.commit()
                    }
                }
                movableEditText = MovableEditText()
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.add(R.id.fl, movableEditText!!, "MovableEditTextBox")
                fragmentTransaction.commit()
            }
            5 -> {
                // Resets to the page at imageUri: isApplied false hides the save card at the next
                // showToolMenu, and no tool stays selected. Index 5 is not one of the five base
                // tools.
                isApplied = false
                loadImage(imageUri!!)
                selectedTool = -1
                originalImageUri = imageUri
            }
            else -> resetSelectedTool()
        }
    }

    /**
     * Same thumb-following formula as updateRotationLabel, but colorLabel shows the raw value over
     * highlightSeekBar.
     */
    fun updateOpacityLabel(value: Int) {
        binding.colorLabel.text = "$value"
        val offset = (binding.highlightSeekBar.width - 2 * binding.highlightSeekBar.thumbOffset) * value / binding.highlightSeekBar.max
        binding.colorLabel.x = ((binding.highlightSeekBar.x + offset) + binding.highlightSeekBar.thumbOffset / 2)
    }

    /**
     * Same formula: redoLabel shows the raw value over scaleSeekBar.
     */
    fun updateSizeLabel(value: Int) {
        binding.redoLabel.text = "$value"
        val offset = (binding.scaleSeekBar.width - 2 * binding.scaleSeekBar.thumbOffset) * value / binding.scaleSeekBar.max
        binding.redoLabel.x = ((binding.scaleSeekBar.x + offset) + binding.scaleSeekBar.thumbOffset / 2)
    }

    /**
     * Same formula: opacityLabel shows the raw value over strokeSeekBar.
     */
    fun updateThicknessLabel(value: Int) {
        binding.opacityLabel.text = "$value"
        val offset = (binding.strokeSeekBar.width - 2 * binding.strokeSeekBar.thumbOffset) * value / binding.strokeSeekBar.max
        binding.opacityLabel.x = ((binding.strokeSeekBar.x + offset) + binding.strokeSeekBar.thumbOffset / 2)
    }

    /**
     * The hide methods use INVISIBLE where the view keeps its space in the layout and GONE where
     * that space collapses.
     */
    fun hideRotateControls() {
        binding.scaleSeekBar.visibility = View.INVISIBLE
        binding.redoLabel.visibility = View.INVISIBLE
    }

    fun hideEraserControls() {
        binding.opacitySeekBar.visibility = View.GONE
        binding.undoLabel.visibility = View.GONE
        // 180 is the value updateRotationLabel shows as "0".
        binding.opacitySeekBar.progress = 180
    }

    fun hideDrawingControls() {
        binding.colorPanel.visibility = View.GONE
    }

    fun hideThicknessControls() {
        binding.colorSlider.visibility = View.INVISIBLE
    }

    fun hideHighlightCanvas() {
        binding.drawingView.visibility = View.GONE
    }

    fun hideOpacityControls() {
        binding.sizeLabel.visibility = View.GONE
        binding.sizeSeekBar.visibility = View.GONE
    }

    fun hideColorControls() {
        binding.highlightSeekBar.visibility = View.INVISIBLE
        binding.colorLabel.visibility = View.INVISIBLE
    }

    fun hideTextControls() {
        binding.strokeSeekBar.visibility = View.INVISIBLE
        binding.opacityLabel.visibility = View.INVISIBLE
    }

    fun hideSizeControls() {
        binding.highlightCard.visibility = View.GONE
    }

    /**
     * Asks whether to abandon the edit; the positive and negative buttons share one listener.
     */
    fun showDiscardDialog() {
        val actionDispatcher = ActionDispatcher(this, 8)
        val clickListener = DialogClickListener(actionDispatcher, 4)
        val builder = AlertDialogBuilder(this)
        builder.params.message = getString(R.string.abandon_edit)
        builder.setPositiveAction(getString(2132018653), clickListener)
        builder.setNegativeAction(getString(R.string.cancel), clickListener)
        builder.show()
    }

    /**
     * Returns true for every item, so the menu event is always treated as handled; the home button
     * goes through the same path as the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            handleBackNavigation()
        }
        return true
    }

    /**
     * super is not called, so back never closes the activity by itself; handleBackNavigation
     * decides.
     */
    override fun onBackPressed() {
        handleBackNavigation()
    }

    /**
     * clearButton opens the discard dialog, colorCard applies the current tool's edits to
     * currentBitmap, and toolCard saves currentBitmap and finishes. v is dereferenced with !!, so
     * a null view throws.
     */
    override fun onClick(v: View?) {
        val id = v!!.id
        if (id == binding.clearButton.id) {
            showDiscardDialog()
        } else if (id == binding.colorCard.id) {
            // colorCard is disabled here and re-enabled only by selectTool(3). The overlays are
            // hidden and the zoom transform is reset before the screen positions below are read.
            binding.colorCard.isEnabled = false
            binding.highlightView.visibility = View.GONE
            isApplied = true
            hideHighlightCanvas()
            hideEraserControls()
            binding.zoomLayout.resetTransform()

            // Image and text boxes go through captureEdits; every other value, -1 included,
            // flattens highlightView (2) or drawingView.
            when (selectedTool) {
                3 -> currentBitmap = captureEdits()
                4 -> currentBitmap = captureEdits()
                else -> {
                    val bitmapWidth = currentBitmap!!.width
                    val bitmapHeight = currentBitmap!!.height
                    val newBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, currentBitmap!!.config!!)
                    val canvas = Canvas(newBitmap)
                    // Maps the overlay's screen position to bitmap pixels. Example: a 2000 x 3000
                    // bitmap drawn at 500 x 750 gives scale 4; with drawingView at screen x 100,
                    // the image view at x 40 and imageRect[0] 30, left is (100 - 70) * 4 = 120.
                    val imageRect = ImageUtils.getImageRect(binding.previewImage)
                    val scaledSize = ImageUtils.getScaledSize(binding.previewImage)

                    val imageViewLocation = IntArray(2)
                    val childViewLocation = IntArray(2)
                    binding.previewImage.getLocationOnScreen(imageViewLocation)

                    when (selectedTool) {
                        2 -> binding.highlightView.getLocationOnScreen(childViewLocation)
                        else -> binding.drawingView.getLocationOnScreen(childViewLocation)
                    }

                    val scaleX = currentBitmap!!.width.toDouble() / scaledSize[0]
                    val scaleY = currentBitmap!!.height.toDouble() / scaledSize[1]

                    val sourceBitmap = when (selectedTool) {
                        2 -> binding.highlightView.mBitmap!!
                        else -> binding.drawingView.mainbitmap
                    }

                    // The overlay is scaled by the same factors without filtering; a factor that
                    // rounds a side to 0 makes createScaledBitmap throw.
                    overlayBitmap = Bitmap.createScaledBitmap(sourceBitmap, (sourceBitmap.width * scaleX).toInt(), (sourceBitmap.height * scaleY).toInt(), false)

                    val left = (childViewLocation[0] - (imageViewLocation[0] + imageRect[0])) * scaleX.toFloat()
                    val top = (childViewLocation[1] - (imageViewLocation[1] + imageRect[1])).toFloat() * scaleY.toFloat()

                    // The base is drawn first and the overlay on top; the reverse order would
                    // cover the strokes.
                    canvas.drawBitmap(currentBitmap!!, Matrix(), null)
                    canvas.drawBitmap(overlayBitmap!!, left, top, null)
                    currentBitmap = newBitmap
                    binding.previewImage.setImageBitmap(newBitmap)
                    currentBitmap = newBitmap
                }
            }

            resetSelectedTool()
            showToolMenu()
            hideDrawingControls()
            binding.spacingSeekBar.progress = 260
            binding.rotationSeekBar.progress = 50
            hideTextControls()
            hideColorControls()
            hideRotateControls()
            hideThicknessControls()
            hideSizeControls()
            hideOpacityControls()

            // In a single-tool session (flag other than 2018) the apply triggers the save branch
            // right away, which writes the file and finishes; otherwise runnable 2 is posted after
            // 2 s.
            if (intent.hasExtra("flag") && intent.getIntExtra("flag", 0) != 2018) {
                onClick(binding.toolCard)
            } else {
                Handler().postDelayed(PdfToolScrollRunnable(this, 2), 2000L)
            }
        } else if (id == binding.toolCard.id) {
            // Writes currentBitmap as PNG, where the quality 100 is ignored because PNG is
            // lossless. The caller gets the page position, the "imageUri" extra read again from
            // the intent, and the new file's absolute path.
            val bitmap = currentBitmap!!
            val outputPath = ImageUtils.createSignatureFilePath(this)
            val file = File(outputPath)
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            val savedPath = file.absolutePath
            val resultIntent = Intent()
            resultIntent.putExtra("position", intent.getIntExtra("position", 0))
            resultIntent.putExtra("originalImageUri", intent.getStringExtra("imageUri") ?: "")
            resultIntent.putExtra("modifiedImageUri", savedPath)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Hides the four corner handles first, since composeBitmap snapshots the box as currently
     * drawn, then shows and stores the result and removes the floating fragments. Any selectedTool
     * other than 3 is treated as text, so movableEditText must be set.
     */
    fun captureEdits(): Bitmap {
        val resultBitmap: Bitmap
        if (selectedTool == 3) {
            val imageBox = movableImageBox!!
            imageBox.binding!!.topLeftHandle.visibility = View.INVISIBLE
            imageBox.binding!!.topRightHandle.visibility = View.INVISIBLE
            imageBox.binding!!.bottomLeftHandle.visibility = View.INVISIBLE
            imageBox.binding!!.bottomRightHandle.visibility = View.INVISIBLE
            resultBitmap = composeBitmap()
            binding.previewImage.setImageBitmap(resultBitmap)
            currentBitmap = resultBitmap
            refreshFragmentViews()
        } else {
            val editText = movableEditText!!
            editText.binding!!.topLeftHandle.visibility = View.INVISIBLE
            editText.binding!!.topRightHandle.visibility = View.INVISIBLE
            editText.binding!!.bottomLeftHandle.visibility = View.INVISIBLE
            editText.binding!!.bottomRightHandle.visibility = View.INVISIBLE
            resultBitmap = composeBitmap()
            binding.previewImage.setImageBitmap(resultBitmap)
            currentBitmap = resultBitmap
            refreshFragmentViews()
        }
        return resultBitmap
    }

    /**
     * Both the disk and memory caches are skipped, so every call decodes the uri from its source;
     * the bitmap goes to ActivityBitmapTarget when ready.
     */
    fun loadImage(imageUri: String) {
        val requestBuilder = Glide.with(this).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).load(imageUri).skipMemoryCache(true)
        requestBuilder.into(ActivityBitmapTarget(this, 1))
    }

    /**
     * The save card shows only after an apply; the row goes back to the five base tools.
     */
    fun showToolMenu() {
        if (isApplied) {
            binding.toolCard.visibility = View.VISIBLE
        } else {
            binding.toolCard.visibility = View.GONE
        }
        toolItems.clear()
        toolItems.addAll(baseTools)
        refreshToolMenu()
    }

    /**
     * Hides the save card and rebuilds the row for one tool; the third EditTool argument is the
     * icon for the selected state. Pen (0) and Highlight (2) get the same six entries, Erase (1)
     * the same without "Eraser", and an index outside 0..4 leaves the row empty.
     */
    fun populateToolMenu(index: Int) {
        binding.toolCard.visibility = View.GONE
        toolItems.clear()
        val items = ArrayList<EditTool>()
        when (index) {
            0 -> {
                items.add(EditTool(R.drawable.ic_pdt_zoom, "Zoom", R.drawable.ic_pdt_zoom_selected))
                items.add(EditTool(R.drawable.ic_undo, "Undo", R.drawable.ic_undo))
                items.add(EditTool(R.drawable.ic_redo, "Redo", R.drawable.ic_redo))
                items.add(EditTool(R.drawable.ic_pdt_color, "Color", R.drawable.ic_pdt_color_selected))
                items.add(EditTool(R.drawable.ic_pdt_thickness, "Thickness", R.drawable.ic_pdt_thickness_selected))
                items.add(EditTool(R.drawable.ic_erase, "Eraser", R.drawable.ic_erase))
            }
            1 -> {
                items.add(EditTool(R.drawable.ic_pdt_zoom, "Zoom", R.drawable.ic_pdt_zoom_selected))
                items.add(EditTool(R.drawable.ic_undo, "Undo", R.drawable.ic_undo))
                items.add(EditTool(R.drawable.ic_redo, "Redo", R.drawable.ic_redo))
                items.add(EditTool(R.drawable.ic_pdt_color, "Color", R.drawable.ic_pdt_color_selected))
                items.add(EditTool(R.drawable.ic_pdt_thickness, "Thickness", R.drawable.ic_pdt_thickness_selected))
            }
            2 -> {
                items.add(EditTool(R.drawable.ic_pdt_zoom, "Zoom", R.drawable.ic_pdt_zoom_selected))
                items.add(EditTool(R.drawable.ic_undo, "Undo", R.drawable.ic_undo))
                items.add(EditTool(R.drawable.ic_redo, "Redo", R.drawable.ic_redo))
                items.add(EditTool(R.drawable.ic_pdt_color, "Color", R.drawable.ic_pdt_color_selected))
                items.add(EditTool(R.drawable.ic_pdt_thickness, "Thickness", R.drawable.ic_pdt_thickness_selected))
                items.add(EditTool(R.drawable.ic_erase, "Eraser", R.drawable.ic_erase))
            }
            3 -> {
                items.add(EditTool(R.drawable.ic_pdt_add, "Add", R.drawable.ic_pdt_add))
                items.add(EditTool(R.drawable.ic_crop, "Crop", R.drawable.ic_crop))
                items.add(EditTool(R.drawable.ic_pdt_rotate, "Rotate", R.drawable.ic_pdt_rotate_selected))
                items.add(EditTool(R.drawable.ic_pdt_enhance, "Enhance", R.drawable.ic_pdt_enhance_selected))
            }
            4 -> {
                items.add(EditTool(R.drawable.ic_pdt_add, "Add Text", R.drawable.ic_pdt_add))
                items.add(EditTool(R.drawable.ic_text_edit, "Edit Text", R.drawable.ic_text_edit))
                items.add(EditTool(R.drawable.ic_pdt_color, "Color", R.drawable.ic_pdt_color_selected))
                items.add(EditTool(R.drawable.ic_pdt_rotate, "Rotate", R.drawable.ic_pdt_rotate_selected))
                items.add(EditTool(R.drawable.ic_pdt_format, "Format", R.drawable.ic_pdt_format_selected))
            }
        }
        toolItems.addAll(items)
        refreshToolMenu()
    }

    /**
     * Makes drawingView visible and re-runs initPaints on every call, but builds the canvas only
     * once: after success snapshotPending is true and later calls return early until
     * applyDefaultBrush clears it. The new blank bitmap is pushed as the first undo state and the
     * redo stack is emptied. If the view has not been measured yet, its size is 0, createBitmap
     * throws, and the catch leaves snapshotPending false so a later call tries again.
     */
    fun resetDrawingCanvas() {
        binding.drawingView.visibility = View.VISIBLE
        binding.drawingView.initPaints()
        val view = binding.drawingView
        try {
            if (view.snapshotPending) {
                return
            }
            view.path.reset()
            val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            view.mainBitmap = bitmap
            view.undoStack.push(bitmap)
            view.bitmapCanvas = Canvas(bitmap)

            while (!view.redoStack.empty()) {
                view.redoStack.pop()
            }

            view.invalidate()
            view.snapshotPending = true
        } catch (e: Exception) {
        }
    }

    /**
     * Flattens the image or text box onto a copy of currentBitmap with the same screen-to-bitmap
     * mapping as the stroke branch in onClick: offsets from the image's drawn origin times the
     * bitmap-to-display scale. selectedTool 3 picks the image box container and anything else the
     * text box container. currentBitmap is not changed here; the caller stores the result.
     */
    fun composeBitmap(): Bitmap {
        val width = currentBitmap!!.width
        val height = currentBitmap!!.height
        val mutableBitmap = Bitmap.createBitmap(width, height, currentBitmap!!.config!!)
        val canvas = Canvas(mutableBitmap)
        val imageRect = ImageUtils.getImageRect(binding.previewImage)
        val scaledSize = ImageUtils.getScaledSize(binding.previewImage)

        val imageViewLocation = IntArray(2)
        val childViewLocation = IntArray(2)
        binding.previewImage.getLocationOnScreen(imageViewLocation)

        val targetView = when (selectedTool) {
            3 -> movableImageBox!!.binding!!.sbvImageContainer
            else -> movableEditText!!.binding!!.sbvEditTextContainer
        }
        targetView.getLocationOnScreen(childViewLocation)

        val scaleX = currentBitmap!!.width.toDouble() / scaledSize[0]
        val scaleY = currentBitmap!!.height.toDouble() / scaledSize[1]

        val targetFragment = when (selectedTool) {
            3 -> movableImageBox!!.binding!!.sbvImageContainer
            else -> movableEditText!!.binding!!.sbvEditTextContainer
        }
        // drawToBitmap renders the container as it looks now, so hidden handles stay out; it
        // throws IllegalStateException if the view has not been laid out.
        val fragBitmap = targetFragment.drawToBitmap()
        overlayBitmap = Bitmap.createScaledBitmap(fragBitmap, (fragBitmap.width * scaleX).toInt(), (fragBitmap.height * scaleY).toInt(), false)

        val left = (childViewLocation[0] - (imageViewLocation[0] + imageRect[0])) * scaleX.toFloat()
        val top = (childViewLocation[1] - (imageViewLocation[1] + imageRect[1])).toFloat() * scaleY.toFloat()

        canvas.drawBitmap(currentBitmap!!, Matrix(), null)
        canvas.drawBitmap(overlayBitmap!!, left, top, null)
        return mutableBitmap
    }

    /**
     * notifyDataSetChanged rebinds every row, since the list was cleared and refilled rather than
     * edited item by item.
     */
    fun refreshToolMenu() {
        binding.toolList.adapter?.notifyDataSetChanged()
        if (!isAdapterReady) {
            scheduleMenuScroll()
        }
    }

    /**
     * Removes every floating image and text box fragment, one transaction each. The three icon
     * resets sit inside the loop, so they run once per attached fragment and not at all when no
     * fragments are attached.
     */
    fun refreshFragmentViews() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is MovableImageBox) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commit()
            }
            if (fragment is MovableEditText) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commit()
            }
            val closeIcon = ContextColorCompat.getDrawable(this, R.drawable.ic_close)
            binding.closeButton.setImageDrawable(closeIcon)
            val penIcon = ContextColorCompat.getDrawable(this, R.drawable.ic_pen)
            binding.penIcon.setImageDrawable(penIcon)
            val doneIcon = ContextColorCompat.getDrawable(this, R.drawable.ic_done)
            binding.doneIcon.setImageDrawable(doneIcon)
        }
    }

    /**
     * Drops the current tool: hides the apply card and removes the floating boxes, without
     * touching currentBitmap.
     */
    fun resetSelectedTool() {
        selectedTool = -1
        binding.colorCard.visibility = View.GONE
        refreshFragmentViews()
    }

    /**
     * Records the tool and shows the apply card; selectTool calls it after populateToolMenu.
     */
    fun showToolPanel(index: Int) {
        selectedTool = index
        binding.colorCard.visibility = View.VISIBLE
    }

    fun handleBackNavigation() {
        // In a single-tool session, back for flags 2019 to 2023 asks whether to discard. 2018, or
        // no flag at all, takes the branch below.
        if (intent.hasExtra("flag") && intent.getIntExtra("flag", 0) != 2018) {
            when (intent.getIntExtra("flag", 0)) {
                2019 -> showDiscardDialog()
                2020 -> showDiscardDialog()
                2021 -> showDiscardDialog()
                2022 -> showDiscardDialog()
                2023 -> showDiscardDialog()
            }
        } else {
            // With no tool active, back asks whether to discard. With a tool active, back cancels
            // it without applying, so strokes and boxes not yet applied are not merged into
            // currentBitmap, and the main menu returns.
            if (selectedTool == -1) {
                showDiscardDialog()
            } else {
                binding.highlightView.visibility = View.GONE
                hideHighlightCanvas()
                hideEraserControls()
                hideDrawingControls()
                resetSelectedTool()
                showToolMenu()
                hideThicknessControls()
                hideRotateControls()
                hideTextControls()
                hideColorControls()
                hideSizeControls()
                hideOpacityControls()
            }
        }
    }

}
