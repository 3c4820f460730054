/*
 * Runnable holding a ListenerHolder and a Pair of an Integer index and a PeriodId, with
 * switching_field selecting one of four branches. Every branch casts the holder's listener to
 * LoadListener, null-checks it through getClass, unboxes the index and casts the pair's second
 * element to PeriodId. Wrong element types therefore fail with ClassCastException, and a null
 * index fails with NullPointerException.
 */
package player;

import android.util.Pair;

import dispatch.ListenerHolder;

import events.LoadListener;

import sources.PeriodId;

public final class PairNotifier implements Runnable {
    public final int switching_field;
    public final ListenerHolder holder;
    public final Pair pair;

    public PairNotifier(ListenerHolder listenerHolder, Pair pair, int i) {
        this.switching_field = i;
        this.holder = listenerHolder;
        this.pair = pair;
    }

    @Override
    public final void run() {
        int i = this.switching_field;
        Pair pair = this.pair;
        ListenerHolder holder = this.holder;
        switch (i) {
            case 0:
                ((LoadListener) holder.listener).getClass();
                ((Integer) pair.first).intValue();
                PeriodId second = (PeriodId) pair.second;
                throw null;
            case 1:
                ((LoadListener) holder.listener).getClass();
                ((Integer) pair.first).intValue();
                PeriodId second2 = (PeriodId) pair.second;
                throw null;
            case 2:
                ((LoadListener) holder.listener).getClass();
                ((Integer) pair.first).intValue();
                PeriodId second3 = (PeriodId) pair.second;
                throw null;
            // Any switching_field other than 0, 1 or 2 lands here, with the same casts.
            default:
                ((LoadListener) holder.listener).getClass();
                ((Integer) pair.first).intValue();
                PeriodId second4 = (PeriodId) pair.second;
                throw null;
        }
    }
}
