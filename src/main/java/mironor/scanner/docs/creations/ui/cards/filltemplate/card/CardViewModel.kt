package mironor.scanner.docs.creations.ui.cards.filltemplate.card

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.auth.ImageType
import java.io.File
import mironor.scanner.docs.creations.data.entities.View

/**
 * The card screen's state (CardActivity): the views placed on the card, the one being worked on,
 * the uploaded logo and profile photo, and the images picked or cropped for it. The screen reports
 * each edit here and observes the result.
 */
class CardViewModel(application: Application) : AndroidViewModel(application) {

    /** The views on the card, in drawing order. */
    val views = MutableLiveData<List<View>>(emptyList())

    /** The view last moved or edited, or null when none is active. */
    val activeView = MutableLiveData<View?>()

    /** The upload keys of the logo and of the profile photo. */
    val logoKey = MutableLiveData<String?>()
    val profileKey = MutableLiveData<String?>()

    /** Set when the template is to be shown again (after an image pick was cancelled). */
    val templateRequested = MutableLiveData<Boolean>(false)

    /** The file a camera capture for the chosen image type is written to. */
    val captureFile = MutableLiveData<File?>()

    /** The image picked from the gallery and the cropped result. */
    val pickedImage = MutableLiveData<Uri?>()
    val croppedImage = MutableLiveData<Uri?>()

    fun uploadLogo(key: String) {
        logoKey.value = key
    }

    fun uploadProfile(key: String) {
        profileKey.value = key
    }

    fun addTemplate() {
        templateRequested.value = true
    }

    /** A new empty file in the app's cache, named after the image type, for the capture. */
    fun createSystemFileWithExtension(imageType: ImageType) {
        val dir = getApplication<Application>().cacheDir
        captureFile.value = File.createTempFile(imageType.fileName + "_", ".jpg", dir)
    }

    fun deleteView(view: View) {
        views.value = views.value.orEmpty().filter { it !== view }
        if (activeView.value === view) activeView.value = null
    }

    /** The moved view becomes the active one. */
    fun sendActiveIndex(view: View) {
        activeView.value = view
    }

    /** The view was changed in place: the list is published again with it. */
    fun updateView(view: View) {
        val current = views.value.orEmpty()
        views.value = if (current.any { it === view }) current.toList() else current + view
    }

    fun onImagePicked(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) pickedImage.value = data?.data
    }

    fun onImageCropped(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) croppedImage.value = data?.data
    }

    /** Back first leaves the active view; with none active, the screen goes back ([goBack]). */
    fun onBackPressed(goBack: () -> Unit) {
        if (activeView.value != null) {
            activeView.value = null
        } else {
            goBack()
        }
    }
}
