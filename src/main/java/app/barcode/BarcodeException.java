package app.barcode;

/**
 * Base exception that captures no stack trace.
 */
public abstract class BarcodeException extends Exception {

    /**
     * True only when the Maven Surefire test class path property is set.
     */
    public static final boolean RUNNING_IN_TEST = System.getProperty("surefire.test.class.path") != null;

    public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

    /**
     * Skipping the stack walk keeps construction cheap, so shared preallocated instances cost
     * nothing extra.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        // No stack trace is recorded.
        return null;
    }
}
