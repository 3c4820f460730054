/*
 * One observer class serves several live values, and its index picks the branch. Index 0 toggles
 * the loading bar, and 1 applies a search UI state's super search nudge. Index 2 shows a document
 * snapshot or the no-results layout, and any other index deletes a shared link. Each value arrives
 * as Any? and is cast inside its branch, so an instance must observe only the source whose type
 * matches its index, or the cast throws.
 */
package app.folders

import app.invalidation.DiffSnapshot
import androidx.lifecycle.viewModelScope
import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.launch
import utils.MiscUtils

internal class SearchStateObserver(
    private val activity: SearchActivity,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A plain cast to Boolean, so a null value throws here.
                if (value as Boolean) {
                    MiscUtils.show(activity.binding.pbLoading)
                } else {
                    MiscUtils.hide(activity.binding.pbLoading)
                }
            }
            1 -> {
                val uiState = value as SearchUiState?
                if (uiState != null) {
                    uiState.toString()
                    MiscUtils.hide(activity.binding.noResultsLayout)

                    // A message shows the nudge card and both section titles and sets the nudge
                    // text; without one, all three are hidden.
                    if (uiState.superSearchMessage != null) {
                        MiscUtils.show(activity.binding.cvSuperSearchResultsNudge)
                        MiscUtils.show(activity.binding.llSuperSearchResultsTitle)
                        MiscUtils.show(activity.binding.llNormalSearchResultsTitle)
                        activity.binding.tvSuperSearchResultsNudge.setText(uiState.superSearchMessage)
                    } else {
                        MiscUtils.hide(activity.binding.cvSuperSearchResultsNudge)
                        MiscUtils.hide(activity.binding.llSuperSearchResultsTitle)
                        MiscUtils.hide(activity.binding.llNormalSearchResultsTitle)
                    }
                }
            }
            2 -> {
                val documents = value as DiffSnapshot
                if(documents.isEmpty()) {
                    // The current state is read from the view model's errorMessage, the same
                    // SearchUiState type that index 1 receives.
                    val data = activity.viewModel.errorMessage.value as SearchUiState?
                    // With no normal results, the list is still shown when a super search result exists
                    if(data?.superSearchMessage == null) {
                        MiscUtils.show(activity.binding.noResultsLayout)
                        MiscUtils.hide(activity.binding.startLayout)
                        MiscUtils.hide(activity.binding.searchResultsLayout)
                    } else {
                        MiscUtils.hide(activity.binding.noResultsLayout)
                        MiscUtils.hide(activity.binding.startLayout)
                        MiscUtils.show(activity.binding.searchResultsLayout)
                        // The empty snapshot is still submitted so earlier normal results are
                        // cleared, and the normal-results title stays hidden.
                        MiscUtils.hide(activity.binding.llNormalSearchResultsTitle)
                        activity.initSearchAdapter.differ!!.submitList(documents)
                        activity.initSearchAdapter.notifyDataSetChanged()
                    }
                } else {
                    MiscUtils.hide(activity.binding.noResultsLayout)
                    MiscUtils.hide(activity.binding.startLayout)
                    MiscUtils.show(activity.binding.searchResultsLayout)
                    activity.initSearchAdapter.differ!!.submitList(documents)
                    activity.initSearchAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                val sharedLink = value as SharedLink
                activity.viewModel.run {
                    // The delete runs on the IO dispatcher in viewModelScope, so it is cancelled
                    // if the view model is cleared.
                    viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                        deleteSharedLink(sharedLink)
                    }
                }
            }
        }
    }
}
