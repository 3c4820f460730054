/*
 * An IN_PROGRESS OperationState whose shared static instance is cancelable and retryable, since
 * 1534 & 1024 = 1024.
 */
package app.home2;

public final class InProgressOperationState extends OperationState {


    public static final InProgressOperationState IN_PROGRESS_STATE = new InProgressOperationState(
        OperationStatus.IN_PROGRESS,
        true,
        1534
    );

    public InProgressOperationState(OperationStatus status, boolean cancelable, int flags) {
        super(status, cancelable, flags);
    }
}
