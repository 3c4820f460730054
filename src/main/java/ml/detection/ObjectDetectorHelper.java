/*
 * Loads a TensorFlow Lite detection model from the app's assets into a read-only memory map and
 * builds one object detector from it in the constructor. detect then runs that detector on each
 * bitmap it is given. It turns every detection into a DetectionResult, tagged with the detection's
 * position in the list. The detector field is set before any call to detect and is reused for
 * every image.
 */
package ml.detection;

import org.tensorflow.lite.support.image.TensorImage;





import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Trace;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.tensorflow.lite.support.label.Category;
import org.tensorflow.lite.task.core.TaskJniUtils;
import org.tensorflow.lite.task.vision.core.BaseVisionTaskApi;
import org.tensorflow.lite.task.vision.detector.Detection;
import org.tensorflow.lite.task.vision.detector.ObjectDetector;

import java.util.Objects;

public final class ObjectDetectorHelper {
    public final ObjectDetector detector;

    public ObjectDetectorHelper(Context context) throws IOException {
        Objects.requireNonNull(context, "Context should not be null.");
        // openFd returns a descriptor range inside the package file. This works only for an asset
        // stored uncompressed; otherwise it throws an IOException.
        AssetFileDescriptor openFd = context.getAssets().openFd("detect.tflite");
        ByteBuffer map;
        try {
            FileDescriptor fileDescriptor = openFd.getFileDescriptor();
            FileInputStream fileInputStream = new FileInputStream(fileDescriptor);
            try {
                // The start offset and declared length pick out just the asset's bytes from the
                // package file. The mapping stays valid after the stream and its channel are
                // closed.
                map = fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, openFd.getStartOffset(), openFd.getDeclaredLength());
                fileInputStream.close();
            } catch (Throwable error) {
                try {
                    fileInputStream.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        } catch (Throwable outerError) {
            // If mapping fails, the descriptor is closed as well. Any error from that close is
            // attached as suppressed, so the first exception is still the one thrown.
            if (openFd != null) {
                try {
                    openFd.close();
                } catch (Throwable descriptorCloseError) {
                    outerError.addSuppressed(descriptorCloseError);
                }
            }
            throw outerError;
        }
        openFd.close();
        // At most 10 detections a picture; the native library loads when the detector is made.
        ObjectDetector.ObjectDetectorOptions objectDetectorOptions = ObjectDetector.ObjectDetectorOptions.builder().setMaxResults(10).build();
        // Builds the detector straight from the mapped buffer rather than from a file path.
        this.detector = ObjectDetector.createFromBufferAndOptions(map, objectDetectorOptions);
    }

    public final ArrayList detect(Bitmap bitmap) {
        // Paired with endSection below, so a whole detection pass shows as one named section in a
        // system trace.
        Trace.beginSection("recognizeImage");
        ObjectDetector objectDetector = this.detector;
        List list = objectDetector.detect(TensorImage.fromBitmap(bitmap));
                        ArrayList arrayList = new ArrayList();
                        Iterator it = list.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            Detection detection = (Detection) it.next();
                            // Only the first category of each detection supplies the label and
                            // score; get(0) throws if a detection has no categories.
                            Category category = detection.getCategories().get(0);
                            StringBuilder sb = new StringBuilder();
                            // The tag is the detection's index as text, so the first result gets
                            // "0" and the third gets "2".
                            sb.append(i);
                            String label = category.getLabel();
                            Float score = detection.getCategories().get(0).getScore();
                            RectF rectF = detection.getBoundingBox();
                            arrayList.add(new DetectionResult(sb.toString(), label, score, rectF));
                            i++;
                        }
                        Trace.endSection();
                        return arrayList;
    }
}
