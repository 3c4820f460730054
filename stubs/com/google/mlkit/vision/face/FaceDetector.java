// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, served only by the Google Maven repository, not here): a detector that hands the image on to OpenCV's CascadeClassifier with the frontal-face cascade of Debian's opencv-data; each face found gives its bounding box.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.objdetect.CascadeClassifier;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector implements Closeable {
    static final String CASCADE = "/usr/share/opencv4/haarcascades/haarcascade_frontalface_default.xml";

    FaceDetector() {
    }

    public Task<List<Face>> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] grey = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            grey[i] = (byte) ((299 * (p >> 16 & 0xff) + 587 * (p >> 8 & 0xff) + 114 * (p & 0xff)) / 1000);
        }
        Mat mat = new Mat(height, width, CvType.CV_8UC1);
        mat.put(0, 0, grey);
        MatOfRect found = new MatOfRect();
        new CascadeClassifier(CASCADE).detectMultiScale(mat, found);
        List<Face> faces = new ArrayList<>();
        for (org.opencv.core.Rect r : found.toArray()) {
            faces.add(new Face(new Rect(r.x, r.y, r.x + r.width, r.y + r.height)));
        }
        mat.release();
        return Tasks.forResult(faces);
    }

    @Override
    public void close() {
    }
}
