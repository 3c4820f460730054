package media

import app.utils.ToastUtils
import mironor.scanner.docs.mironor_ai.DemoActivity

/**
 * The AI demo screen's rename handler of the chat sheet (kind 2): the demo has no document, so the
 * name an answer suggests is only shown in a toast.
 */
class MediaUpload(
    private val activity: DemoActivity,
    private val kind: Int,
) : (String, String?) -> Unit {
    override fun invoke(name: String, extension: String?) {
        ToastUtils.showToast(activity, name, null, 0)
    }
}
