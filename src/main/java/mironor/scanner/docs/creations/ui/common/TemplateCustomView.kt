package mironor.scanner.docs.creations.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.editor.dialogs.EditorActionListener

/**
 * The card's canvas (R.id.template_custom_view in fragment_card): the template's generated views
 * are laid out inside it, and their text and logo overlays report edits through [communicator],
 * which the hosting editor activity sets (CardFragment); with none set, edits go unreported.
 */
class TemplateCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    @set:JvmName("assignCommunicator")
    var communicator: EditorActionListener? = null

    /** The card screen's form (CardFragment): the listener that the overlays report edits to. */
    fun setCommunicator(listener: EditorActionListener) {
        communicator = listener
    }
}
