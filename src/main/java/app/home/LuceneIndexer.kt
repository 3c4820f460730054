package app.home

import org.apache.lucene.document.Document
import org.apache.lucene.document.Field
import org.apache.lucene.document.StringField
import org.apache.lucene.document.TextField
import org.apache.lucene.index.Term

/**
 * Adds a page's recognized text to the search index of [holder]: one entry a page, under
 * "documentid" (its folder) and "pageid" (its file), which is replaced when the page is indexed again.
 */
class LuceneIndexer(val holder: LuceneHolder) : SearchIndexer {
    fun indexPage(folderId: Long, pageId: Long, content: String) {
        val doc = Document()
        doc.add(StringField("documentid", "$folderId", Field.Store.YES))
        doc.add(StringField("pageid", "$pageId", Field.Store.YES))
        doc.add(TextField("contents", content, Field.Store.YES))
        holder.writer.updateDocument(Term("pageid", "$pageId"), doc)
    }

    // Writes the pending entries out and lets the searchers see them
    fun commit() {
        holder.writer.commit()
        HomeRefresher.refresh()
    }
}
