/*
 * Sends a logo update through the profile repository with the given token and the stored permanent
 * token, posting loading true before and false after.
 */
package app.profile2

import app.di.UpdateLogoCall

class TokenUpdateCoroutine(val state: ProfileViewModel, val token: String) {
    suspend fun run() {
        state.loading.postValue(true)
        val mlp = state.sharedPrefs.getString("permaTokenAuth")!!
        val b = state.profileRepository
        b.getResult(block = UpdateLogoCall(b, mlp, token, null) as suspend () -> retrofit2.Call<Any>)
        state.loading.postValue(false)
    }
}
