/*
 * Fetches the home banner for the given page, posts it to profileSheetState and copies numbers
 * from it into the app's shared preferences. Nothing is stored or posted on a failed response.
 */
package app.home2

import app.di.HomeBannerCall
import mironor.scanner.docs.core.data.entities.Result

suspend fun loadHomeBannerSuspend(viewModel: HomeViewModel, page: String?) {
    val resp = viewModel.profileRepository.getResult(
        call = HomeBannerCall(viewModel.profileRepository, page, null)
    )
    if (resp.status == Result.Status.SUCCESS) {
        viewModel.profileSheetState.postValue(resp.data!!)
        // The three counts are stored only when the banner has both display text and a url.
        // Otherwise the earlier stored values remain.
        if (resp.data?.displayText != null && resp.data?.url != null) {
            viewModel.sharedPrefs.putLong(
                resp.data!!.ratingsCount.toLong(),
                "ratingsNum"
            )
            viewModel.sharedPrefs.putLong(
                resp.data!!.signInCount.toLong(),
                "sessionsNum"
            )
            viewModel.sharedPrefs.putLong(
                resp.data!!.scanCount.toLong(),
                "scanSignUpNum"
            )
        }
        // whatsappNumber is stored on its own, apart from the text and url check.
        if (resp.data?.whatsappNumber != null) {
            viewModel.sharedPrefs.putLong(resp.data?.whatsappNumber!!, "whatsappNumber")
        }
    }
}
