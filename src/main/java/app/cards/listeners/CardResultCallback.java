/*
 * Turns an activity result into a call to CardActivity.openImageCrop, with i fixed at construction
 * saying how to read the result: 0 treats it as a nullable Uri, and any other value treats it as a
 * Boolean success flag.
 */
package app.cards.listeners;

import android.net.Uri;
import android.widget.Toast;

import mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity;

public final class CardResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int i;
    public final CardActivity cardActivity;

    public CardResultCallback(CardActivity cardActivity, int i) {
        this.i = i;
        this.cardActivity = cardActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.i;
        CardActivity cardActivity = this.cardActivity;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardActivity, "this$0");
                // A null Uri is ignored silently, with no crop and no message.
                if (uri != null) {
                    cardActivity.openImageCrop(uri);
                    break;
                }
                break;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardActivity, "this$0");
                if (booleanValue) {
                    // On success the image comes from the activity's imageUri, which must be set
                    // before the launch; checkNotNull throws if it is still null.
                    Uri imageUri = cardActivity.imageUri;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(imageUri);
                    cardActivity.openImageCrop(imageUri);
                    break;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(cardActivity, "Failed to take picture", 0).show();
                break;
        }
    }
}
