/*
 * An IN_PROGRESS OperationState whose shared static instance is cancelable, and also retryable
 * because 1534 has bit 0x400 set.
 */
package app.home2;

public final class InProgressCancelState extends OperationState {


    public static final InProgressCancelState IN_PROGRESS_CANCEL_STATE = new InProgressCancelState(
        OperationStatus.IN_PROGRESS,
        true,
        1534
    );

    public InProgressCancelState(OperationStatus status, boolean cancelable, int flags) {
        super(status, cancelable, flags);
    }
}
