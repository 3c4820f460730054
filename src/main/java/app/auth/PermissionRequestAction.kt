package app.auth

import app.utils.ToastUtils.showToast
import permissions.PermissionUtils.showPermissionDialog
import mironor.scanner.docs.auth.R
import mironor.scanner.docs.core.ui.BaseActivity

/**
 * Kind 0 calls request.pickImage(), kind 1 shows the permission toast, and any other kind shows the
 * dialog. The dialog's action is a kind-1 instance, so it leads to the toast.
 */
class PermissionRequestAction(
    private val request: CardImageLaunchers,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    private fun perform() {
        when (kind) {
            0 -> request.pickImage()
            // request.activity must be a BaseActivity or these casts throw.
            1 -> showToast(
                request.activity as BaseActivity,
                (request.activity as BaseActivity).resources.getString(R.string.toast_permission),
                null,
                1
            )
            else -> showPermissionDialog(
                request.activity as BaseActivity,
                (request.activity as BaseActivity).resources.getString(R.string.permission_title),
                (request.activity as BaseActivity).resources.getString(R.string.allow_permissions_camera),
                PermissionRequestAction(request, 1)
            )
        }
    }
}
