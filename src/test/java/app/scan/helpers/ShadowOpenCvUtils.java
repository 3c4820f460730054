/*
 * Converts between Android bitmaps and OpenCV Mats on the JVM by moving pixels through int and
 * byte arrays. bitmapToMat splits each ARGB int into R, G, B and A bytes of a four-channel 8-bit
 * Mat. matToBitmap first widens a grey or RGB Mat to four channels, then packs every four bytes
 * back into one ARGB int and writes them over the whole bitmap.
 */
package app.scan.helpers;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test helper: OpenCV's bitmap bridge (org.opencv.android.Utils) whose natives only Android's OpenCV
 * library holds, done through Bitmap.getPixels/setPixels and Mat.get/put as Android's does it (a
 * bitmap becomes an RGBA Mat of 8-bit channels; a grey, RGB or RGBA Mat of the bitmap's size
 * becomes its pixels).
 */
@Implements(Utils.class)
public class ShadowOpenCvUtils {

    @Implementation
    public static void bitmapToMat(Bitmap bitmap, Mat mat, boolean unPremultiplyAlpha) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            rgba[4 * i] = (byte) (pixels[i] >> 16);
            rgba[4 * i + 1] = (byte) (pixels[i] >> 8);
            rgba[4 * i + 2] = (byte) pixels[i];
            rgba[4 * i + 3] = (byte) (pixels[i] >>> 24);
        }
        // create sizes the Mat as rows = height and cols = width, so the put at (0, 0) fills it
        // row by row from the packed array.
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    @Implementation
    public static void matToBitmap(Mat mat, Bitmap bitmap, boolean premultiplyAlpha) {
        // The sizes must match exactly, because the packed pixels are written over the whole
        // bitmap with its width as the stride.
        if (mat.rows() != bitmap.getHeight() || mat.cols() != bitmap.getWidth()) {
            throw new IllegalArgumentException("Mat and Bitmap differ in size");
        }
        Mat rgba = new Mat();
        // Grey and RGB Mats are widened to RGBA first, so the packing loop can read four bytes per
        // pixel.
        if (mat.type() == CvType.CV_8UC1) {
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_GRAY2RGBA);
        } else if (mat.type() == CvType.CV_8UC3) {
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_RGB2RGBA);
        } else {
            mat.copyTo(rgba);
        }
        // total() counts pixels, so each takes four bytes: a 40x60 Mat gives 9600 bytes and 2400
        // pixels.
        byte[] bytes = new byte[(int) rgba.total() * 4];
        rgba.get(0, 0, bytes);
        rgba.release();
        int[] pixels = new int[bytes.length / 4];
        for (int i = 0; i < pixels.length; i++) {
            // The & 0xff masks stop bytes above 127 from sign-extending into the upper bits of the
            // int.
            pixels[i] = (bytes[4 * i + 3] & 0xff) << 24 | (bytes[4 * i] & 0xff) << 16
                    | (bytes[4 * i + 1] & 0xff) << 8 | (bytes[4 * i + 2] & 0xff);
        }
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }
}
