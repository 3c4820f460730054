/*
 * Handles the button taps of a PdfToolBottomSheet, with one instance per button and the action
 * number choosing the effect: 0 starts the contact-support coroutine, 1 closes the sheet, and any
 * other value opens the sheet's url.
 */
package app.sheets;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int action;
    public final PdfToolBottomSheet sheet;

    public BottomSheetClickListener(PdfToolBottomSheet pdfToolBottomSheet, int action) {
        this.action = action;
        this.sheet = pdfToolBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PdfToolBottomSheet sheet = this.sheet;
        switch (action) {
            case 0:
                // The coroutine runs in the activity's lifecycle scope, not the sheet's, so the
                // dismiss below does not stop it; it is cancelled only when the activity is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(sheet.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ContactSupportLauncher(sheet, null));
                sheet.dismiss();
                return;
            case 1:
                sheet.dismiss();
                return;
            default:
                // When url is null the tap does nothing and the sheet stays open.
                String str = sheet.url;
                if (str != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    sheet.activity.startActivity(intent);
                    sheet.dismiss();
                    return;
                }
                return;
        }
    }
}
