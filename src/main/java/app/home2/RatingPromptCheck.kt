/*
 * Saves a document through the save use case, then counts the documents to decide whether to post
 * the rating and sign-up prompt events. All updates use postValue, so the step can run off the
 * main thread. The loading flag is set before the save and cleared after the checks.
 */
package app.home2

import androidx.preference.PreferenceManager
import app.folder.cache.CachedFolder
import app.events.LoadingEvent as Event

/**
 * Saves a document, then raises the rating and sign-up prompts when they are due.
 */
class RatingPromptCheck(
    private val viewModel: HomeViewModel,
    private val pages: List<*>,
    private val images: List<*>,
    private val type: String?,
    private val originSize: Long,
    private val isCompressed: Boolean,
    private val targetSizeInKb: Int,
    private val quality: Int
) {
    suspend operator fun invoke(): CachedFolder {

        viewModel.isLoading.postValue(true)

        val result = viewModel.saveDocumentUseCase.updateFolder(pages, images, type, originSize, isCompressed, targetSizeInKb, quality) as CachedFolder
        val docsCount = viewModel.countDocuments()
        val sharedPrefs = viewModel.sharedPrefs

        // Rating prompt
        if (!PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context).getBoolean("ratingDone", false)) {

            val ratingPromptCount = sharedPrefs.getLong("ratingsNum")
            // A stored interval below 1 falls back to 5, and at least five documents are needed.
            // For example, with an interval of 0 and 10 documents, 10 % 5 == 0, so the prompt is
            // posted.
            if (docsCount % (if (ratingPromptCount < 1L) 5L else ratingPromptCount) == 0L && docsCount > 4L) {
                viewModel.shouldAskForRating.postValue(Event(true))
            }
        }

        // Sign-up prompt
        if (!PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context).contains("permaTokenAuth")) {

            val signUpAfter = sharedPrefs.getLong("scanSignUpNum")

            // An interval below 1 falls back to 4. For example, with no stored value, 8 documents
            // trigger the sign-up prompt and 6 do not.
            if (docsCount % (if (signUpAfter >= 1L) signUpAfter else 4L) == 0L && docsCount > 0L) {
                viewModel.shouldAskForSignUp.postValue(Event(true))
            }
        }

        viewModel.errorMessage.postValue(Event(true))

        viewModel.isLoading.postValue(false)

        return result
    }

    /** The same step under the name ScanCompleteTask calls it by. */
    suspend fun run(): CachedFolder = invoke()
}
