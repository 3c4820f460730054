package mironor.scanner.docs.creations.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.ImageType
import app.config.PrefsStore
import app.di.PlanRepository
import app.di.UpdateLogoCall
import app.di.UpdatePhotoCall

/**
 * The posters screen's state. An image that the user picked for the posters (their logo or their
 * photo) has been uploaded under its key; uploadImage makes it the user's, as the profile screen
 * does (POST /v0/update-logo or /v0/update-photo).
 */
class PostersViewModel(
    val sharedPrefs: PrefsStore,
    val profileRepository: PlanRepository,
) : ViewModel() {

    /** True while the image is being saved. */
    val loading = MutableLiveData(false)

    @Suppress("UNCHECKED_CAST")
    suspend fun uploadImage(key: String, imageType: ImageType) {
        loading.postValue(true)
        val token = sharedPrefs.getString("permaTokenAuth")!!
        val call = if (imageType == ImageType.LOGO) {
            UpdateLogoCall(profileRepository, token, key, null)
        } else {
            UpdatePhotoCall(profileRepository, token, key, null)
        }
        profileRepository.getResult(block = call as suspend () -> retrofit2.Call<Any>)
        loading.postValue(false)
    }
}
