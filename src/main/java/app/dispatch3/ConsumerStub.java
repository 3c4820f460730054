/*
 * A ListenerEvent that keeps only a kind code. Its invoke casts the argument to BankListAdapter
 * and dereferences it, and every kind does the same: a value of another type throws
 * ClassCastException, null throws NullPointerException, and otherwise nothing happens.
 */
package app.dispatch3;

import core.ListenerEvent;

public final class ConsumerStub implements ListenerEvent {
    public final int kind;

    public ConsumerStub(AdLogEvent event, int kind) {
        this.kind = kind;
    }

    @Override // core.ListenerEvent
    public final void invoke(Object value) {
        int kind = this.kind;
        BankListAdapter listener = (BankListAdapter) value;
        switch (kind) {
            case 0:
                listener.getClass();
                return;
            case 1:
                listener.getClass();
                return;
            case 2:
                listener.getClass();
                return;
            case 3:
                listener.getClass();
                return;
            case 4:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }
}
