/*
 * Adapts a stored target into a ValueConsumer whose behaviour depends on kind. Kind 1 treats the
 * target as a ResourceHolder and dispatches each RequestResult to it. Any kind other than 0 or 1
 * treats the target as a String key: the consumers waiting under that key in PendingRequests are
 * removed and each is given the result.
 */
package app.tasks;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import collection.KeyedMap;

import requests.PendingRequests;
import requests.RequestResult;

import app.bridge.ResourceHolder;

import util.ValueConsumer;

// Kind 0 forwards values to a listener; other kinds deliver a request result.
public final class ListenerForwarder implements ValueConsumer {

    public final int kind;
    /**
     * Not final, and its type must match kind: a ValueConsumer for 0, a ResourceHolder for 1, a
     * String key otherwise.
     */
    public Object target;

    public ListenerForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object ignored) {
        switch (this.kind) {
            default: {
                deliver((RequestResult) ignored);
                return;
            }
            case 0: {
                // checkNotNull fails with the message "Listener is not set." when no target has
                // been assigned.
                Intrinsics.checkNotNull((ValueConsumer) this.target, "Listener is not set.");
                ((ValueConsumer) this.target).accept(ignored);
                return;
            }
            case 1: {
                deliver((RequestResult) ignored);
                return;
            }
        }
    }

    /**
     * Leaves target null, so accept fails the check above until target is set.
     */
    public ListenerForwarder() {
        kind = 0;
    }

    public final void deliver(RequestResult result) {
        switch (this.kind) {
            default: {
                Object lock = PendingRequests.lock;
                ArrayList arrayList;
                synchronized (lock) {
                    KeyedMap pendingReplies = PendingRequests.pendingReplies;
                    // The list is fetched and removed under the same lock, so concurrent
                    // deliveries for one key notify its consumers once; a key with no list returns
                    // at once.
                    arrayList = (ArrayList) pendingReplies.getOrDefault((String) this.target, null);
                    if (arrayList == null) {
                        return;
                    }
                    pendingReplies.remove((String) this.target);
                }
                // Listeners are notified outside the lock.
                for (int i = 0; i < arrayList.size(); ++i) {
                    ((ValueConsumer) arrayList.get(i)).accept(result);
                }
                break;
            }
            case 1: {
                // A null result is replaced with RequestResult(-3), so the holder always gets a
                // non-null event.
                if (result == null) {
                    result = new RequestResult(-3);
                }
                ((ResourceHolder)this.target).dispatchEvent(result);
            }
        }
    }
}
