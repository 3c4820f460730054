/*
 * Toggles bold, italic or underline on the activity's movable text box. The box's flags hold the
 * style state: moved for bold, touchActive for italic and pinching for underline. Bold and italic
 * clicks rebuild the displayed text from the box's stored plain text, escaped and wrapped in the
 * activity's open and close tags for whichever of the two styles will be on. They then swap a
 * toolbar icon and flip their own flag. A null movableEditText makes any click throw.
 */
package app.signature;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.databinding.EditTextBinding;
import app.databinding.SignatureEditorBinding;

import mironor.scanner.docs.pdf.ui.pdftools.signature.MovableEditText;
import mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity;

public final class TextStyleClickListener implements View.OnClickListener {
    /**
     * Chooses which style this listener toggles, as dispatched in onClick.
     */
    public final int mode;
    public final PdfDrawToolActivity activity;

    public TextStyleClickListener(PdfDrawToolActivity pdfDrawToolActivity, int i) {
        this.mode = i;
        this.activity = pdfDrawToolActivity;
    }

    @Override
    // android.view.View$OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        PdfDrawToolActivity pdfDrawToolActivity = this.activity;
        // 0 toggles bold, 1 italic, anything else underline
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdfDrawToolActivity, "this$0");
                MovableEditText movableEditText = pdfDrawToolActivity.movableEditText;
                // Starts from the stored plain text rather than the displayed spans.
                // Html.escapeHtml makes typed characters such as < or & show literally, and a null
                // text becomes an empty string.
                String text = Html.escapeHtml(movableEditText != null && movableEditText.text != null ? movableEditText.text : "");
                // A null box gets past the escape step but fails this check with a
                // NullPointerException.
                kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText);
                // moved true means bold is on now, so this click turns bold off and keeps italic
                // only if touchActive is set.
                if (movableEditText.moved) {
                    MovableEditText movableEditText2 = pdfDrawToolActivity.movableEditText;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText2);
                    if (movableEditText2.touchActive) {
                        text = pdfDrawToolActivity.italicOpenTag + text + pdfDrawToolActivity.italicCloseTag;
                    }
                    SignatureEditorBinding signatureEditorBinding = pdfDrawToolActivity.binding;
                    if (signatureEditorBinding != null) {
                        // Swaps the close button's icon to match the new bold state. The binding
                        // must be initialised, or the lateinit check below throws.
                        signatureEditorBinding.closeButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(pdfDrawToolActivity, 2131231282));
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    MovableEditText movableEditText3 = pdfDrawToolActivity.movableEditText;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText3);
                    // Bold is being turned on, and the tags include italic when touchActive says
                    // italic is on. For example, with italic on, text x becomes bold-open,
                    // italic-open, x, bold-close, italic-close.
                    if (movableEditText3.touchActive) {
                        text = pdfDrawToolActivity.boldOpenTag + pdfDrawToolActivity.italicOpenTag + text + pdfDrawToolActivity.boldCloseTag + pdfDrawToolActivity.italicCloseTag;
                    } else {
                        text = pdfDrawToolActivity.boldOpenTag + text + pdfDrawToolActivity.boldCloseTag;
                    }
                    SignatureEditorBinding signatureEditorBinding2 = pdfDrawToolActivity.binding;
                    if (signatureEditorBinding2 != null) {
                        signatureEditorBinding2.closeButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(pdfDrawToolActivity, 2131231283));
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                MovableEditText movableEditText4 = pdfDrawToolActivity.movableEditText;
                kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText4);
                MovableEditText movableEditText5 = pdfDrawToolActivity.movableEditText;
                kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText5);
                // Flips the bold flag after the markup is built, so the next click takes the other
                // branch.
                movableEditText4.moved = !movableEditText5.moved;
                MovableEditText movableEditText6 = pdfDrawToolActivity.movableEditText;
                kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText6);
                EditTextBinding editTextBinding = movableEditText6.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(editTextBinding);
                TextView textView = editTextBinding.sbvEditText;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "movableEditText!!.binding.sbvEditText");
                // The parsed markup replaces the whole displayed text, so the result depends only
                // on the stored text and the two flags, not on the spans from earlier clicks.
                textView.setText(Html.fromHtml(text, 63));
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdfDrawToolActivity, "this$0");
                MovableEditText movableEditText7 = pdfDrawToolActivity.movableEditText;
                String text2 = Html.escapeHtml(movableEditText7 != null && movableEditText7.text != null ? movableEditText7.text : "");
                kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText7);
                // touchActive true means italic is on now, so this click turns italic off and
                // keeps bold only if moved is set.
                if (movableEditText7.touchActive) {
                    MovableEditText movableEditText18 = pdfDrawToolActivity.movableEditText;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText18);
                    if (movableEditText18.moved) {
                        text2 = pdfDrawToolActivity.boldOpenTag + text2 + pdfDrawToolActivity.boldCloseTag;
                    }
                    SignatureEditorBinding signatureEditorBinding3 = pdfDrawToolActivity.binding;
                    if (signatureEditorBinding3 != null) {
                        // This mode swaps the pen icon, not the close button used by the bold
                        // mode.
                        signatureEditorBinding3.penIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(pdfDrawToolActivity, 2131232130));
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    MovableEditText movableEditText8 = pdfDrawToolActivity.movableEditText;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText8);
                    // Italic is being turned on, combined with bold when moved says bold is on.
                    if (movableEditText8.moved) {
                        text2 = pdfDrawToolActivity.boldOpenTag + pdfDrawToolActivity.italicOpenTag + text2 + pdfDrawToolActivity.boldCloseTag + pdfDrawToolActivity.italicCloseTag;
                    } else {
                        text2 = pdfDrawToolActivity.italicOpenTag + text2 + pdfDrawToolActivity.italicCloseTag;
                    }
                    SignatureEditorBinding signatureEditorBinding4 = pdfDrawToolActivity.binding;
                    if (signatureEditorBinding4 != null) {
                        signatureEditorBinding4.penIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(pdfDrawToolActivity, 2131232131));
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                MovableEditText movableEditText9 = pdfDrawToolActivity.movableEditText;
                kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText9);
                EditTextBinding editTextBinding2 = movableEditText9.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(editTextBinding2);
                TextView textView2 = editTextBinding2.sbvEditText;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "movableEditText!!.binding.sbvEditText");
                // Unlike the bold mode, the flag flips after the text is set. Either order works
                // because the markup was already built from the old value.
                textView2.setText(Html.fromHtml(text2, 63));
                MovableEditText movableEditText10 = pdfDrawToolActivity.movableEditText;
                kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText10);
                MovableEditText movableEditText11 = pdfDrawToolActivity.movableEditText;
                kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText11);
                movableEditText10.touchActive = !movableEditText11.touchActive;
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdfDrawToolActivity, "this$0");
                MovableEditText movableEditText12 = pdfDrawToolActivity.movableEditText;
                kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText12);
                // Underline lives in the TextView's paint flags, not in the HTML, so the bold and
                // italic rebuilds leave it in place. Turning it off clears only flag 8.
                if (movableEditText12.pinching) {
                    // pinching true means underline is on now, so this branch swaps the done icon
                    // and clears the underline.
                    SignatureEditorBinding signatureEditorBinding5 = pdfDrawToolActivity.binding;
                    if (signatureEditorBinding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signatureEditorBinding5.doneIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(pdfDrawToolActivity, 2131232329));
                    MovableEditText movableEditText13 = pdfDrawToolActivity.movableEditText;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText13);
                    EditTextBinding editTextBinding3 = movableEditText13.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(editTextBinding3);
                    // Masks out bit 8 alone and leaves the other paint flags as they were.
                    editTextBinding3.sbvEditText.setPaintFlags(editTextBinding3.sbvEditText.getPaintFlags() & ~8);
                } else {
                    MovableEditText movableEditText14 = pdfDrawToolActivity.movableEditText;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText14);
                    EditTextBinding editTextBinding4 = movableEditText14.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(editTextBinding4);
                    MovableEditText movableEditText15 = pdfDrawToolActivity.movableEditText;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText15);
                    // ORing in 8 turns underline on and changes nothing if the bit is already set.
                    editTextBinding4.sbvEditText.setPaintFlags(movableEditText15.binding.sbvEditText.getPaintFlags() | 8);
                    SignatureEditorBinding signatureEditorBinding6 = pdfDrawToolActivity.binding;
                    if (signatureEditorBinding6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signatureEditorBinding6.doneIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(pdfDrawToolActivity, 2131232330));
                }
                MovableEditText movableEditText16 = pdfDrawToolActivity.movableEditText;
                kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText16);
                MovableEditText movableEditText17 = pdfDrawToolActivity.movableEditText;
                kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText17);
                // Flips the underline flag after the paint flags change, ready for the next click.
                movableEditText16.pinching = !movableEditText17.pinching;
                return;
        }
    }
}
