/*
 * Raises the view model's loading flag, fetches plan details for the given name and code through
 * the repository's getResult wrapper, clears the flag and returns the Result.
 */
package app.payment2

import mironor.scanner.docs.core.data.entities.Result

class ResultFetchJob(
    private val viewModel: PaymentViewModel,
    private val name: String,
    private val code: String
) {
    suspend fun run(): Result {
        viewModel.isLoading.value = true
        val repository = viewModel.plansRepository
        val r = repository.getResult { repository.fetchPlanDetails(name, code) }
        viewModel.isLoading.value = false
        return r
    }
}
