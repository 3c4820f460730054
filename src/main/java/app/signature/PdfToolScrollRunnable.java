/*
 * Runs one of three actions on the activity's editor binding, chosen by mode. Mode 0 jumps the
 * tool list to its last item, mode 1 smoothly scrolls it back to the first, and any other value
 * re-enables the colour card. Each path requires the binding to be initialised and otherwise
 * throws UninitializedPropertyAccessException.
 */
package app.signature;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SignatureEditorBinding;

import mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity;

public final class PdfToolScrollRunnable implements Runnable {
    public final int mode;
    public final PdfDrawToolActivity activity;

    public PdfToolScrollRunnable(PdfDrawToolActivity pdfDrawToolActivity, int i) {
        this.mode = i;
        this.activity = pdfDrawToolActivity;
    }

    @Override
    // java.lang.Runnable
    public final void run() {
        // Stays 0 when the tool list has no adapter, so the jump then targets the first position.
        int position = 0;
        int i = this.mode;
        PdfDrawToolActivity pdfDrawToolActivity = this.activity;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdfDrawToolActivity, "this$0");
                SignatureEditorBinding signatureEditorBinding = pdfDrawToolActivity.binding;
                if (signatureEditorBinding == null) {
                    // This is a Kotlin lateinit access check. A null binding throws here, and the
                    // throw null after it is never reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = signatureEditorBinding.toolList.getAdapter();
                if (adapter != null) {
                    // The last index is the item count minus one, so with 8 tools the list jumps
                    // to position 7.
                    position = adapter.getItemCount() - 1;
                }
                SignatureEditorBinding signatureEditorBinding2 = pdfDrawToolActivity.binding;
                if (signatureEditorBinding2 != null) {
                    // scrollToPosition jumps without animation, unlike the smoothScrollToPosition
                    // used by mode 1.
                    signatureEditorBinding2.toolList.scrollToPosition(position);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdfDrawToolActivity, "this$0");
                SignatureEditorBinding signatureEditorBinding3 = pdfDrawToolActivity.binding;
                if (signatureEditorBinding3 != null) {
                    signatureEditorBinding3.toolList.smoothScrollToPosition(0);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdfDrawToolActivity, "this$0");
                SignatureEditorBinding signatureEditorBinding4 = pdfDrawToolActivity.binding;
                if (signatureEditorBinding4 != null) {
                    // Sets the colour card enabled and does nothing else.
                    signatureEditorBinding4.colorCard.setEnabled(true);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
