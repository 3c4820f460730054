/*
 * A labelled text field built entirely from XML attributes: the constructor reads title, error
 * text, hint, input type, length limit, IME options and next-focus target, inflates the input
 * layout into itself and applies them to the EditText. The public methods then look up the same
 * child views by id on each call and forward to them, so they only work after that inflation has
 * happened.
 */
package mironor.scanner.docs.purchase.ui.common

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.cloud.signin.SwitchingTextWatcher
import app.payment.sheet.SheetLibrary
import mironor.scanner.docs.purchase.R
import utils.gone
import utils.visible

class PaymentsEditView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_FLAGS) {

    init {
        // Inflation happens only when attrs is non-null; created with null attrs, the view stays
        // empty and every method below throws on its !! lookup.
        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.PaymentsEditView,
                DEFAULT_FLAGS,
                DEFAULT_FLAGS
            )
            val title = typedArray.getString(R.styleable.PaymentsEditView_title) ?: ""
            val errorText = typedArray.getString(R.styleable.PaymentsEditView_error) ?: ""
            val hint = typedArray.getString(R.styleable.PaymentsEditView_hint) ?: ""
            val inputType = typedArray.getInt(R.styleable.PaymentsEditView_inputType, InputType.TYPE_CLASS_TEXT)
            // -1 marks maxLength, imeOptions and nextFocusId as unset, so the EditText keeps its
            // layout defaults for them.
            val maxLength = typedArray.getInt(R.styleable.PaymentsEditView_maxLength, -1)
            val imeOptions = typedArray.getInt(R.styleable.PaymentsEditView_imeOptions, -1)
            val nextFocusId = typedArray.getResourceId(R.styleable.PaymentsEditView_nextFocusId, -1)
            typedArray.recycle()

            val rootView =
                LayoutInflater.from(context).inflate(R.layout.layout_payments_edit_view, this, true)
            rootView.findViewById<TextView>(R.id.tvTitle)!!.text = title
            rootView.findViewById<TextView>(R.id.tvError)!!.text = errorText
            val editText = rootView.findViewById<EditText>(R.id.etInput)!!
            editText.inputType = inputType
            if(maxLength != -1) {
                // This replaces the EditText's filter array; for example, maxLength 10 lets at
                // most 10 characters be typed or set.
                editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
            if(imeOptions != -1) {
                editText.imeOptions = imeOptions
            }
            if(nextFocusId != -1) {
                editText.nextFocusForwardId = nextFocusId
            }
            editText.hint = hint
        }
    }

    fun setTextWatcher(payLib: SheetLibrary?) {
        // Each call adds another watcher; earlier ones stay attached.
        findViewById<EditText>(R.id.etInput)!!.addTextChangedListener(SwitchingTextWatcher(payLib))
    }

    fun showError() {
        findViewById<View>(R.id.tvError)!!.gone()
    }

    fun hideError() {
        findViewById<View>(R.id.tvError)!!.visible()
    }

    fun getText(): String {
        return findViewById<EditText>(R.id.etInput)!!.text.toString()
    }

    fun setText(text: String) {
        findViewById<EditText>(R.id.etInput)!!.setText(text)
    }

    fun setSelection(position: Int) {
        findViewById<EditText>(R.id.etInput)!!.setSelection(position)
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
