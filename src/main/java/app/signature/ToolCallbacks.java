/*
 * Handles two callbacks for PdfDrawToolActivity. The colour slider listener routes the picked
 * colour to the text box, the highlighter or the pen, depending on selectedTool. The result
 * callback takes a signature path from a finished activity and loads it as a bitmap through Glide.
 */
package app.signature;

import android.content.Intent;
import android.graphics.Color;

import com.github.naz013.colorslider.ColorSlider;

import app.databinding.EditTextBinding;
import app.databinding.SignatureEditorBinding;

import mironor.scanner.docs.pdf.ui.pdftools.signature.MovableEditText;
import mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity;

public final class ToolCallbacks implements ColorSlider.OnColorSelectedListener, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final PdfDrawToolActivity activity;

    public ToolCallbacks(PdfDrawToolActivity pdfDrawToolActivity) {
        this.activity = pdfDrawToolActivity;
    }

    // ColorSlider.OnColorSelectedListener
    @Override
    public final void onColorChanged(int index, int color) {
        PdfDrawToolActivity pdfDrawToolActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdfDrawToolActivity, "this$0");
        // Tool 4 colours the text box from colorHexes, tool 2 the highlight view from colorSet,
        // and any other tool the pen with the slider's own colour int.
        int tool = pdfDrawToolActivity.selectedTool;
        if (tool == 4) {
            MovableEditText movableEditText = pdfDrawToolActivity.movableEditText;
            kotlin.jvm.internal.Intrinsics.checkNotNull(movableEditText);
            // index must fall inside colorHexes, and Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            String str = pdfDrawToolActivity.colorHexes[index];
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "hexCode");
            EditTextBinding editTextBinding = movableEditText.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(editTextBinding);
            editTextBinding.sbvEditText.setTextColor(Color.parseColor(str));
            return;
        }
        if (tool == 2) {
            // Stored on the activity as the highlighter's current colour index. The text and pen
            // paths leave it unchanged.
            pdfDrawToolActivity.colorIndex = index;
            SignatureEditorBinding signatureEditorBinding = pdfDrawToolActivity.binding;
            if (signatureEditorBinding != null) {
                signatureEditorBinding.highlightView.setColor(Color.parseColor(pdfDrawToolActivity.colorSet[index]));
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        SignatureEditorBinding signatureEditorBinding2 = pdfDrawToolActivity.binding;
        if (signatureEditorBinding2 != null) {
            // Uses the slider's colour directly, with no lookup in either array.
            signatureEditorBinding2.drawingView.setPenColor(color);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // ActivityResultCallback
    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult activityResult) {
        PdfDrawToolActivity pdfDrawToolActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdfDrawToolActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
        int resultCode = activityResult.getResultCode();
        Intent intent = activityResult.getData();
        // Only RESULT_OK (-1) with data carrying signaturePathUri goes on. A cancelled result or
        // missing data leaves the activity untouched.
        if (resultCode != -1 || intent == null || !intent.hasExtra("signaturePathUri")) {
            return;
        }
        String stringExtra = intent.getStringExtra("signaturePathUri");
        // The path is stored in pendingText before loading starts.
        pdfDrawToolActivity.pendingText = stringExtra;
        // Disk and memory caching are both turned off, so Glide reads the image from the path
        // again on every result.
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(pdfDrawToolActivity)
                .asBitmap().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).load(stringExtra).skipMemoryCache(true);
        // The decoded bitmap goes to an ActivityBitmapTarget built with this activity and mode 0.
        request.into(new ActivityBitmapTarget(pdfDrawToolActivity, 0));
    }
}
