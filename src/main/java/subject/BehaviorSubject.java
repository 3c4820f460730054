/*
 * A subject that remembers the latest item and replays it to each new observer before live items.
 * The current value and a version counter are written under a write lock and read under a read
 * lock when an observer subscribes. The observer list is a copy-on-write array swapped by
 * compare-and-set. Each observer is a SubjectSubscriber that compares its recorded version with
 * each emission's version to skip an item already replayed, and queues live items arriving
 * mid-replay. Completion or error is stored once in terminal, after which the list becomes a
 * sentinel that new subscribers detect.
 */
package subject;

import reactive.Observer;

import disposables.Disposable;

import plugins.RxJavaPlugins;

import rxutil.ExceptionHelper;
import rxutil.NotificationLite;
import rxutil.Sentinel;

import buffer.CrossPosition;

import app.functions.Consumers;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class BehaviorSubject extends Subject {

    public static final Object[] NO_VALUES = null;
    public static final SubjectSubscriber[] EMPTY_SUBSCRIBERS = new SubjectSubscriber[0];
    /**
     * Both arrays are empty, so identity, not length, tells "no observers yet" from "terminated";
     * checks compare against TERMINATED_SUBSCRIBERS with ==.
     */
    public static final SubjectSubscriber[] TERMINATED_SUBSCRIBERS = new SubjectSubscriber[0];
    public final Lock readLock;
    public final Lock writeLock;
    public final AtomicReference subscribers;
    /**
     * Latest item in NotificationLite form; after termination it holds the complete or error
     * notification instead.
     */
    public final AtomicReference value;
    /**
     * Null while active; set once to ExceptionHelper.TERMINATED on completion or to the error on
     * failure.
     */
    public final AtomicReference terminal;
    /**
     * Incremented under the write lock for every stored value, so an observer's index can match
     * the version of the value it already replayed.
     */
    public long version;

    public BehaviorSubject() {
        ReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();
        this.subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
        this.value = new AtomicReference();
        this.terminal = new AtomicReference();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Once terminated nothing more is accepted, so an upstream disposable offered afterwards
        // is disposed at once.
        if (terminal.get() != null) {
            d.dispose();
        }
    }

    @Override
    public final void onNext(Object value) {
        Consumers.requireNonNull(value, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Items arriving after termination are silently dropped.
        if (terminal.get() != null) {
            return;
        }
        Object next = NotificationLite.next(value);
        Lock wl = writeLock;
        wl.lock();
        // Bumping version and storing the value together under the write lock lets subscribe read
        // a matching pair under the read lock.
        version++;
        this.value.lazySet(next);
        wl.unlock();
        // The observer array is read after the value is stored, so an observer added later finds
        // this value in its own catch-up read.
        SubjectSubscriber[] subs = (SubjectSubscriber[]) subscribers.get();
        for (SubjectSubscriber sub : subs) {
            sub.emit(version, next);
        }
    }


    @Override
    public final void subscribe(Observer observer) {
        SubjectSubscriber bs = new SubjectSubscriber(observer, this);
        // onSubscribe comes first so the observer can dispose before any item reaches it; the
        // disposed checks below honour that.
        observer.onSubscribe(bs);

        while (true) {
            AtomicReference ref = subscribers;
            SubjectSubscriber[] current = (SubjectSubscriber[]) ref.get();
            // After termination the observer receives only the terminal signal: completion when
            // terminal holds the TERMINATED sentinel, otherwise the stored error.
            if (current == TERMINATED_SUBSCRIBERS) {
                Throwable ex = (Throwable) terminal.get();
                if (ex == ExceptionHelper.TERMINATED) {
                    observer.onComplete();
                } else {
                    observer.onError(ex);
                }
                return;
            }
            int n = current.length;
            // Copy-on-write: for 2 observers a new 3-slot array is built with the newcomer last,
            // leaving the old array intact for emitters already iterating it.
            SubjectSubscriber[] next = new SubjectSubscriber[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = bs;

            do {
                // On a failed swap the inner loop retries while the reference is unchanged; if
                // another thread changed it, the outer loop rebuilds from the new contents.
                if (ref.compareAndSet(current, next)) {
                    // An observer disposed during onSubscribe ran remove before it was added, so
                    // it must be removed again now that it is in the array.
                    if (bs.disposed) {
                        remove(bs);
                        return;
                    } else {
                        if (bs.disposed) {
                            return;
                        } else {
                            Object o;
                            // Catch-up runs under the subscriber's monitor, the same one emit
                            // takes, so each concurrent emit either queues behind the replay or
                            // sees the replayed version.
                            synchronized (bs) {
                                if (bs.disposed) {
                                    return;
                                }
                                // If a live emit already delivered an item, replaying the older
                                // stored value would reorder items, so catch-up is skipped.
                                if (bs.caughtUp) {
                                    return;
                                }
                                BehaviorSubject s = bs.subject;
                                Lock lock = s.readLock;
                                lock.lock();
                                // Recording the version read with the value lets emit drop that
                                // same item if it also arrives live.
                                bs.index = s.version;
                                o = s.value.get();
                                lock.unlock();

                                // While hasLatest is true, concurrent emits queue their items
                                // instead of overtaking the replay.
                                bs.hasLatest = o != null;
                                bs.caughtUp = true;
                            }
                            if (o != null) {
                                // test returns true when the observer is disposed or the
                                // notification was terminal; only then does draining stop early.
                                if (!bs.test(o)) {
                                    label:
                                    while (!bs.disposed) {

                                        CrossPosition queue;
                                        synchronized (bs) {
                                            // The queue is taken and cleared under the monitor;
                                            // finding none clears hasLatest so later emits go
                                            // straight to the observer.
                                            queue = bs.queue;
                                            if (queue == null) {
                                                bs.hasLatest = false;
                                                return;
                                            }
                                            bs.queue = null;
                                        }
                                        Object[] head = (Object[]) queue.head;
                                        int capacity = queue.capacity;
                                        // Queued items sit in linked arrays whose slot at index
                                        // capacity points to the next array; a null item slot
                                        // marks the end of filled entries.
                                        for (; head != null; head = (Object[]) head[capacity]) {
                                            for (int i = 0; i < capacity; i++) {
                                                Object buf = head[i];
                                                if (buf == null) {
                                                    break;
                                                }
                                                if (bs.test(buf)) {
                                                    continue label;
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }

                        return;
                    }
                }
                if (ref.get() != current) {
                    break;
                }

            } while (true);

        }
    }


    /**
     * Removes one observer by identity with the same copy-on-write swap; an absent observer or an
     * empty or terminated array leaves the list unchanged.
     */
    public final void remove(SubjectSubscriber consumer) {
        while (true) {
            AtomicReference ref = subscribers;
            SubjectSubscriber[] current = (SubjectSubscriber[]) ref.get();
            int n = current.length;
            if (n != 0) {

                int j = -1;
                for (int i = 0; i < n; i++) {
                    if (current[i] == consumer) {
                        j = i;
                        break;
                    }
                }
                if (j < 0) {
                    return;
                }

                SubjectSubscriber[] next;
                // Dropping the only observer reuses EMPTY_SUBSCRIBERS instead of allocating a
                // zero-length array.
                if (n == 1) {
                    next = EMPTY_SUBSCRIBERS;
                } else {
                    next = new SubjectSubscriber[n - 1];

                    // For j = 1 in [a, b, c], the two copies take a, then c, giving [a, c].
                    System.arraycopy(current, 0, next, 0, j);
                    System.arraycopy(current, j + 1, next, j, n - j - 1);
                }

                do {
                    if (ref.compareAndSet(current, next)) {
                        return;
                    }
                    if (ref.get() != current) {
                        break;
                    }

                } while (true);
            } else {
                return;
            }

        }
    }


    @Override
    public final void onComplete() {
        AtomicReference t = terminal;
        Sentinel terminated = ExceptionHelper.TERMINATED;

        do {
            // Only the first terminal call wins the compare-and-set; the loop exits as soon as
            // terminal is non-null, so a repeated completion does nothing.
            if (t.compareAndSet(null, terminated)) {
                Object o = NotificationLite.complete();
                AtomicReference ref = subscribers;
                // Swapping in the sentinel both returns the observers to notify and sends later
                // subscribers down the terminated path.
                SubjectSubscriber[] array = (SubjectSubscriber[]) ref.getAndSet(TERMINATED_SUBSCRIBERS);
                if (array != TERMINATED_SUBSCRIBERS) {
                    Lock wl = writeLock;
                    wl.lock();
                    version++;
                    value.lazySet(o);
                    wl.unlock();
                }

                for (SubjectSubscriber subscriber : array) {
                    subscriber.emit(version, o);
                }
                return;
            }
        } while (t.get() == null);
    }

    @Override
    public final void onError(Throwable error) {
        Consumers.requireNonNull(error, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");

        AtomicReference t = terminal;
        do {
            if (t.compareAndSet(null, error)) {
                Object o = NotificationLite.error(error);
                AtomicReference ref = subscribers;
                SubjectSubscriber[] array = (SubjectSubscriber[]) ref.getAndSet(TERMINATED_SUBSCRIBERS);
                if (array != TERMINATED_SUBSCRIBERS) {
                    Lock wl = writeLock;
                    wl.lock();
                    version++;
                    value.lazySet(o);
                    wl.unlock();
                }
                for (SubjectSubscriber subscriber : array) {
                    subscriber.emit(version, o);
                }
                return;
            }
        } while (t.get() == null);
        // An error arriving after termination cannot reach any observer, so it goes to the global
        // RxJavaPlugins error handler.
        RxJavaPlugins.onError(error);
    }

}
