/*
 * Runs the view model's saveToGallery as a suspending call.
 */
package app.documents

suspend fun DocumentsViewModel.RefreshViewModelCoroutine() {
    saveToGallery()
}
