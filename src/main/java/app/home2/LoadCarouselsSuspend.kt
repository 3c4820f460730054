/*
 * Fetches the carousel banners and posts them to profileSubCategoryState. On a non-success status
 * nothing is posted and the previously posted list stays.
 */
package app.home2

import app.di.NewCarouselsCall
import mironor.scanner.docs.auth.data.entities.BannerItem
import mironor.scanner.docs.core.data.entities.Result

suspend fun loadCarouselsSuspend(viewModel: HomeViewModel) {
    val resp = viewModel.profileRepository.getResult(
        call = NewCarouselsCall(viewModel.profileRepository, null)
    )
    if (resp.status == Result.Status.SUCCESS) {
        val list = ArrayList<BannerItem>()
        // Hides the auto-backup carousel once auto backup is already on
        for (item in resp.data!!) {
            // An item is skipped only when its key matches and cloudAutoBackup is true in the
            // default preferences. An absent preference reads as false, so the item is kept.
            if (item.carousels?.key == "turn_auto_backup_on" &&
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(viewModel.sharedPrefs.context).getBoolean(
                    "cloudAutoBackup",
                    false
                )
            ) {
                continue
            } else {
                list.add(item)
            }
        }
        viewModel.profileSubCategoryState.postValue(list)
    }
}
