/*
 * Reruns the view model's init step on the IO dispatcher, then stores the current profile as
 * selectedLink.
 */
package app.document.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewModelRefreshAction(private val viewModel: DocumentViewModel) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO, ViewModelInitAction(this.viewModel))
        // Throws NullPointerException if no current profile exists.
        this.viewModel.selectedLink = this.viewModel.profileRepository.currentProfile()!!
    }
}
