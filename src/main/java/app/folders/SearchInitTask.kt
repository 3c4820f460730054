/*
 * Sets up the search screen in a fixed order. It registers the activity-result launcher, runs two
 * availability checks one after the other on the IO dispatcher, and attaches the results adapter.
 * It then focuses the search box, wires the button, editor and text listeners, and starts
 * observing the view model's live data. registerForActivityResult comes first because AndroidX
 * allows it only before the activity is started. Each withContext returns to the caller's context,
 * so the view work that follows stays on that context.
 */
package app.folders

import androidx.lifecycle.lifecycleScope
import app.document.actions.LambdaObserver
import app.cloud.signin.SwitchingTextWatcher
import editor.EditorActionHandler
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchInitTask(activity: SearchActivity) {
    activity.permissionLauncher = activity.registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        SearchResultCallback(activity, 2)
    )

    // The checks are sequential. The second starts only after the first has returned.
    activity.viewModel.let { viewModel ->
        withContext(Dispatchers.IO) {
            viewModel.checkDriveAvailability()
        }
    }
    activity.viewModel.let { viewModel ->
        withContext(Dispatchers.IO) {
            viewModel.checkBackupAvailable()
        }
    }

    activity.initSearchAdapter =
        FolderAdapter(
            activity.clickListener,
            activity.viewModel,
            activity.lifecycleScope
        )
    activity.binding.searchResultsList.adapter = activity.initSearchAdapter
    activity.binding.searchBox.requestFocus()
    // The keyboard is not opened synchronously. It is requested 1000 ms after focus, through a
    // runnable posted on the search box.
    activity.binding.searchBox.postDelayed({ activity.openKeyBoard() }, 1000)

    activity.binding.backButton.setOnClickListener(SearchClickListener(activity, 3))
    activity.binding.searchBox.setOnEditorActionListener(EditorActionHandler(activity, 4))
    activity.binding.searchBox.addTextChangedListener(SwitchingTextWatcher(activity, 6))

    // Filter click listeners
    activity.binding.titleFilter.setOnClickListener(SearchClickListener(activity, 1))
    activity.binding.contentFilter.setOnClickListener(SearchClickListener(activity, 2))
    activity.binding.smartFilter.setOnClickListener(SearchClickListener(activity, 3))
    activity.binding.generateFilter.setOnClickListener(SearchClickListener(activity, 4))
    activity.binding.summaryFilter.setOnClickListener(SearchClickListener(activity, 5))
    activity.binding.documentFilter.setOnClickListener(SearchClickListener(activity, 6))

    //--------------- Observe Data Changes --------------------
    activity.viewModel.searchResultsLive.observe(
        activity,
        LambdaObserver(17, SearchStateObserver(activity, 2))
    )

    activity.viewModel.errorMessage.observe(
        activity,
        LambdaObserver(17, SearchStateObserver(activity, 1))
    )

    // This live data is nullable, and the safe call attaches no observer when it is null. When
    // present, it feeds the same observer kind as searchResultsLive above.
    activity.viewModel.semanticSearchResultsLive?.observe(
        activity,
        LambdaObserver(17, SearchStateObserver(activity, 2))
    )
}

/** The first check of the search screen's set-up: whether super search is available on the plan (SearchAvailabilityJob). */
internal suspend fun SearchViewModel.checkDriveAvailability() = SearchAvailabilityJob(this).update()

/** The second check: whether enough of the documents is indexed to search their text (checkBackupLimit). */
internal suspend fun SearchViewModel.checkBackupAvailable() = checkBackupLimit()
