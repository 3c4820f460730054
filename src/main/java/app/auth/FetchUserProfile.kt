/*
 * Loads the profile through the profile repository using the given user and forceUpdate flag. It
 * caches the returned name under "userName" only on success, and returns the data, which may be
 * null.
 */
package app.auth

import app.di.UserProfileCall
import mironor.scanner.docs.auth.data.entities.UserProfile
import mironor.scanner.docs.core.data.entities.Result

suspend fun AuthSessionManager.fetchUserProfile(
    user: String?,
    forceUpdate: Boolean
): UserProfile? {
    val call = UserProfileCall(this.profileRepository, user, forceUpdate, null, null, null)
    val result = this.profileRepository.getResult(true, call as suspend () -> retrofit2.Call<UserProfile>)
    if (result.status == Result.Status.SUCCESS) {
        this.sharedPrefs.putString("userName", result.data?.name)
    }
    return result.data
}
