/*
 * A mutable record of one call. Its id and scheduler are fixed, while cancelled, error, timestamp
 * and an insertion-ordered entries map start unset or empty.
 */
package core.logging;

import java.util.LinkedHashMap;
import java.util.logging.Logger;

import scheduling.Scheduler;

public final class CallRecord {
    public static final Logger LOGGER = Logger.getLogger(CallRecord.class.getName());
    public boolean cancelled;
    public Throwable error;
    public LinkedHashMap entries = new LinkedHashMap();
    public final long id;
    public final Scheduler scheduler;
    public long timestamp;

    public CallRecord(long id, Scheduler scheduler) {
        this.id = id;
        this.scheduler = scheduler;
    }
}
