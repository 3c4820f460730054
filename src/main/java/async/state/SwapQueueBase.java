/*
 * Lock-free publish step: it ensures queue.c holds an i0_2 whose f() is false, creating one
 * through compareAndSet when it is empty or f() is true. It then hands that object to queue.b.d at
 * most once, guarded by its own AtomicBoolean.
 */
package async.state;

import J8.e_2;

import U8.i0_2;
import U8.j0_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SwapQueueBase extends e_2 {
    public final void publishLatest() {
        // The cast requires every subclass to be a j0_2.
        j0_2 queue = (j0_2) this;
        i0_2 tap;
        retry:
        while (true) {
            AtomicReference latest = queue.c;
            tap = (i0_2) latest.get();
            if (tap != null && !tap.f()) {
                break;
            }
            // Attempt to push a new tap
            i0_2 newTap = new i0_2(latest, queue.d);
            do {
                // The CAS is retried only while the reference still holds the value read; if
                // another thread changed it, the outer loop re-reads it.
                if (latest.compareAndSet(tap, newTap)) {
                    tap = newTap;
                    break retry;
                }
            } while (latest.get() == tap);
        }
        AtomicBoolean published = tap.d;
        // The plain get() skips the CAS when the flag is already set; of racing callers only one
        // wins the CAS and calls d.
        if (!published.get() && published.compareAndSet(false, true)) {
            queue.b.d(tap);
        }
    }

}
