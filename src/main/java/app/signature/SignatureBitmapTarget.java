/*
 * Receives a loaded bitmap and hands it to the image-editing activity according to kind. Kind 0
 * makes it the working image in the preview. Kind 1 turns it gray, clears its light pixels, saves
 * the result as a PNG and records that file as the signature's path before previewing it. Every
 * other kind trims transparent borders and previews. Failures, including I/O errors from saving,
 * leave onResourceReady as unchecked throws.
 */
package app.signature;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;

import app.databinding.ImageEditingBinding;
import mironor.scanner.docs.core.data.entities.SignatureFile;
import mironor.scanner.docs.pdf.ui.pdftools.signature.ImageEditingActivity;

public final class SignatureBitmapTarget extends K3.c_2 {
    public final int kind;
    public final ImageEditingActivity activity;

    public SignatureBitmapTarget(ImageEditingActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    /**
     * The untyped callback casts the resource to Bitmap and passes L3.a_2.a in place of the
     * transition it was given.
     */
    @Override
    public final void onResourceReady(Object obj, L3.b_2 transition) {
        onResourceReady((Bitmap) obj, L3.a_2.a);
    }

    public final void onResourceReady(Bitmap bitmap, L3.b_2 transition) {
        try {
            int i = this.kind;
            ImageEditingActivity imageEditingActivity = this.activity;
            switch (i) {
                case 0:
                    imageEditingActivity.workingBitmap = bitmap;
                    ImageEditingBinding imageEditingBinding = imageEditingActivity.binding;
                    if (imageEditingBinding != null) {
                        imageEditingBinding.previewImage.setImageBitmap(bitmap);
                        return;
                    }
                    // Without a binding, the bitmap has already been stored, but this call raises
                    // the uninitialized-property error for binding.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 1:
                    Bitmap processedBitmap = null;
                    // Setting saturation to 0 draws a gray copy, so red, green and blue are equal
                    // in every pixel and the weighted sum below equals that gray level.
                    Bitmap blackAndWhiteBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(blackAndWhiteBitmap);
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0.0f);
                    Paint paint = new Paint();
                    paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                    if (blackAndWhiteBitmap != null) {
                        int width = blackAndWhiteBitmap.getWidth();
                        int height = blackAndWhiteBitmap.getHeight();
                        int[] pixels = new int[(width * height)];
                        blackAndWhiteBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                        // Light pixels become fully transparent.
                        for (int i2 = 0; i2 < pixels.length; i2++) {
                            double red = 0.299d * ((double) Color.red(pixels[i2]));
                            double green = 0.587d * ((double) Color.green(pixels[i2]));
                            double blue = 0.114d * ((double) Color.blue(pixels[i2]));
                            // The 0.299, 0.587 and 0.114 weights give luma, and 1 minus luma/255
                            // is the darkness. Pixels with darkness below 0.5 are set to 0, which
                            // is transparent. Pure white gives darkness 0 and is cleared, while
                            // gray 100 gives about 0.61 and stays.
                            if (1.0d - (((red + green) + blue) / 255.0d) < 0.5d) {
                                pixels[i2] = 0;
                            }
                        }
                        // The new bitmap is built from the edited array, so every cleared pixel
                        // has zero alpha.
                        processedBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                    }
                    SignatureFile signatureFile = imageEditingActivity.signatureFile;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(signatureFile);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(processedBitmap, "transparentBitmap");
                    String signatureFilePath = ImageUtils.createSignatureFilePath(imageEditingActivity);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(signatureFilePath, "getUriForSignature(this@ImageEditingActivity)");
                    File file = new File(signatureFilePath);
                    // The stream is closed in finally even when compress or flush throws. For PNG,
                    // the quality value 40 is ignored because the format is lossless.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        processedBitmap.compress(Bitmap.CompressFormat.PNG, 40, fileOutputStream);
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                    String absolutePath = file.getAbsolutePath();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                    // This replaces any earlier path, such as the one SignatureResultListener sets
                    // from the result intent, so the signature now points at the saved transparent
                    // PNG.
                    signatureFile.setOriginalSignaturePath(absolutePath);
                    ImageEditingActivity.showPreview(imageEditingActivity, processedBitmap);
                    return;
                case 2:
                    ImageEditingActivity.showPreview(imageEditingActivity, imageEditingActivity.trimTransparentBorders(bitmap));
                    return;
                default:
                    ImageEditingActivity.showPreview(imageEditingActivity, imageEditingActivity.trimTransparentBorders(bitmap));
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nothing is released when the load is cleared; the activity keeps any bitmap it was already
     * given.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    // Rethrows checked exceptions, such as I/O failures, without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
