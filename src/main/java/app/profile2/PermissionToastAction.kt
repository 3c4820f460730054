/*
 * A no-argument callback for the profile screen: when invoked, it loads the localized permission
 * message and shows it as a toast, passing 1 as the last argument.
 */
package app.profile2

import app.utils.ToastUtils as ToastHelper
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity

class PermissionToastAction(val activity: ProfileActivity, val type: Int): () -> Unit {
    override fun invoke() {
        showToast()
    }

    fun showToast() {
        val message = activity.getString(R.string.toast_permission)
        ToastHelper.showToast(activity, message, null, 1)
    }
}
