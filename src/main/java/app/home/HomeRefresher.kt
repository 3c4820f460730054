package app.home

import org.apache.lucene.search.SearcherManager

/** Reopens the search index's searchers after the index changed (set by LuceneHolder). */
object HomeRefresher {
    @JvmStatic
    var searcherManager: SearcherManager? = null

    @JvmStatic
    fun refresh() {
        searcherManager?.maybeRefresh()
    }
}
