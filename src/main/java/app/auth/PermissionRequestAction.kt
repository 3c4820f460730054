package app.auth

import android.support.v4.media.d_2
import app.utils.ToastUtils.showToast
import permissions.PermissionUtils.showPermissionDialog
import mironor.scanner.docs.auth.R
import mironor.scanner.docs.core.ui.BaseActivity

/**
 * Kind 0 calls request.b(), kind 1 shows the permission toast, and any other kind shows the
 * dialog. The dialog's action is a kind-1 instance, so it leads to the toast.
 */
class PermissionRequestAction(
    private val request: d_2,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    private fun perform() {
        when (kind) {
            0 -> request.b()
            // request.a must be a BaseActivity or these casts throw.
            1 -> showToast(
                request.a as BaseActivity,
                (request.a as BaseActivity).resources.getString(R.string.toast_permission),
                null,
                1
            )
            else -> showPermissionDialog(
                request.a as BaseActivity,
                (request.a as BaseActivity).resources.getString(R.string.permission_title),
                (request.a as BaseActivity).resources.getString(R.string.allow_permissions_camera),
                PermissionRequestAction(request, 1)
            )
        }
    }
}
