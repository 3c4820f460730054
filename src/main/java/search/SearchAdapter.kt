package search

import app.folders.FolderAdapter

// The search screen's results adapter (SearchActivity.searchAdapter, which searchInitTask sets as
// initSearchAdapter): the folders part's paged results adapter.
typealias SearchAdapter = FolderAdapter
