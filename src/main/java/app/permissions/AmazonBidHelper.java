package app.permissions;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * The image helpers of the filter screen's OpenCV filters: a Mat to a new bitmap, a colour Mat to
 * grey, and an empty Mat of the same size with a given type.
 */
public final class AmazonBidHelper {
    private AmazonBidHelper() {
    }

    public static Bitmap matToBitmap(Mat mat) {
        Bitmap bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat, bitmap);
        return bitmap;
    }

    public static Mat toGray(Mat mat) {
        Mat gray = new Mat();
        Imgproc.cvtColor(mat, gray, Imgproc.COLOR_RGBA2GRAY);
        return gray;
    }

    public static Mat createLike(Mat mat, int type) {
        return new Mat(mat.rows(), mat.cols(), type);
    }

    /**
     * Whether the device has a connected network (the home screen's backup cards show "waiting for
     * a connection" otherwise).
     */
    public static boolean isOnline(android.content.Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        android.net.NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
