/*
 * Loads the home carousel cards through the settings repository into the documents view model's
 * actionState. A successful result posts the card array and any other status posts null, and usage
 * logs are posted afterwards either way.
 */
package app.home2

import java.util.Objects

import mironor.scanner.docs.core.data.entities.HomeCarouselCards
import mironor.scanner.docs.core.data.entities.Result
import app.remote.repository.HomeCarouselFetch

internal class LoadHomeCarouselTask(private val viewModel: DocumentsViewModel) {
    suspend operator fun invoke() {
        val result = this.viewModel.settingsRepository.getResult(false, HomeCarouselFetch(this.viewModel.settingsRepository, null) as suspend () -> retrofit2.Call<Array<HomeCarouselCards>>)
        val arr = result.data
        Objects.toString(arr?.getOrNull(0))
        if (result.status == Result.Status.SUCCESS) {
            // The non-null assertion throws if a success result has no data.
            this.viewModel.actionState.postValue(result.data!!)
        } else {
            this.viewModel.actionState.postValue(null)
        }
        this.viewModel.cloudUtils.postUsageLogs()
    }
}
