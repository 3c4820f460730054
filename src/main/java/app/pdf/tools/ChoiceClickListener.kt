package app.pdf.tools

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import app.startup.StorageMode
import fonts.FontLoader
import fonts.FontTarget
import kotlin.jvm.internal.Ref
import mironor.scanner.docs.auth.data.entities.ElementX
import mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity

/**
 * A click listener of the app's own (a merged lambda class):
 * [kind] picks the action and how [first], [second] and [third] are read.
 * - 6: TextEditAdapter's font row (communicator, font name, adapter): the card's extra text takes
 *   the font, and the row becomes the selected one, as the colour row does (ToolActionClickListener 0).
 * - 13: ShareDialogs' storage choice, its open button (callback, chosen mode, dialog): the callback
 *   gets the chosen mode, then the dialog closes.
 * - 17: MultiModeBottomSheet's dropdown arrow (sheet, form element, its field): the element's
 *   choices pop up under the field, and the one picked becomes the field's text.
 */
class ChoiceClickListener(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when (kind) {
            6 -> {
                val communicator = first as TextEditCommunicator
                val font = second as String
                val adapter = third as TextEditAdapter
                val extraText = (communicator as CardActivity).binding.etExtraText
                // The same query as the row's own sample: the font by name, weight 400.
                FontLoader.loadFont(extraText.context, "name=$font&weight=400", extraText, FontTarget.TEXT_VIEW)
                // Rebind the old row, record the new one, rebind it.
                adapter.notifyItemChanged(adapter.selectedFont)
                adapter.selectedFont = adapter.fonts.indexOf(font)
                adapter.notifyItemChanged(adapter.selectedFont)
            }
            13 -> {
                val onOpen = first as (StorageMode) -> Unit
                val selected = second as Ref.ObjectRef<StorageMode>
                val dialog = third as Dialog
                onOpen.invoke(selected.element)
                dialog.dismiss()
            }
            else -> {
                val element = second as ElementX
                val field = third as EditText
                val choices = element.textList ?: emptyList()
                val popup = PopupMenu(field.context, field)
                choices.forEachIndexed { index, choice -> popup.menu.add(0, index, index, choice) }
                popup.setOnMenuItemClickListener { item ->
                    field.setText(choices[item.itemId])
                    true
                }
                popup.show()
            }
        }
    }
}
