/*
 * Fetches the home carousel cards through the settings repository. It posts them to
 * shareStatusState on success or null on any other status, then posts usage logs in both cases.
 */
package app.home2

import java.util.Objects

import mironor.scanner.docs.core.data.entities.HomeCarouselCards
import mironor.scanner.docs.core.data.entities.Result
import app.remote.repository.HomeCarouselFetch

internal class LoadCarouselCardsTask(private val viewModel: HomeViewModel) {
    suspend operator fun invoke()  {
        val result = this.viewModel.settingsRepository.getResult(false, HomeCarouselFetch(this.viewModel.settingsRepository, null) as suspend () -> retrofit2.Call<Array<HomeCarouselCards>>)
        val arr = result.data
        Objects.toString(arr?.getOrNull(0))
        if (result.status == Result.Status.SUCCESS) {
            // A success result must carry data, or the non-null assertion throws before the usage
            // logs are posted.
            this.viewModel.shareStatusState.postValue(result.data!!)
        } else {
            this.viewModel.shareStatusState.postValue(null)
        }
        this.viewModel.cloudUtils.postUsageLogs()
    }
}
