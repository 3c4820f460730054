/*
 * Single-method interface that hands out a Scheduler through getSchedule.
 */
package queue;

import reactive.Scheduler;

public interface ScheduleProvider {

    Scheduler getSchedule();
}
