/*
 * Handles clicks in the recent-signatures screen, with one listener class serving three buttons
 * chosen by the mode given at construction. Mode 0 closes the screen. Mode 1 starts a
 * SignatureDeleteJob on the IO dispatcher for the selected index. Any other mode returns the
 * selected SignatureFile to the caller. The last two modes read the selection state the activity
 * keeps and show the same message when nothing is selected.
 */
package app.signature;

import android.content.Intent;
import android.view.View;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import app.ui.Messages;

import mironor.scanner.docs.core.data.entities.SignatureFile;
import mironor.scanner.docs.pdf.ui.pdftools.signature.RecentSignatureActivity;

public final class RecentSignatureClickListener implements View.OnClickListener {
    public final RecentSignatureActivity activity;
    public final int mode;

    public RecentSignatureClickListener(RecentSignatureActivity signatureActivity, int type) {
        this.mode = type;
        this.activity = signatureActivity;
    }

    @Override
    public void onClick(View v) {
        switch(this.mode) {
            case 0: {
                final int h = RecentSignatureActivity.staticState;
                // Finishing without setResult leaves the caller with the default cancelled result.
                this.activity.finish();
                return;
            }
            case 1: {
                final int h2 = RecentSignatureActivity.staticState;
                // The index is read once and captured by the coroutine, so the job acts on the
                // selection made at click time even if the selection changes later.
                final int selectedIndex = this.activity.selectedIndex;

                // A value of -1 means no signature is selected; in that case no job starts and the
                // message is shown instead.
                if (selectedIndex != -1) {
                    // run the job for the selected signature in the background
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SignatureDeleteJob(this.activity, selectedIndex).invoke(continuation));
                } else {
                    String noSignatures = this.activity.getString(2132018019);
                    Messages.show(this.activity, noSignatures, null, 1);
                }
                return;
            }
            default: {
                final int h3 = RecentSignatureActivity.staticState;
                SignatureFile selected = this.activity.selectedFile;

                // A null file means nothing is chosen; the screen stays open and shows the same
                // message used by the delete branch.
                if (selected != null) {
                    final Intent intent3 = new Intent();
                    intent3.putExtra("signatureFile", selected);
                    // Result code -1 is RESULT_OK, so the caller treats this as success and reads
                    // the file from the "signatureFile" extra.
                    this.activity.setResult(-1, intent3);
                    this.activity.finish();
                } else {
                    String noSignatures = this.activity.getString(2132018019);
                    Messages.show(this.activity, noSignatures, null, 1);
                }
                return;
            }
        }
    }
}
