/*
 * Measures where an ImageView draws its drawable and builds paths for new signature PNGs. The size
 * and rect helpers read the scale entries of the view's image matrix and return int arrays of
 * length four, which stay all zero when the view or its drawable is null; the last three methods
 * only forward to the first three under other names.
 */
package app.signature;

import android.app.Activity;
import android.widget.ImageView;

import java.io.File;


public abstract class ImageUtils {

    public static int[] getScaledSize(ImageView imageView) {
        int[] size = new int[4];
        if (imageView != null && imageView.getDrawable() != null) {
            // Matrix.getValues fills nine entries row by row, so [0] and [4] are the X and Y
            // scale; translation and skew are not read.
            float[] values = new float[9];
            imageView.getImageMatrix().getValues(values);
            float scaleX = values[0];
            float scaleY = values[4];
            // Example: a 500×400 drawable at scale 2 gives [1000, 800]; slots [2] and [3] stay
            // zero.
            size[0] = Math.round(((float) imageView.getDrawable().getIntrinsicWidth()) * scaleX);
            size[1] = Math.round(((float) imageView.getDrawable().getIntrinsicHeight()) * scaleY);
            return size;
        }
        return size;
    }

    public static int[] getImageRect(ImageView imageView) {
        int[] rect = new int[4];
        if (imageView != null && imageView.getDrawable() != null) {
            float[] values = new float[9];
            imageView.getImageMatrix().getValues(values);
            float scaleX = values[0];
            float scaleY = values[4];
            int scaledWidth = Math.round(((float) imageView.getDrawable().getIntrinsicWidth()) * scaleX);
            int scaledHeight = Math.round(((float) imageView.getDrawable().getIntrinsicHeight()) * scaleY);
            int width = imageView.getWidth();
            // Holds the top offset, not a height, and assumes the image is centered: view height
            // 1920 and scaled height 800 give 560, and integer division drops an odd half pixel.
            int height = (imageView.getHeight() - scaledHeight) / 2;
            rect[0] = (width - scaledWidth) / 2;
            rect[1] = height;
            rect[2] = scaledWidth;
            rect[3] = scaledHeight;
        }
        return rect;
    }

    public static String createSignatureFilePath(Activity activity) {
        String fileName = "signature" + System.currentTimeMillis() + ".png";
        String absolutePath = activity.getExternalFilesDir(null).getAbsolutePath();
        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append(absolutePath);
        String subFolder = "/DocsApp/Signature";
        pathBuilder.append(subFolder);
        String directoryPath = pathBuilder.toString();
        File file = new File(directoryPath);
        // Creates any missing folders so a writer can open the returned path directly.
        if (!file.exists()) {
            file.mkdirs();
        }
        // Only the path string is returned; the PNG file itself is not created here.
        return directoryPath + "/" + fileName;
    }

    /** The signature editor's name for {@link #getImageRect}: [0] left and [1] top of the drawn image. */
    public static int[] getImageOffset(ImageView imageView) {
        return getImageRect(imageView);
    }

    /** The signature editor's name for {@link #getScaledSize}: [0] width and [1] height as drawn. */
    public static int[] getImageDisplaySize(ImageView imageView) {
        return getScaledSize(imageView);
    }

    /** The signature editor's name for {@link #createSignatureFilePath}: a new PNG path. */
    public static String getUriForSignature(Activity activity) {
        return createSignatureFilePath(activity);
    }
}
