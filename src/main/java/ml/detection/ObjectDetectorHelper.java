package ml.detection;

import frames.ImageContainer;

import builders.ImageProcessingOptionsBuilder;

import taskcore.DelegateType;
import taskcore.DelegateOptions;
import taskcore.ModelBaseOptions;

import visionoptions.VisionProcessingOptions;
import visionoptions.ImageOrientation;

import imaging.BitmapImage;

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

import taskutil.Checks;
import taskutil.DetectorInference;

/**
 * Wraps a TensorFlow Lite Task ObjectDetector built from the "detect.tflite" asset.
 */
public final class ObjectDetectorHelper {
    public final ObjectDetector detector;

    public ObjectDetectorHelper(Context context) throws IOException {
        Checks.checkNotNull(context, "Context should not be null.");
        // openFd only works on assets stored uncompressed in the APK.
        AssetFileDescriptor openFd = context.getAssets().openFd("detect.tflite");
        ByteBuffer map;
        try {
            FileDescriptor fileDescriptor = openFd.getFileDescriptor();
            FileInputStream fileInputStream = new FileInputStream(fileDescriptor);
            try {
                // Maps only this asset's slice of the package file, read-only. The mapping stays
                // valid after the stream and descriptor are closed.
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
            if (openFd != null) {
                try {
                    openFd.close();
                } catch (Throwable descriptorCloseError) {
                    outerError.addSuppressed(descriptorCloseError);
                }
            }
            throw outerError;
        }
        // The descriptor is closed on the success path as well.
        openFd.close();
        org.tensorflow.lite.task.vision.detector.a_2 builder = new org.tensorflow.lite.task.vision.detector.a_2();
        DelegateType delegate = DelegateOptions.defaultDelegate;
        if (delegate == null) {
            throw new NullPointerException("Null delegate");
        }
        DelegateOptions delegateOptions = new DelegateOptions(delegate);
        builder.a = new ModelBaseOptions(delegateOptions, -1);
        builder.b = "en";
        builder.c = -1;
        builder.d = new ArrayList();
        builder.e = new ArrayList();
        builder.f = -1;
        builder.c = 10;
        ObjectDetector.ObjectDetectorOptions objectDetectorOptions = new ObjectDetector.ObjectDetectorOptions(builder);
        map.isDirect();
        try {
            // The native library must load before the detector handle can be created. A load
            // failure is rethrown with the library name.
            System.loadLibrary("task_vision_jni");
        } catch (UnsatisfiedLinkError e) {
            throw new UnsatisfiedLinkError("Error loading native library: task_vision_jni");
        }
        long nativeHandle;
        try {
            nativeHandle = ObjectDetector.g(map, objectDetectorOptions, TaskJniUtils.a(objectDetectorOptions.a, objectDetectorOptions.getNumThreads()));
        } catch (RuntimeException e) {
            throw new IllegalStateException("Error getting native address of native library: task_vision_jni", e);
        }
        this.detector = new ObjectDetector(nativeHandle);
    }

    /**
     * Runs detection on the whole bitmap and returns one DetectionResult per detection, in the
     * order the detector returns them.
     */
    public final ArrayList detect(Bitmap bitmap) {
        Trace.beginSection("recognizeImage");
        ImageContainer imageContainer = new ImageContainer(8);
        BitmapImage bitmapImage = new BitmapImage(bitmap);
        imageContainer.image = bitmapImage;
        ObjectDetector objectDetector = this.detector;
        objectDetector.getClass();
        Rect defaultRoi = VisionProcessingOptions.defaultRoi;
        ImageProcessingOptionsBuilder imageProcessingOptionsBuilder = new ImageProcessingOptionsBuilder(6);
        Rect rect = VisionProcessingOptions.defaultRoi;
        // The shared default ROI and orientation must be non-null, or this throws before inference
        // runs.
        if (rect != null) {
            imageProcessingOptionsBuilder.roi = rect;
            ImageOrientation imageOrientation = VisionProcessingOptions.defaultOrientation;
            if (imageOrientation != null) {
                imageProcessingOptionsBuilder.orientation = imageOrientation;
                Rect rect2 = (Rect) imageProcessingOptionsBuilder.roi;
                if (rect2 != null) {
                    // The ROI is copied, so this call does not share the default Rect object.
                    imageProcessingOptionsBuilder.roi = new Rect(rect2);
                    String str2 = "";
                    if (((ImageOrientation) imageProcessingOptionsBuilder.orientation) == null) {
                        str2 = "".concat(" orientation");
                    }
                    if (str2.isEmpty()) {
                        List list = (List) BaseVisionTaskApi.c(new DetectorInference(objectDetector), imageContainer, new VisionProcessingOptions((Rect) imageProcessingOptionsBuilder.roi, (ImageOrientation) imageProcessingOptionsBuilder.orientation));
                        ArrayList arrayList = new ArrayList();
                        Iterator it = list.iterator();
                        // Index of each detection, used as its tag. For example, the third
                        // detection gets tag "2" and prints as "[2] ...".
                        int i = 0;
                        while (it.hasNext()) {
                            Detection detection = (Detection) it.next();
                            Category category = (Category) detection.b().get(0);
                            StringBuilder sb = new StringBuilder();
                            sb.append(i);
                            String label = category.b;
                            Float score = ((Category) detection.b().get(0)).d;
                            RectF rectF = detection.a();
                            arrayList.add(new DetectionResult(sb.toString(), label, score, rectF));
                            i++;
                        }
                        Trace.endSection();
                        return arrayList;
                    }
                    throw new IllegalStateException("Missing required properties:".concat(str2));
                }
                throw new IllegalStateException("Property \"roi\" has not been set");
            }
            throw new NullPointerException("Null orientation");
        }
        throw new NullPointerException("Null roi");
    }
}
