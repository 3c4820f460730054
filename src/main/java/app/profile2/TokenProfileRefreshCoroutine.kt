/*
 * Fetches the user profile on the IO dispatcher with the stored permanent token and posts it to
 * the view model. Loading is set true before and false after. A null result keeps the previous
 * profile, and a missing token throws.
 */
package app.profile2

import app.auth.fetchUserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenProfileRefreshCoroutine(val state: ProfileViewModel) {
    suspend fun run() {
        state.loading.postValue(true)
        val mlp = state.sharedPrefs.getString("permaTokenAuth")!!
        val c = state.authUtils
        val dt = withContext(Dispatchers.IO) { c.fetchUserProfile(mlp, true) }
        dt?.let {
            state.userProfile.postValue(dt)
        }
        state.loading.postValue(false)
    }
}
