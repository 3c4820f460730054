/*
 * Runs one card-screen action, chosen by actionId, when invoked with no arguments, so it can be
 * passed to callers that expect a () -> Unit. Depending on the id it opens the camera, shows a
 * permission toast or dialog, opens PlansActivity, starts image capture or gallery picking, or
 * works on activity.imageHandlingBase. Case 2 nests a new invoker with id 1, so the permission
 * dialog's callback shows the toast.
 */
package app.cards.listeners

import android.Manifest
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.auth.ImageType
import app.permissions.hasPermission
import app.permissions.showAppPermissionDialog
import app.toast.showToast
import mironor.scanner.docs.auth.R
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity
import mironor.scanner.docs.purchase.ui.PlansActivity
import kotlin.jvm.internal.Lambda
import wd.F_2

/**
 * Extending Lambda with arity 0 and implementing () -> Unit lets an instance stand in for a Kotlin
 * no-argument function.
 */
class CardActionInvoker(val activity: CardActivity, val actionId: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when(actionId) {
            0 -> activity.openCamera()
            1 -> activity.showToast(activity.getString(R.string.toast_permission))
            2 -> {
                val title = activity.getString(R.string.permission_title)
                val message = activity.getString(R.string.allow_permissions_camera)
                activity.showAppPermissionDialog(title, message, CardActionInvoker(activity, 1))
            }
            3 -> {
                // Ids 3 and 4 both open plans with SOURCE "designs" under request code 201, so the
                // result comes back to the activity under that code.
                activity.startActivityForResult(Intent(activity, PlansActivity::class.java).apply { putExtra("SOURCE", "designs") }, 201)
            }
            4 -> {
                activity.startActivityForResult(Intent(activity, PlansActivity::class.java).apply { putExtra("SOURCE", "designs") }, 201)
            }
            5 -> {
                // Ids 5/11 and 6/12 take the image type from activity.getImageType(), while ids 9
                // and 10 always pass ImageType.LOGO.
                activity.captureImage(activity.getImageType())
            }

            6 -> {
                activity.startGalleryPick(activity.getImageType())
            }

            // Open the camera if permitted, otherwise request the permission
            7 -> {
                activity.imageHandlingBase.apply {
                    if ((a as BaseActivity).hasPermission(Manifest.permission.CAMERA))
                        b()
                    else
                        (h as ActivityResultLauncher<String>).launch(Manifest.permission.CAMERA)
                }
            }

            8 -> {
                activity.imageHandlingBase.apply {
                    f = null
                    (b as CardActivity).bottomSheet?.disableButtons()
                    pickMediaFromGalley.launch(F_2.a())
                }
            }

            9 -> {
                activity.captureImage(ImageType.LOGO)
            }

            10 -> {
                activity.startGalleryPick(ImageType.LOGO)
            }
            11 -> {
                activity.captureImage(activity.getImageType())
            }
            12 -> {
                activity.startGalleryPick(activity.getImageType())
            }
            13 -> {
                activity.viewModel
            }
            else -> {
                // Any id above 13 or below 0 opens plans with SOURCE "locked_poster" through
                // startActivity, so no result comes back.
                activity.startActivity(Intent(activity, PlansActivity::class.java).apply { putExtra("SOURCE", "locked_poster") })
            }
        }
    }
}
