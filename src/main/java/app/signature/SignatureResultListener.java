/*
 * Handles results coming back to the image-editing activity. b applies a picked color to the
 * overlay filter whatever kind is. d takes a returned result whose code is -1 and whose intent
 * names a signature path. It creates a new SignatureFile for that path and has Glide load it as a
 * bitmap into a SignatureBitmapTarget. Kind 0 marks the file with setCameraPic(1L) and uses target
 * kind 1, which clears light pixels and saves a PNG; any other kind uses target kind 2, which
 * trims and previews.
 */
package app.signature;

import android.content.Intent;

import mironor.scanner.docs.core.data.entities.SignatureFile;
import mironor.scanner.docs.pdf.ui.pdftools.signature.ImageEditingActivity;

public final class SignatureResultListener implements g.b_2, B4.a_2 {
    public final int kind;
    public final ImageEditingActivity activity;

    public SignatureResultListener(ImageEditingActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void b(int i, int color) {
        int i1 = ImageEditingActivity.NONE;
        ImageEditingActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.overlayBinding != null) {
            activity.colorFilterOn = true;
            activity.filterColor = color;
            activity.pickedColor = color;
            activity.applyColorFilter();
        }
    }

    @Override
    public final void d(Object obj) {
        F.a_2 thumbnailDecodePool = N3.l_2.a;
        w3.q_2 asBitmap = w3.r_2.a;
        int mode = kind;
        String valueOf = "";
        ImageEditingActivity activity = this.activity;
        g.a_2 result = (g.a_2) obj;
        switch (mode) {
            case 0: {
                int i = ImageEditingActivity.NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                // Any other result code, or an intent without the signaturePathUri extra, leaves
                // the activity's signatureFile untouched.
                if (result.a == -1) {
                    Intent intent = result.b;
                    if (intent != null && intent.hasExtra("signaturePathUri")) {
                        String str = intent.getStringExtra("signaturePathUri");
                        // The new SignatureFile replaces any previous one before loading starts,
                        // so the target reads this instance when the bitmap arrives.
                        activity.signatureFile = new SignatureFile();
                        activity.signatureFile.setCameraPic(1L);
                        SignatureFile file2 = activity.signatureFile;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(file2);
                        if (str != null) {
                            valueOf = str;
                        }
                        file2.setOriginalSignaturePath(valueOf);
                        com.bumptech.glide.m_2 apply = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.b(activity).c(activity).b().f(asBitmap)).I(str).v(true);
                        // When the bitmap arrives, target kind 1 overwrites the path just set with
                        // the path of the PNG it saves.
                        apply.G(new SignatureBitmapTarget(activity, 1), null, apply, thumbnailDecodePool);
                    }
                }
                return;
            }
            default: {
                int i2 = ImageEditingActivity.NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                if (result.a == -1) {
                    Intent intent2 = result.b;
                    if (intent2 != null && intent2.hasExtra("signaturePathUri")) {
                        String str2 = intent2.getStringExtra("signaturePathUri");
                        // Unlike kind 0, no camera flag is set, and the stored path stays the
                        // returned one because target kind 2 writes no path.
                        activity.signatureFile = new SignatureFile();
                        if (str2 != null) {
                            valueOf = str2;
                        }
                        activity.signatureFile.setOriginalSignaturePath(valueOf);
                        com.bumptech.glide.m_2 apply2 = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.b(activity).c(activity).b().f(asBitmap)).I(str2).v(true);
                        apply2.G(new SignatureBitmapTarget(activity, 2), null, apply2, thumbnailDecodePool);
                    }
                }
                return;
            }
        }
    }
}
