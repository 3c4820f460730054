package app.docs.callbacks;

import android.content.Context;
import android.util.Log;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;

/**
 * Hears whether OpenCV's native library was loaded (at once when it is bundled, or from OpenCV's
 * asynchronous loader). A successful load is logged; any other status is left to OpenCV's own
 * handling.
 */
public final class OpenCvLoaderCallback extends BaseLoaderCallback {
    public OpenCvLoaderCallback(Context context) {
        super(context);
    }

    @Override
    public void onManagerConnected(int status) {
        if (status == LoaderCallbackInterface.SUCCESS) {
            Log.i("OpenCV", "OpenCV loaded successfully");
        } else {
            super.onManagerConnected(status);
        }
    }
}
