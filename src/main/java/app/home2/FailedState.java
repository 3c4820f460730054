/*
 * Failure variant of OperationState; FAILED_INSTANCE is one shared, not-ready FAILED state.
 */
package app.home2;

public final class FailedState extends OperationState {
    public static final FailedState FAILED_INSTANCE = new FailedState(OperationStatus.FAILED, false, 510);
    public FailedState(OperationStatus status, boolean ready, int flags) {
        super(status, ready, flags);
    }
}
