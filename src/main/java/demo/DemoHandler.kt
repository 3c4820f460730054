package demo

import android.net.Uri
import android.widget.TextView
import app.utils.ToastUtils
import mironor.scanner.docs.mironor_ai.DemoActivity

/**
 * The AI demo screen's observers and results (DemoActivity): kind 0 takes the chat's message list
 * and kind 1 its status, each shown in the screen's text view; kind 2 takes the document picked in
 * the chat sheet, named in a toast.
 */
class DemoHandler(
    private val activity: DemoActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val messages = value as List<*>?
                (activity.binding.iconView as TextView).text =
                    "${messages?.size ?: 0} messages\n${messages?.lastOrNull() ?: ""}"
            }
            1 -> (activity.binding.iconView as TextView).text = value.toString()
            else -> {
                val uri = value as Uri?
                ToastUtils.showToast(activity, "Picked: $uri", null, 0)
            }
        }
    }
}
