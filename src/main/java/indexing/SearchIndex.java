package indexing;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.store.FSDirectory;

import textquery.PhraseMatch;

/**
 * The super search's view of the app's search index: the Lucene directory that
 * app.home.LuceneHolder writes (one entry a page, its document's id stored under "documentid").
 * The super search (ActionHandler) makes one on its first run and keeps it in [instance].
 */
public final class SearchIndex {
    public static SearchIndex instance;

    public final File indexDir;
    private DirectoryReader reader;
    private IndexSearcher indexSearcher;

    public SearchIndex(File indexDir) {
        this.indexDir = indexDir;
    }

    /**
     * A searcher over the index as last committed: the reader is opened on first use and reopened
     * when pages were indexed since. Throws when no index has been written yet.
     */
    public final Searcher getSearcher() throws IOException {
        if (this.reader == null) {
            this.reader = DirectoryReader.open(FSDirectory.open(this.indexDir));
        } else {
            DirectoryReader changed = DirectoryReader.openIfChanged(this.reader);
            if (changed != null) {
                this.reader.close();
                this.reader = changed;
            }
        }
        this.indexSearcher = new IndexSearcher(this.reader);
        return new Searcher(this.indexSearcher);
    }

    /** Each hit of [topDocs] (found by the last searcher) as the document its page belongs to. */
    public final List<SearchHit> hitsOf(TopDocs topDocs) throws IOException {
        List<SearchHit> hits = new ArrayList<>();
        for (ScoreDoc scoreDoc : topDocs.scoreDocs) {
            String id = this.indexSearcher.doc(scoreDoc.doc).get("documentid");
            hits.add(new SearchHit(id == null ? null : Long.valueOf(id)));
        }
        return hits;
    }

    /** Runs a phrase search over every entry of the index. */
    public static final class Searcher {
        private final IndexSearcher searcher;

        Searcher(IndexSearcher searcher) {
            this.searcher = searcher;
        }

        public final TopDocs search(PhraseMatch phrase) throws IOException {
            return this.searcher.search(phrase.query, Math.max(1, this.searcher.getIndexReader().maxDoc()));
        }
    }
}
