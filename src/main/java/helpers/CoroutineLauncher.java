package helpers;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * The black-and-white filter of the filter screen: the page in grey, split into black and white at
 * the threshold Otsu's method finds for it.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Bitmap process(Bitmap bitmap) {
        Mat rgba = new Mat();
        Utils.bitmapToMat(bitmap.copy(Bitmap.Config.ARGB_8888, true), rgba);
        Mat gray = new Mat();
        Imgproc.cvtColor(rgba, gray, Imgproc.COLOR_RGBA2GRAY);
        Mat bw = new Mat();
        Imgproc.threshold(gray, bw, 0.0, 255.0, Imgproc.THRESH_BINARY | Imgproc.THRESH_OTSU);
        Imgproc.cvtColor(bw, rgba, Imgproc.COLOR_GRAY2RGBA);
        Bitmap result = Bitmap.createBitmap(rgba.cols(), rgba.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(rgba, result);
        gray.release();
        bw.release();
        rgba.release();
        return result;
    }
}
