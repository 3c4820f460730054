/*
 * Receives an untyped result and casts it to the type its branch expects. A null result does
 * nothing in every branch. A result of the wrong type makes the cast throw.
 */
package fileview.actions

import androidx.lifecycle.viewModelScope
import app.home2.loadCarouselsSuspend
import app.home2.loadHomeBannerSuspend
import app.plan2.UserPlanRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One class serves three callbacks, chosen by switchCase
class FileListCallback(
    private val switchCase: Int,
    private val listAdapter: DocumentListAdapter
) : (Any?) -> Unit {

    override operator fun invoke(result: Any?) {
        when (switchCase) {
            // Replaces the carousel's items wholesale and redraws all of them. Nothing happens
            // when the adapter has no carousel.
            0 -> {
                (result as List<*>?)?.let { list ->
                    listAdapter.carouselAdapter?.let { carousel ->
                        list.size
                        carousel.items = list
                        carousel.notifyDataSetChanged()
                    }
                }
            }
            // Passes the plan name to the banner loader. The launch returns at once, so the banner
            // is loaded after invoke has already returned.
            1 -> {
                (result as UserPlanRecord?)?.let {
                    listAdapter.viewModel.viewModelScope.launch(Dispatchers.IO) {
                        loadHomeBannerSuspend(listAdapter.viewModel, it.name)
                    }
                }
            }
            else -> {
                (result as UserPlanRecord?)?.let {
                    // Here the plan is only checked for non-null, since the carousel load takes
                    // just the view model.
                    listAdapter.viewModel.viewModelScope.launch(Dispatchers.IO) {
                        loadCarouselsSuspend(listAdapter.viewModel)
                    }
                }
            }
        }
    }
}
