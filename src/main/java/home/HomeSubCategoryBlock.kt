package home

import app.home2.ProfileSheetContinuation
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.auth.data.entities.ProfileTypeOptionsResponse
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import kotlin.coroutines.Continuation

/**
 * The home screen's profile sub-category sheet, launched when the profile options arrive
 * (lambdas.SharedCallbacks, case 21): runs ProfileSheetContinuation, which shows the sheet.
 */
class HomeSubCategoryBlock(
    private val activity: HomeActivity,
    private val response: ProfileTypeOptionsResponse,
    private val profileOptions: List<*>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (ProfileSheetContinuation(activity, response, profileOptions, null) as suspend CoroutineScope.() -> Any?)(scope)
    }
}
