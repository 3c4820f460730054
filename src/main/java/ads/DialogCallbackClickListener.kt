package ads

import android.app.Dialog
import android.view.View

/**
 * The OK button of ShareDialogs.showAnalyticsDialog (kind 0): runs [action], then closes [dialog].
 */
class DialogCallbackClickListener(
    private val action: () -> Any?,
    private val dialog: Dialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        action.invoke()
        dialog.dismiss()
    }
}
