/*
 * Holds shared callback singletons and two argument guards. ERROR_CONSUMER (kind 3) reports any
 * Throwable it receives through RxJavaPlugins, and EMPTY_CONSUMER (kind 0) discards its input.
 */
package app.functions;

import actions.Action;

import tasks.PurgeTask;

public abstract class Consumers {
    public static final ErrorConsumer EMPTY_CONSUMER = new ErrorConsumer(0);

    public static final ErrorConsumer ERROR_CONSUMER = new ErrorConsumer(3);

    public static final Action ACTION_16;

    public static final Action ACTION_19 = new Action(19);

    public static final Action ACTION_20 = new Action(20);

    public static final PurgeTask ACTION_3;

    static {
        ACTION_16 = new Action(16);
        ACTION_3 = new PurgeTask(3);
    }

    public static void requireNonNull(Object expression, String errorMessage) {
        if (expression == null) throw new NullPointerException(errorMessage);
    }

    public static void requirePositive(int param, String paramName) {
        // Zero counts as invalid: requirePositive(0, "count") throws with the message "count > 0
        // required but it was 0".
        if (param <= 0) throw new IllegalArgumentException((paramName + " > 0 required but it was " + param));
    }
}
