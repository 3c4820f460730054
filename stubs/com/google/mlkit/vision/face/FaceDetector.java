// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, served only by the Google Maven repository, not here): a detector. The on-device model is not here, so it finds no face in any image.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public class FaceDetector implements Closeable {
    FaceDetector() {
    }

    public Task<List<Face>> process(InputImage image) {
        return Tasks.forResult(Collections.<Face>emptyList());
    }

    @Override
    public void close() {
    }
}
