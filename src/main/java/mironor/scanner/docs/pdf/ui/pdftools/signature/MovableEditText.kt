/*
 * Hosts an editable text box that is dragged by its container and resized from three corner
 * handles, while the fourth corner reopens a text input dialog. Moving and resizing go through two
 * MovableEditTouchListener instances, mode 0 and mode 1, each given this fragment. The dialog is
 * also shown as soon as the view is created, preloaded with text.
 */
package mironor.scanner.docs.pdf.ui.pdftools.signature

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding.EditTextBinding
import mironor.scanner.docs.pdf.R
import app.signature.MovableEditTouchListener
import app.signature.TextInputDialogListener

class MovableEditText : Fragment() {

    @JvmField
    var binding: EditTextBinding? = null
    @JvmField var touchActive = false
    @JvmField var moved = false

    @JvmField var lastX = 0f
    @JvmField var lastY = 0f
    @JvmField var startX = 0f
    @JvmField var startY = 0f


    @JvmField val minWidth = 30
    @JvmField val minHeight = 30
    @JvmField val padding = 16
    @JvmField var pinching = false

    @JvmField var bounds = Rect()

    // The frame's hit rectangle, as the resize handler (app.callbacks.SwitchTask) fills it
    val hitRect: Rect
        get() = bounds
    @JvmField val maxWidth = 900

    @JvmField
    var text = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The gesture flags start cleared each time the fragment is created.
        touchActive = false
        moved = false
        pinching = false


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated with no parent, so layout parameters on the layout's root are not resolved
        // against container.
        val rootView = inflater.inflate(R.layout.edit_text, null, false)
        initBinding(rootView)



        return rootView
    }

    private fun initBinding(rootView: View?) {
        binding = EditTextBinding.bind(rootView!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only in onDestroy, so binding stays set between onDestroyView and onDestroy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding!! calls rely on onCreateView having bound the layout first.
        binding!!.sbvEditTextContainer.setOnTouchListener(moveListener)

        binding!!.bottomLeftHandle.setOnTouchListener(resizeListener)
        binding!!.bottomRightHandle.setOnTouchListener(resizeListener)

        binding!!.topLeftHandle.setOnTouchListener(resizeListener)

        binding!!.topRightHandle.setOnClickListener {
            showEditTextDialog()
        }

        bounds = Rect()
        binding!!.sbvEditText.setTextColor(Color.BLACK)

        // Each new box opens with the input dialog straight away.
        showEditTextDialog()
    }

    fun showEditTextDialog() {
        val dialogBuilder = AlertDialog.Builder(requireActivity())

        val layoutInflater = layoutInflater
        val dialogView = layoutInflater.inflate(R.layout.dialog_text_input, null)
        dialogBuilder.setView(dialogView)
        // Back presses and outside taps do not dismiss the dialog.
        dialogBuilder.setCancelable(false)
        val cancel = dialogView.findViewById<View>(R.id.negativeButton) as TextView
        val ok = dialogView.findViewById<View>(R.id.positiveButton) as TextView

        val title = dialogView.findViewById<View>(R.id.editText) as EditText
        // Preloads the current text so reopening the dialog edits it rather than starting empty.
        title.setText(text)


        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard up before the dialog shows so the field can be typed into at
        // once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        title.requestFocus()

        val dialog = dialogBuilder.show()
        ok.setOnClickListener(TextInputDialogListener(this, title, dialog))
        // The two listener constructors are told apart by argument order: fragment first for OK,
        // field first for cancel.
        cancel.setOnClickListener(TextInputDialogListener(title, this, dialog))
    }

    /**
     * Created when the fragment is constructed, so both exist before onViewCreated attaches them.
     */
    private val moveListener = MovableEditTouchListener(this, 0)
    private val resizeListener = MovableEditTouchListener(this, 1)

    companion object {
        /** The default (0) that the touch listener reads before each gesture. */
        @JvmField
        val initialValue = 0
    }


}
