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
     * The page text sheet's copy (app.dispatch2.DispatchLambda, kind 9): the recognised text put on
     * the clipboard.
     */
    public static void process(android.content.Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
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

    /**
     * The banner view for an Amazon bid (ads.adapter.AdListenerAdapter, variant 1): a view of the
     * bid's first ad size, 320x50 when the bid names none.
     */
    public static com.google.android.gms.ads.admanager.AdManagerAdView createAdView(android.content.Context context, com.amazon.device.ads.DTBAdResponse response) {
        com.google.android.gms.ads.admanager.AdManagerAdView adView = new com.google.android.gms.ads.admanager.AdManagerAdView(context);
        java.util.List<com.amazon.device.ads.DTBAdSize> sizes = response.getDTBAds();
        adView.setAdSizes(sizes.isEmpty()
                ? com.google.android.gms.ads.AdSize.BANNER
                : new com.google.android.gms.ads.AdSize(sizes.get(0).getWidth(), sizes.get(0).getHeight()));
        return adView;
    }
}
