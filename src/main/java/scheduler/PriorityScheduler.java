/*
 * Abstract s_2 subtype adding only DEFAULT_PRIORITY, set to 0.
 */
package scheduler;

import J8.s_2;

public abstract class PriorityScheduler extends s_2 {

    public static final int DEFAULT_PRIORITY = 0;
}
