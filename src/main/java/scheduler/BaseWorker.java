/*
 * Abstract SchedulerWorker subtype that adds no members of its own.
 */
package scheduler;

import reactive.SchedulerWorker;

public abstract class BaseWorker extends SchedulerWorker {}
