/*
 * Applies decoder statistics to a listener. Only kind 0 has an effect, adding the stored counts to
 * the holder's running totals.
 */
package app.dispatch3;

import core.ListenerEvent;

import decoder.DecoderStats;

public final class OffsetUpdater implements ListenerEvent {
    public final int kind;
    public final DecoderStats stats;

    public OffsetUpdater(AdLogEvent event, DecoderStats stats, int kind) {
        this.kind = kind;
        this.stats = stats;
    }

    @Override // core.ListenerEvent
    public final void invoke(Object value) {
        int kind = this.kind;
        BankListAdapter listener = (BankListAdapter) value;
        DecoderStats stats = this.stats;
        switch (kind) {
            case 0:
                // Kind 0 expects a CardActivityHolder and accumulates the counts. For example,
                // totals of 5 dropped and 100 rendered plus stats of 2 and 30 become 7 and 130.
                CardActivityHolder holder = (CardActivityHolder) listener;
                int dropped = holder.totalDropped;
                int added = stats.dropped;
                holder.totalDropped = dropped + added;
                holder.totalRendered += stats.rendered;
                return;
            case 1:
                listener.getClass();
                return;
            case 2:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }
}
