package app.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.chat.ui.ServerResponseViewHolder

/**
 * A click listener whose [tag] tells which view it was made for:
 * - 20: the copy action of an assistant answer (target: its ServerResponseViewHolder, value: the
 *   answer's plain text) copies the text to the clipboard.
 */
class TaggedClickListener(
    private val tag: Int,
    private val target: Any?,
    private val value: Any?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (tag) {
            20 -> {
                val context = (target as ServerResponseViewHolder).itemView.context
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("answer", value as String))
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
