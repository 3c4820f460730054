package search

import app.folders.SearchClickListener as FoldersSearchClickListener

// The search screen's click listener (SearchActivity.clickListener, the one the results adapter
// app.folders.FolderAdapter takes as its item listener): app.folders.SearchClickListener, whose
// one-argument constructor is the screen's own listener (kind 0, the search).
typealias SearchClickListener = FoldersSearchClickListener
