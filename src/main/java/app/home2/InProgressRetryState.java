/*
 * An IN_PROGRESS OperationState whose shared static instance is cancelable and retryable, because
 * 1534 includes bit 0x400.
 */
package app.home2;

public final class InProgressRetryState extends OperationState {


    public static final InProgressRetryState IN_PROGRESS_RETRY_STATE = new InProgressRetryState(
        OperationStatus.IN_PROGRESS,
        true,
        1534
    );

    public InProgressRetryState(OperationStatus status, boolean cancelable, int flags) {
        super(status, cancelable, flags);
    }
}
