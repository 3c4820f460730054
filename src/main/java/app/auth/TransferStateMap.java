/*
 * Maps `TransferState` ordinals to case numbers for the switch in `UploadTransferListener`:
 * `FAILED` to 1, `IN_PROGRESS` to 2 and `COMPLETED` to 3. Every other state stays 0. Each entry
 * has its own try, so a constant missing at runtime leaves only that entry at 0 instead of failing
 * class initialization.
 */
package app.auth;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public abstract class TransferStateMap {
    public static final int[] $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState;

    static {
        int[] stateIndexes = new int[TransferState.values().length];
        try {
            stateIndexes[TransferState.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateIndexes[TransferState.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateIndexes[TransferState.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState = stateIndexes;
    }
}
