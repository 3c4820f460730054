package home

import mironor.scanner.docs.pdf.ui.home.HomeActivity

/**
 * Shows the "Cloud Storage Almost Full" card: the filled-in state goes to the view model's
 * operation state, whose observer (HomeObserver 1) puts the card into the notification pager, or
 * updates it in place when it is already there.
 */
fun ShowStorageAlmostFullAction(activity: HomeActivity, state: StorageCardState) {
    activity.viewModel.operationState.value = state
}

/** Shows the "Not enough storage" card, the same way. */
fun ShowStorageNotEnoughAction(activity: HomeActivity, state: StorageCardState) {
    activity.viewModel.operationState.value = state
}
