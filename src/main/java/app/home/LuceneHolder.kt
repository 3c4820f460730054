package app.home

import android.app.Application
import java.io.File
import org.apache.lucene.analysis.standard.StandardAnalyzer
import org.apache.lucene.index.IndexWriter
import org.apache.lucene.index.IndexWriterConfig
import org.apache.lucene.index.Term
import org.apache.lucene.search.SearcherManager
import org.apache.lucene.search.TermQuery
import org.apache.lucene.store.FSDirectory
import org.apache.lucene.util.Version

/**
 * The app's search index (Lucene 4.6) in the app's files dir: one writer, and the searchers over it.
 * Pages are indexed under "documentid" (their folder) and "pageid" (their file).
 */
class LuceneHolder(app: Application) : HomeListener {
    /** The index's directory, where the super search (indexing.SearchIndex) reads it: made (committed) on its first search. */
    val indexDir: File by lazy { writer.commit(); File(app.filesDir, "lucene") }

    val writer: IndexWriter by lazy {
        IndexWriter(
            FSDirectory.open(File(app.filesDir, "lucene")),
            IndexWriterConfig(Version.LUCENE_46, StandardAnalyzer(Version.LUCENE_46))
        ).also { HomeRefresher.searcherManager = SearcherManager(it, true, null) }
    }

    // A deleted page's entries leave the index
    override fun onFileSelected(fileId: Long) {
        writer.deleteDocuments(TermQuery(Term("pageid", "$fileId")))
        writer.commit()
        HomeRefresher.refresh()
    }
}
