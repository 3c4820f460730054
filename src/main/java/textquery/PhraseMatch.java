package textquery;

import java.util.ArrayList;

import org.apache.lucene.index.Term;
import org.apache.lucene.search.PhraseQuery;

/**
 * A phrase for the super search (ActionHandler): its terms, all in one field, each at its position,
 * with the slop and boost the search gives it; finishSetup() makes it Lucene's PhraseQuery, which
 * indexing.SearchIndex runs.
 */
public final class PhraseMatch {
    public ArrayList<Term> terms;
    public ArrayList<Integer> positions;
    public int maxPosition;
    public int slop;
    public String fieldName;
    public float boost;
    public PhraseQuery query;

    public final void finishSetup() {
        PhraseQuery phrase = new PhraseQuery();
        for (int i = 0; i < this.terms.size(); i++) {
            phrase.add(this.terms.get(i), this.positions.get(i));
        }
        phrase.setSlop(this.slop);
        phrase.setBoost(this.boost);
        this.query = phrase;
    }
}
