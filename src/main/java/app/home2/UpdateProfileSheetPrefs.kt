package app.home2

import mironor.scanner.docs.core.data.entities.Result

/**
 * Updates the profile category and keeps the profile bottom sheet values in the preferences.
 *
 * When the update succeeds, the stored values are removed; otherwise the given
 * category and sub category are stored.
 */
class UpdateProfileSheetPrefs(
    private val viewModel: HomeViewModel,
    private val imageUri: String?,
    private val heading: String,
    private val subHeading: String
) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        val profileRepository = viewModel.profileRepository
        // imageUri must be non-null. A null throws before the update is tried.
        val uri = imageUri!!
        val result = profileRepository.getResult {
            profileRepository.updateProfileCategory(uri, false, heading, subHeading)
        }
        if (result.status == Result.Status.SUCCESS) {
            // On success both keys are removed together, even when only one was present.
            if (viewModel.sharedPrefs.contains("showProfileBottomSheetCatValue") || viewModel.sharedPrefs.contains("showProfileBottomSheetSubCatValue")) {
                viewModel.sharedPrefs.remove("showProfileBottomSheetCatValue")
                viewModel.sharedPrefs.remove("showProfileBottomSheetSubCatValue")
            }
        } else {
            // Any status other than success overwrites both keys with this call's heading and sub
            // heading.
            viewModel.sharedPrefs.putString("showProfileBottomSheetCatValue", heading)
            viewModel.sharedPrefs.putString("showProfileBottomSheetSubCatValue", subHeading)
        }
        viewModel.isLoading.value = false
    }
}
