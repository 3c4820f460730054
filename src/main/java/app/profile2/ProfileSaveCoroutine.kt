/*
 * Saves the view model's current profile to the server using the stored permanent token. It then
 * starts a separate refresh in the view model scope and clears loading without waiting for that
 * refresh.
 */
package app.profile2

import app.di.SaveUserProfileCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ProfileSaveCoroutine(val state: ProfileViewModel) {
    suspend fun run() {
        state.loading.postValue(true)
        // Throws NullPointerException if no token is stored or no profile value is loaded.
        val mlp = state.sharedPrefs.getString("permaTokenAuth")!!
        val forward = state.userProfile.value!! as mironor.scanner.docs.auth.data.entities.UserProfile
        val a = state.profileRepository
        a.getResult(block = SaveUserProfileCall(a, mlp, forward, null) as suspend () -> retrofit2.Call<Any>)
        state.viewModelScope.launch(Dispatchers.IO) {
            TokenProfileRefreshCoroutine(state).run()
        }
        state.loading.postValue(false)
    }
}
