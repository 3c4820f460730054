/*
 * Runs superSearchTracker with the view model on Dispatchers.IO and suspends the caller until it
 * finishes.
 */
package app.folders

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.folders.SearchViewModel
import app.folders.superSearchTracker

class SearchIndexRefreshJob(private val viewModel: SearchViewModel) { suspend fun refresh() { withContext(Dispatchers.IO) { superSearchTracker(viewModel) } } }
