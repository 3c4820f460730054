/*
 * Base class for the mutable display state of one operation: a status plus optional icon, message,
 * progress and color fields that all start null. The cancelable and retryable flags are fixed at
 * construction. Subclasses only choose the constructor arguments and expose shared static
 * instances, so changing a field on one of those instances changes it for everyone holding it. Two
 * states with the same status and display values compare equal, whatever their subclass.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

public abstract class OperationState {
    
    public OperationStatus status;
    
    public String retryLabel;
    
    public Integer iconResId; 
    public String progressMessage;
    
    public Integer actionIconResId;
    public String errorMessage;
    
    public Integer progressPercent;
    
    public Integer progressColorResId;
    public Integer backgroundColorResId;
    public final boolean cancelable;
    public final boolean retryable;
    
    public OperationState(
        OperationStatus status,
        boolean cancelable,
        int flags
    ) {
        // Bit 0x400 of the flags turns on the retryable state
        boolean retryable = (flags & 0x400) != 0;
        // Example: 1534 & 0x400 = 1024, so retryable is true, while 510 & 0x400 = 0, so it is
        // false.
        this.status = status;
        this.iconResId = null;
        this.progressMessage = null;
        this.actionIconResId = null;
        this.errorMessage = null;
        this.progressPercent = null;
        this.progressColorResId = null;
        this.backgroundColorResId = null;
        // Every state starts with this same label, and it takes no part in equals or hashCode.
        this.retryLabel = "Retry";
        this.cancelable = cancelable;
        this.retryable = retryable;
    }
    
    @Override
    public final boolean equals(Object o) {
        // Only the status and display fields are compared. cancelable, retryable and retryLabel
        // are ignored, so states that differ only in those are equal. A null argument fails
        // instanceof and returns false.
        if (!(o instanceof OperationState)) return false;
        OperationState other = (OperationState) o;
        return status == other.status &&
               Intrinsics.areEqual(iconResId, other.iconResId) && Intrinsics.areEqual(progressMessage, other.progressMessage) && Intrinsics.areEqual(actionIconResId, other.actionIconResId) && Intrinsics.areEqual(errorMessage, other.errorMessage) && Intrinsics.areEqual(progressPercent, other.progressPercent) && Intrinsics.areEqual(progressColorResId, other.progressColorResId) && Intrinsics.areEqual(backgroundColorResId, other.backgroundColorResId);
    }
    
    @Override
    public final int hashCode() {
        // backgroundColorResId is left out of the hash. This stays consistent with equals, since equal
        // states share every hashed field. A null status throws here.
        int result = status.hashCode();
        result = 31 * result + (iconResId != null ? iconResId.hashCode() : 0);
        result = 31 * result + (progressMessage != null ? progressMessage.hashCode() : 0);
        result = 31 * result + (actionIconResId != null ? actionIconResId.hashCode() : 0);
        result = 31 * result + (errorMessage != null ? errorMessage.hashCode() : 0);
        result = 31 * result + (progressPercent != null ? progressPercent.hashCode() : 0);
        result = 31 * result + (progressColorResId != null ? progressColorResId.hashCode() : 0);
        return result;
    }
}
