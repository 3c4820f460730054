package mironor.scanner.docs.creations.ui.cards.filltemplate

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import editfield.EditableField

/**
 * The fill-template form (FillTemplateActivity's rvDetails): one row a template field, its label
 * over its value. Tapping a row selects its field ([FieldsAdapterListener.onFieldSelected]; image
 * and logo fields are filled by the screen, text fields are typed here); the text typed in the
 * selected row is submitted with the keyboard's Done ([FieldsAdapterListener.onSubmitField]).
 */
class FieldsAdapter(
    private var items: List<EditableField>,
    private val listener: FieldsAdapterListener
) : RecyclerView.Adapter<FieldsAdapter.FieldHolder>() {

    /** The row being edited; -1 for none. */
    var selectedIndex = -1

    fun setFields(fields: List<EditableField>) {
        items = fields
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldHolder {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val label = TextView(parent.context)
        val value = EditText(parent.context)
        value.imeOptions = EditorInfo.IME_ACTION_DONE
        value.setSingleLine()
        row.addView(label)
        row.addView(value)
        return FieldHolder(row, label, value)
    }

    override fun onBindViewHolder(holder: FieldHolder, position: Int) {
        val field = items[position]
        holder.label.text = field.label ?: field.title
        holder.value.setText(field.value)
        // Image and logo fields take no typing: tapping them lets the screen fill them.
        val typed = field.type != "image" && field.type != "logo"
        holder.value.isFocusable = typed
        holder.value.isFocusableInTouchMode = typed
        holder.itemView.setOnClickListener { listener.onFieldSelected(field.uid) }
        holder.value.setOnClickListener { listener.onFieldSelected(field.uid) }
        holder.value.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener.onFieldSelected(field.uid)
                listener.onSubmitField(view.text.toString())
            }
            false
        }
        if (position == selectedIndex && typed) holder.value.requestFocus()
    }

    class FieldHolder(view: LinearLayout, val label: TextView, val value: EditText) : RecyclerView.ViewHolder(view)

    /** The screen that fills the fields. */
    interface FieldsAdapterListener {
        fun onFieldSelected(id: Long)
        fun onSubmitField(key: String)
        fun onUploadStarted()
        fun onUploadFailed()
    }
}
