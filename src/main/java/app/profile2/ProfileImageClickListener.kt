/*
 * Click handler for profile image views. Unless the shared onlyImage flag is set, it opens a
 * bottom sheet for the ElementGroup stored in the clicked view's tag. If the flag is set, it opens
 * the image-source dialog for the shared image type instead, and does nothing while that type is
 * null. The flag and type sit in Ref holders, so the listener sees later changes made by their
 * owner. Both type branches behave the same.
 */
package app.profile2

import android.view.View
import mironor.scanner.docs.auth.data.entities.ElementGroup
import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity
import app.sheets2.MultiModeBottomSheet
import app.auth.ImageType
import kotlin.jvm.internal.Ref

class ProfileImageClickListener(val onlyImage: Ref.BooleanRef, val activity: ProfileActivity, val imageType: Ref.ObjectRef<ImageType?>, val type: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> {
                if (!onlyImage.element) {
                    // The clicked view must carry an ElementGroup as its tag, or this cast throws
                    // ClassCastException.
                    val group = v.tag as ElementGroup
                    val auth = MultiModeBottomSheet(activity, group, activity)
                    auth.initialize()
                    auth.show()
                } else {
                    imageType.element?.let {
                        activity.showImageSourceDialog(it)
                    }
                }
            }
            else -> {
                if (!onlyImage.element) {
                    val group = v.tag as ElementGroup
                    val auth = MultiModeBottomSheet(activity, group, activity)
                    auth.initialize()
                    auth.show()
                } else {
                    imageType.element?.let {
                        activity.showImageSourceDialog(it)
                    }
                }
            }
        }
    }
}
