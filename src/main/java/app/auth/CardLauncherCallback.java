/*
 * Drives the card image flow through four activity-result callbacks that share one class and
 * differ only by type: a picked image Uri is stored and sent to ImageCropActivity, a successful
 * crop sends its cropped file path to BackgroundRemovalActivity, and a background-removal result
 * either returns the user to the cropper or closes the card's bottom sheet. A true Boolean result
 * also reopens the cropper. The steps share state through CardImageLaunchers: pickedImage is what
 * the cropper reopens with, and openCropLauncher and openBgRemovalLauncher must be set before they
 * are used.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;




import app.editor.dialogs.TwoOptionBottomSheet;

import mironor.scanner.docs.auth.utils.BackgroundRemovalActivity;
import mironor.scanner.docs.auth.utils.ImageCropActivity;
import mironor.scanner.docs.core.ui.BaseActivity;
import mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity;

/**
 * O is unchecked: each branch casts result to the type its launcher delivers, so a mismatch throws
 * ClassCastException.
 */
public final class CardLauncherCallback<O> implements androidx.activity.result.ActivityResultCallback<O> {

    /**
     * Context for the intents this callback builds.
     */
    public final BaseActivity activity;
    /**
     * Holds the launchers, the picked Uri and the screen shared by all four callback types.
     */
    public final CardImageLaunchers launchers;
    public final int type;


    /**
     *  Receives the picked image, [uri:Uri?] -> Unit
     */
    public CardLauncherCallback(CardImageLaunchers launchers, BaseActivity activity) {
        // This constructor always builds the picked-image callback.
        type = 0;
        this.launchers = launchers;
        this.activity = activity;
    }

    /**
     *  Callback whose behaviour is selected by [type]
     */
    public CardLauncherCallback(BaseActivity activity, CardImageLaunchers launchers, int type) {
        this.type = type;
        this.activity = activity;
        this.launchers = launchers;
    }

    @Override
    public final void onActivityResult(O result) {
        switch (type) {
            case 0: {
                // Receive the picked image
                // [uri:Uri?] -> Unit
                Uri uri = (Uri) result;
                // The Kotlin null checks on the captured values throw if either is null, before
                // any work is done.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launchers, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$this_apply");
                // launchers.screen must be a CardActivity, or the cast throws ClassCastException. The
                // buttons are re-enabled whether or not an image was picked.
                TwoOptionBottomSheet bottomSheet = ((CardActivity) (CardActivityHolder) launchers.screen).getBottomSheet();
                if (bottomSheet != null) {
                    bottomSheet.enableButtons();
                }
                if (uri != null) {
                    // Kept so cases 2 and 3 can reopen the cropper with the same image.
                    launchers.pickedImage = uri;
                    Intent intent = (new Intent(activity, ImageCropActivity.class))
                            .setData(uri);
                    // openCropLauncher is null until it is registered; using it earlier throws
                    // UninitializedPropertyAccessException naming it.
                    androidx.activity.result.ActivityResultLauncher cropLauncher = launchers.openCropLauncher;
                    if (cropLauncher == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("openCropLauncher");
                        throw null;
                    } else {
                        cropLauncher.launch(intent);
                    }
                }
                return;
            }
            case 1: {
                // Receive the result from the cropping activity
                // [result:ActivityResult] -> Unit
                androidx.activity.result.ActivityResult result_ =  (androidx.activity.result.ActivityResult) result;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launchers, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result_, "result");
                // Any other result code, such as a cancelled crop, ends the flow with nothing
                // launched.
                if (result_.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result_.getData();
                    // A missing data intent or extra leaves the path null, and background removal
                    // is still launched with a null extra.
                    String croppedImagePath = data != null ? data.getStringExtra("cropped_image") : null;
                    Intent intent = new Intent(activity, BackgroundRemovalActivity.class);
                    intent.putExtra("cropped_image_path",  croppedImagePath);
                    // Same rule as openCropLauncher: it must be registered first.
                    androidx.activity.result.ActivityResultLauncher bgRemovalLauncher = launchers.openBgRemovalLauncher;
                    if (bgRemovalLauncher == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("openBgRemovalLauncher");
                        throw null;
                    } else {
                        bgRemovalLauncher.launch(intent);
                    }
                }
                return;
            }
            case 2: {
                // Receive the result from the background removal activity
                // [result:ActivityResult] -> Unit
                androidx.activity.result.ActivityResult result_ =  (androidx.activity.result.ActivityResult) result;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launchers, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result_, "result");
                // Only RESULT_OK results are handled; a cancelled removal does nothing.
                if (result_.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result_.getData();
                    String bgRemovedCroppedImagePath = data != null ? data.getStringExtra("bg_removed_image") : null;
                    // A successful result without a path sends the user back to the cropper with
                    // pickedImage.
                    if (bgRemovedCroppedImagePath == null){
                        Intent data_ = (new Intent(activity, ImageCropActivity.class))
                                .setData(launchers.pickedImage);
                        androidx.activity.result.ActivityResultLauncher cropLauncher = launchers.openCropLauncher;
                        if (cropLauncher == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("openCropLauncher");
                            throw null;
                        } else {
                            cropLauncher.launch(data_);
                        }
                    }
                    else {
                        // As in case 0, launchers.screen must be a CardActivity.
                        CardActivity cardActivity = (CardActivity) (CardActivityHolder) launchers.screen;
                        TwoOptionBottomSheet dialog = cardActivity.getBottomSheet();
                        // The bottom sheet may be absent, so it is dismissed only if present.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Reports the uninitialized viewModel
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            }
            case 3:
            default: {
                // Re-open the cropper when the result is true
                // [recrop:Boolean] -> Unit
                boolean recrop = (Boolean) result;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launchers, "this$0");
                // False leaves things as they are.
                if (recrop) {
                    Intent data = (new Intent(activity, ImageCropActivity.class))
                            .setData(launchers.pickedImage);
                    androidx.activity.result.ActivityResultLauncher cropLauncher = launchers.openCropLauncher;
                    if (cropLauncher == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("openCropLauncher");
                        throw null;
                    } else {
                        cropLauncher.launch(data);
                    }
                }
            }
        }
    }
}
