/*
 * Draws a signature onto a bitmap the size of the display, using a set of tool buttons: undo,
 * redo, draw, opacity, erase, size and cool. onCreate creates the canvas bitmap, fills the tools
 * list, and binds each button's icon, label and click handler to this activity. onClick handles
 * every tool press. It first resets the highlight on the draw, opacity and size buttons and
 * records the chosen index in selectedTool. It then shows or hides the colour palette, the seek
 * bar and its floating value label through updateToolVisibility and setupColorPicker. The seek bar
 * listener reads selectedTool on each change, so one slider sets either stroke width or stroke
 * opacity, depending on the last tool pressed. The cool tool passes the activity to saveSignature
 * on a background coroutine.
 */
package mironor.scanner.docs.pdf.ui.pdftools.signature

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.DataBindingBase as ActivitySignatureCreationBinding
import app.signature.EditTool
import mironor.scanner.docs.pdf.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ScreenUtils
// saveSignature is in SignatureSave.kt.

class SignatureCreationActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Keys for updateToolVisibility, matched by string value in its when. opacityKey and sizeKey
     * hide only the colour palette, coolKey hides the slider and its label, otherKey hides all
     * three, and eraseKey changes nothing.
     */
    private val opacityKey = "opacity"
    private val sizeKey = "size"
    private val coolKey = "cool"
    private val otherKey = "other"
    private val eraseKey = "erase"

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView. Every other method reaches the views
     * through it, so none of them may run before onCreate has assigned it.
     */
    lateinit var signatureCreationActivityBinding: ActivitySignatureCreationBinding
    /**
     * Filled in onCreate in a fixed order: 0 undo, 1 redo, 2 draw, 3 opacity, 4 erase, 5 size, 6
     * cool. The icon and label lookups and the values written to selectedTool depend on that
     * order.
     */
    private var tools = ArrayList<EditTool>()
    /**
     * Index of the last tool pressed, using the same numbering as tools; the cool tool leaves it
     * unchanged. setupColorPicker and the seek bar listener read it to decide whether the slider
     * is shown and what it adjusts.
     */
    var selectedTool = 0

    /**
     * Does not call super, so back never closes the screen directly. It always shows the
     * unsaved-changes dialog, whether or not anything was drawn. Yes finishes the activity, and No
     * only dismisses the dialog.
     */
    override fun onBackPressed() {
        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        finish()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {}
                }
            }

        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.unsaved_changes_alert))
            .setPositiveButton(getString(R.string.yes), dialogClickListener)
            .setNegativeButton(getString(R.string.no), dialogClickListener)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        signatureCreationActivityBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_signature_creation)

        val displayMetrics = ScreenUtils.getDisplayMetrics(this)

        signatureCreationActivityBinding.canvas.apply {
            // One ARGB_8888 bitmap the size of the display, at four bytes per pixel: a 1080 x 2340
            // screen gives 1080 * 2340 * 4 = 10,108,800 bytes.
            bitmap = Bitmap.createBitmap(displayMetrics.widthPixels, displayMetrics.heightPixels, Bitmap.Config.ARGB_8888)
            bitmapCanvas = Canvas(bitmap!!)
            strokeColor = Color.BLACK
            strokeWidth = PaintCanvas.defaultStrokeSize
        }

        // The positions added here are the indices used by the icon and label lookups below and by
        // selectedTool in onClick, so inserting or reordering an entry shifts them all.
        tools = ArrayList()
        tools.add(EditTool(R.drawable.ic_editor_undo, getString(R.string.undo)))
        tools.add(EditTool(R.drawable.ic_editor_redo, getString(R.string.redo)))
        tools.add(EditTool(R.drawable.ic_editor_draw, getString(R.string.draw)))
        tools.add(EditTool(R.drawable.ic_editor_opacity, getString(R.string.opacity)))
        tools.add(EditTool(R.drawable.ic_editor_erase, getString(R.string.erase)))
        tools.add(EditTool(R.drawable.ic_editor_size, getString(R.string.size)))
        tools.add(EditTool(R.drawable.ic_editor_cool, getString(R.string.cool)))

        // --- set tool icon ---
        signatureCreationActivityBinding.undoTool.toolIcon.setImageDrawable(ContextCompat.getDrawable(this, tools[0].icon))
        signatureCreationActivityBinding.redoTool.toolIcon.setImageDrawable(ContextCompat.getDrawable(this, tools[1].icon))
        signatureCreationActivityBinding.drawTool.toolIcon.setImageDrawable(ContextCompat.getDrawable(this, tools[2].icon))
        signatureCreationActivityBinding.opacityTool.toolIcon.setImageDrawable(ContextCompat.getDrawable(this, tools[3].icon))
        // sizeTool takes index 5 and eraseTool index 4, matching the insertion order above rather
        // than the order of these lines.
        signatureCreationActivityBinding.sizeTool.toolIcon.setImageDrawable(ContextCompat.getDrawable(this, tools[5].icon))
        signatureCreationActivityBinding.eraseTool.toolIcon.setImageDrawable(ContextCompat.getDrawable(this, tools[4].icon))
        signatureCreationActivityBinding.coolTool.toolIcon.setImageDrawable(ContextCompat.getDrawable(this, tools[6].icon))

        // --- set tool title ---
        signatureCreationActivityBinding.undoTool.toolName.text = tools[0].label
        signatureCreationActivityBinding.redoTool.toolName.text = tools[1].label
        signatureCreationActivityBinding.drawTool.toolName.text = tools[2].label
        signatureCreationActivityBinding.opacityTool.toolName.text = tools[3].label
        signatureCreationActivityBinding.sizeTool.toolName.text = tools[5].label
        signatureCreationActivityBinding.eraseTool.toolName.text = tools[4].label
        signatureCreationActivityBinding.coolTool.toolName.text = tools[6].label

        // All seven buttons share this activity as their listener, and onClick tells them apart by
        // the clicked view's id.
        signatureCreationActivityBinding.undoTool.root.setOnClickListener(this)
        signatureCreationActivityBinding.redoTool.root.setOnClickListener(this)
        signatureCreationActivityBinding.opacityTool.root.setOnClickListener(this)
        signatureCreationActivityBinding.drawTool.root.setOnClickListener(this)
        signatureCreationActivityBinding.eraseTool.root.setOnClickListener(this)
        signatureCreationActivityBinding.sizeTool.root.setOnClickListener(this)
        signatureCreationActivityBinding.coolTool.root.setOnClickListener(this)

        // Called while selectedTool is still 0, so the slider and its label are not made visible
        // here. It installs the palette and the seek bar listener and schedules the initial black
        // selection.
        setupColorPicker()
    }

    override fun onClick(v: View) {

        // Resets the three buttons that can appear selected (opacity, draw, size) to their plain
        // icon and grey label before the branch below highlights the pressed one. This way at most
        // one of them shows the accent state.
        signatureCreationActivityBinding.opacityTool.toolIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                tools[3].icon
            )
        )
        signatureCreationActivityBinding.drawTool.toolIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                tools[2].icon
            )
        )
        signatureCreationActivityBinding.sizeTool.toolIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                tools[5].icon
            )
        )

        signatureCreationActivityBinding.opacityTool.toolName.setTextColor(ContextCompat.getColor(this, R.color.grey_black_1000))
        signatureCreationActivityBinding.drawTool.toolName.setTextColor(ContextCompat.getColor(this, R.color.grey_black_1000))
        signatureCreationActivityBinding.sizeTool.toolName.setTextColor(ContextCompat.getColor(this, R.color.grey_black_1000))

        val id = v.id

        when (id) {
            // --- undo tool ---
            signatureCreationActivityBinding.undoTool.root.id -> {
                // Moves the most recent path onto undonePaths and redraws. With no paths left, the
                // press only updates selectedTool and hides the controls.
                selectedTool = defaultIndex

                updateToolVisibility(otherKey)
                signatureCreationActivityBinding.canvas.apply {
                    if (paths.isNotEmpty()) {
                        undonePaths.add(paths.removeLast())
                        invalidate()
                    }
                }
            }

            // --- redo tool ---
            signatureCreationActivityBinding.redoTool.root.id -> {
                selectedTool = 1

                updateToolVisibility(otherKey)
                signatureCreationActivityBinding.canvas.apply {
                    // Moves the last undone path back onto paths; with nothing undone, nothing is
                    // redrawn.
                    if (undonePaths.isNotEmpty()) {
                        paths.add(undonePaths.removeLast())
                        invalidate()
                    }
                }
            }

            // --- draw tool ---
            signatureCreationActivityBinding.drawTool.root.id -> {
                selectedTool = 2

                signatureCreationActivityBinding.drawTool.toolIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_editor_draw_selected
                    )
                )
                signatureCreationActivityBinding.drawTool.toolName.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorAccent
                    )
                )

                // sizeKey hides only the palette. setupColorPicker then shows the slider and label
                // because selectedTool is 2, and the slider now sets stroke width.
                updateToolVisibility(sizeKey)
                setupColorPicker()
            }

            // --- opacity tool ---
            signatureCreationActivityBinding.opacityTool.root.id -> {
                signatureCreationActivityBinding.opacityTool.toolIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_editor_opacity_selected
                    )
                )
                signatureCreationActivityBinding.opacityTool.toolName.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorAccent
                    )
                )

                selectedTool = 3
                // With selectedTool at 3, setupColorPicker shows the slider and the listener maps
                // it to stroke opacity instead of width.
                updateToolVisibility(opacityKey)
                setupColorPicker()
            }

            // --- erase tool ---
            signatureCreationActivityBinding.eraseTool.root.id -> {
                selectedTool = 4

                updateToolVisibility(otherKey)
                signatureCreationActivityBinding.canvas.apply {
                    // Clears the drawn paths but leaves undonePaths, so redo can still restore
                    // paths that were undone before the erase. The cleared paths themselves are
                    // not kept for undo.
                    paths.clear()
                    invalidate()
                }
            }

            // --- size tool ---
            signatureCreationActivityBinding.sizeTool.root.id -> {
                signatureCreationActivityBinding.sizeTool.toolIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_editor_size_selected
                    )
                )
                signatureCreationActivityBinding.sizeTool.toolName.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorAccent
                    )
                )

                selectedTool = 5

                // coolKey hides the slider and label. The palette is then shown, and its listener
                // is replaced so that a picked hex code, prefixed with #, becomes the canvas
                // colour through Color.parseColor.
                updateToolVisibility(coolKey)
                signatureCreationActivityBinding.colorPicker.visibility = View.VISIBLE
                signatureCreationActivityBinding.colorPicker.setListener { hexCode ->
                    signatureCreationActivityBinding.canvas.setColor(Color.parseColor("#$hexCode"))
                }
            }

            // --- cool tool: show progress and save the signature in the background ---
            signatureCreationActivityBinding.coolTool.root.id -> {
                // The coroutine runs on Dispatchers.IO inside lifecycleScope, so it is cancelled
                // if the activity is destroyed first. Nothing in this method hides the progress
                // bar again, and selectedTool is not changed.
                signatureCreationActivityBinding.progressBar.visibility = View.VISIBLE
                lifecycleScope.launch(Dispatchers.IO) {
                    saveSignature(this@SignatureCreationActivity)
                }
            }
        }

    }

    /**
     * Runs from onCreate and again on each draw or opacity press, so the palette and seek bar
     * listener are set again each time; setting a seek bar listener replaces the previous one.
     */
    private fun setupColorPicker() {

        val myColors = arrayOf(
            "#000000",
            "#424242",
            "#0062F7",
            "#3CA5F1",
            "#ED1515",
            "#FA4949",
            "#42B41A",
            "#61D938"
        )

        // set picker palette colors
        signatureCreationActivityBinding.colorPicker.setHexColors(myColors)

        // Only draw (2) and opacity (3) make the slider and its label visible. Other tools leave
        // them as updateToolVisibility set them.
        if(selectedTool == 3 || selectedTool == 2) {
            signatureCreationActivityBinding.larValue.visibility = View.VISIBLE
            signatureCreationActivityBinding.seekBar.visibility = View.VISIBLE
        }

        if(!isDestroyed) {
            // Runs about 100 ms later on the main thread, selecting black in the palette and
            // labelling the slider with 5. The label position reads the seek bar's width and x,
            // which are zero until the bar has been laid out.
            Handler(Looper.getMainLooper()).postDelayed({
                signatureCreationActivityBinding.colorPicker.setSelectedColor(
                    ContextCompat.getColor(
                        this@SignatureCreationActivity,
                        R.color.black
                    )
                )
                updateThumbLabel(5)
            }, 100)
        }

        signatureCreationActivityBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                // Reads selectedTool on every change, so the effect follows the tool pressed last.
                // Draw sets stroke width to progress * 2 (10 gives 20). Opacity sets strokeOpacity
                // to progress * 18, but at least 50 (2 gives 36, raised to 50; 10 gives 180). With
                // any other tool, only the label moves.
                updateThumbLabel(progress)

                if(selectedTool == 2) {
                    signatureCreationActivityBinding.canvas.apply {
                        strokeWidth = (progress * 2)
                    }
                }else if(selectedTool == 3){
                    signatureCreationActivityBinding.canvas.apply {
                        strokeOpacity = (progress * 18).coerceAtLeast(50)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
    }

    /**
     * Only ever hides controls and never makes anything visible. Showing the slider or palette is
     * left to setupColorPicker and the size branch.
     */
    private fun updateToolVisibility(selectedToolKey: String) {
        when(selectedToolKey){
            opacityKey -> {
                signatureCreationActivityBinding.colorPicker.visibility = View.INVISIBLE
            }

            sizeKey -> {

                signatureCreationActivityBinding.colorPicker.visibility = View.INVISIBLE
            }

            coolKey -> {

                signatureCreationActivityBinding.larValue.visibility = View.INVISIBLE
                signatureCreationActivityBinding.seekBar.visibility = View.INVISIBLE
            }

            otherKey -> {
                signatureCreationActivityBinding.larValue.visibility = View.INVISIBLE
                signatureCreationActivityBinding.seekBar.visibility = View.INVISIBLE
                signatureCreationActivityBinding.colorPicker.visibility = View.INVISIBLE
            }
            eraseKey -> {

            }
        }
    }

    /**
     * Writes the value into larValue and moves it horizontally over the thumb. The track width
     * excludes one thumbOffset at each end. seekbarWidth * progress / max is integer division, and
     * then the bar's x and half a thumbOffset (also integer division) are added. Example: width
     * 600, thumbOffset 20, max 100, progress 50 and x 30 give 560 * 50 / 100 = 280, plus 30, plus
     * 10, for 320. max must not be 0.
     */
    private fun updateThumbLabel(progress: Int) {
        signatureCreationActivityBinding.larValue.text = "$progress"

        val seekbarWidth = signatureCreationActivityBinding.seekBar.width - (signatureCreationActivityBinding.seekBar.thumbOffset * 2)
        val offset = seekbarWidth * progress / signatureCreationActivityBinding.seekBar.max + signatureCreationActivityBinding.seekBar.x + signatureCreationActivityBinding.seekBar.thumbOffset / 2

        signatureCreationActivityBinding.larValue.x = offset
    }

    /** The slider callback's names (SwitchTask): the tool in use, the binding, the label update. */
    val activeOption: Int
        get() = selectedTool
    val binding: ActivitySignatureCreationBinding
        get() = signatureCreationActivityBinding

    /**
     * Only relabels and repositions larValue; the seek bar's progress and the canvas stroke stay
     * as they are.
     */
    fun updateSliderValue(progress: Int) = updateThumbLabel(progress)

    companion object {
        // Tool index written by the undo branch, equal to undo's position 0 in tools.
        const val defaultIndex = 0
    }
}

// A paint button's icon and name, under the names this screen gives them.
private val app.databinding.PaintButtonBinding.toolIcon get() = icon
private val app.databinding.PaintButtonBinding.toolName get() = label
