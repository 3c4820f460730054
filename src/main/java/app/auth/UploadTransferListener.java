/*
 * Receives state changes for an S3 logo upload and forwards them to the activity. An in-progress
 * transfer reports the image type, a completed one reports the stored path and type, and a failed
 * one calls `onPickCancelled`. Progress and error callbacks do nothing. The case numbers come from
 * `TransferStateMap`.
 */
package app.auth;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import mironor.scanner.docs.auth.utils.ProfileLogoUploadBaseActivity;

public final class UploadTransferListener implements TransferListener {
    public final ProfileLogoUploadBaseActivity activity;
    public final ImageType uploadTarget;
    public final String uploadPath;

    public UploadTransferListener(ProfileLogoUploadBaseActivity profileLogoUploadBaseActivity, ImageType imageType, String str) {
        this.activity = profileLogoUploadBaseActivity;
        this.uploadTarget = imageType;
        this.uploadPath = str;
    }

    @Override
    public final void onProgressChanged(int i, long j, long j2) {
    }

    @Override
    public final void onError(int i, Exception exception) {
    }

    @Override
    public final void onStateChanged(int id, TransferState state) {
        int stateIndex;
        // A null state becomes -1, and states without a map entry give 0; neither matches a case,
        // so for example a paused transfer is ignored.
        if (state == null) {
            stateIndex = -1;
        } else {
            stateIndex = TransferStateMap.$SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[state.ordinal()];
        }
        switch (stateIndex) {
            case 2:
                activity.onImageTypeSelected(this.uploadTarget);
                break;
            case 3:
                activity.onImageSelected(this.uploadPath, this.uploadTarget);
                break;
            case 1:
                activity.onPickCancelled();
                break;
        }
    }

}
