package app.profile2

import app.di.UpdatePhotoCall

/**
 * Saves an uploaded profile photo's key as the user's photo (POST /v0/update-photo), as
 * TokenUpdateCoroutine does for the logo.
 */
class PhotoUpdateCoroutine(val state: ProfileViewModel, val key: String) {
    suspend fun run() {
        state.loading.postValue(true)
        // A missing token throws before loading is reset.
        val token = state.sharedPrefs.getString("permaTokenAuth")!!
        val repository = state.profileRepository
        repository.getResult(block = UpdatePhotoCall(repository, token, key, null) as suspend () -> retrofit2.Call<Any>)
        state.loading.postValue(false)
    }
}
