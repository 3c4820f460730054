package searchindex

import app.home.HomeListener
import app.home.LuceneHolder

/** DocumentRepository's link to the search index: the index holder and who hears of deleted pages. */
class LuceneCommunicator(val holder: LuceneHolder, val listener: HomeListener)
