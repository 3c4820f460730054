/*
 * Reads the purge settings from system properties once, at class load. When purging is enabled, it
 * starts one single-thread executor that runs a PurgeTask every PURGE_PERIOD_SECONDS seconds.
 * executorMap collects the scheduler executors registered for purging.
 */
package scheduler;

import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import purge.PurgeTask;

public abstract class SchedulerPurger {

    public static final ConcurrentHashMap<ScheduledThreadPoolExecutor, ScheduledExecutorService> executorMap = new ConcurrentHashMap<ScheduledThreadPoolExecutor, ScheduledExecutorService>();

    public static final AtomicReference<ScheduledExecutorService> purgeService = new AtomicReference<ScheduledExecutorService>();

    public static final boolean PURGE_ENABLED;

    public static final int PURGE_PERIOD_SECONDS;

    static {
        Properties properties = System.getProperties();

        // Purging stays on unless rx2.purge-enabled is set to a value other than true, ignoring
        // case.
        boolean purgeEnable = true;
        if (properties.containsKey("rx2.purge-enabled")) {
            purgeEnable = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
        }

        // When purging is off, the period is not read and stays 1. A value that is not an integer,
        // such as abc, also falls back to 1.
        int purgePeriod = 1;
        if (purgeEnable && properties.containsKey("rx2.purge-period-seconds")) {
            try {
                purgePeriod = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
            } catch (NumberFormatException nfe) {
                purgePeriod = 1;
            }
        }

        PURGE_ENABLED = purgeEnable;
        PURGE_PERIOD_SECONDS = purgePeriod;

        if (PURGE_ENABLED) {
            // This compare-and-set loop installs exactly one purge executor. A losing candidate is
            // shut down, and the next pass sees the winner.
            for (;;) {
                ScheduledExecutorService current = purgeService.get();
                if (current != null)
                    break;
                
                ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
                if (purgeService.compareAndSet(current, next)) {
                    // The first run comes one period after start.
                    next.scheduleAtFixedRate(new PurgeTask(4), PURGE_PERIOD_SECONDS, PURGE_PERIOD_SECONDS, TimeUnit.SECONDS);
                    break;
                }

                next.shutdownNow();
            }
        }
    }
}
