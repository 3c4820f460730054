/*
 * A ListenerEvent that keeps only its kind code. For kind 0, kind 1 and any other kind, invoke
 * just casts the argument to BankListAdapter and dereferences it, so a wrong type or null throws
 * and nothing else happens.
 */
package app.dispatch3;

import core.ListenerEvent;

import loading.LoadData;

import tracks.LoadInfo;

public final class EmptyConsumer implements ListenerEvent {
    public final int kind;

    public EmptyConsumer(AdLogEvent event, LoadInfo loadInfo, LoadData loadData, int kind) {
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
            default:
                listener.getClass();
                return;
        }
    }
}
