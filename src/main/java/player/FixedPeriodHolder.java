/*
 * Pairs a caller-supplied uid with the timeline read from a source at construction. Later
 * reassignment of the source's timeline field does not reach this holder.
 */
package player;

import media.DocumentItemListener;

public final class FixedPeriodHolder implements PeriodInfoHolder {
    public final Object uid;
    public DocumentItemListener timeline;

    public FixedPeriodHolder(Object obj, sources.ShareDialog source) {
        this.uid = obj;
        this.timeline = source.timeline;
    }

    @Override
    public final DocumentItemListener getTimeline() {
        return this.timeline;
    }

    @Override
    public final Object getUid() {
        return this.uid;
    }
}
