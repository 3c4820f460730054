/*
 * Reads the stored "permaTokenAuth" preference and sends it, with the two flags and the string,
 * through the profile repository as a CarouselActionCall, then checks the result's status.
 */
package app.home2

import app.config.PrefsStore
import app.di.CarouselActionCall
import mironor.scanner.docs.core.data.entities.Result

internal suspend fun HomeViewModel.fetchToken(b: Boolean, b2: Boolean, str: String) {
        val sharedPref = PrefsStore.getString(sharedPrefs,"permaTokenAuth")
        val p = profileRepository.getResult(
            call = CarouselActionCall(b, b2, str, profileRepository, sharedPref),
        )
        if (p.status == Result.Status.SUCCESS) {

        }
    }
