/*
 * Holds a kind code. For kind 0 and every other kind alike, invoke casts the value to
 * BankListAdapter and dereferences it, throwing on null or a wrong type and doing nothing else.
 */
package app.dispatch3;

import core.ListenerEvent;

import decoder.DecoderCheck;

import media.FolderViewType;

public final class NoopPairConsumer implements ListenerEvent {
    public final int kind;

    public NoopPairConsumer(AdLogEvent event, FolderViewType folderViewType, DecoderCheck decoderCheck, int kind) {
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
            default:
                listener.getClass();
                return;
        }
    }
}
