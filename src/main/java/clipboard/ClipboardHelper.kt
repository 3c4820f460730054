package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts text on the system clipboard (the assistant's copy of an answer, ClickRouter kind 20). */
object ClipboardHelper {
    @JvmStatic
    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
