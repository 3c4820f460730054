/*
 * Loads the profile options and then the profile categories through the profile repository. Both
 * results are posted to their states only when both calls succeed; a failed options call skips the
 * categories call.
 */
package app.home2

import app.di.UserProfileCategoriesCall
import app.di.UserProfileOptionsCall
import mironor.scanner.docs.core.data.entities.Result

internal suspend fun HomeViewModel.loadHomeData() {
        val p = profileRepository.getResult(
            call = UserProfileOptionsCall(profileRepository, null),
        )
        if (p.status != Result.Status.SUCCESS) return

        val c = profileRepository.getResult(
            call = UserProfileCategoriesCall(profileRepository, null),
        )
        if (c.status == Result.Status.SUCCESS) {
            userProfileState.postValue(p.data!!)
            profileCategoriesState.postValue(c.data!!)
        }
    }
