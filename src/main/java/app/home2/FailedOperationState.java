/*
 * A FAILED OperationState with one shared static instance, which is not cancelable and is not
 * retryable because 510 has bit 0x400 clear.
 */
package app.home2;

public final class FailedOperationState extends OperationState {
    
    public static final FailedOperationState FAILED_STATE = new FailedOperationState(
        OperationStatus.FAILED,
        false,
        510
    );
    
    public FailedOperationState(OperationStatus status, boolean cancelable, int flags) {
        super(status, cancelable, flags);
    }
}
